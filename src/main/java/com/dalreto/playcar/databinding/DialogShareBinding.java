package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Binds a ShareDialog to dialog_share; the only bound behaviour is a click on mboundView1, which
 * calls the dialog's onCancel. Dirty bits: 0x1 dialog, 0x2 full rebind.
 */
public class DialogShareBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Id-only views at indices 2 to 4, after the root (0) and the bound text (1).
        sViewsWithIds.put(R.id.recycler_share, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.recycler_share_two, 4);
    }
    @NonNull
    public final android.view.View line;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerShare;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerShareTwo;
    @Nullable
    private com.dalreto.playcar.widget.ShareDialog mDialog;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;

    private long mDirtyFlags = -1L;

    public DialogShareBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields: the ShareDialog is stored but not observed, so its own changes never
        // cause a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.line = (android.view.View) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerShare = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recyclerShareTwo = (android.support.v7.widget.RecyclerView) bindings[4];
        setRootTag(root);
        // One listener with source id 1, created once and reused; it reads mDialog at click time.
        mCallback220 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (58 == variableId) {
            setDialog((com.dalreto.playcar.widget.ShareDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable com.dalreto.playcar.widget.ShareDialog Dialog) {
        // No new listener is needed for clicks to reach this dialog, since the callback reads
        // mDialog when clicked.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.widget.ShareDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.dalreto.playcar.widget.ShareDialog dialog = mDialog;

        // Only a full rebind installs the listener; a dialog change alone (0x1) leaves it in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback220);
        }
    }
    /**
     * sourceId is not checked because mCallback220 is the only callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dalreto.playcar.widget.ShareDialog localFieldsData = mDialog;

        boolean dataJavaLangObjectNull = false;

        // A click before setDialog, or after it was set to null, does nothing.
        dataJavaLangObjectNull = (localFieldsData) != (null);
        if (dataJavaLangObjectNull) {
            localFieldsData.onCancel();
        }
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The new instance.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root It is optional; Otherwise it will be used as the parent to inflate only the View.
     * @return The new instance.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no parent layout params.
        return bind(inflater.inflate(R.layout.dialog_share, null, false), bindingComponent);
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root It is optional; Otherwise it will be used as the parent to inflate only the View.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<DialogShareBinding>inflate(inflater, R.layout.dialog_share, root, attachToRoot, bindingComponent);
    }
    /**
     * @param view The root view of the inflated layout; it will also be the root of the data binding; must have data binding tag.
     * @return The new instance.
     */
    @NonNull
    public static DialogShareBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view The root view of the inflated layout; it will also be the root of the data binding; must have data binding tag.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogShareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root was inflated from dialog_share.
        if (!"layout/dialog_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogShareBinding(bindingComponent, view);
    }

}
