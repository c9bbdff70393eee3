/*
 * Holds a dialog's state in observable fields, so a data-bound layout that reads the holders
 * through the getters updates whenever a setter calls set. By default the title and content sizes
 * come from ConvertUtils.sp2px, the title and content colors are fixed RGB values, content is
 * centered, the buttons carry the labels 取消 and 确定, and both buttons are hidden. Most setters
 * return this for chaining; setTitle and setContent return void, so they end a chain.
 */
package com.dalreto.playcar.bean;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.dalreto.playcar.utils.ConvertUtils;

public class DialogBean {
    private ObservableField<String> title       = new ObservableField<>();
    /**
     * Stored in the unit returned by sp2px, so ints passed to setTitleSize and setContentSize
     * should be in that same unit.
     */
    private ObservableInt titleSize   = new ObservableInt(ConvertUtils.sp2px(18f));
    private ObservableInt titleColor  = new ObservableInt(Color.rgb(0x1a, 0x1a, 0x1a));
    private ObservableField<String> content     = new ObservableField<>();
    private ObservableInt contentColor = new ObservableInt(Color.rgb(0x99, 0x99, 0x99));
    private ObservableInt contentSize = new ObservableInt(ConvertUtils.sp2px(14f));

    private ObservableField<String> leftBtnString  = new ObservableField<>("取消");
    private ObservableField<String> rightBtnString = new ObservableField<>("确定");

    private ObservableField<View.OnClickListener> leftOnClick  = new ObservableField<>();
    private ObservableField<View.OnClickListener> rightOnClick = new ObservableField<>();

    /**
     * Both buttons start hidden; a caller must call setShowLeft(true) or setShowRight(true) to
     * show one.
     */
    private ObservableField<Boolean> showLeft  = new ObservableField<>(false);
    private ObservableField<Boolean> showRight = new ObservableField<>(false);

    /**
     * new ObservableInt() holds 0, which as an ARGB color int has zero alpha, until
     * setLeftTextColor or setRightTextColor is called.
     */
    private ObservableInt leftTextColor  = new ObservableInt();
    private ObservableInt rightTextColor = new ObservableInt();
    private ObservableInt contentGravity = new ObservableInt(Gravity.CENTER);


    public DialogBean() {}
    /**
     * Sets only the title and content text; every other field keeps its default.
     */
    public DialogBean(String title, String content) {
        this.title.set(title);
        this.content.set(content);
    }

    /**
     * Getters return the observable holder, not its value, so bindings can subscribe to changes;
     * read the current value with get().
     */
    public ObservableField<String> getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title.set(title);
    }

    public ObservableField<String> getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content.set(content);
    }

    public ObservableField<String> getLeftBtnString() {
        return leftBtnString;
    }

    /**
     * Returns this for chaining, e.g. new DialogBean("T",
     * "C").setShowRight(true).setRightOnClick(listener).
     */
    public DialogBean setLeftBtnString(String leftBtnString) {
        this.leftBtnString.set(leftBtnString);
        return this;
    }

    public ObservableField<String> getRightBtnString() {
        return rightBtnString;
    }

    public DialogBean setRightBtnString(String rightBtnString) {
        this.rightBtnString.set(rightBtnString);
        return this;
    }

    public ObservableField<View.OnClickListener> getLeftOnClick() {
        return leftOnClick;
    }

    public DialogBean setLeftOnClick(View.OnClickListener leftOnClick) {
        this.leftOnClick.set(leftOnClick);
        return this;
    }

    public ObservableField<View.OnClickListener> getRightOnClick() {
        return rightOnClick;
    }

    public DialogBean setRightOnClick(View.OnClickListener rightOnClick) {
        this.rightOnClick.set(rightOnClick);
        return this;
    }

    public ObservableField<Boolean> getShowLeft() {
        return showLeft;
    }

    public DialogBean setShowLeft(Boolean showLeft) {
        this.showLeft.set(showLeft);
        return this;
    }

    public ObservableField<Boolean> getShowRight() {
        return showRight;
    }

    public DialogBean setShowRight(Boolean showRight) {
        this.showRight.set(showRight);
        return this;
    }

    public ObservableInt getLeftTextColor() {
        return leftTextColor;
    }

    public ObservableInt getRightTextColor(){return rightTextColor;}

    public DialogBean setLeftTextColor(int leftTextColor) {
        this.leftTextColor.set(leftTextColor);
        return this;
    }

    public DialogBean setRightTextColor(int rightTextColor) {
        this.rightTextColor.set(rightTextColor);
        return this;
    }

    public ObservableInt getContentGravity() {
        return contentGravity;
    }

    /**
     * Takes a Gravity constant such as Gravity.LEFT, replacing the default Gravity.CENTER.
     */
    public DialogBean setContentGravity(int gravity) {
        contentGravity.set(gravity);
        return this;
    }

    public ObservableInt getContentColor() {
        return contentColor;
    }

    public DialogBean setContentColor(int contentColor) {
        this.contentColor.set(contentColor);
        return this;
    }

    public ObservableInt getContentSize() {
        return contentSize;
    }

    public DialogBean setContentSize(int contentSize) {
        this.contentSize.set(contentSize);
        return this;
    }

    public ObservableInt getTitleSize() {
        return titleSize;
    }

    public DialogBean setTitleSize(int titleSize) {
        this.titleSize.set(titleSize);
        return this;
    }

    public ObservableInt getTitleColor() {
        return titleColor;
    }

    public DialogBean setTitleColor(int titleColor) {
        this.titleColor.set(titleColor);
        return this;
    }
}
