/*
 * Shows a hint bubble with a pointing arrow next to a target view, rationed through a preference
 * store so each hint name appears at most maxShowCount times and at least seven days apart.
 * Builder collects the views, text, placement and delay, and build() decides and records whether
 * the hint is due. show() starts a Handler chain: STATUS_INIT adds the invisible bubble and arrow
 * to parentView, STATUS_SHOW positions and reveals them and schedules STATUS_DISMISS after
 * MAX_SHOW_DURATION, which removes them. dismiss() ends the chain at any point, and the instance
 * cannot be shown again afterwards.
 */
package com.dalreto.playcar.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.databinding.LayoutTipsBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;
import com.dalreto.playcar.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TipsUtils {
    //状态
    private static final int STATUS_INIT = -1, STATUS_SHOW = 0, STATUS_DISMISS = 1;
    //最长显示时间
    private static final int MAX_SHOW_DURATION = 5000;
    /**
     * Key of the last-shown date; the show count lives under this key plus spNameSuffix.
     */
    private String spName = "tips";
    private String spNameSuffix = "_COUNT";
    private int maxShowCount = 1;
    private TipsView mTipsView;
    private ImageView mIvIndicator;
    private View targetView;
    private ViewGroup parentView;
    private String tip = "";
    //指示器的方位
    private @TipsGravity
    int gravity;
    //偏移量
    private int offsetX;
    private int offsetY;
    //延时多久显示
    private long delayShow;
    //背景与指示器的阴影宽度
    private int shadowWidth = -1;
    /**
     * Decided once in Builder.build() and only read by show().
     */
    private boolean shouldShowTips;
    /**
     * Created on the constructing thread's looper, so every step of the chain runs on that thread
     * in message order.
     */
    private Handler mUiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case STATUS_INIT:
                    //先隐藏
                    mTipsView = new TipsView(parentView.getContext());
                    mIvIndicator = new ImageView(parentView.getContext());
                    mIvIndicator.setImageResource(R.drawable.ic_tip_indicator);
                    mTipsView.setTip(tip);
                    // Both views start invisible so they take their size before being placed;
                    // positioning runs in a later message, after this add.
                    mTipsView.setVisibility(View.INVISIBLE);
                    mIvIndicator.setVisibility(View.INVISIBLE);
                    parentView.addView(mTipsView);
                    parentView.addView(mIvIndicator);
                    //获取TargetView位置
                    mUiHandler.sendMessage(mUiHandler.obtainMessage(STATUS_SHOW));
                    break;
                case STATUS_SHOW:
                    //Tips位置调整
                    initTipPos();
                    //设置最长显示时间
                    mUiHandler.sendMessageDelayed(mUiHandler.obtainMessage(STATUS_DISMISS), MAX_SHOW_DURATION);
                    break;
                case STATUS_DISMISS:
                    //隐藏
                    dismiss();
                    break;
            }
            return false;
        }
    });

    private TipsUtils() {

    }

    private void initTipPos() {
        int[] location = new int[2];
        //获取目标控件在屏幕中的位置
        targetView.getLocationOnScreen(location);
        int[] parentLocation = new int[2];
        parentView.getLocationOnScreen(parentLocation);
        // Screen coordinates become parent-relative because the translations apply inside
        // parentView; a target at (300, 500) in a parent at (0, 100) gives (300, 400).
        location[0] -= parentLocation[0];
        location[1] -= parentLocation[1];

        //tips的变换后的width/height
        float tipsTranslationWidth = mTipsView.getWidth();
        float tipsTranslationHeight = mTipsView.getHeight();
        float targetViewWidth = targetView.getWidth();
        float targetViewHeight = targetView.getHeight();
        float indicateWidth = mIvIndicator.getWidth();
        float indicateHeight = mIvIndicator.getHeight();

        // -1 means unset; it becomes 9 dp on first use.
        if (shadowWidth == -1) {
            shadowWidth = Utils.dip2px(9);
        }

        float translationIndicateX;
        float translationTipX;
        float translationIndicateY;
        float translationTipY;
        //偏移量x/y
        float offsetIndicateX = 0;
        float offsetIndicateY = 0;

        // Any gravity other than LEFT, RIGHT or BOTTOM, including 0 when setGravity is never
        // called, puts the arrow above the target and the bubble above the arrow.
        switch (gravity) {
            case TipsGravity.LEFT:
                // The arrow is rotated around its centre, so in the side cases its visible width
                // is its height and (indicateWidth - indicateHeight) / 2 corrects for that; the
                // bubble overlaps the arrow by shadowWidth so their shadows join.
                mIvIndicator.setRotation(270);
                translationIndicateX = location[0] - indicateWidth;
                translationIndicateY = location[1] + targetViewHeight / 2 - indicateHeight / 2;
                translationTipX = translationIndicateX - tipsTranslationWidth + (indicateWidth - indicateHeight) / 2 + shadowWidth;
                translationTipY = location[1] + targetViewHeight / 2 - tipsTranslationHeight / 2;
                offsetIndicateX = offsetX;
                break;
            case TipsGravity.RIGHT:
                mIvIndicator.setRotation(90);
                translationIndicateX = location[0] + targetViewWidth;
                translationIndicateY = location[1] + targetViewHeight / 2 - indicateHeight / 2;
                translationTipX = translationIndicateX + indicateWidth - (indicateWidth - indicateHeight) / 2 - shadowWidth;
                translationTipY = location[1] + targetViewHeight / 2 - tipsTranslationHeight / 2;
                offsetIndicateX = offsetX;
                break;
            case TipsGravity.BOTTOM:
                mIvIndicator.setRotation(180);
                translationIndicateX = location[0] + targetViewWidth / 2 - indicateWidth / 2;
                translationIndicateY = location[1] + targetViewHeight;
                translationTipX = location[0] + targetViewWidth / 2 - tipsTranslationWidth / 2;
                translationTipY = translationIndicateY + indicateHeight - shadowWidth;
                offsetIndicateY = offsetY;
                break;
            default:
                translationIndicateX = location[0] + targetViewWidth / 2 - indicateWidth / 2;
                translationIndicateY = location[1] - indicateHeight;
                translationTipX = location[0] + targetViewWidth / 2 - tipsTranslationWidth / 2;
                translationTipY = translationIndicateY - tipsTranslationHeight + shadowWidth;
                offsetIndicateY = offsetY;
        }

        // Horizontal clamp: a bubble at 900 with width 200 in a 1000 wide parent ends at 1100 and
        // is pulled back to 800; the left clamp runs last, so a bubble wider than the parent
        // sticks to the left edge.
        float endTipX = translationTipX + tipsTranslationWidth;
        if (endTipX > parentView.getWidth()) {
            translationTipX -= endTipX - parentView.getWidth();
        }
        if (translationTipX < 0) {
            translationTipX = 0;
        }

        // Offsets are added after clamping; the arrow takes only the offset along its own axis,
        // while the bubble takes both.
        mIvIndicator.setTranslationX(translationIndicateX + offsetIndicateX);
        mIvIndicator.setTranslationY(translationIndicateY + offsetIndicateY);
        mTipsView.setTranslationX(translationTipX + offsetX);
        mTipsView.setTranslationY(translationTipY + offsetY);

        mTipsView.setVisibility(View.VISIBLE);
        mIvIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * tips总开关
     * return true显示提示  false 没有显示
     */
    public boolean show() {
        // If the hint is not due, any earlier chain on this instance is torn down instead.
        if (shouldShowTips) {
            mUiHandler.sendMessageDelayed(mUiHandler.obtainMessage(STATUS_INIT), delayShow);
        } else {
            dismiss();
        }
        return shouldShowTips;
    }

    public void dismiss() {
        // Nulling the handler marks the instance as finished, so repeated calls do nothing.
        if (mUiHandler != null) {
            mUiHandler.removeCallbacksAndMessages(null);
            mUiHandler = null;
            parentView.removeView(mTipsView);
            parentView.removeView(mIvIndicator);
        }
    }

    /**
     * 指示器的位置
     */
    public @interface TipsGravity {
        //指示器在tips的上方
        int TOP = 12210;
        //指示器在tips的左边
        int LEFT = 12212;
        //指示器在tips的右边
        int RIGHT = 12213;
        //指示器在tips的下边
        int BOTTOM = 12211;
    }

    public static class Builder {
        /**
         * Every setter writes straight into this single instance, which build() returns.
         */
        private final TipsUtils mTipsUtils = new TipsUtils();

        public Builder setMaxShowCount(int maxShowCount) {
            mTipsUtils.maxShowCount = maxShowCount;
            return this;
        }

        public Builder setSpName(String spName) {
            mTipsUtils.spName = spName;
            return this;
        }

        public Builder setTargetView(View targetView) {
            mTipsUtils.targetView = targetView;
            return this;
        }

        public Builder setParentView(ViewGroup parentView) {
            mTipsUtils.parentView = parentView;
            return this;
        }

        public Builder setTip(String tip) {
            mTipsUtils.tip = tip;
            return this;
        }

        public Builder setOffsetX(int offsetX) {
            mTipsUtils.offsetX = offsetX;
            return this;
        }

        public Builder setOffsetY(int offsetY) {
            mTipsUtils.offsetY = offsetY;
            return this;
        }

        public Builder setGravity(@TipsGravity int gravity) {
            mTipsUtils.gravity = gravity;
            return this;
        }

        public Builder setDelayShow(long delayShow) {
            mTipsUtils.delayShow = delayShow;
            return this;
        }

        private boolean parseShouldShowTips() {
            SPUtils util = SPUtils.getInstance("guide");
            //该Tips显示的次数
            int count = util.getInt(mTipsUtils.spName + mTipsUtils.spNameSuffix, 0);
            if (count < mTipsUtils.maxShowCount) {
                //每次显示需要间隔7天以上
                long distanceNumber = 0;
                String latestDateString = util.getString(mTipsUtils.spName);
                // With no stored date the epoch date is used, so a first showing is never blocked
                // by the seven-day rule.
                if (TextUtils.isEmpty(latestDateString)) {
                    latestDateString = "1970-01-01";
                }
                // Current seconds shifted by BaseApplication.distanceTime, converted back to
                // milliseconds to format today's date.
                long timeStamp = System.currentTimeMillis() / 1000 + BaseApplication.distanceTime;
                String currentDateString = TimeUtils.timeStamp2Datevalue1(timeStamp * 1000);
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                try {
                    Date latestDate = format.parse(latestDateString);
                    Date currentDate = format.parse(currentDateString);
                    // Whole days between the two dates; if either parse fails it stays 0 and the
                    // hint is not shown.
                    distanceNumber = TimeUtils.differentDays(latestDate, currentDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                if (distanceNumber >= 7) {
                    //8. 1  8. 8 ,差7天, 显示
                    util.put(mTipsUtils.spName + mTipsUtils.spNameSuffix, count + 1);
                    util.put(mTipsUtils.spName, currentDateString);
                    return true;
                } else {
                    //distanceNumber<7  不显示
                    return false;
                }
            } else {
                //超过最大显示次数
                return false;
            }
        }

        public TipsUtils build() {
            // Each build() that returns a showable instance has already used up one showing.
            mTipsUtils.shouldShowTips = parseShouldShowTips();
            return mTipsUtils;
        }
    }

    private class TipsView extends FrameLayout {
        /**
         * The field initializer runs after the FrameLayout constructor and inflates layout_tips
         * directly into this view.
         */
        private LayoutTipsBinding mBinding =
                DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_tips, TipsView.this, true);

        public TipsView(Context context) {
            this(context, null);
        }

        public TipsView(Context context, @Nullable AttributeSet attrs) {
            this(context, attrs, 0);
        }

        public TipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
        }

        private void setTip(String tip) {
            mBinding.setTip(tip);
        }
    }
}
