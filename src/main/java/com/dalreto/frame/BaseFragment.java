/*
 * Base fragment for data-bound fragments, mirroring BaseActivity. onCreate runs initParam, and
 * onCreateView inflates the binding, then creates and binds the view model. onViewCreated runs
 * initData, initViewObservable and viewModel.onCreate, then attempts a lazy load. lazyLoadData
 * runs once per instance, when the view is ready and the user-visible hint is true, whichever
 * comes last. Toasts are forwarded to the host BaseActivity, while the loading dialog is the
 * fragment's own.
 */
package com.dalreto.frame;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.dalreto.utils.StatusBarUtils;
import com.dalreto.widget.LoadingDialog;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment implements IBaseActivity {
    protected VM viewModel;
    protected V binding;
    private LoadingDialog mDialog;

    /**
     * isVisible follows setUserVisibleHint, isPrepared becomes true in onViewCreated, and
     * isRequest marks that lazyLoadData already ran; the latter two are never reset.
     */
    private boolean isVisible;
    private boolean isPrepared;
    private boolean isRequest;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModel is only assigned in onCreateView, which may never have run.
        if (viewModel != null) {
            viewModel.onDestroy();
        }
        viewModel = null;
        dismissDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, since the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, initContentView(), container, false);
        viewModel = initViewModel();
        binding.setVariable(initVariableId(), viewModel);
        View view = binding.getRoot();
        // Sets up the layout's v_status_bar spacer against the host activity.
        StatusBarUtils.initStatusBar(getActivity(), view.findViewById(R.id.v_status_bar), true);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initViewObservable();
        viewModel.onCreate();
        // Marked prepared only after the hooks and viewModel.onCreate have run, so a lazy load
        // sees a view model that has already started.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before the view exists; lazyLoad then returns early and
        // onViewCreated tries again. Without any true hint, isVisible stays false and lazyLoadData
        // never runs.
        if (isVisibleToUser) {
            isVisible = true;
            lazyLoad();
            return;
        } else {
            isVisible = false;
        }
    }

    private void lazyLoad() {
        if (!isPrepared || !isVisible || isRequest) {
            return;
        }
        // The flag is set before the call, so lazyLoadData runs at most once even if another hint
        // arrives while it is running.
        isRequest = true;
        lazyLoadData();
    }

    protected void lazyLoadData() {

    }

    public boolean onBackPressed() {
        return false;
    }

    /**
     * Rebinds the same view model; has no effect once onDestroy has nulled it.
     */
    public void refreshLayout() {
        if (viewModel != null) {
            binding.setVariable(initVariableId(), viewModel);
        }
    }

    public void showDefaultToast(String msg) {
        // Nothing happens when the fragment is detached (getActivity() returns null) or when its
        // host is not a BaseActivity.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showDefaultToast(msg);
        }
    }

    public void showSuccessToast(String msg) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showSuccessToast(msg);
        }
    }

    public void showFailToast(String msg) {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showFailToast(msg);
        }
    }

    protected void hideKeyBoard(View edit) {
        // Silently does nothing when the fragment has no context or the view is null.
        if (getContext() != null && edit != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(edit.getWindowToken(), 0);
            }
        }
    }

    protected void showKeyBoard(View edit) {
        if (getContext() != null && edit != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                edit.requestFocus();
                inputMethodManager.showSoftInput(edit, 0);
            }
        }
    }

    public void showDialog() {
        showDialog(true);
    }

    /**
     * Builds the dialog from getContext(), so the fragment must be attached; cancelable only
     * applies when the dialog is first created.
     */
    public void showDialog(boolean cancelable) {
        if (mDialog != null) {
            mDialog.show();
        } else {
            mDialog = new LoadingDialog(getContext());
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
}
