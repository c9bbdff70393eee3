/*
 * Binds the friend-settings layout to a SetFriendDataViewModel, and forwards a toolbar title and
 * left action to an included toolbar binding. Five clickable views each get a listener whose
 * source id selects one view-model method. The view model's info observable and the FriendInfoBean
 * it holds are watched in two registration slots; a change to either redraws the blacklist image
 * from the bean's black value. Every state change sets bits in one synchronized dirty word.
 * executeBindings takes and clears that word, hands values to the toolbar, and finishes by running
 * the toolbar's own bindings.
 */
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

public class ActivitySetFriendDataBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, includes the toolbar layout at index 6 of the seven-slot array.
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {R.layout.include_toolbar});
        // No view is looked up by id. The six bound views at indices 0 to 5 are mapped in layout
        // order and have their tags cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvRemark;
    @NonNull
    private final android.widget.TextView tvRecommend;
    @NonNull
    private final android.widget.TextView tvReport;
    @NonNull
    private final android.widget.ImageView ivBlack;
    @NonNull
    private final android.widget.TextView tvDelete;
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.social.friend.SetFriendDataViewModel mViewModel;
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

    public ActivitySetFriendDataBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: slot 0 for viewModel.info and slot 1 for the bean it currently
        // holds.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[1];
        this.tvRemark.setTag(null);
        this.tvRecommend = (android.widget.TextView) bindings[2];
        this.tvRecommend.setTag(null);
        this.tvReport = (android.widget.TextView) bindings[3];
        this.tvReport.setTag(null);
        this.ivBlack = (android.widget.ImageView) bindings[4];
        this.ivBlack.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[5];
        this.tvDelete.setTag(null);
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[6];
        // Links the toolbar binding to this one as a contained child.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Source ids 1 to 5 must match the cases in _internalCallbackOnClick. An id with no case
        // would make that click do nothing.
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
            // Bit 0x20 alone. It is part of masks 0x33, 0x24 and 0x28, and it is the only bit that
            // installs the five click listeners.
            mDirtyFlags = 0x20L;
        }
        // The toolbar binding is invalidated as well, so its views are reapplied on the next pass.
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
        // With no local bits left, pending work may still sit in the toolbar binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 155, 285 and 312 select left action, title and view model; any other id returns
        // false.
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.social.friend.SetFriendDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            // Bit 0x4 falls only in mask 0x24, so only the toolbar's left action is reapplied.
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
            // Bit 0x8 falls only in mask 0x28, so only the toolbar's title is reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.social.friend.SetFriendDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x33, so info and its bean are re-read and re-registered, and
            // the blacklist image is redrawn.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.friend.SetFriendDataViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar binding on the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cases must match the updateRegistration slots in executeBindings, because
                // the casts depend on that pairing.
                return onChangeViewModelInfo((android.databinding.ObservableField<com.dalreto.playcar.bean.FriendInfoBean>) object, fieldId);
            case 1 :
                return onChangeInfo((com.dalreto.playcar.bean.FriendInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfo(android.databinding.ObservableField<com.dalreto.playcar.bean.FriendInfoBean> ViewModelInfo, int fieldId) {
        // Only a whole-value change of the info field (fieldId 0) sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfo(com.dalreto.playcar.bean.FriendInfoBean Info, int fieldId) {
        // Any property change on the bean sets bit 0x2 and returns true, whatever its fieldId.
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
        com.dalreto.playcar.business.social.friend.SetFriendDataViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.dalreto.playcar.bean.FriendInfoBean> viewModelInfo = null;
        com.dalreto.playcar.bean.FriendInfoBean viewModelInfoGet = null;
        com.dalreto.playcar.bean.FriendInfoBean info = null;

        // 0x33 is 0x20 | 0x10 | 0x2 | 0x1: a full rebind, a new view model, a bean property change
        // or a replaced info value.
        if ((dirtyFlags & 0x33L) != 0) {
            if (viewModel != null) {
                viewModelInfo = viewModel.info;
            }
            // Re-registering slot 0 on each of these passes moves observation to the current info
            // field, or to nothing when there is no view model.
            updateRegistration(0, viewModelInfo);
            if (viewModelInfo != null) {
                viewModelInfoGet = viewModelInfo.get();
            }
        }

        if ((dirtyFlags & 0x33L) != 0) {
            // The bean itself is registered in slot 1, so property changes inside it trigger a
            // rebind, not only replacement of the whole info value.
            info = viewModelInfoGet;
            updateRegistration(1, info);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 is 0x20 | 0x4, so the left action is passed on a full rebind or after
            // setLeftAction.
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is 0x20 | 0x8, so the title is passed on a full rebind or after setTitle.
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Example: a bean whose getBlack() returns 1 shows ic_open. Any other value, or no
            // bean at all, shows ic_close.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBlack, (info != null && info.getBlack() == 1) ? getDrawableFromResource(this.ivBlack, R.drawable.ic_open) : getDrawableFromResource(this.ivBlack, R.drawable.ic_close));
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are set only on a full rebind. Each handler reads mViewModel at click
            // time, so a new view model needs no reattachment.
            this.tvRemark.setOnClickListener(mCallback1);
            this.tvRecommend.setOnClickListener(mCallback2);
            this.tvReport.setOnClickListener(mCallback3);
            this.ivBlack.setOnClickListener(mCallback4);
            this.tvDelete.setOnClickListener(mCallback5);
        }
        // Runs the toolbar's bindings after its left action and title have been set, so both show
        // in this same pass.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dalreto.playcar.business.social.friend.SetFriendDataViewModel viewModel = mViewModel;
                // Each case ignores the click when no view model is set.
                if (viewModel != null) {
                    viewModel.toSetRemark();
                }
                break;
            }
            case 2: {
                com.dalreto.playcar.business.social.friend.SetFriendDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toRecommended();
                }
                break;
            }
            case 3: {
                com.dalreto.playcar.business.social.friend.SetFriendDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.report();
                }
                break;
            }
            case 4: {
                com.dalreto.playcar.business.social.friend.SetFriendDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.addBlackList();
                }
                break;
            }
            case 5: {
                com.dalreto.playcar.business.social.friend.SetFriendDataViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.delFriend();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySetFriendDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetFriendDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySetFriendDataBinding>inflate(inflater, R.layout.activity_set_friend_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySetFriendDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetFriendDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_set_friend_data, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySetFriendDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySetFriendDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag is rejected with a RuntimeException naming the
        // tag it had.
        if (!"layout/activity_set_friend_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySetFriendDataBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.info
        flag 1 (0x2L): viewModelInfo.None
        flag 2 (0x4L): leftAction
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
