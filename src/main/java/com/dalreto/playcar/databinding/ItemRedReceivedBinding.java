/*
 * Binds one RedPacketBean to a received-red-packet list row: the bean's avatar goes to an image
 * view, and its name, formatted time and amount go to three text views. setReceivedBean, or
 * setVariable with id 223, stores the bean, registers it for change notices and sets bit 1 of
 * mDirtyFlags, while invalidateAll sets bit 2. executeBindings later takes and clears those flags
 * under the object lock and, if either bit is set, reads the bean once and pushes every value to
 * the views. The static inflate and bind methods build an instance from the item_red_received
 * layout.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.RedPacketBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

public class ItemRedReceivedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 means the bean was replaced or reported a whole-object change, and bit 2 means a full
     * refresh. executeBindings tests both with the mask 3 and then resets the field to 0, and
     * every read and write of it happens inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private RedPacketBean mReceivedBean;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;

    public void setReceivedBean(@Nullable RedPacketBean receivedBean) {
        // Slot 0 ties the bean to case 0 of onFieldChange and to the single observable slot passed
        // to the super constructor.
        updateRegistration(0, receivedBean);
        this.mReceivedBean = receivedBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners on this binding hear about variable 223, and the views are only updated later
        // in executeBindings, not here.
        notifyPropertyChanged(223);
        super.requestRebind();
    }

    @Nullable
    public RedPacketBean getReceivedBean() {
        return this.mReceivedBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeReceivedBean((RedPacketBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeReceivedBean(RedPacketBean receivedBean, int fieldId) {
        // Only field id 0, a change notice for the whole bean, marks it dirty; notices for single
        // properties return false and leave the views as they are, and returning true lets the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public ItemRedReceivedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots, the one used by updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // mapBindings collects the 5 tagged views of the layout into an array, where index 0 is
        // the root, 1 the icon, 2 the name, 3 the time and 4 the money. Clearing each tag
        // afterwards leaves only the root tag set by setRootTag.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (TextView) bindings[4];
        this.tvMoney.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Starting with flag 2 makes the first executeBindings fill every view even before a bean
        // is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is dropped, but the mask 3 in
            // executeBindings still covers the result.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags together under the lock means a setter call made
            // during binding sets a fresh bit that gets its own later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String tvMoneyAndroidStringRedMoney = null;
        String receivedBeanName = null;
        String receivedBeanFormatTime1 = null;
        String receivedBeanAvatar = null;
        RedPacketBean receivedBean = this.mReceivedBean;
        // With a null bean all four values stay null, yet the money text is still built from
        // string_red_money with a null amount argument.
        if ((dirtyFlags & 3) != 0) {
            String receivedBeanAmount = null;
            if (receivedBean != null) {
                receivedBeanFormatTime1 = receivedBean.getFormatTime(1);
                receivedBeanAvatar = receivedBean.getAvatar();
                receivedBeanAmount = receivedBean.getAmount();
                receivedBeanName = receivedBean.getName();
            }
            tvMoneyAndroidStringRedMoney = this.tvMoney.getResources().getString(R.string.string_red_money, new Object[]{receivedBeanAmount});
        }
        if ((dirtyFlags & 3) != 0) {
            // The avatar URL, which may be null, goes to the image adapter; every other argument
            // is fixed for this row.
            PictureDrawViewAdapter.loadImage(this.ivIcon, receivedBeanAvatar, null, null, true, null, false, null, 0, false, false, 0.0f, false, null);
            TextViewBindingAdapter.setText(this.tvMoney, tvMoneyAndroidStringRedMoney);
            TextViewBindingAdapter.setText(this.tvName, receivedBeanName);
            TextViewBindingAdapter.setText(this.tvTime, receivedBeanFormatTime1);
        }
    }

    @NonNull
    public static ItemRedReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates this binding for the layout and attaches the row to root only
        // when attachToRoot is true.
        return (ItemRedReceivedBinding) DataBindingUtil.inflate(inflater, R.layout.item_red_received, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRedReceivedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedReceivedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no parent layout params apply, and bind then
        // checks the root tag.
        return bind(inflater.inflate(R.layout.item_red_received, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRedReceivedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRedReceivedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag written for this layout identifies it, and any other view, including one
        // with a null tag, gets a RuntimeException.
        if ("layout/item_red_received_0".equals(view.getTag())) {
            return new ItemRedReceivedBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false so callers can tell the variable is not part of this
            // layout; a value of another type fails at the cast.
            case 223:
                setReceivedBean((RedPacketBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
}
