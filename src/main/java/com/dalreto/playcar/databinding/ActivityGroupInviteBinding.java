/*
 * Connects the group invite layout, eight tappable labels and an included toolbar, to a
 * GroupInviteViewModel and two toolbar values. The setters store leftAction, title or viewModel,
 * set a dirty bit and request a rebind. executeBindings pushes changed toolbar values to the
 * nested toolbar binding and, on a full refresh only, attaches eight numbered click listeners.
 * Each tap arrives in _internalCallbackOnClick with its number, and the switch there calls the
 * matching method on whatever view model is current at that moment. No observables are watched.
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

public class ActivityGroupInviteBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots: the root at 0, the eight labels at 1 to 8, and the included
        // toolbar at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {9},
            new int[] {R.layout.include_toolbar});
        // No view is found by id; all bound views come from tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvQrCode;
    @NonNull
    private final android.widget.TextView tvMailFriend;
    @NonNull
    private final android.widget.TextView tvPhoneFriend;
    @NonNull
    private final android.widget.TextView tvWeChat;
    @NonNull
    private final android.widget.TextView tvFriends;
    @NonNull
    private final android.widget.TextView tvQQ;
    @NonNull
    private final android.widget.TextView tvDynamic;
    @NonNull
    private final android.widget.TextView tvMicroblog;
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel mViewModel;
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
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityGroupInviteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observable slots, which is why onFieldChange has nothing
        // to do.
        super(bindingComponent, root, 0);
        // Slot order from mapBindings decides which label each cast below receives.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQrCode = (android.widget.TextView) bindings[1];
        this.tvQrCode.setTag(null);
        this.tvMailFriend = (android.widget.TextView) bindings[2];
        this.tvMailFriend.setTag(null);
        this.tvPhoneFriend = (android.widget.TextView) bindings[3];
        this.tvPhoneFriend.setTag(null);
        this.tvWeChat = (android.widget.TextView) bindings[4];
        this.tvWeChat.setTag(null);
        this.tvFriends = (android.widget.TextView) bindings[5];
        this.tvFriends.setTag(null);
        this.tvQQ = (android.widget.TextView) bindings[6];
        this.tvQQ.setTag(null);
        this.tvDynamic = (android.widget.TextView) bindings[7];
        this.tvDynamic.setTag(null);
        this.tvMicroblog = (android.widget.TextView) bindings[8];
        this.tvMicroblog.setTag(null);
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[9];
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The ids 1 to 8 given to these listeners are the ids _internalCallbackOnClick switches
        // on; mCallbackN goes to the label in slot N.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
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
            setViewModel((com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 marks leftAction and bit 0x2 marks title; each setter also notifies property
     * listeners and schedules a rebind.
     */
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x4 is in no mask in executeBindings, so a new view model changes no view; taps still
     * reach it because mViewModel is read at click time.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the flags under the lock keeps any bits set during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel viewModel = mViewModel;
        // Mask 0x9 is leftAction 0x1 plus full-refresh 0x8; mask 0xa below is title 0x2 plus 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(title);
        }
        // The listeners do not depend on any variable, so they are attached only when the
        // full-refresh bit is set.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvQrCode.setOnClickListener(mCallback1);
            this.tvMailFriend.setOnClickListener(mCallback2);
            this.tvPhoneFriend.setOnClickListener(mCallback3);
            this.tvWeChat.setOnClickListener(mCallback4);
            this.tvFriends.setOnClickListener(mCallback5);
            this.tvQQ.setOnClickListener(mCallback6);
            this.tvDynamic.setOnClickListener(mCallback7);
            this.tvMicroblog.setOnClickListener(mCallback8);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toQrCode();
                }
                break;
            }
            case 2: {
                com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toInviteMailFriend();
                }
                break;
            }
            case 3: {
                com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toPhoneFriend();
                }
                break;
            }
            case 4: {
                com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toInviteWeChatFriend();
                }
                break;
            }
            case 5: {
                com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toShareFriends();
                }
                break;
            }
            case 6: {
                com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toInviteQQFriend();
                }
                break;
            }
            case 7: {
                com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toShareDynamic();
                }
                break;
            }
            case 8: {
                com.dalreto.playcar.business.social.team.invite.GroupInviteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toShareMicroblog();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through the given
        // component.
        return DataBindingUtil.<ActivityGroupInviteBinding>inflate(inflater, R.layout.activity_group_invite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_group_invite, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupInviteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupInviteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout fails the tag check and throws a RuntimeException.
        if (!"layout/activity_group_invite_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupInviteBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
