/*
 * Fills one wallet-log row with an icon, title, amount and formatted time taken from a
 * WalletLogBean. The bean is registered as an observable at local field 0. A whole-object change
 * reported by the bean therefore dirties the row just as calling setWalletBean does.
 * executeBindings drains mDirtyFlags, reads all four bean values together and writes them to their
 * views. tvCharge is reachable only as a view and gets no value here, and bind rejects any view
 * not tagged for item_wallet_log.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ItemWalletLogBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tvCharge has an id but no bound value, so it is found by id and placed in slot 5 of the
        // bindings array.
        sViewsWithIds.put(R.id.tv_charge, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView tvCharge;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvTitle;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.WalletLogBean mWalletBean;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemWalletLogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one local field slot, and updateRegistration(0, ...) uses that slot for
        // the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // This view gets no setTag(null) because it is located through sViewsWithIds, not through
        // a binding tag.
        this.tvCharge = (android.widget.TextView) bindings[5];
        this.tvMoney = (android.widget.TextView) bindings[3];
        this.tvMoney.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the row starts blank with a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so a full refresh rewrites all four views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 316 is the id that setWalletBean itself announces through notifyPropertyChanged. Any
        // other id is reported back as not set.
        if (316 == variableId) {
            setWalletBean((com.dalreto.playcar.bean.WalletLogBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWalletBean(@Nullable com.dalreto.playcar.bean.WalletLogBean WalletBean) {
        // Moves the field-0 listener to the new bean, dropping it from the previous bean, before
        // the bean is stored. Passing null only removes the old listener.
        updateRegistration(0, WalletBean);
        this.mWalletBean = WalletBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(316);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.playcar.bean.WalletLogBean getWalletBean() {
        return mWalletBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other index falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWalletBean((com.dalreto.playcar.bean.WalletLogBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWalletBean(com.dalreto.playcar.bean.WalletLogBean WalletBean, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            // A change to a single property (a non-zero field id) is ignored. The row refreshes
            // only on a whole-object notification, a new bean or invalidateAll.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.WalletLogBean walletBean = mWalletBean;
        int walletBeanListIcon = 0;
        java.lang.String walletBeanFormatTime = null;
        java.lang.String walletBeanAmount = null;
        java.lang.String walletBeanTitle = null;

        // 0x3 covers both the bean bit and the full-refresh bit, so either one rereads every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves the icon as 0 and all three texts as null, and those values
                // are still written below, blanking the row.
                if (walletBean != null) {
                    // read walletBean.listIcon
                    walletBeanListIcon = walletBean.getListIcon();
                    // read walletBean.formatTime
                    walletBeanFormatTime = walletBean.getFormatTime();
                    // read walletBean.amount
                    walletBeanAmount = walletBean.getAmount();
                    // read walletBean.title
                    walletBeanTitle = walletBean.getTitle();
                }
        }
        // Uses the same mask as the read above, so the values just read are always the ones
        // applied.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the bean's icon resource id to the project's image adapter for the row's
            // image view.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.setImageRes(this.mboundView1, walletBeanListIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, walletBeanFormatTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, walletBeanAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, walletBeanTitle);
        }
    }

    @NonNull
    public static ItemWalletLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWalletLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWalletLogBinding)DataBindingUtil.<ItemWalletLogBinding>inflate(inflater, R.layout.item_wallet_log, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWalletLogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWalletLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_wallet_log, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWalletLogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWalletLogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag, including a null tag, throws instead of being bound.
        if (!"layout/item_wallet_log_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWalletLogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): walletBean
        flag 1 (0x2L): null
    flag mapping end*/
}
