/*
 * Binds a car tag row to a CarInfoBean and a boolean light mode. The row has a ConstraintLayout
 * root, a background View, an icon ImageView and a brand TextView. Car updates, through the setter
 * or a whole-object notification from the observed bean, set bit 0x1; setIsLight sets 0x2;
 * invalidateAll sets 0x4. executeBindings splits the work. Mask 0x5 loads the icon image and the
 * brand text from the car, and mask 0x6 picks the label colour and the background from the mode,
 * so toggling the mode never reloads the image. The static helpers inflate or bind the
 * item_tag_car layout after a tag check.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import com.dalreto.playcar.bean.CarInfoBean;

public class ItemTagCarBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    public final TextView tvCar;

    @NonNull
    public final View vBase;

    @Nullable
    private CarInfoBean mCar;

    @Nullable
    private boolean mIsLight;

    /**
     * Bit 0x1 marks the car, 0x2 marks the light mode and 0x4 marks a full rebind; 0x4 lies in
     * both the 0x5 and 0x6 masks.
     */
    private long mDirtyFlags = -1L;

    // ****************************** dataBinding 数据 ******************************//

    public ItemTagCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved for the car. The mapped views sit at fixed indices: root
        // 0, vBase 1, ivIcon 2 and tvCar 3.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCar = (TextView) bindings[3];
        this.tvCar.setTag(null);
        this.vBase = (View) bindings[1];
        this.vBase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The mode id is checked before the car id; any other id returns false so the caller knows
        // the variable was not taken.
        if (125 == variableId) {
            setIsLight((boolean) variable);
        }
        else if (33 == variableId) {
            setCar((CarInfoBean) variable);
        }
        else {
            variableSet = false;
        } return variableSet;
    }

    /**
     * The mode is a plain field and is not registered, so only this setter, not an observable, can
     * trigger a mode rebind.
     */
    public void setIsLight(boolean IsLight) {
        this.mIsLight = IsLight;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    public boolean getIsLight() {
        return mIsLight;
    }
    public void setCar(@Nullable CarInfoBean Car) {
        // Registering the car in slot 0 lets its change notifications reach onChangeCar.
        updateRegistration(0, Car);
        this.mCar = Car;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Nullable
    public CarInfoBean getCar() {
        return mCar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCar((CarInfoBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCar(CarInfoBean Car, int fieldId) {
        // Only the whole-object notification (field id 0) marks the car dirty; property-specific
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String carBrand = null;
        String carIcon = null;
        int isLightTvCarAndroidColorColorDialogUserInfoTextTvCarAndroidColorTextGreyLight = 0;
        // Both variables are snapshotted once, so one pass uses a consistent mode and car even if
        // a setter runs meanwhile.
        boolean isLight = mIsLight;
        CarInfoBean car = mCar;
        android.graphics.drawable.Drawable isLightVBaseAndroidDrawableBgUserInfoLabelLightVBaseAndroidDrawableBtnBgWishFilterChoose = null;

        // With isLight true, the text gets color_dialog_user_info_text and the background gets
        // bg_user_info_label_light. With false, they get text_grey_light and
        // btn_bg_wish_filter_choose. The colour is resolved through tvCar and the drawable through
        // vBase.
        if ((dirtyFlags & 0x6L) != 0) {

        // ****************************** 处理逻辑或其他变量  ******************************//


                if((dirtyFlags & 0x6L) != 0) {
                    if(isLight) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read isLight ? @color/color_dialog_user_info_text : @color/text_grey_light
                isLightTvCarAndroidColorColorDialogUserInfoTextTvCarAndroidColorTextGreyLight = ((isLight) ? (getColorFromResource(tvCar, R.color.color_dialog_user_info_text)) : (getColorFromResource(tvCar, R.color.text_grey_light)));
                // read isLight ? @drawable/bg_user_info_label_light : @drawable/btn_bg_wish_filter_choose
                isLightVBaseAndroidDrawableBgUserInfoLabelLightVBaseAndroidDrawableBtnBgWishFilterChoose = ((isLight) ? (getDrawableFromResource(vBase, R.drawable.bg_user_info_label_light)) : (getDrawableFromResource(vBase, R.drawable.btn_bg_wish_filter_choose)));
        }
        // A null car leaves brand and icon null, so the label is cleared and loadImage receives a
        // null source. The icon goes to the project's PictureDrawViewAdapter.loadImage with all
        // other options fixed in the call.
        if ((dirtyFlags & 0x5L) != 0) {


                if (car != null) {
                    // read car.carBrand
                    carBrand = car.getCarBrand();
                    // read car.carIcon
                    carIcon = car.getCarIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

        // ****************************** 向控件设置数据 ******************************//

            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivIcon, carIcon, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType)null, false, (java.lang.String)null, 0, false, true, 0, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType)null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, carBrand);
        }
        // Runs only on a mode change or a full rebind, so a car update alone keeps the current
        // colour and background.
        if ((dirtyFlags & 0x6L) != 0) {

        // ****************************** 向控件设置数据 ******************************//

            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvCar, isLightTvCarAndroidColorColorDialogUserInfoTextTvCarAndroidColorTextGreyLight);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.vBase, isLightVBaseAndroidDrawableBgUserInfoLabelLightVBaseAndroidDrawableBtnBgWishFilterChoose);
        }
    }

    public static ItemTagCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTagCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTagCarBinding)DataBindingUtil.<ItemTagCarBinding>inflate(inflater, R.layout.item_tag_car, root, attachToRoot, bindingComponent);
    }
    public static ItemTagCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTagCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the root tag is still checked.
        return bind(inflater.inflate(R.layout.item_tag_car, null, false), bindingComponent);
    }
    public static ItemTagCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTagCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a different or null tag raises a RuntimeException instead of being bound to
        // the wrong layout.
        if (!"layout/item_tag_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTagCarBinding(bindingComponent, view);
    }

}
