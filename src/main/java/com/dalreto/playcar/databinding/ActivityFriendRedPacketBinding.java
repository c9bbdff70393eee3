/*
 * Connects the friend red packet layout, which has a money label, a message EditText, send and
 * explain labels, and an included toolbar, to a FriendRedPacketViewModel and three toolbar values.
 * Three observables on the view model, money, enable and message, are registered in local field
 * slots 0 to 2. When any of them changes, onFieldChange sets its dirty bit and a rebind follows.
 * The message field is two-way: edits in etMessage are written back into viewModel.message through
 * an inverse listener. Taps on the money, send and explain labels go through numbered click
 * listeners to _internalCallbackOnClick, which calls the current view model.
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

public class ActivityFriendRedPacketBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots; the root, slot 0, includes include_toolbar, and that
        // binding fills slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_toolbar});
        // No view is looked up by id; every bound view comes from a tagged slot that mapBindings
        // fills.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.EditText etMessage;
    @NonNull
    private final android.widget.TextView tvSend;
    @NonNull
    private final android.widget.TextView tvExplain;
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private com.dalreto.playcar.nim.session.activity.FriendRedPacketViewModel mViewModel;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Inverse of viewModel.message.get() is viewModel.message.set(text)
    private android.databinding.InverseBindingListener etMessageandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMessage);
            com.dalreto.playcar.nim.session.activity.FriendRedPacketViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.message != null) {
                viewModel.message.set(callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityFriendRedPacketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 passed to super is the number of observable slots: money (0), enable (1) and
        // message (2).
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[1];
        this.tvMoney.setTag(null);
        this.etMessage = (android.widget.EditText) bindings[2];
        this.etMessage.setTag(null);
        this.tvSend = (android.widget.TextView) bindings[3];
        this.tvSend.setTag(null);
        this.tvExplain = (android.widget.TextView) bindings[4];
        this.tvExplain.setTag(null);
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[5];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Each listener carries a source id, 1 to 3, that _internalCallbackOnClick switches on;
        // they are attached to views only during a full-refresh pass.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Sets only bit 0x80, which every mask in executeBindings includes, so the next pass re-reads
     * all observables, re-applies all values and attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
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
        else if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.nim.session.activity.FriendRedPacketViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The toolbar values use bits 0x8 (leftAction), 0x10 (title) and 0x20 (rightAction); each
     * setter also notifies property listeners and schedules a rebind.
     */
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    /**
     * Bit 0x40 is part of masks 0xc1, 0xc2 and 0xc4, so a new view model makes the next pass
     * re-register and re-read all three of its observables.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.nim.session.activity.FriendRedPacketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.nim.session.activity.FriendRedPacketViewModel getViewModel() {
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
                return onChangeViewModelMoney((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEnable((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks money dirty (bit 0x1) and returns true; any other field id is ignored.
     */
    private boolean onChangeViewModelMoney(android.databinding.ObservableInt ViewModelMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnable(android.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        // Same rule as money, marking enable with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessage(android.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        // Same rule, marking message with bit 0x4; this fires both for edits returned by the
        // inverse listener and for direct sets on the view model.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.playcar.nim.session.activity.FriendRedPacketViewModel viewModel = mViewModel;
        // These defaults apply when the view model or an observable is null: money 0, enable
        // false, message null.
        android.databinding.ObservableInt viewModelMoney = null;
        int viewModelMoneyGet = 0;
        android.databinding.ObservableBoolean viewModelEnable = null;
        boolean viewModelEnableGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        java.lang.String viewModelMessageGet = null;

        // Mask 0xc1 is money 0x1, viewModel 0x40 and full-refresh 0x80; updateRegistration moves
        // slot 0's listener to the current money observable, or just drops it when that observable
        // is null.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (viewModel != null) {
                viewModelMoney = viewModel.money;
            }
            updateRegistration(0, viewModelMoney);
            if (viewModelMoney != null) {
                viewModelMoneyGet = viewModelMoney.get();
            }
        }

        // Mask 0xc2 covers enable, viewModel and full-refresh, and the step re-registers slot 1.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (viewModel != null) {
                viewModelEnable = viewModel.enable;
            }
            updateRegistration(1, viewModelEnable);
            if (viewModelEnable != null) {
                viewModelEnableGet = viewModelEnable.get();
            }
        }

        // Mask 0xc4 covers message, viewModel and full-refresh, and the step re-registers slot 2.
        if ((dirtyFlags & 0xc4L) != 0) {
            if (viewModel != null) {
                viewModelMessage = viewModel.message;
            }
            updateRegistration(2, viewModelMessage);
            if (viewModelMessage != null) {
                viewModelMessageGet = viewModelMessage.get();
            }
        }
        // Toolbar masks pair each value's bit with 0x80: 0x88 for leftAction, 0x90 for title, 0xa0
        // for rightAction.
        if ((dirtyFlags & 0x88L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.toolbar.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, viewModelMessageGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A positive amount is shown with a currency sign, so 50 becomes "¥50"; zero, a
            // negative amount, or no view model (default 0) shows the fixed placeholder label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, viewModelMoneyGet > 0 ? "¥" + viewModelMoneyGet : "选择金额");
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The send label is enabled only while enable is true; with no view model it stays
            // disabled.
            this.tvSend.setEnabled(viewModelEnableGet);
        }
        // Listeners and the text watcher do not depend on any variable, so they are set only on a
        // full refresh; the watcher passes null for the three plain text callbacks and keeps only
        // the inverse listener.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvMoney.setOnClickListener(mCallback1);
            this.tvSend.setOnClickListener(mCallback2);
            this.tvExplain.setOnClickListener(mCallback3);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageandroidTextAttrChanged);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dalreto.playcar.nim.session.activity.FriendRedPacketViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.selectMoney();
                }
                break;
            }
            case 2: {
                com.dalreto.playcar.nim.session.activity.FriendRedPacketViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendRedPacket();
                }
                break;
            }
            case 3: {
                com.dalreto.playcar.nim.session.activity.FriendRedPacketViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toRedExplain();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityFriendRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through the given
        // component.
        return DataBindingUtil.<ActivityFriendRedPacketBinding>inflate(inflater, R.layout.activity_friend_red_packet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendRedPacketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendRedPacketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_friend_red_packet, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFriendRedPacketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendRedPacketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose tag does not mark it as this layout's
        // root.
        if (!"layout/activity_friend_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendRedPacketBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.enable
        flag 2 (0x4L): viewModel.message
        flag 3 (0x8L): leftAction
        flag 4 (0x10L): title
        flag 5 (0x20L): rightAction
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
