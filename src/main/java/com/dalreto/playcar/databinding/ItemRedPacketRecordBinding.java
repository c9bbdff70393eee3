/*
 * Binds the item_red_packet_record layout to one nullable RedPacketFriendBean, filling the avatar,
 * the update time and the amount with a 元 suffix. tvName and tvType are found by id rather than by
 * tag, exposed as public fields and never written here, so callers set them directly. setRedBean,
 * or setVariable with id 4, sets bit 0x1 and schedules a pass. invalidateAll sets the full-rebind
 * bit 0x2, and executeBindings refreshes the three bound views when either bit is set.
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

public class ItemRedPacketRecordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Registers tv_name and tv_type at binding indices 2 and 5, so mapBindings places them by
        // view id into those slots of the six-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_type, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvType;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.RedPacketFriendBean mRedBean;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The other four views are found by their tags at indices 0, 1, 3 and 4.
     */
    public ItemRedPacketRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        // The view is found by id, so no lookup tag is cleared here; the same holds for tvType
        // below.
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvAmount = (android.widget.TextView) bindings[4];
        this.tvAmount.setTag(null);
        this.tvType = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the full-rebind bit and is tested with the bean bit by every 0x3L mask.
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
        // Id 4 goes to setRedBean; a value of another type fails the cast, and other ids return
        // false.
        if (4 == variableId) {
            setRedBean((com.dalreto.playcar.bean.RedPacketFriendBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null bean is allowed and clears the avatar, time and amount on the next pass.
     */
    public void setRedBean(@Nullable com.dalreto.playcar.bean.RedPacketFriendBean RedBean) {
        this.mRedBean = RedBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.RedPacketFriendBean getRedBean() {
        return mRedBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so all three updates use the same bean.
        com.dalreto.playcar.bean.RedPacketFriendBean RedBean = mRedBean;
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivAvatar, RedBean != null ? RedBean.getAvatar() : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, RedBean != null ? RedBean.getUpDatedAt() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: if getAmount returns 5, the text is 5元; a null bean gives null text rather
            // than a bare suffix.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, RedBean != null ? RedBean.getAmount() + "元" : null);
        }
    }

    @NonNull
    public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRedPacketRecordBinding>inflate(inflater, R.layout.item_red_packet_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRedPacketRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_red_packet_record, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRedPacketRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRedPacketRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, makes bind throw before a binding is built.
        if (!"layout/item_red_packet_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRedPacketRecordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): RedBean
        flag 1 (0x2L): null
    flag mapping end*/
}
