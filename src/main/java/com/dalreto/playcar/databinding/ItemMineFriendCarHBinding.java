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

public class ItemMineFriendCarHBinding extends ViewDataBinding {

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
    private final android.widget.ImageView ivCar;
    @NonNull
    private final android.widget.TextView tvBrand;
    @NonNull
    private final android.widget.TextView tvPlate;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.CarInfoBean mCar;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemMineFriendCarHBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views are mapped, and each slot's cast must match the layout, with index 0 being
        // the root LinearLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag only served to locate it and is cleared now that a field holds the view.
        this.mboundView0.setTag(null);
        this.ivCar = (android.widget.ImageView) bindings[1];
        this.ivCar.setTag(null);
        this.tvBrand = (android.widget.TextView) bindings[2];
        this.tvBrand.setTag(null);
        this.tvPlate = (android.widget.TextView) bindings[3];
        this.tvPlate.setTag(null);
        // Records this binding on the root view, so a later DataBindingUtil lookup on the same
        // view returns this instance.
        setRootTag(root);
        // Sets bit 0x2 and schedules the first pass, which fills the views with a null car until
        // setCar is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The starting value of -1L is replaced by 0x2, so once executeBindings clears the
            // flags, hasPendingBindings can report false.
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
        // Only id 33 is handled. Other ids give false, and a non-CarInfoBean value makes the cast
        // throw.
        if (33 == variableId) {
            setCar((com.dalreto.playcar.bean.CarInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCar(@Nullable com.dalreto.playcar.bean.CarInfoBean Car) {
        this.mCar = Car;
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps any pending full refresh, since OR never clears
            // a bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        // notifyPropertyChanged tells listeners on id 33, and requestRebind schedules the later
        // view update.
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.CarInfoBean getCar() {
        return mCar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given 0 observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared in one locked step, so a setCar during the view
            // updates below triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.CarInfoBean car = mCar;
        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // icon, brand and plate all refresh even if the car is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null car gives a null URL for the image. All other arguments are fixed values.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivCar, car != null ? car.getCarIcon() : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, car != null ? car.getCarBrand() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, car != null ? car.getLicensePlate() : null);
        }
    }

    @NonNull
    public static ItemMineFriendCarHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineFriendCarHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMineFriendCarHBinding>inflate(inflater, R.layout.item_mine_friend_car_h, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMineFriendCarHBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineFriendCarHBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so its root layout attributes are ignored, and
        // bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_mine_friend_car_h, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMineFriendCarHBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMineFriendCarHBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Tags from other layouts are rejected with a RuntimeException that includes the tag
        // found.
        if (!"layout/item_mine_friend_car_h_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineFriendCarHBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): car
        flag 1 (0x2L): null
    flag mapping end*/
}
