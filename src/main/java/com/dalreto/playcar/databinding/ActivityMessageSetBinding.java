package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ActivityMessageSetBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivNewMessage;
    @NonNull
    private final android.widget.ImageView ivVideoNotice;
    @NonNull
    private final android.widget.ImageView ivDetail;
    @NonNull
    private final android.widget.ImageView ivVoice;
    @NonNull
    private final android.widget.ImageView ivVibration;
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.set.MessageSetViewModel mViewModel;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMessageSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivNewMessage = (android.widget.ImageView) bindings[1];
        this.ivNewMessage.setTag(null);
        this.ivVideoNotice = (android.widget.ImageView) bindings[2];
        this.ivVideoNotice.setTag(null);
        this.ivDetail = (android.widget.ImageView) bindings[3];
        this.ivDetail.setTag(null);
        this.ivVoice = (android.widget.ImageView) bindings[4];
        this.ivVoice.setTag(null);
        this.ivVibration = (android.widget.ImageView) bindings[5];
        this.ivVibration.setTag(null);
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[6];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.set.MessageSetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.set.MessageSetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.set.MessageSetViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserInfoBean((android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean>) object, fieldId);
            case 1 :
                return onChangeUserInfo((com.dalreto.playcar.bean.UserInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoBean(android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean> ViewModelUserInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfo(com.dalreto.playcar.bean.UserInfoBean UserInfo, int fieldId) {
        if (true) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.mine.set.MessageSetViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.dalreto.playcar.bean.UserInfoBean> viewModelUserInfoBean = null;
        com.dalreto.playcar.bean.UserInfoBean viewModelUserInfoBeanGet = null;
        com.dalreto.playcar.bean.UserInfoBean userInfo = null;

        if ((dirtyFlags & 0x33L) != 0) {
            if (viewModel != null) {
                viewModelUserInfoBean = viewModel.userInfoBean;
            }
            updateRegistration(0, viewModelUserInfoBean);
            if (viewModelUserInfoBean != null) {
                viewModelUserInfoBeanGet = viewModelUserInfoBean.get();
            }
        }

        if ((dirtyFlags & 0x33L) != 0) {
            userInfo = viewModelUserInfoBeanGet;
            updateRegistration(1, userInfo);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNewMessage, (userInfo != null && userInfo.getNotice_msg() == 0) ? getDrawableFromResource(this.ivNewMessage, R.drawable.ic_open) : getDrawableFromResource(this.ivNewMessage, R.drawable.ic_close));
        }
        if ((dirtyFlags & 0x33L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVideoNotice, (userInfo != null && userInfo.getNotice_video() == 0) ? getDrawableFromResource(this.ivVideoNotice, R.drawable.ic_open) : getDrawableFromResource(this.ivVideoNotice, R.drawable.ic_close));
        }
        if ((dirtyFlags & 0x33L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDetail, (userInfo != null && userInfo.getNotice_detail() == 0) ? getDrawableFromResource(this.ivDetail, R.drawable.ic_open) : getDrawableFromResource(this.ivDetail, R.drawable.ic_close));
        }
        if ((dirtyFlags & 0x33L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVoice, (userInfo != null && userInfo.getNotice_sound() == 0) ? getDrawableFromResource(this.ivVoice, R.drawable.ic_open) : getDrawableFromResource(this.ivVoice, R.drawable.ic_close));
        }
        if ((dirtyFlags & 0x33L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVibration, (userInfo != null && userInfo.getNotice_vibrate() == 0) ? getDrawableFromResource(this.ivVibration, R.drawable.ic_open) : getDrawableFromResource(this.ivVibration, R.drawable.ic_close));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.ivNewMessage.setOnClickListener(mCallback1);
            this.ivVideoNotice.setOnClickListener(mCallback2);
            this.ivDetail.setOnClickListener(mCallback3);
            this.ivVoice.setOnClickListener(mCallback4);
            this.ivVibration.setOnClickListener(mCallback5);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dalreto.playcar.business.mine.set.MessageSetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.newMessageSetOnClick();
                }
                break;
            }
            case 2: {
                com.dalreto.playcar.business.mine.set.MessageSetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.videoNoticeOnClick();
                }
                break;
            }
            case 3: {
                com.dalreto.playcar.business.mine.set.MessageSetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.detailSetOnClick();
                }
                break;
            }
            case 4: {
                com.dalreto.playcar.business.mine.set.MessageSetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.voiceOnClick();
                }
                break;
            }
            case 5: {
                com.dalreto.playcar.business.mine.set.MessageSetViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.vibrationOnClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMessageSetBinding>inflate(inflater, R.layout.activity_message_set, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_message_set, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_message_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageSetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userInfoBean
        flag 1 (0x2L): viewModelUserInfoBean.None
        flag 2 (0x4L): leftAction
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
