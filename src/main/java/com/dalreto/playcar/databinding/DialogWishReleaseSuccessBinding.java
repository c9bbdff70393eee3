/*
 * Connects four text views of the wish-release-success dialog layout to click handling on a
 * WishReleaseSuccessDialog; no data is shown in any view. Four click wrappers with source ids 1 to
 * 4 route into _internalCallbackOnClick, which calls share with 0, 1 or 2 for the first three
 * views and dismiss for the fourth. The listeners are attached once, on the pass after
 * invalidateAll, and the dialog is looked up only when a click arrives.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class DialogWishReleaseSuccessBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvWeChat;
    @NonNull
    private final android.widget.TextView tvQQ;
    @NonNull
    private final android.widget.TextView tvMoments;
    @NonNull
    private final android.widget.TextView tvClose;
    // variables
    @Nullable
    private com.dalreto.playcar.business.home.wish.WishReleaseSuccessDialog mDialog;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogWishReleaseSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing here is watched for changes.
        super(bindingComponent, root, 0);
        // Five tagged views fill slots 0 to 4. sViewsWithIds is null, so none are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWeChat = (android.widget.TextView) bindings[1];
        this.tvWeChat.setTag(null);
        this.tvQQ = (android.widget.TextView) bindings[2];
        this.tvQQ.setTag(null);
        this.tvMoments = (android.widget.TextView) bindings[3];
        this.tvMoments.setTag(null);
        this.tvClose = (android.widget.TextView) bindings[4];
        this.tvClose.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 match the cases in _internalCallbackOnClick, and tvWeChat, tvQQ,
        // tvMoments and tvClose receive them in that order.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate bit, and the only work in executeBindings is keyed to it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the dialog id; any other id returns false.
        if (58 == variableId) {
            setDialog((com.dalreto.playcar.business.home.wish.WishReleaseSuccessDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.dalreto.playcar.business.home.wish.WishReleaseSuccessDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Only bit 0x1 is set, while executeBindings attaches listeners on bit 0x2. A new
            // dialog therefore changes no view and is picked up at the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.home.wish.WishReleaseSuccessDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setter that runs during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.business.home.wish.WishReleaseSuccessDialog dialog = mDialog;
        // Example: the first pass after construction has dirtyFlags 0x2, so the listeners are
        // attached. After setDialog alone, dirtyFlags is 0x1, the test fails, and the listeners
        // already in place stay.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvWeChat.setOnClickListener(mCallback1);
            this.tvQQ.setOnClickListener(mCallback2);
            this.tvMoments.setOnClickListener(mCallback3);
            this.tvClose.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reading mDialog on each click means a dialog set after binding is used without a
                // rebind, and clicks with no dialog are ignored.
                com.dalreto.playcar.business.home.wish.WishReleaseSuccessDialog dialog = mDialog;
                if (dialog != null) {
                    // tvWeChat passes 0; tvQQ and tvMoments below pass 1 and 2.
                    dialog.share(0);
                }
                break;
            }
            case 2: {
                com.dalreto.playcar.business.home.wish.WishReleaseSuccessDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.share(1);
                }
                break;
            }
            case 3: {
                com.dalreto.playcar.business.home.wish.WishReleaseSuccessDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.share(2);
                }
                break;
            }
            case 4: {
                com.dalreto.playcar.business.home.wish.WishReleaseSuccessDialog dialog = mDialog;
                if (dialog != null) {
                    // tvClose only dismisses the dialog.
                    dialog.dismiss();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogWishReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWishReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogWishReleaseSuccessBinding>inflate(inflater, R.layout.dialog_wish_release_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogWishReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWishReleaseSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.dialog_wish_release_success, null, false), bindingComponent);
    }
    @NonNull
    public static DialogWishReleaseSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWishReleaseSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, so a view from another layout is
        // refused.
        if (!"layout/dialog_wish_release_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWishReleaseSuccessBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
