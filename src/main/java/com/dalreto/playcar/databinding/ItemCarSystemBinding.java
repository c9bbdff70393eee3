/*
 * Binds a CarSystemInfoBean and an ObservableInt state into the item_car_system row: a car image,
 * series and formatted size texts, a hide-state description, an open/close icon and two marker
 * images. Setters and change callbacks from the two observed objects only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots the bits, computes only the values whose
 * bits are set and writes those to the views. The bits are 0x1 for state, 0x2 for the car object,
 * 0x4 and 0x8 for two individual car properties, and 0x10 for invalidate-all. The static inflate
 * and bind methods build an instance from the layout or from an existing tagged view.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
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
import com.dalreto.playcar.bean.CarSystemInfoBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemCarSystemBinding extends ViewDataBinding {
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
  public final ImageView ivCarOpenState;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  /**
   * Visible only when the state value is 0.
   */
  @NonNull
  private final ImageView mboundView5;

  /**
   * Visible only when the state value is 1.
   */
  @NonNull
  private final ImageView mboundView6;

  // variables
  @Nullable
  private CarSystemInfoBean mCar;

  /**
   * Registered in listener slot 0 through setState, so a change to its value reaches onFieldChange
   * with localFieldId 0.
   */
  @Nullable
  private ObservableInt mState;

  // dirty flag
  private long mDirtyFlags = -1L;
  public ItemCarSystemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 2 tells the base class there are two observable slots: 0 for state and 1 for car,
    // matching the updateRegistration calls and the onFieldChange switch.
    super(bindingComponent, root, 2);
    // Eight views are mapped, and each tag is cleared after lookup.
    final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
    // Index 7 is the open/close icon, kept as a public field. Its drawable follows the car's hide
    // value and its visibility follows state.
    this.ivCarOpenState = (ImageView) bindings[7];
    this.ivCarOpenState.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (ImageView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Starting with invalidate-all makes the first pass bind every view even with both variables
    // null. A null state reads as 0, so mboundView5 shows; a null car gives hide value 0, so
    // ic_open is set, and a size of 0 is formatted.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of every mask in executeBindings (0x11, 0x1a, 0x12, 0x16), so this one bit
        // forces every view write.
        mDirtyFlags = 0x10L;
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
      // 271: binding id of "state", 33: binding id of "car"
      if (271 == variableId) {
         setState((ObservableInt) variable);
      }
      else if (33 == variableId) {
         setCar((CarSystemInfoBean) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  public void setState(@Nullable ObservableInt State) {
    // Moves the change listener from any previous ObservableInt to this one, so later set() calls
    // on it mark state dirty without calling setState again.
    updateRegistration(0, State);
    this.mState = State;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(271);
    super.requestRebind();
  }
  @Nullable
  public ObservableInt getState() {
    return mState;
  }
  public void setCar(@Nullable CarSystemInfoBean Car) {
    // Slot 1 watches the car bean, so its property change notifications reach onChangeCar.
    updateRegistration(1, Car);
    this.mCar = Car;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Nullable
  public CarSystemInfoBean getCar() {
    return mCar;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The slot numbers here must match the first argument of updateRegistration in setState
        // and setCar.
        return onChangeState((ObservableInt) object, fieldId);
      case 1 :
        return onChangeCar((CarSystemInfoBean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeState(ObservableInt State, int fieldId) {
    // Only field id 0 marks state dirty; any other id returns false and no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeCar(CarSystemInfoBean Car, int fieldId) {
    // Field id 0 dirties everything that depends on car. Ids 109 and 36 set narrower bits: 0x4
    // feeds only the description text (mask 0x16) and 0x8 feeds only the open/close icon (mask
    // 0x1a). Such a change therefore skips the image load and the size format.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 109) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 36) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so that changes arriving mid-pass set new bits and get
    // their own pass rather than being erased.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int stateGet = 0;
    int allSize = 0;
    java.lang.String carSeries = null;
    int carCarHide = 0;
    java.lang.String carCarHideJavaLangStringDescribeJavaLangString = null;
    java.lang.String carCarIcon = null;
    // Both variables are read once into locals, so the whole pass works on one consistent pair
    // even if a setter runs meanwhile.
    com.dalreto.playcar.bean.CarSystemInfoBean car = mCar;
    android.databinding.ObservableInt state = mState;
    boolean stateIs0 = false;
    int stateViewVISIBLEViewGONE = 0;
    boolean stateIs2 = false;
    int stateViewVISIBLEViewGONE1 = 0;
    boolean stateIs1 = false;
    int stateViewVISIBLEViewGONE9 = 0;
    boolean carCarHide0 = false;
    android.graphics.drawable.Drawable carCarHideIvCarOpenStateAndroidDrawableIcOpenIvCarOpenStateAndroidDrawableIcClose = null;
    java.lang.String mboundView3ResourcesGetStringCarSizeFormatCarAllSize = null;

    if ((dirtyFlags & 0x11L) != 0) {

        // A null state leaves stateGet at 0, which is treated exactly like state 0.
        if (state != null) {
            // read state.get()
            stateGet = state.get();
        }


        // At most one of the three flags is true. For example, stateGet 2 gives ivCarOpenState
        // VISIBLE and both markers GONE, while a value such as 3 hides all three.
        stateIs0 = (stateGet) == (0);
        stateIs2 = (stateGet) == (2);
        stateIs1 = (stateGet) == (1);
        if((dirtyFlags & 0x11L) != 0) {
            if(stateIs0) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x11L) != 0) {
            if(stateIs2) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x11L) != 0) {
            if(stateIs1) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }


        // state 2 shows the open-state icon, state 0 the first marker, state 1 the second marker
        stateViewVISIBLEViewGONE = ((stateIs2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        stateViewVISIBLEViewGONE1 = ((stateIs0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        stateViewVISIBLEViewGONE9 = ((stateIs1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x1eL) != 0) {


        // Mask 0x1a means the car object, the property behind bit 0x8, or invalidate-all changed,
        // so the hide value and its icon are recomputed.
        if ((dirtyFlags & 0x1aL) != 0) {

                // A null car leaves carHide at 0, which selects ic_open.
                if (car != null) {
                    // read car.carHide
                    carCarHide = car.getCar_hide();
                }


                // read car.carHide == 0
                carCarHide0 = (carCarHide) == (0);
            if((dirtyFlags & 0x1aL) != 0) {
                if(carCarHide0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read car.carHide == 0 ? @drawable/ic_open : @drawable/ic_close
                carCarHideIvCarOpenStateAndroidDrawableIcOpenIvCarOpenStateAndroidDrawableIcClose = ((carCarHide0) ? (getDrawableFromResource(ivCarOpenState, R.drawable.ic_open)) : (getDrawableFromResource(ivCarOpenState, R.drawable.ic_close)));
        }
        // Mask 0x12 means only a new car object or invalidate-all refreshes the icon URL, series
        // and size. The size is formatted with the carSizeFormat string resource, taking allSize
        // as its argument.
        if ((dirtyFlags & 0x12L) != 0) {

                if (car != null) {
                    // read car.allSize
                    allSize = car.getSize();
                    // read car.series
                    carSeries = car.getSeries();
                    // read car.carIcon
                    carCarIcon = car.getCarIcon();
                }


                // read @string/carSizeFormat
                mboundView3ResourcesGetStringCarSizeFormatCarAllSize = (mboundView3.getResources().getString(R.string.carSizeFormat, allSize));
        }
        // Mask 0x16 means the description follows the car object, the property behind bit 0x4, or
        // invalidate-all; a null car leaves the text null.
        if ((dirtyFlags & 0x16L) != 0) {

                if (car != null) {
                    // read car.carHide.describe
                    carCarHideJavaLangStringDescribeJavaLangString = car.getHideStateDescribe();
                }
        }
    }
        // View writes come after all values are computed and reuse the same masks, so each view is
        // touched only when its inputs changed.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCarOpenState, carCarHideIvCarOpenStateAndroidDrawableIcOpenIvCarOpenStateAndroidDrawableIcClose);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.ivCarOpenState.setVisibility(stateViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(stateViewVISIBLEViewGONE1);
            this.mboundView6.setVisibility(stateViewVISIBLEViewGONE9);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Hands carIcon and the ic_car_default drawable (passed for two parameters) to the
            // project's image adapter, with fixed values for the other arguments; a null car
            // yields a null carIcon.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.mboundView1, carCarIcon, getDrawableFromResource(mboundView1, R.drawable.ic_car_default), getDrawableFromResource(mboundView1, R.drawable.ic_car_default), false, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, carSeries);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3ResourcesGetStringCarSizeFormatCarAllSize);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, carCarHideJavaLangStringDescribeJavaLangString);
        }
      }
  @NonNull
  public static ItemCarSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCarSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ItemCarSystemBinding)DataBindingUtil.<ItemCarSystemBinding>inflate(inflater, R.layout.item_car_system, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemCarSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCarSystemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, then runs through bind for the same tag check.
    return bind(inflater.inflate(R.layout.item_car_system, null, false), bindingComponent);
  }
  @NonNull
  public static ItemCarSystemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemCarSystemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's marker string, so a mismatched view fails
    // with a RuntimeException before any cast.
    if (!"layout/item_car_system_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemCarSystemBinding(bindingComponent, view);
  }
}
