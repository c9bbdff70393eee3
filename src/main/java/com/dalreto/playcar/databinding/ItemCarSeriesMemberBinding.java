/*
 * Fills the item_car_series_member row from two variables: a FriendInfoBean member and a Drawable
 * for the plate background. Each setter, or setVariable with id 166 or 208, sets its own dirty bit
 * (0x1 for member, 0x2 for plate color), notifies listeners and schedules a rebind.
 * executeBindings then uses masks to update only the views that depend on the changed bits. Member
 * drives the avatar image, the name and the plate text, while the drawable drives only the plate
 * background. invalidateAll sets bit 0x4, which both masks include, so all four bindings are
 * reapplied.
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

public class ItemCarSeriesMemberBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.TextView tvName;
    /**
     * Public, unlike the other views, so callers can reach the plate TextView directly; its
     * background is still overwritten whenever bit 0x2 or 0x4 is set.
     */
    @NonNull
    public final android.widget.TextView tvPlate;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.FriendInfoBean mMember;
    @Nullable
    private android.graphics.drawable.Drawable mPlateColor;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemCarSeriesMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots in order: root, avatar, name and plate, each found through its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPlate = (android.widget.TextView) bindings[3];
        this.tvPlate.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x4, so every view is bound even if neither setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4, which falls in both the 0x5 and the 0x6 masks.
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
        // Ids other than 166 and 208 return false; a value of the wrong type for either id fails
        // at the cast.
        if (166 == variableId) {
            setMember((com.dalreto.playcar.bean.FriendInfoBean) variable);
        }
        else if (208 == variableId) {
            setPlateColor((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMember(@Nullable com.dalreto.playcar.bean.FriendInfoBean Member) {
        this.mMember = Member;
        synchronized(this) {
            // Bit 0x1 only reaches the 0x5 checks, so a new member leaves the plate background
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.FriendInfoBean getMember() {
        return mMember;
    }
    public void setPlateColor(@Nullable android.graphics.drawable.Drawable PlateColor) {
        this.mPlateColor = PlateColor;
        synchronized(this) {
            // Bit 0x2 only reaches the background check, so changing the drawable does not reload
            // the avatar or reset the texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }
    @Nullable
    public android.graphics.drawable.Drawable getPlateColor() {
        return mPlateColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes inside the FriendInfoBean are not picked
        // up until setMember or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under one lock; bits set by a setter after this point remain for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.FriendInfoBean member = mMember;
        android.graphics.drawable.Drawable plateColor = mPlateColor;
        // 0x5 means member (0x1) or full invalidate (0x4). For example, calling only setPlateColor
        // leaves the flags at 0x2, and 0x2 & 0x5 is 0, so the avatar is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            // Loads the head URL into the avatar through the app's image adapter; with a null
            // member a null URL is passed, and every other option is fixed here as null, false or
            // zero.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivAvatar, member != null ? member.getHeadUrl() : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, member != null ? member.getShow_name() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Shows the bean's formatted plate number; a null member gives null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, member != null ? member.getFormatPlateNumber() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 means plate color (0x2) or full invalidate (0x4). For example, after setMember
            // alone the flags are 0x1, and 0x1 & 0x6 is 0, so the background is kept; a null
            // drawable is passed through as it is.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPlate, plateColor);
        }
    }

    @NonNull
    public static ItemCarSeriesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarSeriesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCarSeriesMemberBinding>inflate(inflater, R.layout.item_car_series_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCarSeriesMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarSeriesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so bind performs the tag check.
        return bind(inflater.inflate(R.layout.item_car_series_member, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCarSeriesMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCarSeriesMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_car_series_member passes; anything else throws with the
        // actual tag in the message.
        if (!"layout/item_car_series_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCarSeriesMemberBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): plateColor
        flag 2 (0x4L): null
    flag mapping end*/
}
