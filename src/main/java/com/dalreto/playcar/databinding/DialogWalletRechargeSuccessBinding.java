/*
 * Binds the wallet recharge success dialog, whose single variable, money, is formatted into
 * mboundView1 through the string resource string_money. setMoney sets bit 0x1 and requests a
 * rebind, while invalidateAll uses bit 0x2. executeBindings takes both bits under the lock and
 * rewrites the text when either is set. tvSure is exposed as a public field and receives no bound
 * value here.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class DialogWalletRechargeSuccessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_sure, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final TextView tvSure;
    // variables
    @Nullable
    private String mMoney;
    /**
     * Bit 0x1 marks money as changed and bit 0x2 a full refresh. The initial -1 is replaced by 0x2
     * in the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public DialogWalletRechargeSuccessBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills three slots: the root layout at 0, the money text at 1, and tvSure at 2 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSure = (TextView) bindings[2];
        // Stores this binding on the root view, then marks everything dirty so the text is
        // formatted on the first pass.
        setRootTag(root);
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
        if (169 == variableId) {
            setMoney((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Repeated calls before the next pass set the same bit, so only the latest value is formatted.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final String money = mMoney;
        java.lang.String androidRStringStringMoneyMoney = null;
        // The mask 0x3 covers both the money bit and the full-refresh bit, so either one rebuilds
        // the text.
        if ((dirtyFlags & 0x3L) != 0) {
            // getString with an argument formats it into the resource's placeholder. A null money
            // is still formatted, as the text "null", because String.format prints a null argument
            // that way.
            androidRStringStringMoneyMoney = mboundView1.getResources().getString(R.string.string_money, money);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The formatted string is set only when it was rebuilt above; otherwise the earlier
            // text stays untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidRStringStringMoneyMoney);
        }
    }

    @NonNull
    public static DialogWalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogWalletRechargeSuccessBinding>inflate(inflater, R.layout.dialog_wallet_recharge_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogWalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWalletRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_wallet_recharge_success, null, false), bindingComponent);
    }
    @NonNull
    public static DialogWalletRechargeSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogWalletRechargeSuccessBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, throwing a RuntimeException
        // that shows the tag found.
        if (!"layout/dialog_wallet_recharge_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogWalletRechargeSuccessBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
