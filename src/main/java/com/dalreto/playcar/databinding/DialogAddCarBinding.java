/*
 * Binds a dialog layout of two linear layouts, one image view and four text views to a CarInfoBean
 * and three click listeners. Each setter stores its value, sets one bit in a dirty-flag mask and
 * requests a rebind. executeBindings later copies and clears that mask, then pushes only the
 * changed values into the views. The car is also registered as observed field 0, so change notices
 * from the bean set its bit again. Instances come from the static inflate and bind methods, which
 * wrap a root view whose tag must match this layout.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

public class DialogAddCarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @Nullable
    private View.OnClickListener mRightOnClick;
    @Nullable
    private View.OnClickListener mContextOnClick;
    @Nullable
    private CarInfoBean mCar;
    @Nullable
    private View.OnClickListener mLeftOnClick;
    /**
     * Bit 1 marks the car, 2 the right listener, 4 the context listener, 8 the left listener and
     * 16 a full refresh. The field starts at -1, so every bit is set until the constructor's
     * invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;

    public DialogAddCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields, matching the single slot 0 that setCar registers
        // the bean in.
        super(bindingComponent, root, 1);
        // Collects the seven tagged views into an array by index 0 to 6. Each view's tag is
        // cleared after it is cast, so the layout tags are not left on the live views.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the binding to the root view, then schedules the first bind with every mask bit
        // active.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Bit 16 is part of every mask tested in executeBindings,
            // so all views are refreshed on the next pass.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id and returns false for any other id, leaving state
        // unchanged. A value of the wrong type throws ClassCastException at the cast.
        if (239 == variableId) {
            this.setRightOnClick((View.OnClickListener) variable);
        } else if (48 == variableId) {
            this.setContextOnClick((android.view.View.OnClickListener) variable);
        } else if (33 == variableId) {
            this.setCar((com.dalreto.playcar.bean.CarInfoBean) variable);
        } else if (156 == variableId) {
            this.setLeftOnClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRightOnClick(@Nullable View.OnClickListener RightOnClick) {
        this.mRightOnClick = RightOnClick;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(239);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getRightOnClick() {
        return this.mRightOnClick;
    }

    public void setContextOnClick(@Nullable View.OnClickListener ContextOnClick) {
        this.mContextOnClick = ContextOnClick;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getContextOnClick() {
        return this.mContextOnClick;
    }

    public void setCar(@Nullable CarInfoBean Car) {
        // Moves observation to the new bean before storing it. Passing null stops observing
        // without registering anything new.
        this.updateRegistration(0, Car);
        this.mCar = Car;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public CarInfoBean getCar() {
        return this.mCar;
    }

    public void setLeftOnClick(@Nullable View.OnClickListener LeftOnClick) {
        this.mLeftOnClick = LeftOnClick;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(156);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getLeftOnClick() {
        return this.mLeftOnClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeCar((CarInfoBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCar(CarInfoBean Car, int fieldId) {
        // Only field id 0, meaning the whole object changed, marks the car dirty. Notices for
        // other ids return false, so the views are not refreshed for them.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copies and clears the mask under the lock. A setter called while views are being
            // updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener rightOnClick = this.mRightOnClick;
        View.OnClickListener contextOnClick = this.mContextOnClick;
        CarInfoBean car = this.mCar;
        View.OnClickListener leftOnClick = this.mLeftOnClick;

        String carLicensePlate = null;
        String carCarBrand = null;
        String carCarIcon = null;

        // Each mask combines one variable's bit with 16. For example, after only setLeftOnClick
        // the mask is 8: 8 & 24 = 8 reapplies the left listener, while 8 & 17 = 0 skips the car
        // views. After invalidateAll the mask is 16, which matches all four.
        long dirtyFlagsRightOnClick = dirtyFlags & 18L;
        long dirtyFlagsContextOnClick = dirtyFlags & 20L;
        long dirtyFlagsCar = dirtyFlags & 17L;
        long dirtyFlagsLeftOnClick = dirtyFlags & 24L;

        if (dirtyFlagsCar != 0L) {


            // With a null car the three strings stay null, and those nulls are still passed to the
            // image and text views below.
            if (car != null) {
                // read car.licensePlate
                carLicensePlate = car.getLicensePlate();
                // read car.carBrand
                carCarBrand = car.getCarBrand();
                // read car.carIcon
                carCarIcon = car.getCarIcon();
            }
        }
        if (dirtyFlagsContextOnClick != 0L) {

            this.mboundView1.setOnClickListener(contextOnClick);
        }
        if (dirtyFlagsCar != 0L) {

            // Passes only the icon string. Every other loading option is given as null, false or
            // zero.
            PictureDrawViewAdapter.loadImage(this.mboundView2, carCarIcon, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0.0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.mboundView3, carCarBrand);
            TextViewBindingAdapter.setText(this.mboundView4, carLicensePlate);
        }
        if (dirtyFlagsLeftOnClick != 0L) {

            this.mboundView5.setOnClickListener(leftOnClick);
        }
        if (dirtyFlagsRightOnClick != 0L) {

            this.mboundView6.setOnClickListener(rightOnClick);
        }
    }

    @NonNull
    public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation and binding to DataBindingUtil for this layout, optionally attaching
        // the result to the parent.
        return (DialogAddCarBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_add_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then wraps the result through bind, so
        // the tag check below applies.
        return bind(inflater.inflate(R.layout.dialog_add_car, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static DialogAddCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAddCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark it as the root of this layout, including a view
        // with no tag, by throwing before a binding is built.
        if (!"layout/dialog_add_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogAddCarBinding(bindingComponent, view);
        }
    }
}
