/*
 * Binds the dialog_get_wish layout to a GetWishDialog and turns two clicks into calls on it: tvGet
 * calls getWish and the view at slot 2 calls dismiss. Both clicks go through a single Listener
 * method that switches on the source id given to each callback, 1 or 2. The listeners are attached
 * on the full-refresh pass and read mDialog only when a click happens, so setting a new dialog
 * later needs no rebinding of views.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.wish.GetWishDialog;

public class DialogGetWishBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The three views looked up only by id take slots 3 to 5,
        // after the tagged slots 0 to 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.tv2, 5);
    }
    // views
    @NonNull
    public final ImageView ivBg;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvGet;
    // variables
    @android.support.annotation.Nullable
    private GetWishDialog mDialog;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback142;
    /**
     * Carries source id 2 and is attached to the view at slot 2. mCallback142 carries id 1 and
     * goes on tvGet.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback143;

    public DialogGetWishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields are registered, because the dialog is held as a plain
        // variable.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBg = (ImageView) bindings[3];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tv1 = (TextView) bindings[4];
        this.tv2 = (TextView) bindings[5];
        this.tvGet = (TextView) bindings[1];
        this.tvGet.setTag(null);
        setRootTag(root);
        // listeners
        mCallback142 = new OnClickListener(this, 1);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on. Swapping them
        // would swap the getWish and dismiss actions.
        mCallback143 = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first pass attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings checks, so this is what attaches the
                // listeners.
                mDirtyFlags = 0x2l;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 58 is the only variable. Any other id returns false, and a value that is not a
        // GetWishDialog throws ClassCastException.
        if (58 == variableId) {
            setDialog((GetWishDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but the views need nothing from the dialog at bind time. The click handlers
     * read mDialog when a click happens, so a new dialog takes effect on the next click.
     */
    public void setDialog(@android.support.annotation.Nullable GetWishDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public GetWishDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so every field change is reported as needing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them under the lock, so bits set during this pass
            // remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.business.home.wish.GetWishDialog dialog = mDialog;
        // Listeners are set only on a full refresh. The same two callback objects, created once in
        // the constructor, are reused on every such pass.
        if ((dirtyFlags & 0x2l) != 0) {
            this.mboundView2.setOnClickListener(mCallback143);
            this.tvGet.setOnClickListener(mCallback142);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        switch(sourceId) {
            case 1: {
                // dialog != null
                boolean dialogJavaLangObjectNull1 = false;
                // dialog
                com.dalreto.playcar.business.home.wish.GetWishDialog dialog = mDialog;



                // The dialog is read into a local once, so the null check and the call below use
                // the same reference.
                dialogJavaLangObjectNull1 = (dialog) != (null);
                if (dialogJavaLangObjectNull1) {

                    dialog.getWish();
                }
                break;
            }
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull1 = false;
                // dialog
                com.dalreto.playcar.business.home.wish.GetWishDialog dialog = mDialog;



                dialogJavaLangObjectNull1 = (dialog) != (null);
                if (dialogJavaLangObjectNull1) {

                    // The view at slot 2 has no public field and exists here only for this dismiss
                    // click.
                    dialog.dismiss();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogGetWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGetWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogGetWishBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_get_wish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogGetWishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGetWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, which checks the root tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.dialog_get_wish, null, false), bindingComponent);
    }

    @NonNull
    public static DialogGetWishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogGetWishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails with a RuntimeException unless the view's tag matches this layout's root tag, so a
        // view from another layout is never bound here.
        if (!"layout/dialog_get_wish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogGetWishBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
