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

public class ItemMineFansBinding extends ViewDataBinding {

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
    public final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvAge;
    @NonNull
    private final android.widget.TextView tvDistance;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.FriendInfoBean mFansBean;
    @Nullable
    private java.lang.String mDistance;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMineFansBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five views come back in slot order: the root layout, the avatar, then the name, age and
        // distance texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[3];
        this.tvAge.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[4];
        this.tvDistance.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4, so the first pass fills
        // every view even if neither variable was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is in both masks 0x5 and 0x6, so it refreshes every view at once.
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
        // Id 81 routes to setFansBean and id 59 to setDistance. Any other id returns false, and a
        // value of the wrong type throws ClassCastException.
        if (81 == variableId) {
            setFansBean((com.dalreto.playcar.bean.FriendInfoBean) variable);
        }
        else if (59 == variableId) {
            setDistance((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFansBean(@Nullable com.dalreto.playcar.bean.FriendInfoBean FansBean) {
        this.mFansBean = FansBean;
        synchronized(this) {
            // OR-ing keeps any other pending bits, such as a distance change that has not been
            // applied yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.FriendInfoBean getFansBean() {
        return mFansBean;
    }
    public void setDistance(@Nullable java.lang.String Distance) {
        this.mDistance = Distance;
        synchronized(this) {
            // This bit is tested only by mask 0x6, so it updates the distance text and nothing
            // else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getDistance() {
        return mDistance;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs while views
            // are being updated still leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.FriendInfoBean fansBean = mFansBean;
        java.lang.String distance = mDistance;
        // Mask 0x5 is the bean bit or the full-refresh bit. For example, after setDistance alone
        // the flags are 0x2, and 0x2 & 0x5 is zero, so the avatar is not loaded again.
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the URL varies between passes; every other argument is a fixed null, false or 0
            // value apart from the true fifth argument. A null bean passes a null URL.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivAvatar, fansBean != null ? fansBean.getHeadUrl() : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, fansBean != null ? fansBean.getShow_name() : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, fansBean != null ? fansBean.getFormatAge() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The distance string is shown as given, and null displays an empty text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, distance);
        }
    }

    @NonNull
    public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMineFansBinding>inflate(inflater, R.layout.item_mine_fans, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and attachToRoot false, and the result goes
        // through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_mine_fans, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineFansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws a RuntimeException that includes the tag found.
        if (!"layout/item_mine_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineFansBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): fansBean
        flag 1 (0x2L): distance
        flag 2 (0x4L): null
    flag mapping end*/
}
