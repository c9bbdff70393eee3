/*
 * Binds the wallet withdraw password dialog, placing two string variables, money and poundage,
 * directly into mboundView1 and mboundView2. Each setter stores its value, sets its bit (0x1 or
 * 0x2) and requests a rebind, while invalidateAll sets 0x4. executeBindings takes and clears the
 * bits under the lock and rewrites only the text views whose bit, or 0x4, is set. The close image
 * and the password input are exposed as public fields located by id, without bound values.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.PasswordInputView;

public class DialogWalletWithdrawPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_close, 3);
        sViewsWithIds.put(R.id.passInput, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final PasswordInputView passInput;
    @NonNull
    public final ImageView tvClose;
    // variables
    @Nullable
    private String mMoney;
    @Nullable
    private String mPoundage;
    /**
     * Bit 0x1 is money, 0x2 is poundage and 0x4 is a full refresh. The initial -1 is replaced by
     * 0x4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;

    public DialogWalletWithdrawPasswordBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills five slots: the root frame at 0, the two bound texts at 1 and 2, and the id-only
        // views at 3 and 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passInput = (PasswordInputView) bindings[4];
        this.tvClose = (ImageView) bindings[3];
        setRootTag(root);
        // Marks both texts dirty so they are written on the first pass, even as null.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (169 == variableId) {
            setMoney((String) variable);
        }
        else if (220 == variableId) {
            setPoundage((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store, then set the bit under the lock, then notify and request a rebind; a second call
     * before the pass only replaces the stored value.
     */
    public void setMoney(@Nullable String Money) {
        this.mMoney = Money;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Nullable
    public String getMoney() {
        return mMoney;
    }
    /**
     * Same pattern as setMoney, using bit 0x2 and id 220.
     */
    public void setPoundage(@Nullable String Poundage) {
        this.mPoundage = Poundage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(220);
        super.requestRebind();
    }
    @Nullable
    public String getPoundage() {
        return mPoundage;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String money = mMoney;
        final String poundage = mPoundage;
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Money is shown as given, with no resource formatting, unlike the recharge success
            // dialog.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, money);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, poundage);
        }
    }

    @NonNull
    public static DialogWalletWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWalletWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogWalletWithdrawPasswordBinding>inflate(inflater, R.layout.dialog_wallet_withdraw_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogWalletWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWalletWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_wallet_withdraw_password, null, false), bindingComponent);
    }
    @NonNull
    public static DialogWalletWithdrawPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWalletWithdrawPasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; any other view fails at once with a
        // RuntimeException that shows the tag found.
        if (!"layout/dialog_wallet_withdraw_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWalletWithdrawPasswordBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
