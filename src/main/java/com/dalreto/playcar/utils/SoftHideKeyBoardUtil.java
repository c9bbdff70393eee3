/*
 * Keeps an activity's content above the soft keyboard by watching global layout passes and
 * comparing the visible window height with the root view height. Each static entry point creates
 * one instance. The instance stays alive only through the layout listener it registers on the
 * first child of android.R.id.content. The first pass records that child's full height. Later
 * passes either resize the child or only report keyboard state and height to a listener, depending
 * on isNoChange. The keyboard counts as open when more than a quarter of the root view height is
 * hidden.
 */
package com.dalreto.playcar.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.dalreto.utils.StatusBarUtils;

/**
 * Android键盘弹出遮挡输入框
 */
public class SoftHideKeyBoardUtil {

    /**
     * The first child of android.R.id.content: the view whose layout height is changed.
     */
    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always counts as a change. It is only updated when
     * resizing, so in no-change mode the listener is told on every layout pass.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    /**
     * Height measured on the first layout pass; it is restored when the keyboard closes.
     */
    private int contentHeight;

    /**
     * When true, the layout is never resized and the listener only gets the state and height.
     */
    private boolean isNoChange;

    private boolean isFirst = true;
    /**
     * Added back to the open height on KITKAT and later.
     */
    private int statusBarHeight;

    /**
     * No reference is kept. The instance lives on through the global layout listener it registers.
     */
    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity, null,false);
    }

    public static void assistActivity(Activity activity, BaseInputLayoutChangeListener listener) {
        new SoftHideKeyBoardUtil(activity, listener,false);
    }

    /**
     * Leaves the layout alone and reports the keyboard state and height to the listener instead.
     */
    public static void assistActivityNoChangeLayout(Activity activity,
                                                    InputLayoutNoChangeListener listener) {
        new SoftHideKeyBoardUtil(activity, listener,true);
    }

    private SoftHideKeyBoardUtil(final Activity activity, final BaseInputLayoutChangeListener listener,boolean isNoChange) {
        statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
        this.isNoChange = isNoChange;
        // The content view must already be set, since getChildAt(0) must return a view before its
        // observer is used.
        FrameLayout content = activity.findViewById(android.R.id.content);
        // 获取content的第一个子View，内部元素都是在这个View里面
        mChildOfContent = content.getChildAt(0);
        // 对整个View树的全局布局监听
        mChildOfContent.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Only the first pass records the height, before any keyboard has changed
                        // it.
                        if (isFirst) {
                            contentHeight = mChildOfContent.getHeight();
                            isFirst = false;
                        }
                        possiblyResizeChildOfContent(listener);
                    }
                });
        // Read after the listener is added, which is safe because the listener only fires on a
        // later layout pass. The parent is a FrameLayout, so the cast holds.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent
                .getLayoutParams();
    }

    /**
     * Example: root 1920 and visible 1000 give a difference of 920, more than 480, so the keyboard
     * is open. On KITKAT or later with a status bar of 60 the new height is 1920 - 920 + 60 =
     * 1060. When it closes, the height goes back to contentHeight.
     */
    private void possiblyResizeChildOfContent(BaseInputLayoutChangeListener listener) {
        // 计算当前root中Content内容的可见大小，唯一变化的就是键盘的大小所占的高度
        int usableHeightNow = computeUsableHeight();
        // 判断和之前的大小关系，main是否有变化
        if (usableHeightNow != usableHeightPrevious) {
            // 获取根视图的高度
            int rootViewHeight = mChildOfContent.getRootView().getHeight();
            // 计算底部高度
            int heightDifference = rootViewHeight - usableHeightNow;
            // 当留给editText的高度小于界面的一定比例，我们才觉得键盘已经弹出
            boolean isOpen = heightDifference > rootViewHeight / 4;
            if (!isNoChange) {
                // 重设布局大小,只需要减去底部的差值，范围沿用之前main算好的，就避免了一些没必要麻烦的运算
                if (isOpen) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        frameLayoutParams.height = rootViewHeight - heightDifference + statusBarHeight;
                    } else {
                        frameLayoutParams.height = rootViewHeight - heightDifference;
                    }
                } else {
                    frameLayoutParams.height = contentHeight;
                }
            }
            if(listener != null){
                if (listener instanceof InputLayoutChangeListener){
                    ((InputLayoutChangeListener) listener).onLayoutChange(isOpen);
                }else if (listener instanceof InputLayoutNoChangeListener){
                    // Stays 0 when the keyboard is closed, so a no-change listener receives 0 on
                    // close.
                    int mHeight = 0;
                    if (isOpen){
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            mHeight = rootViewHeight - heightDifference + statusBarHeight;
                        } else {
                            mHeight = rootViewHeight - heightDifference;
                        }
                    }
                    ((InputLayoutNoChangeListener) listener).onLayoutChange(isOpen,mHeight);
                }
            }

            // A layout is requested only when params were changed. The previous height is kept so
            // the next pass with the same height does nothing.
            if(!isNoChange){
                mChildOfContent.requestLayout();
                usableHeightPrevious = usableHeightNow;
            }

        }
    }

    /**
     * The height of the visible window frame, which shrinks by the part the keyboard covers.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * Marker type: a listener of any other subtype is accepted but never called.
     */
    interface BaseInputLayoutChangeListener{

    }

    public interface InputLayoutChangeListener extends BaseInputLayoutChangeListener{
        void onLayoutChange(boolean isShow);
    }

    /**
     * 布局不改变的通用接口
     */
    public interface InputLayoutNoChangeListener extends BaseInputLayoutChangeListener{
        void onLayoutChange(boolean isShow, int keyboardHeight);
    }
}
