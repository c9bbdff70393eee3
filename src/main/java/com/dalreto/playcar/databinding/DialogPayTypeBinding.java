/*
 * Binds a PayTypeDialog variable to the dialog_pay_type layout: its observable payType, payInfo,
 * money and balanceStr fields drive three selectable icons, an info text and its visibility, a
 * formatted amount, and a balance text. Each field has its own dirty bit (0x1, 0x2, 0x4, 0x8),
 * setDialog sets 0x10 and invalidateAll sets 0x20, and executeBindings re-reads only the fields
 * whose own bit or one of the two shared bits is set. Five click listeners are created once in the
 * constructor and attached on the full pass; each sends its view's clicks to a dialog call that
 * closes, picks BALANCE, WE_CHAT or ALI_PAY, or pays.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.widget.PayTypeDialog;

public class DialogPayTypeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // variables
    @Nullable
    private PayTypeDialog mDialog;

    /**
     * Bits are 0x1 payType, 0x2 payInfo, 0x4 money, 0x8 balanceStr, 0x10 new dialog and 0x20 full
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The source ids given to these listeners in the constructor select the case in
     * _internalCallbackOnClick: 1 close, 2 BALANCE, 3 WE_CHAT, 4 ALI_PAY, 5 pay.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback174; // com.dalreto.playcar.widget.PayTypeDialog
    @Nullable
    private final android.view.View.OnClickListener mCallback175; // com.dalreto.playcar.widget.PayTypeDialog
    @Nullable
    private final android.view.View.OnClickListener mCallback172; // com.dalreto.playcar.widget.PayTypeDialog
    @Nullable
    private final android.view.View.OnClickListener mCallback173; // com.dalreto.playcar.widget.PayTypeDialog
    @Nullable
    private final android.view.View.OnClickListener mCallback171; // com.dalreto.playcar.widget.PayTypeDialog

    public DialogPayTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots are reserved, with local field ids 0 to 3 used by the
        // updateRegistration calls for payType, payInfo, money and balanceStr.
        super(bindingComponent, root, 4);
        // Twelve slots: the root is at 0 and the bound views are at 1 to 11, each cast below to
        // the type its slot holds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback174 = new OnClickListener(this, 4);
        mCallback175 = new OnClickListener(this, 5);
        mCallback172 = new OnClickListener(this, 2);
        mCallback173 = new OnClickListener(this, 3);
        mCallback171 = new OnClickListener(this, 1);
        // invalidateAll runs after the callbacks exist, so the first pass, flagged 0x20, can
        // attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces a full pass, because every mask tested in executeBindings
                // (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20) includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 58 is the same id setDialog notifies with; any other id returns false.
        if (58 == variableId) {
            setDialog((PayTypeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x10, which the four field masks 0x31, 0x32, 0x34 and 0x38 all include, so every field
     * is re-read from the new dialog and re-registered.
     */
    public void setDialog(@Nullable PayTypeDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public PayTypeDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 payType, 1 payInfo, 2
        // money, 3 balanceStr.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogPayType((ObservableField<Constants.PayType>) object, fieldId);
            case 1 :
                return onChangeDialogPayInfo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDialogMoney((ObservableFloat) object, fieldId);
            case 3 :
                return onChangeDialogBalanceStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogPayType(ObservableField<Constants.PayType> DialogPayType, int fieldId) {
        // Field id 0 is a whole-value change from set(); each handler sets only its own bit, and
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogPayInfo(ObservableField<String> DialogPayInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * For example, a money change sets 0x4, so the next pass runs only the 0x34 branches and
     * rewrites just the amount text.
     */
    private boolean onChangeDialogMoney(ObservableFloat DialogMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDialogBalanceStr(ObservableField<String> DialogBalanceStr, int fieldId) {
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
        // localize variables for thread safety
        // dialog
        com.dalreto.playcar.widget.PayTypeDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog.payType
        android.databinding.ObservableField<com.dalreto.playcar.constant.Constants.PayType> dialogPayType = null;
        // dialog.payType.get()
        com.dalreto.playcar.constant.Constants.PayType dialogPayTypeGet = null;
        // dialogPayTypeGet == Constants.PayType.WE_CHAT
        boolean dialogPayTypeWeChat = false;
        // dialogPayTypeGet == Constants.PayType.BALANCE
        boolean dialogPayTypeBALANCE = false;
        // dialogPayTypeGet == Constants.PayType.ALI_PAY
        boolean dialogPayTypeALI_PAY = false;
        // dialog.payInfo
        android.databinding.ObservableField<java.lang.String> dialogPayInfo = null;
        // dialog.payInfo.get()
        java.lang.String dialogPayInfoGet = null;
        // dialog.payInfo.empty
        boolean dialogPayInfoEmpty = false;
        // dialog.payInfo.empty ? View.GONE : View.VISIBLE
        int dialogPayInfoEmptyMathBooleanTrueBooleanFalse = 0;
        // dialog.money
        android.databinding.ObservableFloat dialogMoney = null;
        // dialog.money.get()
        float dialogMoneyGet = 0f;
        // @string/numberFormat formatted with dialog.money
        java.lang.String mboundView2NumberFormatString = null;
        // dialog.balanceStr
        android.databinding.ObservableField<java.lang.String> dialogBalanceStr = null;
        // dialog.balanceStr.get()
        java.lang.String dialogBalanceStrGet = null;

        // 0x3f is the union of the six input bits; the single null check on the dialog is shared
        // by the four branches below.
        if ((dirtyFlags & 0x3fL) != 0) {

            dialogJavaLangObjectNull = (dialog) != (null);

            // 0x31 means payType changed, a new dialog, or a full pass.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (dialogJavaLangObjectNull) {
                        // read dialog.payType
                        dialogPayType = dialog.payType;
                    }

                    // Registering null when there is no dialog detaches the listener on any
                    // earlier payType field; the other three registrations below work the same
                    // way.
                    updateRegistration(0, dialogPayType);


                    if (dialogPayType != null) {
                        // read dialog.payType.get()
                        dialogPayTypeGet = dialogPayType.get();
                    }


                    // With no dialog, no field or a null value, dialogPayTypeGet is null and all
                    // three flags stay false, so no icon is selected.
                    dialogPayTypeWeChat = (dialogPayTypeGet) == (com.dalreto.playcar.constant.Constants.PayType.WE_CHAT);
                    dialogPayTypeBALANCE = (dialogPayTypeGet) == (com.dalreto.playcar.constant.Constants.PayType.BALANCE);
                    dialogPayTypeALI_PAY = (dialogPayTypeGet) == (com.dalreto.playcar.constant.Constants.PayType.ALI_PAY);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (dialogJavaLangObjectNull) {
                        // read dialog.payInfo
                        dialogPayInfo = dialog.payInfo;
                    }

                    updateRegistration(1, dialogPayInfo);


                    if (dialogPayInfo != null) {
                        // read dialog.payInfo.get()
                        dialogPayInfoGet = dialogPayInfo.get();
                    }


                    // TextUtils.isEmpty treats null and "" alike, so a missing dialog or field
                    // also hides the info text.
                    dialogPayInfoEmpty = TextUtils.isEmpty(dialogPayInfoGet);
                if((dirtyFlags & 0x32L) != 0) {
                    if(dialogPayInfoEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // For example, payInfo "" gives GONE, and any non-empty text gives VISIBLE.
                    dialogPayInfoEmptyMathBooleanTrueBooleanFalse = ((dialogPayInfoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (dialogJavaLangObjectNull) {
                        // read dialog.money
                        dialogMoney = dialog.money;
                    }

                    updateRegistration(2, dialogMoney);


                    // With no dialog or field, the amount stays 0f and is formatted from 0.
                    if (dialogMoney != null) {
                        // read dialog.money.get()
                        dialogMoneyGet = dialogMoney.get();
                    }


                    // The float is passed as the single format argument of the numberFormat string
                    // resource.
                    mboundView2NumberFormatString = mboundView2.getResources().getString(R.string.numberFormat, dialogMoneyGet);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (dialogJavaLangObjectNull) {
                        // read dialog.balanceStr
                        dialogBalanceStr = dialog.balanceStr;
                    }

                    updateRegistration(3, dialogBalanceStr);


                    // A missing dialog or field leaves the balance text null.
                    if (dialogBalanceStr != null) {
                        // read dialog.balanceStr.get()
                        dialogBalanceStrGet = dialogBalanceStr.get();
                    }
            }
        }
        // Listeners are attached only on the full pass; each reads mDialog when clicked, so a
        // later setDialog needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback171);
            this.mboundView11.setOnClickListener(mCallback175);
            this.mboundView4.setOnClickListener(mCallback172);
            this.mboundView7.setOnClickListener(mCallback173);
            this.mboundView9.setOnClickListener(mCallback174);
        }
        // Icon mboundView10 shows ALI_PAY, mboundView6 shows BALANCE and mboundView8 shows WE_CHAT
        // through the selected state.
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView10.setSelected(dialogPayTypeALI_PAY);
            this.mboundView6.setSelected(dialogPayTypeBALANCE);
            this.mboundView8.setSelected(dialogPayTypeWeChat);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, mboundView2NumberFormatString);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, dialogPayInfoGet);
            // Visibility is updated in the same branch as the text, so both always reflect the
            // same read of payInfo.
            this.mboundView3.setVisibility(dialogPayInfoEmptyMathBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, dialogBalanceStrGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The ids come from the constructor: 1 is mboundView1, 2 mboundView4, 3 mboundView7, 4
        // mboundView9 and 5 mboundView11.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // dialog
                com.dalreto.playcar.widget.PayTypeDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                // Each case reads mDialog when the click happens and does nothing if no dialog is
                // set.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.payTypeChange(Constants.PayType.ALI_PAY);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // dialog
                com.dalreto.playcar.widget.PayTypeDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.toPay();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                com.dalreto.playcar.widget.PayTypeDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.payTypeChange(Constants.PayType.BALANCE);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                com.dalreto.playcar.widget.PayTypeDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.payTypeChange(Constants.PayType.WE_CHAT);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // dialog
                com.dalreto.playcar.widget.PayTypeDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.closeClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class from the layout id and attaches the
        // result to root only when attachToRoot is true.
        return (DialogPayTypeBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_pay_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout params are not resolved against any container.
        return bind(inflater.inflate(R.layout.dialog_pay_type, null, false), bindingComponent);
    }

    @NonNull
    public static DialogPayTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogPayTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and throws.
        if (!"layout/dialog_pay_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPayTypeBinding(bindingComponent, view);
    }
}
