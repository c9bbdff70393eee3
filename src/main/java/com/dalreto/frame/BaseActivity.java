/*
 * Base activity for data-bound screens: it builds a binding and a view model from subclass hooks,
 * runs setup hooks in a fixed order, and forwards creation and destruction to the view model and
 * to FrameBaseApplication's activity list. It also owns a loading dialog that is created on first
 * use, keyboard helpers, toolbar binding variables (title and actions) and a top toast that slides
 * down inside the decor view. The toast moves through showTopToast, handler message 0,
 * showToastAnim(show), a delayed message 1, showToastAnim(hide) and then removal from the decor
 * view. These steps share mToastView, mToastAnim and mUiHandler.
 */
package com.dalreto.frame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.utils.StatusBarUtils;
import com.dalreto.utils.ToastStatus;
import com.dalreto.widget.LoadingDialog;
import com.dalreto.widget.ToolbarAction;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements IBaseActivity {

    private static final float CRITICAL_DEGREE = 5;
    private static final float CRITICAL_ROTATE_DEGREE = 45;

    /**
     * Last status bar mode applied through setLightMode or setDarkMode, so StatusBarUtils is only
     * called when the mode actually changes.
     */
    private boolean isLightMode = true;
    protected VM viewModel;
    public V binding;
    private LoadingDialog mDialog;
    protected Context mContext;
    private ViewGroup mDecorView;
    private View mToastView;
    private ObjectAnimator mToastAnim;
    /**
     * Message 0 starts the toast slide-in and message 1 the slide-out; any other what value is
     * ignored. The field is set to null in onDestroy.
     */
    private Handler mUiHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showToastAnim(mToastView, true);
                    break;
                case 1:
                    showToastAnim(mToastView, false);
                    break;
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and the no-title feature are set before super.onCreate and before any
        // content view exists, since requestWindowFeature must run before content is added.
        if (isImmersive()) {
            StatusBarUtils.setImage(this);
        }
        if (isFullScreen()) {
            try {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                requestWindowFeature(Window.FEATURE_NO_TITLE);
                // From Android P on, the short-edges cutout mode lets the full-screen window draw
                // into a display cutout.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                    getWindow().setAttributes(lp);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onCreate(savedInstanceState);
        mContext = this;
        // Order matters: initParam runs before the view model exists and initViewDataBinding
        // assigns viewModel. Then initData, the status bar setup (which looks up v_status_bar in
        // the inflated layout) and initViewObservable run, with viewModel.onCreate last.
        initParam();
        initViewDataBinding();
        initData();
        StatusBarUtils.initStatusBar(BaseActivity.this, findViewById(R.id.v_status_bar), isImmersive(), true);
        initViewObservable();
        viewModel.onCreate();

        Application application = getApplication();
        if (application instanceof FrameBaseApplication) {
            ((FrameBaseApplication) application).addActivity(this);
        }
    }

    public void showDialog() {
        showDialog(true);
    }

    /**
     * The cancelable flag only applies when the dialog is first created; later calls show the same
     * dialog with its earlier setting.
     */
    public void showDialog(boolean cancelable) {
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = getLoadingDialog();
            mDialog.setCancelable(cancelable);
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Factory hook for the dialog that showDialog creates; a subclass can return its own
     * LoadingDialog.
     */
    protected LoadingDialog getLoadingDialog() {
        return new LoadingDialog(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is destroyed and dropped. Pending toast messages are then cleared so no
        // animation starts after destruction, and the handler is nulled, which showToastAnim
        // checks before scheduling a hide.
        viewModel.onDestroy();
        viewModel = null;
        if (mUiHandler != null) {
            mUiHandler.removeCallbacksAndMessages(null);
            mUiHandler = null;
        }
        // A loading dialog that is still showing is closed together with the activity.
        dismissDialog();
        mDialog = null;

        Application application = getApplication();
        if (application instanceof FrameBaseApplication) {
            ((FrameBaseApplication) application).removeActivity(this);
        }
    }

    /**
     * 判断软键盘是否打开
     */
    protected boolean isShowKeyBoard(View edit) {
        if (edit == null) {
            return false;
        }
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Returns InputMethodManager.isActive for the view, true when it is the input
                // method's current target; false for a null view, a missing service or any
                // exception.
                return inputMethodManager.isActive(edit);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 隐藏键盘
     */
    protected boolean hideKeyBoard(View edit) {
        if (edit == null) {
            return false;
        }
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // Passes on the result of hideSoftInputFromWindow; false when the view is null,
                // the service is missing or the call throws.
                return inputMethodManager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 唤起键盘
     */
    protected void showKeyBoard(View edit) {
        if (edit == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // Focus is requested first so the view can become the input method's target before
            // showSoftInput.
            edit.requestFocus();
            inputMethodManager.showSoftInput(edit, 0);
        }
    }


    public void setLightMode() {
        if (!isLightMode) {
            StatusBarUtils.StatusBarLightMode(this);
            isLightMode = true;
        }
    }

    public void setDarkMode() {
        if (isLightMode) {
            StatusBarUtils.StatusBarDarkMode(this);
            isLightMode = false;
        }
    }

    /**
     * Only records the mode without touching the status bar; the next setLightMode or setDarkMode
     * compares against it, e.g. after changeLightMode(false), setLightMode() does apply light
     * mode.
     */
    public void changeLightMode(boolean isLight) {
        isLightMode = isLight;
    }

    private void initViewDataBinding() {
        // DataBindingUtil.setContentView inflates the layout and makes it the content view; the
        // view model is created here, so viewModel is non-null from this point until onDestroy.
        binding = DataBindingUtil.setContentView(this, initContentView());
        binding.setVariable(initVariableId(), viewModel = initViewModel());
    }

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView();

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract VM initViewModel();

    /**
     * 是否显示电量和时间
     *
     * @return true 显示， false 隐藏
     */
    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     * 是否全屏
     *
     * @return true 全屏，false 非全屏
     */
    public boolean isFullScreen() {
        return false;
    }

    /**
     * ViewModel和activity的参数传递
     */
    @Override
    public void initParam() {

    }

    /**
     * 简单UI数据初始化
     */
    @Override
    public void initData() {

    }

    /**
     * Model层数据同步到activity
     */
    @Override
    public void initViewObservable() {

    }

    /**
     * 刷新Layout中的RecyclerView等使用ViewModel的控件
     */
    public void refreshLayout() {
        if (viewModel != null) {
            // Re-assigns the same view model to its binding variable; does nothing once onDestroy
            // has nulled viewModel.
            binding.setVariable(initVariableId(), viewModel);
        }
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(getString(resId));
    }

    public final void setTitle(String title) {
        // The title goes into the layout's title binding variable rather than the window title;
        // setVariable has no effect when the layout does not declare it.
        binding.setVariable(BR.title, title);
    }

    public final void showLeftBack() {
        // Binds a back arrow to the left toolbar slot; clicking it finishes the activity.
        binding.setVariable(BR.leftAction,
                new ToolbarAction().setDrawable(getResources().getDrawable(R.drawable.select_back_black)).setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }));
    }

    public final void showLeftAction(ToolbarAction toolbarAction) {
        binding.setVariable(BR.leftAction, toolbarAction);
    }

    public final void showRightAction(ToolbarAction toolbarAction) {
        binding.setVariable(BR.rightAction, toolbarAction);
    }

    public final void showRightAction2(ToolbarAction toolbarAction) {
        binding.setVariable(BR.rightAction2, toolbarAction);
    }

    public final void showRightAction3(ToolbarAction toolbarAction) {
        binding.setVariable(BR.rightAction3, toolbarAction);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When either hook returns true, an ACTION_DOWN hides the keyboard for the focused view
        // and clears its focus; the event still goes to super, so the touch reaches its target as
        // usual.
        if (isHideInputTouchOutSide() || isHideInputTouchOutSide(ev)) {
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View view = getCurrentFocus();
                if (view != null) {
                    if (isShowKeyBoard(view)) {
                        if (hideKeyBoard(view)) {
                            view.clearFocus();
                        }
                    }
                    //未执行键盘隐藏也要清除焦点
                    view.clearFocus();
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 是否在触摸点击时键盘失去焦点并隐藏
     */
    public boolean isHideInputTouchOutSide() {
        return false;
    }

    public boolean isHideInputTouchOutSide(MotionEvent ev) {
        // Per-event variant; returning true for a given event enables the keyboard hiding for that
        // touch only.
        return false;
    }

    /**
     * 点击事件是否在指定View内
     */
    public boolean isClickViewInTouchMode(View view, MotionEvent ev) {
        int x = view.getWidth();
        int y = view.getHeight();
        int[] locations = new int[2];
        view.getLocationOnScreen(locations);
        float mX = ev.getRawX();
        float mY = ev.getRawY();
        // Compares raw screen coordinates with the view's on-screen bounds, edges included: a view
        // at (100, 200) sized 50 by 40 accepts x from 100 to 150 and y from 200 to 240.
        return mX >= locations[0] && mX <= locations[0] + x
                && mY >= locations[1] && mY <= locations[1] + y;
    }

    public void showDefaultToast(String msg) {
        showTopToast(ToastStatus.DEFAULT, msg);
    }

    public void showSuccessToast(String msg) {
        showTopToast(ToastStatus.SUCCESS, msg);
    }

    public void showFailToast(String msg) {
        showTopToast(ToastStatus.FAIL, msg);
    }


    private void showTopToast(ToastStatus status, String msg) {
        // SUCCESS and FAIL each pick an icon; DEFAULT leaves resId at 0, which hides the icon
        // below.
        int resId = 0;
        switch (status) {
            case SUCCESS:
                resId = R.drawable.ic_top_toast_success;
                break;
            case FAIL:
                resId = R.drawable.ic_top_toast_fail;
                break;
        }
        mDecorView = (ViewGroup) getWindow().getDecorView();
        // The toast view is inflated once and reused for every toast; its status bar spacer is set
        // up only on that first inflate.
        if (mToastView == null) {
            mToastView = LayoutInflater.from(this).inflate(R.layout.layout_top_toast, null, false);
            StatusBarUtils.initStatusBar(this, mToastView.findViewById(R.id.v_status_bar), isImmersive());
        }
        if (mToastAnim != null) {
            // cancel() also fires onAnimationEnd. A cancelled hide therefore removes the view, and
            // a cancelled show posts a hide that is cleared further down.
            mToastAnim.cancel();
        }
        // Detaching first keeps addView from failing while the toast is still attached. The view
        // is added as GONE and only becomes visible when the show animation starts.
        mDecorView.removeView(mToastView);
        mToastView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView ivStatus = mToastView.findViewById(R.id.iv_status);
        if (resId != 0) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(resId);
        } else {
            ivStatus.setVisibility(View.GONE);
        }
        ((TextView) mToastView.findViewById(R.id.tv_info)).setText(msg);
        mToastView.setVisibility(View.GONE);
        mDecorView.addView(mToastView);

        // Drops any pending show or hide message, including one posted by a cancelled show. It
        // then posts the show, so the animation runs on a later pass of the handler's loop with
        // the view already attached.
        mUiHandler.removeCallbacksAndMessages(null);
        mUiHandler.sendMessage(mUiHandler.obtainMessage(0));
    }

    private void showToastAnim(View view, boolean show) {
        // Slides translationY between minus the view height and 0: for a 120 px view, show runs
        // from -120 to 0 and hide from 0 to -120, each over 300 ms.
        float start;
        float end;
        if (show) {
            start = -view.getHeight();
            end = 0;
        } else {
            start = 0;
            end = -view.getHeight();
        }

        ObjectAnimator toastAnim = ObjectAnimator.ofFloat(view, "translationY", start, end);
        if (show) {
            // Decelerate for the slide-in and accelerate for the slide-out.
            toastAnim.setInterpolator(new DecelerateInterpolator());
        } else {
            toastAnim.setInterpolator(new AccelerateInterpolator());
        }
        toastAnim.setDuration(300);
        toastAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // After the slide-in, one hide is scheduled 1000 ms later, replacing any earlier
                // one, so a toast lasts about 1.6 s in total. After the slide-out the view leaves
                // the decor view. The null check covers a handler cleared in onDestroy.
                if (show) {
                    if (mUiHandler == null) {
                        return;
                    }
                    mUiHandler.removeMessages(1);
                    mUiHandler.sendMessageDelayed(mUiHandler.obtainMessage(1), 1000);
                } else {
                    mDecorView.removeView(view);
                }
            }
        });
        // Kept so the next showTopToast can cancel a running animation.
        mToastAnim = toastAnim;
        toastAnim.start();
    }

}
