/*
 * Binds one wallet-detail row to a More bean and a click listener. Each setter stores its
 * variable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those
 * flags and writes only the affected values to the two text views. The bean's isClick value picks
 * the subtitle colour and also decides whether the listener can fire on that subtitle. The static
 * inflate and bind helpers create an instance from the item_wallet_detail layout, and bind throws
 * if the view's tag is not that layout's tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class ItemWalletDetailBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView imgTip;
    @NonNull
    public final TextView itemDetail;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private android.view.View.OnClickListener mToDetail;
    @Nullable
    private com.dalreto.playcar.business.mine.wallet.log.WalletDetailActivity.More mBean;
    /**
     * Bit 0x1 marks toDetail as changed, 0x2 marks bean as changed, and 0x4 is a full refresh. The
     * field starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemWalletDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects the three tagged views into an array indexed by binding slot: 0 is the root, 1
        // is imgTip, 2 is itemDetail.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgTip = (TextView) bindings[1];
        this.imgTip.setTag(null);
        this.itemDetail = (TextView) bindings[2];
        this.itemDetail.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views show the initial null variables until setters
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 instead of OR-ing it in, because 0x4 alone passes both masks tested in
            // executeBindings (0x4 & 0x6 and 0x4 & 0x7 are nonzero).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any bit survives from the last executeBindings, which clears the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a generic variable id to its typed setter. An id this layout does not use returns
        // false, and an argument of the wrong type throws ClassCastException at the cast.
        if (293 == variableId) {
            setToDetail((android.view.View.OnClickListener) variable);
        } else if (21 == variableId) {
            setBean((com.dalreto.playcar.business.mine.wallet.log.WalletDetailActivity.More) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToDetail(@Nullable android.view.View.OnClickListener ToDetail) {
        this.mToDetail = ToDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that this variable's id changed, then schedules the pass
        // that applies the 0x1 bit.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getToDetail() {
        return mToDetail;
    }

    public void setBean(@Nullable com.dalreto.playcar.business.mine.wallet.log.WalletDetailActivity.More Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.playcar.business.mine.wallet.log.WalletDetailActivity.More getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves zero local fields, so no observable is ever registered and no
        // field change can mark this row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener toDetail = mToDetail;
        com.dalreto.playcar.business.mine.wallet.log.WalletDetailActivity.More bean = mBean;

        java.lang.String beanSub_title = null;
        java.lang.String beanTitle = null;
        boolean beanIsClick = false;
        int beanIsClickInt16ColorBlackNewInt0ColorColorBlue = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // Title and subtitle are read only when the bean bit or the full-refresh bit is
                // set. A listener-only change (0x1) leaves both null and skips the text update
                // below.
                if ((dirtyFlags & 0x6L) != 0 && bean != null) {
                    // read bean.sub_title
                    beanSub_title = bean.getSub_title();
                    // read bean.title
                    beanTitle = bean.getTitle();
                }


                // isClick is read for any dirty bit, because the click binding at the end needs it
                // even on a listener-only change. A null bean gives false.
                if (bean != null) {
                    // read bean.isClick
                    beanIsClick = bean.isClick();
                }
            // isClick true resolves itemDetail's colour to color_blue, and false or a null bean
            // resolves it to text_black_new, both read from itemDetail's resources.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanIsClick) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }

                // read bean.isClick ? @color/color_blue : @color/text_black_new
                beanIsClickInt16ColorBlackNewInt0ColorColorBlue = ((beanIsClick) ? (getColorFromResource(itemDetail, R.color.color_blue)) : (getColorFromResource(itemDetail, R.color.text_black_new)));
            }
        }
        // Worked case: with flags 0x1, 0x1 & 0x6 is 0, so the texts and colour stay as they were
        // and only the click binding below runs.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.imgTip, beanTitle);
            TextViewBindingAdapter.setText(this.itemDetail, beanSub_title);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.itemDetail, beanIsClickInt16ColorBlackNewInt0ColorColorBlue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Attaches toDetail to itemDetail and sets the view's clickable state to beanIsClick.
            // A row whose bean is not clickable stays unclickable even when a listener is
            // supplied.
            ViewBindingAdapter.setOnClick(this.itemDetail, toDetail, beanIsClick);
        }
    }
    @NonNull
    public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it,
        // optionally attaching it to root.
        return (ItemWalletDetailBinding)DataBindingUtil.<ItemWalletDetailBinding>inflate(inflater, R.layout.item_wallet_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout-tag check below
        // applies.
        return bind(inflater.inflate(R.layout.item_wallet_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWalletDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWalletDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must equal this layout's marker. A view inflated from any other
        // layout, or one with a null tag, throws.
        if (!"layout/item_wallet_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWalletDetailBinding(bindingComponent, view);
    }
}
