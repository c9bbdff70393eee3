/*
 * Binds the car authorization layout to a CarAuthViewModel and a plate background drawable. Each
 * setter, and each change to the observed authBean field, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views that depend on them: the image, brand and plate text from authBean, the two click
 * listeners from the view model, and the plate background from bgPlate. The static inflate and
 * bind methods build an instance from the layout resource or from an already inflated root view.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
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
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SystemNoticeBean;
import com.dalreto.playcar.business.common.CarAuthViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.zhy.android.percent.support.PercentLinearLayout;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ActivityCarAuthBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final ImageView imgCar;
    @NonNull
    public final TextView tvCarBrand;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    private final PercentLinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private CarAuthViewModel mViewModel;
    @Nullable
    private Drawable mBgPlate;
    private OnClickListenerImpl mViewModelToShareAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnCancelAndroidViewViewOnClickListener;
    /**
     * Dirty bits: 0x1 means authBean's value changed, 0x2 means bgPlate was set, 0x4 means the
     * view model was set, and 0x8 means full invalidation. The constructor's invalidateAll call
     * replaces this all-ones start value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarAuthBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot. That slot is local field id 0, used for
        // viewModel.authBean by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        // Collects the layout's six bound views by index. The casts below rely on index 0 being
        // the root layout, indexes 1 to 3 being the brand text, number text and car image, and
        // indexes 4 and 5 being the two clickable text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgCar = (ImageView) bindings[3];
        this.imgCar.setTag(null);
        this.mboundView0 = (PercentLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCarBrand = (TextView) bindings[1];
        this.tvCarBrand.setTag(null);
        this.tvNumber = (TextView) bindings[2];
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to update every view, since 0x8 falls inside all three
        // masks tested there.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 alone already satisfies every bit test in
            // executeBindings.
            mDirtyFlags = 0x8L;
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for unknown ids so the caller can tell that the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 24 = bgPlate, 312 = viewModel
        if (24 == variableId) {
            setBgPlate((Drawable) variable);
        } else if (312 == variableId) {
            setViewModel((CarAuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBgPlate(@Nullable Drawable BgPlate) {
        this.mBgPlate = BgPlate;
        synchronized (this) {
            // Only the 0xa mask in executeBindings tests this bit, so a new drawable redraws just
            // the plate background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public Drawable getBgPlate() {
        return mBgPlate;
    }

    public void setViewModel(@Nullable CarAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 falls inside masks 0xd and 0xc. A new view model therefore re-reads authBean and
            // rebuilds both click listeners, but leaves the background alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public CarAuthViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, viewModel.authBean, is ever registered, so any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAuthBean((ObservableField<SystemNoticeBean.Auth>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelAuthBean(ObservableField<SystemNoticeBean.Auth> ViewModelAuthBean, int fieldId) {
        // fieldId 0 means the field's whole value changed, as after ObservableField.set. Bit 0x1
        // falls only in mask 0xd, so the image and texts refresh while the listeners and
        // background stay. Returning true asks for a rebind.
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
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelAuthBeanPlateNumber = null;
        String viewModelAuthBeanCarIcon = null;
        Drawable bgPlate = mBgPlate;
        CarAuthViewModel viewModel = mViewModel;
        String viewModelAuthBeanBrand = null;
        SystemNoticeBean.Auth viewModelAuthBean = null;
        ObservableField<SystemNoticeBean.Auth> viewModelAuthBean1 = null;
        OnClickListenerImpl viewModelToShareAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnCancelAndroidViewViewOnClickListener = null;

        // 0xd covers an authBean change, a new view model or a full invalidation. These are the
        // inputs for the texts, the image and the authBean registration.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                // With a null view model both listeners stay null, and setting them further down
                // clears the click handlers on both views.
                if (viewModel != null) {
                    // read viewModel::toShare
                    if (mViewModelToShareAndroidViewViewOnClickListener == null) {
                        mViewModelToShareAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // The listener objects are reused across rebinds; setValue only retargets them
                    // to the current view model.
                    viewModelToShareAndroidViewViewOnClickListener = mViewModelToShareAndroidViewViewOnClickListener.setValue(viewModel);
                    // read viewModel::onCancel
                    if (mViewModelOnCancelAndroidViewViewOnClickListener == null) {
                        mViewModelOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    viewModelOnCancelAndroidViewViewOnClickListener = mViewModelOnCancelAndroidViewViewOnClickListener.setValue(viewModel);
                }
            }

                if (viewModel != null) {
                    // read viewModel.authBean
                    viewModelAuthBean1 = viewModel.authBean;
                }
            // Runs even when viewModelAuthBean1 is null. Switching view models therefore stops
            // watching the old authBean and watches the new one, and a null value leaves slot 0
            // unwatched.
            updateRegistration(0, viewModelAuthBean1);


            if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModelAuthBean1 != null) {
                            // read viewModel.authBean.get()
                            viewModelAuthBean = viewModelAuthBean1.get();
                        }


                        // A missing bean leaves all three strings null, so the image loader and
                        // both text views receive null.
                        if (viewModelAuthBean != null) {
                            // read viewModel.authBean.get().plateNumber
                            viewModelAuthBeanPlateNumber = viewModelAuthBean.getPlate_number();
                            // read viewModel.authBean.get().carIcon
                            viewModelAuthBeanCarIcon = viewModelAuthBean.getCar_icon();
                            // read viewModel.authBean.get().brand
                            viewModelAuthBeanBrand = viewModelAuthBean.getBrand();
                        }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Loads carIcon into imgCar with center-crop scaling; every other option is passed as
            // null, false or 0.
            PictureDrawViewAdapter.loadImage(this.imgCar, viewModelAuthBeanCarIcon, (Drawable) null, (Drawable) null, false, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0, false, (RoundedCornersTransformation.CornerType) null);
            TextViewBindingAdapter.setText(this.tvCarBrand, viewModelAuthBeanBrand);
            TextViewBindingAdapter.setText(this.tvNumber, viewModelAuthBeanPlateNumber);
        }
        // The listeners depend only on the view model, so only bit 0x4 or 0x8 rewires them.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView4.setOnClickListener(viewModelToShareAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnCancelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: after a setBgPlate call alone the flags are 0x2. Then 0x2 & 0xa is nonzero
            // while 0x2 & 0xd and 0x2 & 0xc are zero, so only this update runs.
            ViewBindingAdapter.setBackground(this.tvNumber, bgPlate);
        }
    }
    // callback impls

    public static class OnClickListenerImpl implements View.OnClickListener {
        private CarAuthViewModel value;

        /**
         * Returns null for a null model, so executeBindings can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public OnClickListenerImpl setValue(CarAuthViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards each click on the view at index 4 to toShare on the model set last.
            this.value.toShare(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private CarAuthViewModel value;

        public OnClickListenerImpl1 setValue(CarAuthViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards each click on the view at index 5 to onCancel, which finishes the hosting
            // CarAuthActivity.
            this.value.onCancel(arg0);
        }
    }

    @NonNull
    public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with the layout id returns an instance of this class
        // for that layout.
        return DataBindingUtil.<ActivityCarAuthBinding>inflate(inflater, R.layout.activity_car_auth, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies
        // here too.
        return bind(inflater.inflate(R.layout.activity_car_auth, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarAuthBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that was not inflated from this layout, since the constructor's
        // index-based casts would otherwise fail or bind the wrong views.
        if (!"layout/activity_car_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarAuthBinding(bindingComponent, view);
    }

}
