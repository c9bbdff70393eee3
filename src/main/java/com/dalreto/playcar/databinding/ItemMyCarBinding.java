/*
 * Binds one car row: eight views are filled from a CarInfoBean, and the public tvPlate view takes
 * a directly set background drawable and plate string. A type drawable goes to mboundView4.
 * Setters and bean notifications raise bits in mDirtyFlags; executeBindings clears them under the
 * lock and updates only the views whose masks match. An empty or null car brand is shown as a
 * string resource. Instances come from the inflate and bind factories, which require this layout's
 * root tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemMyCarBinding extends ViewDataBinding {
    /**
     * Passed to mapBindings as null, so no included layouts or id-only views are looked up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    /**
     * The only public view, filled from index 3 of the bindings array; its background and its text
     * are updated separately.
     */
    @NonNull
    public final android.widget.TextView tvPlate;
    // variables
    @Nullable
    private android.graphics.drawable.Drawable mBgPlate;
    @Nullable
    private android.graphics.drawable.Drawable mCarTypeBg;
    /**
     * Observed through listener slot 0, so its field notifications reach onFieldChange.
     */
    @Nullable
    private com.dalreto.playcar.bean.CarInfoBean mCar;
    @Nullable
    private java.lang.String mPlate;

    /**
     * Pending-work bits, guarded by this object's lock: 0x1 whole car, 0x2 bgPlate, 0x4 carTypeBg,
     * 0x8 plate, 0x10 isDefault, 0x20 full refresh. The starting value -1 is replaced by 0x20 in
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemMyCarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, localFieldId 0, for the car bean.
        super(bindingComponent, root, 1);
        // Ten views by index. Index 3 becomes tvPlate, so the private fields skip mboundView3.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPlate = (android.widget.TextView) bindings[3];
        this.tvPlate.setTag(null);
        setRootTag(root);
        // Schedules a first pass that fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask tested in executeBindings (0x21, 0x31, 0x24, 0x22, 0x28),
                // so it forces a full refresh.
                mDirtyFlags = 0x20L;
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
        // Routes each known variable id to its setter. An unknown id returns false and changes
        // nothing. A value of the wrong type fails its cast.
        if (24 == variableId) {
            setBgPlate((android.graphics.drawable.Drawable) variable);
        }
        else if (35 == variableId) {
            setCarTypeBg((android.graphics.drawable.Drawable) variable);
        }
        else if (33 == variableId) {
            setCar((com.dalreto.playcar.bean.CarInfoBean) variable);
        }
        else if (207 == variableId) {
            setPlate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgPlate(@Nullable android.graphics.drawable.Drawable bgPlate) {
        this.mBgPlate = bgPlate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Nullable
    public android.graphics.drawable.Drawable getBgPlate() {
        return mBgPlate;
    }
    public void setCarTypeBg(@Nullable android.graphics.drawable.Drawable carTypeBg) {
        this.mCarTypeBg = carTypeBg;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Nullable
    public android.graphics.drawable.Drawable getCarTypeBg() {
        return mCarTypeBg;
    }
    public void setCar(@Nullable com.dalreto.playcar.bean.CarInfoBean Car) {
        // The listener in slot 0 moves to the new car before it is stored, so later field changes
        // on that car mark this binding dirty.
        updateRegistration(0, Car);
        this.mCar = Car;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.CarInfoBean getCar() {
        return mCar;
    }
    public void setPlate(@Nullable java.lang.String plate) {
        this.mPlate = plate;
        synchronized(this) {
            // The plate bit 0x8 appears only in mask 0x28, so a new plate string re-sets tvPlate's
            // text and nothing else.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getPlate() {
        return mPlate;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCar((com.dalreto.playcar.bean.CarInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCar(com.dalreto.playcar.bean.CarInfoBean Car, int fieldId) {
        // fieldId 0 means the whole car changed. Only isDefault (121) has its own bit. Brand,
        // icon, fine, annual, insurance and scores refresh only on a whole-car notification or a
        // new car.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // car.isDefault
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable bgPlate = mBgPlate;
        android.graphics.drawable.Drawable carTypeBg = mCarTypeBg;
        int isDefaultBoundViewViewVISIBLEViewGONE = 0;
        com.dalreto.playcar.bean.CarInfoBean car = mCar;
        java.lang.String carFine = null;
        java.lang.String carCarBrand = null;
        java.lang.String carAnnual = null;
        java.lang.String plate = mPlate;
        boolean carCarBrandIsEmpty = false;
        java.lang.String carScores = null;
        boolean carIsDefault1 = false;
        java.lang.String carInsurance = null;
        int carIsDefault = 0;
        java.lang.String carCarIcon = null;
        java.lang.String carCarBrandMboundView2AndroidStringUnKnowCarBrand = null;

        // 0x21 is the car bit plus the full refresh. A null car leaves all strings null;
        // TextUtils.isEmpty(null) is true, so the brand falls back to the resource string.
        if ((dirtyFlags & 0x21L) != 0) {


                if (car != null) {
                    // read car.fine
                    carFine = car.getFine();
                    // read car.carBrand
                    carCarBrand = car.getCarBrand();
                    // read car.annual
                    carAnnual = car.getAnnual();
                    // read car.insurance
                    carInsurance = car.getInsurance();
                    // read car.carIcon
                    carCarIcon = car.getCarIcon();
                    // read car.scores
                    carScores = car.getScores();
                }


                // read TextUtils.isEmpty(car.carBrand)
                carCarBrandIsEmpty = TextUtils.isEmpty(carCarBrand);
            if((dirtyFlags & 0x21L) != 0) {
                if(carCarBrandIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0x31 adds the isDefault bit 0x10. Only the value 1 makes mboundView9 VISIBLE; 0, 2 or a
        // null car make it GONE.
        if ((dirtyFlags & 0x31L) != 0) {


                if (car != null) {
                    // read car.isDefault
                    carIsDefault = car.getIsDefault();
                }


                // read (car.isDefault) == (1)
                carIsDefault1 = ((carIsDefault) == (1));
            if((dirtyFlags & 0x31L) != 0) {
                if(carIsDefault1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (car.isDefault) == (1) ? View.VISIBLE : View.GONE
                isDefaultBoundViewViewVISIBLEViewGONE = ((carIsDefault1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
                // read (car.carBrand)
                carCarBrandMboundView2AndroidStringUnKnowCarBrand = (carCarBrand);
            // An empty brand, "" or null, is replaced by R.string.unKnowCarBrand, read through
            // mboundView2's resources; any non-empty brand is shown as it is.
            if(carCarBrandIsEmpty) {
                    // read @string/unKnowCarBrand
                    carCarBrandMboundView2AndroidStringUnKnowCarBrand = mboundView2.getResources().getString(R.string.unKnowCarBrand);
            }

                // The car icon string goes to mboundView1 with ic_default_car_brand_big in both
                // drawable arguments and true in the boolean after them; every remaining argument
                // is null, false or zero.
                PictureDrawViewAdapter.loadImage(mboundView1, carCarIcon,
                        getDrawableFromResource(mboundView1, R.drawable.ic_default_car_brand_big),
                        getDrawableFromResource(mboundView1, R.drawable.ic_default_car_brand_big), true,
                        (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0f, false,
                        (RoundedCornersTransformation.CornerType) null);
                // The view indices do not follow field order: annual goes to 6, fine to 8, scores
                // to 7 and insurance to 5.
                TextViewBindingAdapter.setText(mboundView6, carAnnual);
                TextViewBindingAdapter.setText(mboundView8, carFine);
                TextViewBindingAdapter.setText(mboundView7, carScores);
                TextViewBindingAdapter.setText(mboundView5, carInsurance);

                TextViewBindingAdapter.setText(mboundView2, carCarBrandMboundView2AndroidStringUnKnowCarBrand);
        }
        // The type drawable does not depend on the car, so only its own bit or a full refresh
        // re-applies it.
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, carTypeBg);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Background (0x22) and text (0x28) of tvPlate use separate masks, so setting one does
            // not re-apply the other.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvPlate, bgPlate);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView9.setVisibility(isDefaultBoundViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlate, plate);
        }
    }

    @NonNull
    public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_my_car under the given parent and returns its binding,
        // cast to this type.
        return (ItemMyCarBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_my_car, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag causes a RuntimeException that reports
        // the tag found.
        if (!"layout/item_my_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyCarBinding(bindingComponent, view);
    }
}
