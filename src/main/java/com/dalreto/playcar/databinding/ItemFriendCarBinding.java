/*
 * Binds a CarInfoBean onto a row of four views: a LinearLayout root, an ImageView for the car
 * picture and two TextViews for brand and licence plate. setCar stores the bean, sets bit 1 in
 * mDirtyFlags and requests a rebind. The bean is also observed in listener slot 0, so a
 * whole-object change notification from it sets the same bit through onFieldChange.
 * executeBindings later takes and clears the flags under the lock, and writes the bean's icon,
 * brand and plate into the views only when the car bit or the full-rebind bit is set. Each static
 * inflate and bind factory ends in the constructor, which needs the root view to carry this
 * layout's tag.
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

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemFriendCarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with every bit set, and is replaced by 4 in the constructor's invalidateAll
     * call; hasPendingBindings reports true while any bit is nonzero.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private CarInfoBean mCar;
    @Nullable
    private Integer mType;

    public ItemFriendCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable-listener slot, which setCar fills as local field id 0.
        super(bindingComponent, root, 1);
        // Collects the four views tagged by the layout into slots 0 to 3; with no includes and no
        // id map, every view is found by its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used the tag to find the view, so it is cleared here and left
        // free.
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag((Object) null);
        setRootTag((View) root);
        // Marks everything dirty so the first executeBindings writes all three child views, even
        // before a car is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 4 is the full-rebind bit, which executeBindings treats like
            // a car change.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a variable by its id: 305 goes to setType and 33 to setCar. Any other id returns
     * false, telling the caller this layout has no such variable; a value of the wrong class
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (305 == variableId) {
            setType((Integer) variable);
        } else if (33 != variableId) {
            return false;
        } else {
            setCar((CarInfoBean) variable);
        }
        return true;
    }

    public void setType(@Nullable Integer Type) {
        this.mType = Type;
    }

    @Nullable
    public Integer getType() {
        return this.mType;
    }

    public void setCar(@Nullable CarInfoBean Car) {
        // Re-points observer slot 0 to the new bean so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Car);
        this.mCar = Car;
        synchronized (this) {
            // Bit 1 marks the car as changed; this lock pairs with the one in executeBindings so a
            // bit set mid-binding is not lost.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public CarInfoBean getCar() {
        return this.mCar;
    }

    /**
     * Only slot 0, the car, is observed; any other slot id returns false and causes no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCar((CarInfoBean) object, fieldId);
    }

    private boolean onChangeCar(CarInfoBean Car, int fieldId) {
        // Only field id 0, a notification covering the whole object, dirties the row; a change
        // reported for a single property id returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String licensePlate;
        String carBrand;
        String carIcon;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter running during this
            // pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CarInfoBean car = this.mCar;
        // bit 1: car changed, bit 4: full rebind
        if ((dirtyFlags & 5) == 0 || car == null) {
            // A null car with a dirty bit still reaches the writes below with all three values
            // null. For example, setCar(null) gives flags 1, 1 & 5 = 1, so both TextViews are
            // cleared and the image gets a null URL.
            licensePlate = null;
            carBrand = null;
            carIcon = null;
        } else {
            String licensePlate2 = car.getLicensePlate();
            carBrand = car.getCarBrand();
            carIcon = car.getCarIcon();
            licensePlate = licensePlate2;
        }
        if ((dirtyFlags & 5) != 0) {
            // The icon URL goes to the shared image adapter with ic_car_default as both drawables;
            // the remaining arguments are fixed literals.
            PictureDrawViewAdapter.loadImage(this.mboundView1, carIcon, getDrawableFromResource(this.mboundView1, R.drawable.ic_car_default), getDrawableFromResource(this.mboundView1, R.drawable.ic_car_default), false, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.mboundView2, carBrand);
            TextViewBindingAdapter.setText(this.mboundView3, licensePlate);
        }
    }

    @NonNull
    public static ItemFriendCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default one from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriendCarBinding) DataBindingUtil.inflate(inflater, R.layout.item_friend_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFriendCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.item_friend_car, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemFriendCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one from a
        // different layout, makes bind throw.
        if ("layout/item_friend_car_0".equals(view.getTag())) {
            return new ItemFriendCarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
