/*
 * Binds a dialog layout holding an EditText, a close image and two send text views to a
 * RedInputDialog and two click listeners. Setters and field callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later reads and clears those bits and updates just the
 * views whose bits are set. The EditText is bound both ways: the data's money field fills the
 * text, and edits flow back through etRedandroidTextAttrChanged into that same field. The static
 * inflate and bind methods all end in the constructor, which maps the five views and schedules the
 * first full bind.
 */
package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class DialogRedPkBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // Writes the edited text back into inputDialog.money
    private android.databinding.InverseBindingListener etRedandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String, which becomes the new value of
            // data.money.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(DialogRedPkBinding.this.etRed);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.money != null
            boolean dataMoneyJavaLangObjectNull = false;
            // data
            com.dalreto.playcar.widget.RedInputDialog data = mInputDialog;
            // data.money
            android.databinding.ObservableField<java.lang.String> dataMoney = null;

            // Each link in data.money is null-checked, so an edit made before an input dialog is
            // set, or while its money field is null, is dropped silently.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                dataMoney = data.money;

                dataMoneyJavaLangObjectNull = (dataMoney) != (null);
                if (dataMoneyJavaLangObjectNull) {
                    // Setting the observed field triggers its registered callback, which reaches
                    // onChangeInputDialogMoney, sets bit 0x1 and requests another rebind.
                    dataMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public final android.widget.EditText etRed;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private android.view.View.OnClickListener mCloseOnClick;
    @Nullable
    private com.dalreto.playcar.widget.RedInputDialog mInputDialog;
    @Nullable
    private android.view.View.OnClickListener mSendOnClick;

    /**
     * Starting at all bits set makes every mask test pass until the constructor's invalidateAll
     * replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public DialogRedPkBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot; slot 0 holds the input dialog's
        // money field.
        super(bindingComponent, root, 1);
        // Collects the five tagged views at indexes 0 to 4; no view is looked up by id alone, so
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etRed = (android.widget.EditText) bindings[2];
        this.etRed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the root so the binding can be found from it again.
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first executeBindings pass, so views are
        // filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 means full refresh; every mask in executeBindings includes it, so all views
                // are set again, and the text watcher is attached only under this bit.
                mDirtyFlags = 0x10L;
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
        // Routes the variable to its setter by id; an unknown id changes nothing and returns
        // false.
        if (41 == variableId) {
            setCloseOnClick((android.view.View.OnClickListener) variable);
        }
        else if (253 == variableId) {
            setSendOnClick((android.view.View.OnClickListener) variable);
        }
        else if (118 == variableId) {
            setInputDialog((com.dalreto.playcar.widget.RedInputDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCloseOnClick(@Nullable android.view.View.OnClickListener CloseOnClick) {
        this.mCloseOnClick = CloseOnClick;
        synchronized(this) {
            // Each setter follows the same order: store the value, mark its own bit (0x2 close,
            // 0x4 send, 0x8 input dialog), notify observers of this binding, then request a
            // rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getCloseOnClick() {
        return mCloseOnClick;
    }
    public void setSendOnClick(@Nullable android.view.View.OnClickListener SendOnClick) {
        this.mSendOnClick = SendOnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getSendOnClick() {
        return mSendOnClick;
    }
    public void setInputDialog(@Nullable com.dalreto.playcar.widget.RedInputDialog InputDialog) {
        // The money field is not observed here; executeBindings registers it when it sees bit 0x8.
        this.mInputDialog = InputDialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.widget.RedInputDialog getInputDialog() {
        return mInputDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInputDialogMoney((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInputDialogMoney(android.databinding.ObservableField<java.lang.String> InputDialogMoney, int fieldId) {
        // Only fieldId 0 marks the text as dirty; other ids are ignored and false is returned.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.money.get()
        java.lang.String dataMoneyGet = null;
        android.view.View.OnClickListener closeOnClick = mCloseOnClick;
        android.view.View.OnClickListener sendOnClick = mSendOnClick;
        // data.money
        android.databinding.ObservableField<java.lang.String> dataMoney = null;
        com.dalreto.playcar.widget.RedInputDialog inputDialog = mInputDialog;

        // 0x19 is 0x1 (money changed), 0x8 (new input dialog) and 0x10 (full refresh); for
        // example, setting only a new dialog gives 0x8 & 0x19 = 0x8, so the field is read again.
        if ((dirtyFlags & 0x19L) != 0) {
            if (inputDialog != null) {
                dataMoney = inputDialog.money;
            }
            // Moves slot 0's listener to the current money field, or drops it when the dialog or
            // its field is null.
            updateRegistration(0, dataMoney);

            if (dataMoney != null) {
                dataMoneyGet = dataMoney.get();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no dialog or a null money field, the text is set to null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etRed, dataMoneyGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installs only the after-change listener that writes edits back to the data; it is
            // re-attached only on a full refresh.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRed, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etRedandroidTextAttrChanged);
        }
        // 0x12 is the close bit plus full refresh, and 0x14 below is the send bit plus full
        // refresh, so a null listener is applied as well.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView1.setOnClickListener(closeOnClick);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both text views share the single send listener.
            this.mboundView3.setOnClickListener(sendOnClick);
            this.mboundView4.setOnClickListener(sendOnClick);
        }
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @return The new instance.
     */
    @NonNull
    public static DialogRedPkBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls back to the default binding component, which may be null.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root It is optional; Otherwise it will be used as the parent to inflate only the View.
     * @return The new instance.
     */
    @NonNull
    public static DialogRedPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogRedPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds, so the tag check in bind
        // still applies.
        return bind(inflater.inflate(R.layout.dialog_red_pk, null, false), bindingComponent);
    }
    /**
     * @param inflater The LayoutInflater used to inflate the View.
     * @param root It is optional; Otherwise it will be used as the parent to inflate only the View.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogRedPkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root and attachToRoot arguments are passed on unchanged.
        return android.databinding.DataBindingUtil.<DialogRedPkBinding>inflate(inflater, R.layout.dialog_red_pk, root, attachToRoot, bindingComponent);
    }
    /**
     * @param view The root view of the inflated layout; it will also be the root of the data binding; must have data binding tag.
     * @return The new instance.
     */
    @NonNull
    public static DialogRedPkBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * @param view The root view of the inflated layout; it will also be the root of the data binding; must have data binding tag.
     * @param bindingComponent The DataBindingComponent to use.
     * @return The new instance.
     */
    @NonNull
    public static DialogRedPkBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; any other root view causes a
        // RuntimeException rather than a binding with wrongly cast views.
        if (!"layout/dialog_red_pk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRedPkBinding(bindingComponent, view);
    }

}
