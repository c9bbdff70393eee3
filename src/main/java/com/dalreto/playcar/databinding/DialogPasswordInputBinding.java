/*
 * Binds a PasswordInputDialog variable to the dialog_password_input layout: its password
 * ObservableField drives the text of a PasswordInputView in both directions, and a click on tv2
 * calls dialog.editPassword(). invalidateAll sets bit 0x4, setDialog sets 0x2, and a change
 * reported by the registered password field sets 0x1 through onFieldChange; each change leads to
 * executeBindings, which reads and clears the flags under the lock. Typed text goes back into
 * dialog.password through the inverse listener, and field changes come forward through setText.
 * The text watcher and the click listener are attached only on the full pass flagged by 0x4.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.PasswordInputDialog;
import com.dalreto.playcar.widget.PasswordInputView;

public class DialogPasswordInputBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tv_title and tv1 need id mappings, to slots 3 and 4; passInput and tv2 carry
        // binding tags and take slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv1, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final PasswordInputView passInput;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private PasswordInputDialog mDialog;
    // Inverse Binding Event Handlers
    private InverseBindingListener passInputandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when passInput's text changes, copying the current text into dialog.password.
        @Override
        public void onChange() {
            // Inverse of dialog.password
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passInput);
            // localize variables for thread safety
            // dialog
            com.dalreto.playcar.widget.PasswordInputDialog dialog = mDialog;
            // dialog != null
            boolean dialogJavaLangObjectNull = false;
            // dialog.password
            android.databinding.ObservableField<java.lang.String> dialogPassword = null;



            // A null dialog or a null password field drops the edit instead of throwing.
            dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {



                dialogPassword = dialog.password;

                if (dialogPassword != null) {
                    // set() notifies the registration made in executeBindings, which marks 0x1 and
                    // schedules a rebind; TextViewBindingAdapter.setText skips text that already
                    // matches, so this round trip does not loop.
                    dialogPassword.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * 0x1 means dialog.password changed, 0x2 means a new dialog, and 0x4 means a full pass; the
     * all-ones start value is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * One shared click listener with source id 1; its clicks come back to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback74; // com.dalreto.playcar.widget.PasswordInputDialog

    public DialogPasswordInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, with local field id 0, which updateRegistration uses
        // for dialog.password.
        super(bindingComponent, root, 1);
        // Five slots: the root is 0, passInput 1, tv2 2, tvTitle 3 and tv1 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passInput = (PasswordInputView) bindings[1];
        this.passInput.setTag(null);
        this.tv1 = (TextView) bindings[4];
        this.tv2 = (TextView) bindings[2];
        this.tv2.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 1);
        // invalidateAll runs last so that the first pass sees every final field assigned,
        // mCallback74 included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the same id setDialog notifies with; any other id returns false so the caller can
        // tell the variable was not taken.
        if (58 == variableId) {
            setDialog((PasswordInputDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2 so the next pass re-reads and re-registers the password field of the new dialog,
     * then notifies property 58 before scheduling the rebind.
     */
    public void setDialog(@Nullable PasswordInputDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public PasswordInputDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the dialog.password registration made in executeBindings; any other
        // id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogPassword(ObservableField<String> DialogPassword, int fieldId) {
        // ObservableField.set reports a whole-value change as field id 0, and other ids are not
        // tracked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // localize variables for thread safety
        // dialog
        com.dalreto.playcar.widget.PasswordInputDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog.password
        android.databinding.ObservableField<java.lang.String> dialogPassword = null;
        // dialog.password.get()
        java.lang.String dialogPasswordGet = null;

        // 0x7 covers all three bits, so any of them re-reads dialog.password.
        if ((dirtyFlags & 0x7L) != 0) {

            dialogJavaLangObjectNull = (dialog) != (null);
            if (dialogJavaLangObjectNull) {


                dialogPassword = dialog.password;
            }

            // When there is no dialog, null is registered, which drops the listener on an earlier
            // password field so that a replaced dialog stops driving this view.
            updateRegistration(0, dialogPassword);


            if (dialogPassword != null) {
                // read dialog.password.get()
                dialogPasswordGet = dialogPassword.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // A missing dialog or field sets the text from null.
            TextViewBindingAdapter.setText(this.passInput, dialogPasswordGet);
        }
        // Only the full pass attaches the watcher and the click listener; a setDialog alone (0x2)
        // leaves the ones already attached in place, since both read mDialog when they fire.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the after-change inverse listener is passed, so each edit feeds back into
            // dialog.password.
            TextViewBindingAdapter.setTextWatcher(this.passInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passInputandroidTextAttrChanged);
            this.tv2.setOnClickListener(mCallback74);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        com.dalreto.playcar.widget.PasswordInputDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId is not checked, because tv2 is the only view given this listener; a click with
        // no dialog set does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {


            dialog.editPassword();
        }
    }

    @NonNull
    public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogPasswordInputBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_password_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPasswordInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_password_input, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPasswordInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPasswordInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and throws.
        if (!"layout/dialog_password_input_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPasswordInputBinding(bindingComponent, view);
    }
}
