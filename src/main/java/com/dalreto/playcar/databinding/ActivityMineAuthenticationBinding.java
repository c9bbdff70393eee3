/*
 * Connects the activity_mine_authentication layout to a MineAuthenticationViewModel, a title
 * string and a ToolbarAction, and passes the title and action on to an included toolbar binding.
 * Setters and observable callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the view model's observable fields
 * and registers for their changes. It then pushes texts, colours, visibility, enabled state and an
 * image only into the views whose inputs changed. Three click listeners route through
 * _internalCallbackOnClick to the view model, and instances come from the static inflate and bind
 * factories, where bind rejects a root view whose tag does not match this layout.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.carInfo.MineAuthenticationViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;
import com.dalreto.widget.ToolbarAction;
import com.zhy.android.percent.support.PercentLinearLayout;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Implements OnClickListener.Listener so that the three OnClickListener objects built in the
 * constructor call back here with their source id.
 */
public class ActivityMineAuthenticationBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 33 slots hold every view the layout exposes; slot 0, the root, contains one
        // include_toolbar layout whose binding is stored at slot 26.
        sIncludes = new IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{26}, new int[]{R.layout.include_toolbar});
        // Views that have ids but no bound expressions, placed in slots 27 to 32 so the
        // constructor can fetch them from the same array as the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_txt, 27);
        sViewsWithIds.put(R.id.fra_one, 28);
        sViewsWithIds.put(R.id.iv_line1, 29);
        sViewsWithIds.put(R.id.recycleView_other_appeal_pic, 30);
        sViewsWithIds.put(R.id.v_line, 31);
        sViewsWithIds.put(R.id.v_line2, 32);
    }

    /**
     * Click listeners built once in the constructor with source ids 1 to 3; executeBindings
     * attaches them only when the 0x400 full-refresh bit is set.
     */
    @Nullable
    private final View.OnClickListener mCallback163;
    @Nullable
    private final View.OnClickListener mCallback164;
    @Nullable
    private final View.OnClickListener mCallback165;
    @NonNull
    public final TextView bottomTxt;
    @NonNull
    public final FrameLayout fraOne;
    @NonNull
    public final ImageView ivLine1;
    @NonNull
    public final ImageView ivLine2;
    @NonNull
    public final LinearLayout linAddPic;
    @NonNull
    public final LinearLayout linFeedback;
    /**
     * Binding of the included toolbar; it receives title and leftAction, and it is invalidated,
     * checked for pending work and executed together with this binding.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final PercentLinearLayout mboundView15;
    @NonNull
    private final PercentLinearLayout mboundView16;
    @NonNull
    private final ConstraintLayout mboundView17;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final FrameLayout mboundView9;
    @NonNull
    public final ImageView pdvPhoto;
    @NonNull
    public final RecyclerView recycleViewOtherAppealPic;
    @NonNull
    public final TextView tvB;
    @NonNull
    public final TextView tvBrand;
    @NonNull
    public final TextView tvDriving;
    @NonNull
    public final TextView tvIdNotice;
    @NonNull
    public final TextView tvP;
    @NonNull
    public final TextView tvPlate;
    @NonNull
    public final TextView tvTwo;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLine2;
    /**
     * Pending-change bits: 0x1 textTwo, 0x2 picUrl, 0x4 textOne, 0x8 leftAction, 0x10
     * hasDistinguish, 0x20 errorDistinguish, 0x40 hasPic, 0x80 step, 0x100 title, 0x200 viewModel,
     * 0x400 everything. Reads and writes happen inside synchronized(this); the constructor's
     * invalidateAll replaces the initial -1 with 0x400.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mTitle;
    @Nullable
    private MineAuthenticationViewModel mViewModel;
    @Nullable
    private ToolbarAction mLeftAction;

    public ActivityMineAuthenticationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 declares observable slots 0 to 7, the same numbers used by updateRegistration and
        // switched on in onFieldChange.
        super(bindingComponent, root, 8);
        // mapBindings walks the root once and returns the views in the slot order fixed by
        // sIncludes and sViewsWithIds, so each index below names one specific view.
        Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.bottomTxt = (TextView) bindings[27];
        this.fraOne = (FrameLayout) bindings[28];
        this.ivLine1 = (ImageView) bindings[29];
        this.ivLine2 = (ImageView) bindings[6];
        // Clearing the tag removes the marker mapBindings used to locate this bound view; the
        // id-only views in slots 27 to 32 are not touched.
        this.ivLine2.setTag(null);
        this.linAddPic = (LinearLayout) bindings[11];
        this.linAddPic.setTag(null);
        this.linFeedback = (LinearLayout) bindings[2];
        this.linFeedback.setTag(null);
        this.mboundView0 = (IncludeToolbarBinding) bindings[26];
        // Marks the toolbar binding as contained in this one; executeBindings later runs it
        // through executeBindingsOn after setting its title and action.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (PercentLinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (PercentLinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ConstraintLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pdvPhoto = (ImageView) bindings[10];
        this.pdvPhoto.setTag(null);
        this.recycleViewOtherAppealPic = (RecyclerView) bindings[30];
        this.tvB = (TextView) bindings[18];
        this.tvB.setTag(null);
        this.tvBrand = (TextView) bindings[19];
        this.tvBrand.setTag(null);
        this.tvDriving = (TextView) bindings[12];
        this.tvDriving.setTag(null);
        this.tvIdNotice = (TextView) bindings[13];
        this.tvIdNotice.setTag(null);
        this.tvP = (TextView) bindings[20];
        this.tvP.setTag(null);
        this.tvPlate = (TextView) bindings[21];
        this.tvPlate.setTag(null);
        this.tvTwo = (TextView) bindings[7];
        this.tvTwo.setTag(null);
        this.vLine = (View) bindings[31];
        this.vLine2 = (View) bindings[32];
        // Stores this binding on the root view so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        // listeners
        this.mCallback164 = new OnClickListener(this, 2);
        // Each source id matches a case in _internalCallbackOnClick: 1 for the feedback row, 2 for
        // the appeal button, 3 for the auth button.
        this.mCallback165 = new OnClickListener(this, 3);
        this.mCallback163 = new OnClickListener(this, 1);
        // Forces the first executeBindings to write every view, since no input change has been
        // recorded yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is part of every input mask tested in executeBindings, so all views are
            // rewritten and the click listeners are attached.
            mDirtyFlags = 0x400L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view is stale; the toolbar binding is then asked as well,
            // since it can have pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id: 285 is title, 312 is viewModel and 155 is leftAction; any
        // other id returns false, telling the caller the variable does not belong to this layout.
        if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 == variableId) {
            setViewModel((MineAuthenticationViewModel) variable);
        } else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Only 0x100 is set, so the next pass hands the title to the toolbar and skips every
            // view-model block.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding see the variable change; requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable MineAuthenticationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x200 is in every view-model mask, so a new view model re-reads all fields and moves
            // the registrations to its observables; the fields themselves are registered in
            // executeBindings, not here.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public MineAuthenticationViewModel getViewModel() {
        return mViewModel;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Slot 3 watches the action object itself, replacing whatever was registered there, so a
        // whole-object change on it also reaches onChangeLeftAction and marks 0x8.
        updateRegistration(3, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is forwarded so the toolbar binding observes under the same
        // owner as this one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings and setLeftAction;
        // returning true asks for a rebind, false ignores the event.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTextTwo((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPicUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelTextOne((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 4:
                return onChangeViewModelHasDistinguish((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelErrorDistinguish((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelHasPic((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelStep((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTextTwo(ObservableField<String> ViewModelTextTwo, int fieldId) {
        // fieldId 0 is the whole-value notification an observable sends from set(); notifications
        // for any other property id are ignored. Setting 0x1 leads to tvPlate's text being
        // recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPicUrl(ObservableField<String> ViewModelPicUrl, int fieldId) {
        // 0x2 feeds only the picUrl read and the image load into pdvPhoto.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTextOne(ObservableField<String> ViewModelTextOne, int fieldId) {
        // 0x4 is part of masks 0x625 and 0x624, so a textOne change re-reads errorDistinguish and
        // recomputes tvBrand's text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // 0x8 appears only in mask 0x408, so it only re-sends the action to the toolbar.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasDistinguish(ObservableBoolean ViewModelHasDistinguish, int fieldId) {
        // 0x10 drives the enabled state and text colour of mboundView25.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorDistinguish(ObservableBoolean ViewModelErrorDistinguish, int fieldId) {
        // 0x20 is in all four error masks, so tvBrand and tvPlate get both new text and new
        // colour.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasPic(ObservableBoolean ViewModelHasPic, int fieldId) {
        // 0x40 drives the picture section: add-picture row, photo frame, notice text and the
        // appeal button.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStep(ObservableInt ViewModelStep, int fieldId) {
        // 0x80 re-reads step together with authType, so every step-dependent view and the
        // tvDriving and tvIdNotice visibilities are recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot then clear under the lock: a change that arrives while views are being
            // written sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied once, so the whole pass works on one consistent set even if a setter
        // runs at the same time.
        String title = mTitle;
        MineAuthenticationViewModel viewModel = mViewModel;
        ToolbarAction leftAction = mLeftAction;
        // These defaults also act as the no-view-model case: strings stay null, booleans false,
        // and step and authType 0.
        ObservableField<String> viewModelPicUrl = null;
        String viewModelPicUrlGet = null;
        ObservableInt viewModelStep = null;
        int viewModelAuthType = 0;
        int viewModelStepGet = 0;
        boolean viewModelAuthTypeOne = false;
        boolean viewModelStepZero = false;
        boolean viewModelStepOne = false;
        int viewModelAuthTypeTwoVisibleGone = 0;
        int viewModelAuthTypeTwoGoneVisible = 0;
        int viewModelAuthTypeOneVisibleGone = 0;
        int viewModelStepZeroVisibleGone = 0;
        int viewModelStepOneVisibleGone = 0;
        int viewModelStepOneMboundView8Color = 0;
        int viewModelStepOneIvLine2Color = 0;
        Drawable viewModelStepOneTvTwoBackground = null;
        String viewModelStepZeroTvPText = null;
        String viewModelStepZeroMboundView25Text = null;
        String viewModelStepZeroTvBText = null;
        ObservableBoolean viewModelHasDistinguish = null;
        boolean viewModelHasDistinguishGet = false;
        int viewModelHasDistinguishMboundView25Color = 0;
        ObservableBoolean viewModelErrorDistinguish = null;
        boolean viewModelErrorDistinguishGet = false;
        int viewModelErrorDistinguishTvBrandColor = 0;
        int viewModelErrorDistinguishTvPlateColor = 0;
        ObservableBoolean viewModelHasPic = null;
        boolean viewModelHasPicGet = false;
        String viewModelHasPicMboundView22Text = null;
        int viewModelHasPicVisibleGone = 0;
        int viewModelHasPicGoneVisible = 0;
        int viewModelHasPicMboundView24Color = 0;
        ObservableField<String> viewModelTextTwo = null;
        String viewModelTextTwoGet = null;
        ObservableField<String> viewModelTextOne = null;
        String viewModelTextOneGet = null;
        int tvDrivingVisibility = 0;
        int tvIdNoticeVisibility = 0;
        String tvPlateText = null;
        String tvBrandText = null;

        // 0x6f7 is every view-model bit except 0x8, plus 0x200 and 0x400; a change of only title
        // or leftAction skips this whole block.
        if ((dirtyFlags & 0x6f7) != 0) {
            if ((dirtyFlags & 0x602) != 0) {
                if (viewModel != null) {
                    // read viewModel.picUrl
                    viewModelPicUrl = viewModel.picUrl;
                }
                // Registration runs even when the value is null, so slot 1 always follows the
                // current view model's picUrl field.
                updateRegistration(1, viewModelPicUrl);

                if (viewModelPicUrl != null) {
                    // read viewModel.picUrl.get()
                    viewModelPicUrlGet = viewModelPicUrl.get();
                }
            }
            // Step and authType are read together because tvDriving and tvIdNotice depend on both.
            if ((dirtyFlags & 0x680) != 0) {
                if (viewModel != null) {
                    // read viewModel.authType
                    viewModelAuthType = viewModel.getAuthType();
                    // read viewModel.step
                    viewModelStep = viewModel.step;
                }
                updateRegistration(7, viewModelStep);

                // authType comes from a plain getter with no registration, so the authType-only
                // visibilities change only with a new view model or a full refresh.
                if ((dirtyFlags & 0x600) != 0) {
                    // read viewModel.authType == 2
                    boolean viewModelAuthTypeTwo = viewModelAuthType == 2;
                    // Bits above 0x400 exist only in the local copy and record which side of a
                    // condition was taken in this pass.
                    if (viewModelAuthTypeTwo) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x800000000000L;
                    }
                    // read viewModel.authType == 2 ? View.VISIBLE : View.GONE
                    viewModelAuthTypeTwoVisibleGone = viewModelAuthTypeTwo ? View.VISIBLE : View.GONE;
                    // read viewModel.authType == 2 ? View.GONE : View.VISIBLE
                    viewModelAuthTypeTwoGoneVisible = viewModelAuthTypeTwo ? View.GONE : View.VISIBLE;
                }

                // read viewModel.authType == 1
                viewModelAuthTypeOne = viewModelAuthType == 1;
                if ((dirtyFlags & 0x680) != 0) {
                    if (viewModelAuthTypeOne) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x600) != 0) {
                    if (viewModelAuthTypeOne) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }

                // read viewModel.step.get()
                if (viewModelStep != null) {
                    // With no view model or no step field, step stays 0, so the step-0 texts and
                    // layout are shown.
                    viewModelStepGet = viewModelStep.get();
                }

                if ((dirtyFlags & 0x600) != 0) {
                    // read viewModel.authType == 1 ? View.VISIBLE : View.GONE
                    viewModelAuthTypeOneVisibleGone = viewModelAuthTypeOne ? View.VISIBLE : View.GONE;
                }

                // read viewModel.step.get() == 1
                viewModelStepOne = viewModelStepGet == 1;
                // read viewModel.step.get() == 0
                viewModelStepZero = viewModelStepGet == 0;

                // Example: step 1 gives tvTwo the golden circle, text_black_new for ivLine2 and
                // mboundView8, mboundView5 visible, mboundView4 gone, tvP auth_number, tvB
                // auth_name and button text mine_send_auth. Step 2 keeps those three texts but
                // uses the grey colours and the 999999 circle, and hides both mboundView4 and
                // mboundView5.
                if ((dirtyFlags & 0x680) != 0) {
                    if (viewModelStepOne) {
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                if ((dirtyFlags & 0x680) != 0) {
                    if (viewModelStepZero) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                    }
                }

                // read viewModel.step.get() == 1 ? text_black_new : text_grey
                viewModelStepOneMboundView8Color = viewModelStepOne ? getColorFromResource(mboundView8, R.color.text_black_new) : getColorFromResource(mboundView8, R.color.text_grey);
                // read viewModel.step.get() == 1 ? text_black_new : text_grey_light
                viewModelStepOneIvLine2Color = viewModelStepOne ? getColorFromResource(ivLine2, R.color.text_black_new) : getColorFromResource(ivLine2, R.color.text_grey_light);
                // read viewModel.step.get() == 1 ? R.drawable.shape_circle_theme_golden : R.drawable.shape_circle_999999
                viewModelStepOneTvTwoBackground = viewModelStepOne ? getDrawableFromResource(tvTwo, R.drawable.shape_circle_theme_golden) : getDrawableFromResource(tvTwo, R.drawable.shape_circle_999999);
                // read viewModel.step.get() == 1 ? View.VISIBLE : View.GONE
                viewModelStepOneVisibleGone = viewModelStepOne ? View.VISIBLE : View.GONE;
                // read viewModel.step.get() == 0 ? @string/auth_car_plate : @string/auth_number
                viewModelStepZeroTvPText = viewModelStepZero ? tvP.getResources().getString(R.string.auth_car_plate) : tvP.getResources().getString(R.string.auth_number);
                // read viewModel.step.get() == 0 ? @string/next_step : @string/mine_send_auth
                viewModelStepZeroMboundView25Text = viewModelStepZero ? mboundView25.getResources().getString(R.string.next_step) : mboundView25.getResources().getString(R.string.mine_send_auth);
                // read viewModel.step.get() == 0 ? View.VISIBLE : View.GONE
                viewModelStepZeroVisibleGone = viewModelStepZero ? View.VISIBLE : View.GONE;
                // read viewModel.step.get() == 0 ? @string/auth_car_brand : @string/auth_name
                viewModelStepZeroTvBText = viewModelStepZero ? tvB.getResources().getString(R.string.auth_car_brand) : tvB.getResources().getString(R.string.auth_name);
            }
            // hasDistinguish decides whether mboundView25, the next-step or submit button, is
            // enabled; false leaves it disabled with colorD text, true enabled with white text.
            if ((dirtyFlags & 0x610) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasDistinguish
                    viewModelHasDistinguish = viewModel.hasDistinguish;
                }
                updateRegistration(4, viewModelHasDistinguish);

                if (viewModelHasDistinguish != null) {
                    // read viewModel.hasDistinguish.get()
                    viewModelHasDistinguishGet = viewModelHasDistinguish.get();
                }
                if (viewModelHasDistinguishGet) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
                // read viewModel.hasDistinguish.get() ? white : colorD
                viewModelHasDistinguishMboundView25Color = viewModelHasDistinguishGet ? getColorFromResource(mboundView25, R.color.white) : getColorFromResource(mboundView25, R.color.colorD);
            }
            // 0x625 also contains the textOne and textTwo bits, so a change to either re-reads
            // errorDistinguish, which decides whether that text is shown at all.
            if ((dirtyFlags & 0x625) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorDistinguish
                    viewModelErrorDistinguish = viewModel.errorDistinguish;
                }
                updateRegistration(5, viewModelErrorDistinguish);

                if (viewModelErrorDistinguish != null) {
                    // read viewModel.errorDistinguish.get()
                    viewModelErrorDistinguishGet = viewModelErrorDistinguish.get();
                }
                // On the textTwo path, a false value sets 0x2000, which is the signal below that
                // textTwo must be read.
                if ((dirtyFlags & 0x621) != 0) {
                    if (viewModelErrorDistinguishGet) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // The same for textOne: a false value sets 0x20000, which gates the textOne read
                // below.
                if ((dirtyFlags & 0x624) != 0) {
                    if (viewModelErrorDistinguishGet) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x620) != 0) {
                    if (viewModelErrorDistinguishGet) {
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x400000000000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x200000000000000L;
                    }
                }
                // The error state paints both tvBrand and tvPlate red_xing; otherwise both use
                // text_black_new.
                if ((dirtyFlags & 0x620) != 0) {
                    // read viewModel.errorDistinguish.get() ? red_xing : text_black_new
                    viewModelErrorDistinguishTvBrandColor = viewModelErrorDistinguishGet ? getColorFromResource(tvBrand, R.color.red_xing) : getColorFromResource(tvBrand, R.color.text_black_new);
                    // read viewModel.errorDistinguish.get() ? red_xing : text_black_new
                    viewModelErrorDistinguishTvPlateColor = viewModelErrorDistinguishGet ? getColorFromResource(tvPlate, R.color.red_xing) : getColorFromResource(tvPlate, R.color.text_black_new);
                }
            }
            // hasPic switches between the add-picture prompt and the photo area, and enables the
            // appeal button only once a picture exists.
            if ((dirtyFlags & 0x640) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasPic
                    viewModelHasPic = viewModel.hasPic;
                }
                updateRegistration(6, viewModelHasPic);

                if (viewModelHasPic != null) {
                    // read viewModel.hasPic.get()
                    viewModelHasPicGet = viewModelHasPic.get();
                }
                if (viewModelHasPicGet) {
                    dirtyFlags |= 0x400000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x8000000000000L;
                }
                // read viewModel.hasPic.get() ? @string/auth_notice_text2 : @string/auth_notice_text1
                viewModelHasPicMboundView22Text = viewModelHasPicGet ? mboundView22.getResources().getString(R.string.auth_notice_text2) : mboundView22.getResources().getString(R.string.auth_notice_text1);
                // read viewModel.hasPic.get() ? View.VISIBLE : View.GONE
                viewModelHasPicVisibleGone = viewModelHasPicGet ? View.VISIBLE : View.GONE;
                // read viewModel.hasPic.get() ? View.GONE : View.VISIBLE
                viewModelHasPicGoneVisible = viewModelHasPicGet ? View.GONE : View.VISIBLE;
                // read viewModel.hasPic.get() ? white : colorD
                viewModelHasPicMboundView24Color = viewModelHasPicGet ? getColorFromResource(mboundView24, R.color.white) : getColorFromResource(mboundView24, R.color.colorD);
            }
        }
        // textTwo is only needed when errorDistinguish is false
        if ((dirtyFlags & 0x2000) != 0) {
            // Example: textTwo changes while errorDistinguish is false; bit 0x1 passes 0x6f7,
            // 0x625 and 0x621, 0x2000 is set, the new text is read here and written to tvPlate.
            if (viewModel != null) {
                // read viewModel.textTwo
                viewModelTextTwo = viewModel.textTwo;
            }
            // Slot 0 is updated only on this path, so while errorDistinguish is true this pass
            // does not touch the textTwo registration.
            updateRegistration(0, viewModelTextTwo);

            if (viewModelTextTwo != null) {
                // read viewModel.textTwo.get()
                viewModelTextTwoGet = viewModelTextTwo.get();
            }
        }
        // Runs after both step and authType flags are known: authType 1 with step 0 shows
        // tvDriving, authType 1 with step 1 shows tvIdNotice, and any other combination hides
        // both.
        if ((dirtyFlags & 0x680) != 0) {
            // read viewModel.authType == 1 && viewModel.step.get() == 0
            boolean authTypeOneAndStepZero = viewModelAuthTypeOne && viewModelStepZero;
            // read viewModel.authType == 1 && viewModel.step.get() == 1
            boolean authTypeOneAndStepOne = viewModelAuthTypeOne && viewModelStepOne;
            if (authTypeOneAndStepZero) {
                dirtyFlags |= 0x10000000000L;
            } else {
                dirtyFlags |= 0x8000000000L;
            }
            if (authTypeOneAndStepOne) {
                dirtyFlags |= 0x4000000000000L;
            } else {
                dirtyFlags |= 0x2000000000000L;
            }
            tvDrivingVisibility = authTypeOneAndStepZero ? View.VISIBLE : View.GONE;
            tvIdNoticeVisibility = authTypeOneAndStepOne ? View.VISIBLE : View.GONE;
        }
        // textOne is only needed when errorDistinguish is false
        if ((dirtyFlags & 0x20000) != 0) {
            if (viewModel != null) {
                // read viewModel.textOne
                viewModelTextOne = viewModel.textOne;
            }
            // Slot 2 is updated only when errorDistinguish is false, mirroring the textTwo
            // handling above.
            updateRegistration(2, viewModelTextOne);

            if (viewModelTextOne != null) {
                // read viewModel.textOne.get()
                viewModelTextOneGet = viewModelTextOne.get();
            }
        }
        // tvPlate shows the auth_error_dist string while errorDistinguish is true, otherwise the
        // textTwo value read above, which may be null.
        if ((dirtyFlags & 0x621) != 0) {
            // read viewModel.errorDistinguish.get() ? @string/auth_error_dist : viewModel.textTwo.get()
            tvPlateText = viewModelErrorDistinguishGet ? tvPlate.getResources().getString(R.string.auth_error_dist) : viewModelTextTwoGet;
        }
        // tvBrand follows the same rule with textOne.
        if ((dirtyFlags & 0x624) != 0) {
            // read viewModel.errorDistinguish.get() ? @string/auth_error_dist : viewModel.textOne.get()
            tvBrandText = viewModelErrorDistinguishGet ? tvBrand.getResources().getString(R.string.auth_error_dist) : viewModelTextOneGet;
        }

        // Views are written only after all values are computed, each group under the mask that
        // computed its values, so untouched inputs leave their views alone.
        if ((dirtyFlags & 0x680) != 0) {
            // The colour is turned into a drawable so it can serve as the divider's background.
            ViewBindingAdapter.setBackground(this.ivLine2, Converters.convertColorToDrawable(viewModelStepOneIvLine2Color));
            TextViewBindingAdapter.setText(this.mboundView25, viewModelStepZeroMboundView25Text);
            this.mboundView4.setVisibility(viewModelStepZeroVisibleGone);
            this.mboundView5.setVisibility(viewModelStepOneVisibleGone);
            TextViewDataBindingAdapter.setTextColor(this.mboundView8, viewModelStepOneMboundView8Color);
            TextViewBindingAdapter.setText(this.tvB, viewModelStepZeroTvBText);
            this.tvDriving.setVisibility(tvDrivingVisibility);
            this.tvIdNotice.setVisibility(tvIdNoticeVisibility);
            TextViewBindingAdapter.setText(this.tvP, viewModelStepZeroTvPText);
            ViewBindingAdapter.setBackground(this.tvTwo, viewModelStepOneTvTwoBackground);
        }
        // hasPic true hides the add-picture row, shows mboundView17 and the photo frame, switches
        // the notice to auth_notice_text2 and enables mboundView24 in white.
        if ((dirtyFlags & 0x640) != 0) {
            this.linAddPic.setVisibility(viewModelHasPicGoneVisible);
            this.mboundView17.setVisibility(viewModelHasPicVisibleGone);
            TextViewBindingAdapter.setText(this.mboundView22, viewModelHasPicMboundView22Text);
            this.mboundView24.setEnabled(viewModelHasPicGet);
            TextViewDataBindingAdapter.setTextColor(this.mboundView24, viewModelHasPicMboundView24Color);
            this.mboundView9.setVisibility(viewModelHasPicVisibleGone);
        }
        // Listeners are attached only on a full refresh; they read mViewModel at click time, so a
        // later view model swap needs no re-attachment.
        if ((dirtyFlags & 0x400) != 0) {
            this.linFeedback.setOnClickListener(mCallback163);
            this.mboundView24.setOnClickListener(mCallback164);
            this.mboundView25.setOnClickListener(mCallback165);
        }
        if ((dirtyFlags & 0x408) != 0) {
            // Leaving 0x408 out of the view-model masks keeps an action change from re-reading any
            // view-model field.
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x500) != 0) {
            // The title reaches the toolbar binding only; no view of this layout shows it
            // directly.
            this.mboundView0.setTitle(title);
        }
        // Example: authType 2 shows mboundView1, 14, 15, 23 and 24 and hides 22; authType 1 shows
        // 16, 25 and 3; with authType 0, as with no view model, mboundView22 is the only one of
        // these left visible.
        if ((dirtyFlags & 0x600) != 0) {
            this.mboundView1.setVisibility(viewModelAuthTypeTwoVisibleGone);
            this.mboundView14.setVisibility(viewModelAuthTypeTwoVisibleGone);
            this.mboundView15.setVisibility(viewModelAuthTypeTwoVisibleGone);
            this.mboundView16.setVisibility(viewModelAuthTypeOneVisibleGone);
            this.mboundView22.setVisibility(viewModelAuthTypeTwoGoneVisible);
            this.mboundView23.setVisibility(viewModelAuthTypeTwoVisibleGone);
            this.mboundView24.setVisibility(viewModelAuthTypeTwoVisibleGone);
            this.mboundView25.setVisibility(viewModelAuthTypeOneVisibleGone);
            this.mboundView3.setVisibility(viewModelAuthTypeOneVisibleGone);
        }
        if ((dirtyFlags & 0x610) != 0) {
            // The button's enabled state and colour come from the same hasDistinguish value, so
            // they always change together.
            this.mboundView25.setEnabled(viewModelHasDistinguishGet);
            TextViewDataBindingAdapter.setTextColor(this.mboundView25, viewModelHasDistinguishMboundView25Color);
        }
        if ((dirtyFlags & 0x602) != 0) {
            // Only the url varies; every placeholder, scale, corner and flag option is passed as
            // null, false or 0.
            PictureDrawViewAdapter.loadImage(this.pdvPhoto, viewModelPicUrlGet, (Drawable) null, (Drawable) null,
                    false, (ImageView.ScaleType) null, false,
                    (String) null, 0, false,
                    false, 0, false,
                    (RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x624) != 0) {
            TextViewBindingAdapter.setText(this.tvBrand, tvBrandText);
        }
        if ((dirtyFlags & 0x620) != 0) {
            // Colours use mask 0x620 and texts 0x621 or 0x624, so a text-only change rewrites the
            // text without recomputing colours.
            TextViewDataBindingAdapter.setTextColor(this.tvBrand, viewModelErrorDistinguishTvBrandColor);
            TextViewDataBindingAdapter.setTextColor(this.tvPlate, viewModelErrorDistinguishTvPlateColor);
        }
        if ((dirtyFlags & 0x621) != 0) {
            TextViewBindingAdapter.setText(this.tvPlate, tvPlateText);
        }
        // Runs the toolbar's pending bindings after this layout's, so the title and action just
        // handed over take effect in the same pass.
        executeBindingsOn(mboundView0);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel when the click happens and does nothing if no view model is
        // set.
        switch (sourceId) {
            case 1: {
                // viewModel
                MineAuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 1, the feedback row.
                    viewModel.authenFeedback();
                }
                break;
            }
            case 2: {
                // viewModel
                MineAuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 2, mboundView24, which is enabled only while hasPic is true.
                    viewModel.sendAppeal();
                }
                break;
            }
            case 3: {
                // viewModel
                MineAuthenticationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source 3, mboundView25, which is enabled only while hasDistinguish is true.
                    viewModel.sendAuth();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityMineAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; callers needing a custom one use the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and attaches it to root only if attachToRoot is
        // true.
        return (ActivityMineAuthenticationBinding)DataBindingUtil.<ActivityMineAuthenticationBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_mine_authentication, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMineAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind, so the root tag
        // check applies here as well.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_mine_authentication, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMineAuthenticationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMineAuthenticationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this exact layout tag; any other view, including an untagged
        // one, throws RuntimeException instead of binding views at the wrong slots.
        if (!"layout/activity_mine_authentication_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, attaches nothing yet and schedules a full first bind.
        return new ActivityMineAuthenticationBinding(bindingComponent, view);
    }
}
