/*
 * Binds a wallet system notice item layout to a SystemNoticeBean. The notice's time and context
 * strings and eight strings from its Wallet object fill ten text views, and the money value is
 * first formatted through a string resource. The dirty-flag cycle matches the face-auth item: the
 * constructor maps the views and calls invalidateAll, while setNotice or a bean change sets bit
 * 0x1. executeBindings takes and clears the flags under the instance lock before it writes the
 * views. Instances come from the static inflate and bind methods, which check the root view's tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SystemNoticeBean;

public class ItemImSystemNoticeWalletBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 19 hold views found only by id; slots 0 to 10 hold the root and the ten text
     * views that receive values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v_base, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.v_line_2, 14);
        sViewsWithIds.put(R.id.v_toDetail, 15);
        sViewsWithIds.put(R.id.v_bottom, 16);
        sViewsWithIds.put(R.id.guideline2, 17);
        sViewsWithIds.put(R.id.guideline3, 18);
        sViewsWithIds.put(R.id.barrier, 19);
    }

    // views
    @NonNull
    public final android.support.constraint.Barrier barrier;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.support.constraint.Guideline guideline3;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final View vBase;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine2;
    @NonNull
    public final TextView vToDetail;
    // variables
    @Nullable
    private SystemNoticeBean mNotice;

    // runtime flag
    private long mDirtyFlags = -1L;

    public ItemImSystemNoticeWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, slot 0, which setNotice uses for the bean.
        super(bindingComponent, root, 1);
        // 20 slots: 0 is the root, 1 to 10 are the bound text views, and 11 to 19 come from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.barrier = (android.support.constraint.Barrier) bindings[19];
        this.guideline2 = (android.support.constraint.Guideline) bindings[17];
        this.guideline3 = (android.support.constraint.Guideline) bindings[18];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView6 and mboundView8 have no public field; executeBindings writes the wallet's
        // way name and time2 into them.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.text1 = (android.widget.TextView) bindings[5];
        this.text1.setTag(null);
        this.text2 = (android.widget.TextView) bindings[7];
        this.text2.setTag(null);
        this.text3 = (android.widget.TextView) bindings[3];
        this.text3.setTag(null);
        this.text4 = (android.widget.TextView) bindings[9];
        this.text4.setTag(null);
        this.tvDes = (TextView) bindings[2];
        this.tvDes.setTag(null);
        this.tvMoney = (TextView) bindings[4];
        this.tvMoney.setTag(null);
        this.tvReason = (TextView) bindings[10];
        this.tvReason.setTag(null);
        this.tvTime = (TextView) bindings[1];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[12];
        this.vBase = (View) bindings[11];
        this.vBottom = (View) bindings[16];
        this.vLine = (View) bindings[13];
        this.vLine2 = (View) bindings[14];
        // vToDetail is only located by id here and receives no value from executeBindings, unlike
        // the face-auth item, which writes its detail string into it.
        this.vToDetail = (TextView) bindings[15];
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings pass writes all ten text views even when no
        // notice is set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of ORing it in; a pending 0x1 is lost, but
     * executeBindings reacts to either bit the same way.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag, including the starting -1, counts as a pending rebind.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 186 and hands it to setNotice; other ids return false. A
     * non-SystemNoticeBean value fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (186 == variableId) {
            setNotice((SystemNoticeBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotice(@Nullable SystemNoticeBean Notice) {
        // Registering in slot 0 routes the bean's change notifications to onFieldChange; a null
        // argument drops the old registration.
        updateRegistration(0, Notice);
        this.mNotice = Notice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        // The rebind is requested only after bit 0x1 is set, so the scheduled pass picks it up.
        super.requestRebind();
    }

    @Nullable
    public SystemNoticeBean getNotice() {
        return mNotice;
    }

    /**
     * Slot 0 is the only observed slot; other slots return false and trigger nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNotice((SystemNoticeBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNotice(SystemNoticeBean object, int fieldId) {
        // Only fieldId 0 dirties the item; other field ids return false, and the views keep their
        // current text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy-and-clear under the lock keeps flags that other threads set during this pass
        // for the next pass. Example: mDirtyFlags 0x1 after a bean change becomes dirtyFlags 0x1,
        // and mDirtyFlags drops to 0.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noticeShowTimeFormat = null;
        com.dalreto.playcar.bean.SystemNoticeBean notice = mNotice;
        java.lang.String stringFormat = null;
        com.dalreto.playcar.bean.SystemNoticeBean.Wallet noticeWallet = null;
        java.lang.String walletThirdContent = null;
        java.lang.String walletThirdDes = null;
        java.lang.String walletWayName = null;
        java.lang.String walletTime2 = null;
        java.lang.String noticeContextString = null;
        java.lang.String walletSecondDes = null;
        java.lang.String walletWallet_money = null;
        java.lang.String walletFirstDes = null;
        java.lang.String walletMoneyType = null;

        // The mask 0x3 is true for a notice change, for invalidateAll, or for both.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null notice, noticeWallet also stays null, so every wallet string stays
                // null and only the money format below still runs.
                if (notice != null) {
                    // read notice.showTimeFormat
                    noticeShowTimeFormat = notice.getShowTimeFormat();
                    // read notice.wallet
                    noticeWallet = notice.getWallet();
                    // read notice.contextString
                    noticeContextString = notice.getContextString();
                }


                // Wallet strings are read only when a wallet is present; with a null wallet all
                // eight stay null, while the time and context strings from the notice are still
                // set.
                if (noticeWallet != null) {
                    // read notice.wallet.thirdContent
                    walletThirdContent = noticeWallet.getThirdContent();
                    // read notice.wallet.thirdDes
                    walletThirdDes = noticeWallet.getThirdDes();
                    // read notice.wallet.wayName
                    walletWayName = noticeWallet.getWayName();
                    // read notice.wallet.time2
                    walletTime2 = noticeWallet.getTime2();
                    // read notice.wallet.secondDes
                    walletSecondDes = noticeWallet.getSecondDes();
                    // read notice.wallet.wallet_money
                    walletWallet_money = noticeWallet.getWallet_money();
                    // read notice.wallet.firstDes
                    walletFirstDes = noticeWallet.getFirstDes();
                    // read notice.wallet.moneyType
                    walletMoneyType = noticeWallet.getMoneyType();
                }
                // format the wallet money with the string_red_money resource
                stringFormat = this.tvMoney.getResources().getString(R.string.string_red_money, walletWallet_money);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All ten text views are written in the same pass, so a notice without a wallet writes
            // null into the eight wallet-backed views.
            TextViewBindingAdapter.setText(this.mboundView6, walletWayName);
            TextViewBindingAdapter.setText(this.mboundView8, walletTime2);
            TextViewBindingAdapter.setText(this.text1, walletFirstDes);
            TextViewBindingAdapter.setText(this.text2, walletSecondDes);
            TextViewBindingAdapter.setText(this.text3, walletMoneyType);
            TextViewBindingAdapter.setText(this.text4, walletThirdDes);
            TextViewBindingAdapter.setText(this.tvDes, noticeContextString);
            // stringFormat was built from the string_red_money resource through tvMoney's
            // resources, with walletWallet_money as its only format argument, and that call runs
            // even when the wallet or notice is null.
            TextViewBindingAdapter.setText(this.tvMoney, stringFormat);
            TextViewBindingAdapter.setText(this.tvReason, walletThirdContent);
            TextViewBindingAdapter.setText(this.tvTime, noticeShowTimeFormat);
        }
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ItemImSystemNoticeWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSystemNoticeWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemImSystemNoticeWalletBinding>inflate(inflater, R.layout.item_im_system_notice_wallet, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImSystemNoticeWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSystemNoticeWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes the result through bind, so the tag
        // check still runs.
        return bind(inflater.inflate(R.layout.item_im_system_notice_wallet, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImSystemNoticeWalletBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImSystemNoticeWalletBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's expected tag string is accepted; any other tag, or
        // none, throws RuntimeException.
        if (!"layout/item_im_system_notice_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImSystemNoticeWalletBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
