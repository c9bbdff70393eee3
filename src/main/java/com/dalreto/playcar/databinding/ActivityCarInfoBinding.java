/*
 * Binds the car-info layout to a CarInfoViewModel and to left and right toolbar actions, and
 * forwards the actions and a title to an included toolbar binding. Setters and observable-change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes those
 * bits, resets them to zero under the lock, and refreshes only the views whose masks match. Fields
 * of the current car choose the texts, the images and which status rows are visible. Four click
 * callbacks send clicks back to view-model methods. The static inflate and bind factories create
 * instances, and bind rejects a root whose tag does not name this layout.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;

public class ActivityCarInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The root layout (slot 0) includes one layout, include_toolbar, whose binding lands at index
     * 17 of the 18-entry array that mapBindings fills.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {17},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * The only public view; executeBindings sets its text to the license plate, its background
     * from bgPlate and its text colour from plateTextColor.
     */
    @NonNull
    public final android.widget.TextView tvPlate;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    /**
     * Held without an observer registration; only the observable fields read from it in
     * executeBindings are watched.
     */
    @Nullable
    private com.dalreto.playcar.business.mine.carInfo.CarInfoViewModel mViewModel;

    // Callback fields
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    // Dirty flag values
    private long mDirtyFlags = -1L;

    /**
     * The 8 passed to super is the number of observer slots, matching local ids 0 to 7 in
     * onFieldChange.
     */
    public ActivityCarInfoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[17];
        // Registers the toolbar binding as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Each looked-up view has its tag cleared after mapBindings has used it; the root gets its
        // own tag through setRootTag below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPlate = (android.widget.TextView) bindings[4];
        this.tvPlate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback109 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The ints 1 to 4 are the source ids switched on in _internalCallbackOnClick: id 1 is
        // attached to mboundView12, 2 to mboundView13, 3 to mboundView14 and 4 to mboundView15.
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind, so every view gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2048 is 0x800, and every mask tested in executeBindings includes 0x800, so all
                // views refresh. Assigning rather than OR-ing drops older bits, but 0x800 already
                // covers them.
                mDirtyFlags = 2048L;
        }
        // The included toolbar is invalidated too, because its values come from this binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding or the included toolbar still has dirty bits.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the three numeric variable ids to their setters; any other id changes nothing and
        // returns false.
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.carInfo.CarInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        // Observes the new action in slot 0, replacing the previous object's listener; its changes
        // come back through onFieldChange case 0 as bit 0x1.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then schedules a rebind that will forward the action
        // to the toolbar (mask 0x801).
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Same pattern as the right action, but with slot 1, bit 0x2 and toolbar mask 0x802.
        updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.carInfo.CarInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every view-model mask (0x904, 0x908, 0x920, 0x940 and 0xf90), so a
            // new view model re-reads and re-registers all its fields.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.carInfo.CarInfoViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids are the updateRegistration slots: 0 and 1 come from the action setters, 2
        // to 7 from executeBindings. Returning true marks this binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelCarTypeBg((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelBgPlate((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onChangeViewModelCarGet((com.dalreto.playcar.bean.CarInfoBean) object, fieldId);
            case 5 :
                return onChangeViewModelPlateTextColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelShowDelete((android.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelCar((android.databinding.ObservableField<com.dalreto.playcar.bean.CarInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        // fieldId 0 reports a change of the whole observed object; other field ids are ignored for
        // the actions.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarTypeBg(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCarTypeBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBgPlate(android.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBgPlate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * For the car bean, fieldId 0 sets 0x10, which refreshes every car-derived view. fieldId 121
     * sets 0x200, which only the 0xb90 block (isDefault) tests, and fieldId 209 sets 0x400, which
     * only the 0xd90 block (plate_hide) tests.
     */
    private boolean onChangeViewModelCarGet(com.dalreto.playcar.bean.CarInfoBean ViewModelCarGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlateTextColor(android.databinding.ObservableField<java.lang.Integer> ViewModelPlateTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDelete(android.databinding.ObservableBoolean ViewModelShowDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCar(android.databinding.ObservableField<com.dalreto.playcar.bean.CarInfoBean> ViewModelCar, int fieldId) {
        // A new value in the car field sets 0x80. fieldId 209 here sets the same 0x400 bit as the
        // bean's own 209, so both rerun only the plate_hide block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 209) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running on another thread cannot
        // change them halfway through this pass.
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        com.dalreto.playcar.business.mine.carInfo.CarInfoViewModel viewModel = mViewModel;
        java.lang.String series_name = null;
        java.lang.String brandName = null;
        java.lang.String iconUrl = null;
        java.lang.String insurance = null;
        java.lang.String annual = null;
        java.lang.String licensePlate = null;
        java.lang.String fine = null;
        java.lang.String scores = null;
        java.lang.String plateToggleText = null;
        java.lang.String brandSeriesText = null;
        java.lang.String brandNameCar = null;
        Drawable plateToggleDrawable = null;
        Drawable viewModelCarTypeBg = null;
        Drawable viewModelPlateDraw = null;
        int authenticationState = 0;
        int plateTextColorTvPlate = 0;
        int mboundView16Visible = 0;
        int mboundView10Visible = 0;
        int mboundView13Visible = 0;
        int mboundView14Visible = 0;
        int mboundView15Visible = 0;
        int mboundView2Visible = 0;
        boolean brandEmpty = false;
        boolean isCertifyFailed = false;
        boolean isUnauthorized = false;
        boolean isPaying = false;
        boolean isPaid = false;
        boolean isStateOne = false;
        boolean showApplyAgain = true;

        // 0xffc covers every bit from 0x4 up to 0x800, that is, everything except the two
        // toolbar-action bits. Setting only the left action (0x2) therefore skips all view-model
        // reads.
        if ((dirtyFlags & 0xffcL) != 0) {

            if ((dirtyFlags & 0x904L) != 0) {
                ObservableField<Drawable> viewModelCarTypeBgField = null;
                if (viewModel != null) {
                    // read viewModel.carTypeBg
                    viewModelCarTypeBgField = viewModel.carTypeBg;
                }
                // Re-registers slot 2 on the current carTypeBg field; when the view model is null,
                // null is passed and the slot's old listener is dropped.
                updateRegistration(2, viewModelCarTypeBgField);

                if (viewModelCarTypeBgField != null) {
                    viewModelCarTypeBg = viewModelCarTypeBgField.get();
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {
                ObservableField<Drawable> viewModelBgPlate = null;
                if (viewModel != null) {
                    // read viewModel.bgPlate
                    viewModelBgPlate = viewModel.bgPlate;
                }
                updateRegistration(3, viewModelBgPlate);

                if (viewModelBgPlate != null) {
                    viewModelPlateDraw = viewModelBgPlate.get();
                }
            }
            if ((dirtyFlags & 0x920L) != 0) {
                ObservableField<java.lang.Integer> viewModelPlateTextColor = null;
                java.lang.Integer plateTextColor = null;
                if (viewModel != null) {
                    // read viewModel.plateTextColor
                    viewModelPlateTextColor = viewModel.plateTextColor;
                }
                updateRegistration(5, viewModelPlateTextColor);

                if (viewModelPlateTextColor != null) {
                    plateTextColor = viewModelPlateTextColor.get();
                }
                // safeUnbox turns a null Integer into 0, so a missing colour gives tvPlate a text
                // colour of 0.
                plateTextColorTvPlate = ViewDataBinding.safeUnbox(plateTextColor);
            }
            if ((dirtyFlags & 0x940L) != 0) {
                ObservableBoolean viewModelShowDelete = null;
                boolean showDelete = false;
                if (viewModel != null) {
                    // read viewModel.showDelete
                    viewModelShowDelete = viewModel.showDelete;
                }
                updateRegistration(6, viewModelShowDelete);

                if (viewModelShowDelete != null) {
                    showDelete = viewModelShowDelete.get();
                }
                // Bits above 0x800 that are set here go only into the local copy, never into
                // mDirtyFlags, and record which branch was taken in this pass.
                if ((dirtyFlags & 0x940L) != 0) {
                    if (showDelete) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                mboundView16Visible = ((showDelete) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xf90 is the union of the three car masks below (0x990, 0xb90 and 0xd90), so the car
            // is read if any of them applies.
            if ((dirtyFlags & 0xf90L) != 0) {
                ObservableField<CarInfoBean> viewModelCar = null;
                CarInfoBean viewModelCarGet = null;
                if (viewModel != null) {
                    // read viewModel.car
                    viewModelCar = viewModel.car;
                }
                updateRegistration(7, viewModelCar);

                if (viewModelCar != null) {
                    viewModelCarGet = viewModelCar.get();
                }
                // The bean inside the field is observed in slot 4, so replacing the car moves the
                // listener to the new bean.
                updateRegistration(4, viewModelCarGet);

                // 0x990 = 0x800 | 0x100 | 0x80 | 0x10: a full refresh, a new view model, a new car
                // value, or a whole-bean change.
                if ((dirtyFlags & 0x990L) != 0) {
                    if (viewModelCarGet != null) {
                        series_name = viewModelCarGet.getSeries_name();
                        brandName = viewModelCarGet.getBrand_name();
                        iconUrl = viewModelCarGet.getCarIcon();
                        insurance = viewModelCarGet.getInsurance();
                        annual = viewModelCarGet.getAnnual();
                        licensePlate = viewModelCarGet.getLicensePlate();
                        authenticationState = viewModelCarGet.getAuthenticationState();
                        fine = viewModelCarGet.getFine();
                        scores = viewModelCarGet.getScores();
                    }

                    // With a null car every string stays null and authenticationState stays 0, so
                    // brandEmpty is true and none of the state flags below match.
                    brandEmpty = TextUtils.isEmpty(brandName);
                    // Each flag tests one exact authenticationState value; at most one of them can
                    // be true.
                    isCertifyFailed = authenticationState == 2;
                    isUnauthorized = authenticationState == 5;
                    isPaying = authenticationState == 6;
                    isPaid = authenticationState == 3;

                    if ((dirtyFlags & 0x990L) != 0) {
                        if (brandEmpty) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if ((dirtyFlags & 0x990L) != 0) {
                        if (isCertifyFailed) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x990L) != 0) {
                        if (isUnauthorized) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x990L) != 0) {
                        if (isPaying) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if ((dirtyFlags & 0x990L) != 0) {
                        if (isPaid) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                    // Example: state 6 makes only mboundView13 visible among mboundView10, 13 and
                    // 15; state 2 shows only mboundView10; state 3 shows only mboundView15.
                    mboundView10Visible = ((isCertifyFailed) ? (View.VISIBLE) : (View.GONE));
                    mboundView13Visible = ((isPaying) ? (View.VISIBLE) : (View.GONE));
                    mboundView15Visible = ((isPaid) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xb90 is 0x990 plus 0x200, so a change reported as field 121 on the bean
                // refreshes only mboundView2.
                if ((dirtyFlags & 0xb90L) != 0) {
                    int isDefault = 0;
                    if (viewModelCarGet != null) {
                        // read viewModel.car.isDefault
                        isDefault = viewModelCarGet.getIsDefault();
                    }

                    // Only isDefault == 1 shows mboundView2; a null car reads as 0 and hides it.
                    boolean isDefaultCar = isDefault == 1;
                    if ((dirtyFlags & 0xb90L) != 0) {
                        if (isDefaultCar) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    mboundView2Visible = ((isDefaultCar) ? (View.VISIBLE) : (View.GONE));
                }
                // 0xd90 is 0x990 plus 0x400, so a field-209 change refreshes only the plate toggle
                // text and icon.
                if ((dirtyFlags & 0xd90L) != 0) {
                    int plateHide = 0;
                    if (viewModelCarGet != null) {
                        // read viewModel.car.plate_hide
                        plateHide = viewModelCarGet.getPlate_hide();
                    }

                    // Only plate_hide == 1 counts as hidden; 0, any other value, or a null car
                    // takes the else branches below.
                    boolean isPlateHidden = plateHide == 1;
                    if ((dirtyFlags & 0xd90L) != 0) {
                        if (isPlateHidden) {
                                dirtyFlags |= 0x20000L | 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L | 0x40000000L;
                        }
                    }

                    // plate_hide == 1 ? ic_open : ic_close
                    plateToggleDrawable = ((isPlateHidden) ? (getDrawableFromResource(this.mboundView12, R.drawable.ic_open)) : (getDrawableFromResource(this.mboundView12, R.drawable.ic_close)));
                    // plate_hide == 1 ? car_plate_hide_string : car_plate_open_string
                    plateToggleText = ((isPlateHidden) ? (mboundView11.getResources().getString(R.string.car_plate_hide_string)) : (mboundView11.getResources().getString(R.string.car_plate_open_string)));
                }
            }
        }
        // 0x10000000 is set only when the brand is not empty, so the format string is built from
        // brandName and series_name only then. When the 0x990 block is skipped, neither brand bit
        // is set and this is skipped too.
        if ((dirtyFlags & 0x10000000L) != 0) {
                // "brand series" text from the carBrandSeriesFormat string
                brandSeriesText = mboundView3.getResources().getString(R.string.carBrandSeriesFormat, brandName, series_name);
        }
        // 0x100000 is set only when the state is not 5, so the test for state 1 runs only in that
        // case.
        if ((dirtyFlags & 0x100000L) != 0) {
                isStateOne = authenticationState == 1;
        }
        // Example: state 5 gives true without testing state 1; state 1 sets isStateOne and gives
        // true; state 0 from a null car gives false, hiding mboundView14.
        if ((dirtyFlags & 0x990L) != 0) {
                // shown for authentication state 5 or 1
                showApplyAgain = ((isUnauthorized) ? (true) : (isStateOne));
                // An empty or null brand shows the unKnowCarBrand string instead of the formatted
                // brand and series.
                brandNameCar = ((brandEmpty) ? (mboundView3.getResources().getString(R.string.unKnowCarBrand)) : (brandSeriesText));
            if((dirtyFlags & 0x990L) != 0) {
                if(showApplyAgain) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            mboundView14Visible = ((showApplyAgain) ? (View.VISIBLE) : (View.GONE));
        }
        // Toolbar actions are forwarded only when their own bit or the full-refresh bit 0x800 is
        // set.
        if ((dirtyFlags & 0x802L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            this.mboundView0.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x990L) != 0) {
            // The toolbar title is the car's series name, so a null car gives a null title.
            this.mboundView0.setTitle(series_name);
            // Loads the car icon URL into mboundView1, passing ic_default_car_brand_big for both
            // drawable arguments.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.mboundView1, iconUrl, getDrawableFromResource(this.mboundView1, R.drawable.ic_default_car_brand_big), getDrawableFromResource(this.mboundView1, R.drawable.ic_default_car_brand_big), true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
            this.mboundView10.setVisibility(mboundView10Visible);
            this.mboundView13.setVisibility(mboundView13Visible);
            this.mboundView14.setVisibility(mboundView14Visible);
            this.mboundView15.setVisibility(mboundView15Visible);
            // Text setters receive null strings when the car is null.
            TextViewBindingAdapter.setText(this.mboundView3, brandNameCar);
            TextViewBindingAdapter.setText(this.mboundView6, insurance);
            TextViewBindingAdapter.setText(this.mboundView7, annual);
            TextViewBindingAdapter.setText(this.mboundView8, scores);
            TextViewBindingAdapter.setText(this.mboundView9, fine);
            TextViewBindingAdapter.setText(this.tvPlate, licensePlate);
        }
        // The plate toggle text and icon are written only under 0xd90, the same mask under which
        // they were computed.
        if ((dirtyFlags & 0xd90L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, plateToggleText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView12, plateToggleDrawable);
        }
        // The click listeners are final and never change, so they are attached only on a full
        // refresh (0x800).
        if ((dirtyFlags & 0x800L) != 0) {
            this.mboundView12.setOnClickListener(mCallback106);
            this.mboundView13.setOnClickListener(mCallback107);
            this.mboundView14.setOnClickListener(mCallback108);
            this.mboundView15.setOnClickListener(mCallback109);
        }
        // Each remaining view is written under the same mask that guarded its computation above,
        // so no view gets the default values of locals whose block was skipped.
        if ((dirtyFlags & 0x940L) != 0) {
            this.mboundView16.setVisibility(mboundView16Visible);
        }
        if ((dirtyFlags & 0xb90L) != 0) {
            this.mboundView2.setVisibility(mboundView2Visible);
        }
        if ((dirtyFlags & 0x904L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, viewModelCarTypeBg);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            // A null bgPlate value is passed as null to setBackground.
            ViewBindingAdapter.setBackground(this.tvPlate, viewModelPlateDraw);
        }
        if ((dirtyFlags & 0x920L) != 0) {
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvPlate, plateTextColorTvPlate);
        }
        // Runs the toolbar's pending bindings after its title and actions have been set in this
        // pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.mine.carInfo.CarInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With no view model set, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Source id 1, the click on mboundView12, the plate toggle icon.
                    viewModel.hidePlateNumber();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.mine.carInfo.CarInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 2, the click on mboundView13, which is shown only for
                    // authenticationState 6.
                    viewModel.toAuthDriving();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.mine.carInfo.CarInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 3, the click on mboundView14, which is shown for
                    // authenticationState 5 or 1.
                    viewModel.toApplyAgain();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.mine.carInfo.CarInfoViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Source id 4, the click on mboundView15, which is shown only for
                    // authenticationState 3.
                    viewModel.toApplyBecauseOther();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityCarInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_car_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding for
        // it.
        return android.databinding.DataBindingUtil.<ActivityCarInfoBinding>inflate(inflater, R.layout.activity_car_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarInfoBinding bind(@NonNull android.view.View view) {
        // Uses the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or with no tag,
        // throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_car_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, wires the callbacks and schedules the first full bind.
        return new ActivityCarInfoBinding(bindingComponent, view);
    }
}
