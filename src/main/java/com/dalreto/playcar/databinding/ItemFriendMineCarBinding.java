/*
 * Binds a car row whose picture and brand come from a CarInfoBean, while the plate TextView takes
 * its text and background from the separate plate and bgPlate variables. setCar, setBgPlate and
 * setPlate each store their value, OR their own bit into mDirtyFlags (1, 2 and 8) and request a
 * rebind; bit 16 stands for a full rebind. executeBindings clears the flags and updates only the
 * view groups whose bits are set, so changing the plate text never reloads the image. The car is
 * observed in listener slot 0, and a whole-object change from it sets bit 1 again. The static
 * factories end in the constructor after checking the root view's layout tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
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

public class ItemFriendMineCarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout linRoot;
    @NonNull
    public final TextView tvPlate;
    /**
     * Starts at -1 and becomes 16 in the constructor's invalidateAll call; a nonzero value means a
     * binding pass is pending.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Drawable mBgPlate;
    @Nullable
    private CarInfoBean mCar;
    @Nullable
    private Boolean mIsHidePlateNumber;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private String mPlate;

    public ItemFriendMineCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills four slots from binding tags: slot 0 is the root, slots 1 and 2 the picture and
        // brand, and slot 3 the plate TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.linRoot = (LinearLayout) bindings[0];
        this.linRoot.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.tvPlate = (TextView) bindings[3];
        this.tvPlate.setTag((Object) null);
        setRootTag((View) root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-rebind bit, and every mask in executeBindings (17, 18, 24) contains
            // it, so all three view groups are refreshed.
            this.mDirtyFlags = 16L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 24, 124, 33 and 207 go to the bgPlate, isHidePlateNumber, car and plate setters.
        // Other ids return false, and a value of the wrong class fails at the cast.
        if (24 == variableId) {
            setBgPlate((Drawable) variable);
        } else if (124 == variableId) {
            setIsHidePlateNumber((Boolean) variable);
        } else if (33 == variableId) {
            setCar((CarInfoBean) variable);
        } else if (207 != variableId) {
            return false;
        } else {
            setPlate((String) variable);
        }
        return true;
    }

    public void setBgPlate(@Nullable Drawable BgPlate) {
        this.mBgPlate = BgPlate;
        synchronized (this) {
            // Bit 2 is read only by the background mask 18 in executeBindings.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public Drawable getBgPlate() {
        return this.mBgPlate;
    }

    public void setIsHidePlateNumber(@Nullable Boolean IsHidePlateNumber) {
        this.mIsHidePlateNumber = IsHidePlateNumber;
    }

    @Nullable
    public Boolean getIsHidePlateNumber() {
        return this.mIsHidePlateNumber;
    }

    public void setCar(@Nullable CarInfoBean Car) {
        // Re-points observer slot 0 to the new bean so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, Car);
        this.mCar = Car;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Nullable
    public CarInfoBean getCar() {
        return this.mCar;
    }

    public void setPlate(@Nullable String Plate) {
        this.mPlate = Plate;
        synchronized (this) {
            // Bit 8 affects only the plate text, since mask 24 is the only mask in executeBindings
            // that contains it.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }

    @Nullable
    public String getPlate() {
        return this.mPlate;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCar((CarInfoBean) object, fieldId);
    }

    private boolean onChangeCar(CarInfoBean Car, int fieldId) {
        // Only field id 0, covering the whole object, dirties the car; any other property id
        // returns false and leaves the views alone.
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
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setter running during the pass sets
            // new bits and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Drawable bgPlate = this.mBgPlate;
        CarInfoBean car = this.mCar;
        String plate = this.mPlate;
        // bit 1: car, bit 2: bgPlate, bit 8: plate, bit 16: full rebind
        String carImg = null;
        // Mask 17 means car or full rebind. With a null car, carImg and carBrand both stay null,
        // so the image adapter gets a null URL and the brand text is cleared.
        if ((dirtyFlags & 17) != 0 && car != null) {
            // The picture URL comes from getCar_img, not from getCarIcon as in
            // ItemFriendCarBinding.
            carImg = car.getCar_img();
        }
        String carBrand = null;
        if ((dirtyFlags & 17) != 0 && car != null) {
            carBrand = car.getCarBrand();
        }
        if ((dirtyFlags & 17) != 0) {
            PictureDrawViewAdapter.loadImage(this.mboundView1, carImg, getDrawableFromResource(this.mboundView1, R.drawable.ic_car_default), getDrawableFromResource(this.mboundView1, R.drawable.ic_car_default), false, (ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.mboundView2, carBrand);
        }
        // Mask 18 means bgPlate or full rebind. After setBgPlate alone the flags are 2; 2 & 17 =
        // 0, so the image is not reloaded, while 2 & 18 = 2, so only the background changes.
        if ((dirtyFlags & 18) != 0) {
            ViewBindingAdapter.setBackground(this.tvPlate, bgPlate);
        }
        // Mask 24 means plate or full rebind. The plate text comes only from mPlate, never from
        // the car bean, so setCar alone (flags 1, 1 & 24 = 0) leaves tvPlate's text unchanged.
        if ((24 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPlate, plate);
        }
    }

    @NonNull
    public static ItemFriendMineCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendMineCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemFriendMineCarBinding) DataBindingUtil.inflate(inflater, R.layout.item_friend_mine_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFriendMineCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendMineCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then relies on bind to verify the root tag.
        return bind(inflater.inflate(R.layout.item_friend_mine_car, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemFriendMineCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFriendMineCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view makes bind throw.
        if ("layout/item_friend_mine_car_0".equals(view.getTag())) {
            return new ItemFriendMineCarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
