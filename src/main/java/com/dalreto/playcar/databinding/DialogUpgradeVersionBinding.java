/*
 * Binds the upgrade dialog layout to an UpgradeVersionDialog. The dialog's content text, progress
 * value, downloading state and must flag set the text, the progress bar and which buttons are
 * visible, and the two buttons call back into the dialog. setDialog marks the whole dialog dirty.
 * executeBindings then reads each of the four observables off the dialog, re-registers a listener
 * on each under local ids 0 to 3, and applies their values. When one observable later changes,
 * onFieldChange sets only its bit, so the next pass rereads and reapplies just that value.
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

public class DialogUpgradeVersionBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView tvContent;
    @NonNull
    private final android.widget.ProgressBar progressBar;
    @NonNull
    private final android.widget.TextView tvUpgrade;
    @NonNull
    private final android.widget.TextView tvCancel;
    // variables
    @Nullable
    private com.dalreto.playcar.business.common.upgrade.UpgradeVersionDialog mDialog;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogUpgradeVersionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four local observable slots, one for each registration id 0 to 3 used in
        // executeBindings.
        super(bindingComponent, root, 4);
        // Five slots, all filled from tagged views of the layout; none are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvContent.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.tvUpgrade = (android.widget.TextView) bindings[3];
        this.tvUpgrade.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[4];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Each wrapper carries a source id, 1 for the upgrade button and 2 for the cancel button,
        // and forwards clicks to _internalCallbackOnClick.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is the invalidate bit and is part of every mask, so the next pass rereads all
            // four observables and also attaches the click listeners.
            mDirtyFlags = 0x20L;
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
            setDialog((com.dalreto.playcar.business.common.upgrade.UpgradeVersionDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDialog(@Nullable com.dalreto.playcar.business.common.upgrade.UpgradeVersionDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x10 marks the dialog reference itself and appears in every mask from 0x31 to 0x38.
            // A new dialog therefore rereads all four observables and moves each registration to
            // the new dialog's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.common.upgrade.UpgradeVersionDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is content, 1 must, 2 progress and
        // 3 inDowning. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDialogMust((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDialogProgress((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDialogInDowning((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogContent(android.databinding.ObservableField<java.lang.String> DialogContent, int fieldId) {
        // fieldId 0 is what a plain set() on an observable value reports. Only then is the
        // matching bit set and true returned, which makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogMust(android.databinding.ObservableBoolean DialogMust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogProgress(android.databinding.ObservableInt DialogProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogInDowning(android.databinding.ObservableBoolean DialogInDowning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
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
        com.dalreto.playcar.business.common.upgrade.UpgradeVersionDialog dialog = mDialog;
        // Locals start at defaults. With no dialog, or a null observable, the text is null,
        // progress is 0 and both booleans are false, so the cancel and upgrade buttons show and
        // the progress bar is hidden.
        android.databinding.ObservableField<java.lang.String> dialogContent = null;
        java.lang.String dialogContentGet = null;
        android.databinding.ObservableBoolean dialogMust = null;
        boolean dialogMustGet = false;
        android.databinding.ObservableInt dialogProgress = null;
        int dialogProgressGet = 0;
        android.databinding.ObservableBoolean dialogInDowning = null;
        boolean dialogInDowningGet = false;

        // 0x31 is the content bit 0x1 plus the dialog bit 0x10 plus the invalidate bit 0x20.
        // Example: if only progress changes, dirtyFlags is 0x4, so this test fails and the content
        // is neither reread nor reset.
        if ((dirtyFlags & 0x31L) != 0) {
            if (dialog != null) {
                dialogContent = dialog.content;
            }
            // Registration runs even when dialogContent is null, which drops the listener left on
            // an earlier dialog's field.
            updateRegistration(0, dialogContent);
            if (dialogContent != null) {
                dialogContentGet = dialogContent.get();
            }
        }

        if ((dirtyFlags & 0x32L) != 0) {
            if (dialog != null) {
                dialogMust = dialog.must;
            }
            updateRegistration(1, dialogMust);
            if (dialogMust != null) {
                dialogMustGet = dialogMust.get();
            }
        }

        if ((dirtyFlags & 0x34L) != 0) {
            if (dialog != null) {
                dialogProgress = dialog.progress;
            }
            updateRegistration(2, dialogProgress);
            if (dialogProgress != null) {
                dialogProgressGet = dialogProgress.get();
            }
        }

        if ((dirtyFlags & 0x38L) != 0) {
            if (dialog != null) {
                dialogInDowning = dialog.inDowning;
            }
            updateRegistration(3, dialogInDowning);
            if (dialogInDowning != null) {
                dialogInDowningGet = dialogInDowning.get();
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The text binding adapter skips setText when the text has not changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dialogContentGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.progressBar.setProgress(dialogProgressGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The progress bar and the upgrade button use the same inDowning value in opposite
            // ways, so exactly one of them is visible after this pass.
            this.progressBar.setVisibility((dialogInDowningGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            this.tvUpgrade.setVisibility((!dialogInDowningGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Cancel is hidden when must is true; when must is false, or was never read, it shows.
            this.tvCancel.setVisibility((!dialogMustGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listeners depend on no variable, so they are attached only on an invalidate
            // pass: at construction or after invalidateAll.
            this.tvUpgrade.setOnClickListener(mCallback1);
            this.tvCancel.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // mDialog is read at click time, so with no dialog set the click does nothing.
                com.dalreto.playcar.business.common.upgrade.UpgradeVersionDialog dialog = mDialog;
                if (dialog != null) {
                    // Source id 1 belongs to the upgrade button.
                    dialog.toUpgrade();
                }
                break;
            }
            case 2: {
                com.dalreto.playcar.business.common.upgrade.UpgradeVersionDialog dialog = mDialog;
                if (dialog != null) {
                    // Source id 2 belongs to the cancel button.
                    dialog.dismiss();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogUpgradeVersionBinding>inflate(inflater, R.layout.dialog_upgrade_version, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpgradeVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.dialog_upgrade_version, null, false), bindingComponent);
    }
    @NonNull
    public static DialogUpgradeVersionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpgradeVersionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag.
        if (!"layout/dialog_upgrade_version_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogUpgradeVersionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): dialog.content
        flag 1 (0x2L): dialog.must
        flag 2 (0x4L): dialog.progress
        flag 3 (0x8L): dialog.inDowning
        flag 4 (0x10L): dialog
        flag 5 (0x20L): null
    flag mapping end*/
}
