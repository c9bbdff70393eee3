/*
 * Binds the drift screen layout to a DriftViewModel. The constructor looks up the layout's views
 * once, and executeBindings later copies the view model's observable counts, energy, timer and tip
 * flag into text views, visibility and click listeners. Changes reach the views through one shared
 * bit set, mDirtyFlags: setViewModel, invalidateAll and the onChange handlers set bits under the
 * object lock, and requestRebind schedules a pass. executeBindings then takes and clears those
 * bits and updates only the views whose masks match. Clicks on the drift and get images return
 * through _internalCallbackOnClick, and instances come from the static inflate and bind methods,
 * which check the root view's tag first.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.drift.ArrowView;
import com.dalreto.playcar.business.home.drift.BowStringView;
import com.dalreto.playcar.business.home.drift.BowView;
import com.dalreto.playcar.business.home.drift.DriftViewModel;
import com.dalreto.playcar.widget.TypefaceUtils;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;
import com.dalreto.widget.ToolbarAction;

/**
 * Implementing the callback Listener lets the two click callbacks built in the constructor forward
 * each click, with its source id, to _internalCallbackOnClick.
 */
public class FragmentDriftBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots 13 to 29 are
     * filled by id, while slots 0 to 12 hold the views the constructor reads without an id entry
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is never listed here because the constructor reads the root ConstraintLayout from
        // bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 13);
        sViewsWithIds.put(R.id.v_status_bar, 14);
        sViewsWithIds.put(R.id.v_title_bar, 15);
        sViewsWithIds.put(R.id.fl_anim, 16);
        sViewsWithIds.put(R.id.v_shadow, 17);
        sViewsWithIds.put(R.id.ll_person, 18);
        sViewsWithIds.put(R.id.ll_view1, 19);
        sViewsWithIds.put(R.id.lin_total, 20);
        sViewsWithIds.put(R.id.img_count, 21);
        sViewsWithIds.put(R.id.iv_bg_person, 22);
        sViewsWithIds.put(R.id.v_bottom, 23);
        sViewsWithIds.put(R.id.iv_bow, 24);
        sViewsWithIds.put(R.id.v_bezier, 25);
        sViewsWithIds.put(R.id.iv_arrow, 26);
        sViewsWithIds.put(R.id.group_game, 27);
        sViewsWithIds.put(R.id.iv_close, 28);
        sViewsWithIds.put(R.id.v_hint, 29);
    }
    // views
    @NonNull
    public final ConstraintLayout clDrift;
    @NonNull
    public final FrameLayout flAnim;
    @NonNull
    public final Group groupGame;
    @NonNull
    public final ImageView imgCount;
    @NonNull
    public final ArrowView ivArrow;
    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final ImageView ivBgPerson;
    @NonNull
    public final BowView ivBow;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivDrift;
    @NonNull
    public final ImageView ivGet;
    @NonNull
    public final LinearLayout linTotal;
    @NonNull
    public final LinearLayout llEnergy;
    @NonNull
    public final LinearLayout llEnergyDialog;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llView1;
    /**
     * The private mboundView text views have no public handle and are written only by
     * executeBindings.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView tvCountTime;
    @NonNull
    public final TextView tvEnergy;
    @NonNull
    public final ImageView tvRelease;
    @NonNull
    public final BowStringView vBezier;
    @NonNull
    public final View vBottom;
    @NonNull
    public final ImageView vHint;
    @NonNull
    public final View vShadow;
    @NonNull
    public final View vStatusBar;
    @NonNull
    public final View vTitleBar;
    // variables
    @Nullable
    private ToolbarAction mRightAction;
    /**
     * The right action, the left action and the title are held only for their getters; no view in
     * executeBindings reads them.
     */
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    /**
     * The view model feeds every bound value and both click callbacks; it may be null, and then
     * the bound texts fall back to null or 0 and the listeners are cleared.
     */
    @Nullable
    private DriftViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mReleaseDriftClickListener;
    /**
     * Both listener objects are created lazily on the first pass that has a view model and then
     * reused, being re-pointed at the current view model by setValue on later passes.
     */
    private OnClickListenerImpl1 mEnergyTipClickListener;
    // runtime
    @Nullable
    private final View.OnClickListener mCallbackDrift;
    /**
     * The two callbacks are created once, with source ids 1 and 2, which are the case labels in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDriftBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 passed to the super constructor reserves observable slots 0 to 8, one for each
        // localFieldId that onFieldChange handles.
        super(bindingComponent, root, 9);
        // The 30-entry array covers slots 0 to 29: the views addressed only by index plus the
        // id-mapped views from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.clDrift = (ConstraintLayout) bindings[0];
        // Only views taken from slots 0 to 12 have their tag cleared after mapping; the id-mapped
        // views keep theirs.
        this.clDrift.setTag(null);
        this.flAnim = (FrameLayout) bindings[16];
        this.groupGame = (Group) bindings[27];
        this.imgCount = (ImageView) bindings[21];
        this.ivArrow = (ArrowView) bindings[26];
        this.ivBg = (ImageView) bindings[13];
        this.ivBgPerson = (ImageView) bindings[22];
        this.ivBow = (BowView) bindings[24];
        this.ivClose = (ImageView) bindings[28];
        this.ivDrift = (ImageView) bindings[4];
        this.ivDrift.setTag(null);
        this.ivGet = (ImageView) bindings[12];
        this.ivGet.setTag(null);
        this.linTotal = (LinearLayout) bindings[20];
        this.llEnergy = (LinearLayout) bindings[5];
        this.llEnergy.setTag(null);
        this.llEnergyDialog = (LinearLayout) bindings[8];
        this.llEnergyDialog.setTag(null);
        this.llPerson = (LinearLayout) bindings[18];
        this.llView1 = (LinearLayout) bindings[19];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCountTime = (TextView) bindings[7];
        this.tvCountTime.setTag(null);
        this.tvEnergy = (TextView) bindings[6];
        this.tvEnergy.setTag(null);
        this.tvRelease = (ImageView) bindings[11];
        this.tvRelease.setTag(null);
        this.vBezier = (BowStringView) bindings[25];
        this.vBottom = (View) bindings[23];
        this.vHint = (ImageView) bindings[29];
        this.vShadow = (View) bindings[17];
        this.vStatusBar = (View) bindings[14];
        this.vTitleBar = (View) bindings[15];
        // Stores this binding on the root view, so the binding can later be fetched from that
        // view.
        setRootTag(root);
        // listeners
        mCallbackDrift = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x800 and requests the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it, which drops any pending bits. No update is lost, because
     * every mask that executeBindings tests includes 0x800, so every section reruns.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Reports true from any change until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a numeric variable id to its typed setter and returns false for any other id. A value
     * of the wrong type fails with a ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (236 == variableId) {
            setRightAction((ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((DriftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only: unlike setViewModel it sets no dirty bit and requests no rebind, and
     * setLeftAction and setTitle behave the same way.
     */
    public void setRightAction(@Nullable ToolbarAction RightAction) {
        this.mRightAction = RightAction;
    }
    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Bit 0x400 is part of every section mask in executeBindings (0xc01, 0xc02 and the rest), so a
     * new view model recomputes all its texts, the tip visibility and the listeners.
     * notifyPropertyChanged(312) tells this binding's own observers that the variable changed.
     */
    public void setViewModel(@Nullable DriftViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public DriftViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot that executeBindings passed to updateRegistration, for example 0
     * for count and 8 for total. Returning true marks the binding as needing a rebind, and unknown
     * slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelMEnergy((ObservableInt) object, fieldId);
            case 2 :
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 3 :
                return onChangeViewModelEnergyTipShow((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 5 :
                return onChangeViewModelCountTime((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelOnlineNum((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalReleaseNum((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelTotal((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler sets its slot's bit (slot n sets bit 1 << n) only when fieldId is 0,
     * which is the whole-value change of the observable. Any other fieldId returns false and
     * changes nothing.
     */
    private boolean onChangeViewModelCount(ObservableField<String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEnergy(ObservableInt ViewModelMEnergy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnergyTipShow(ObservableBoolean ViewModelEnergyTipShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountTime(ObservableField<String> ViewModelCountTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnlineNum(ObservableField<String> ViewModelOnlineNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalReleaseNum(ObservableField<String> ViewModelTotalReleaseNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(ObservableField<String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: first read every value whose section mask meets the dirty bits, then
     * write to the views under the same masks. For example, if only mEnergy changed, dirtyFlags is
     * 0x2. The test 0x2 & 0xdeb is non-zero, and of the sections only 0xc02 matches, so only
     * mboundView9 is rewritten with the formatted energy text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTotalReleaseNumGet = null;
        String viewModelTotalGet = null;
        OnClickListenerImpl1 viewModelOnEnergyTipListener = null;
        OnClickListenerImpl viewModelReleaseDriftListener = null;
        String viewModelCountGet = null;
        String mboundView9AndroidStringDriftHaveEnergyViewModelMEnergyGet = null;
        String mboundView10AndroidStringDriftCountTimeTipViewModelCountTimeGet = null;
        String viewModelCountTimeGet = null;
        String viewModelOnlineNumGet = null;
        int viewModelEnergyTipShowViewVISIBLEViewGONE = 0;

        // Taking the snapshot and clearing it under the lock means a change that arrives during
        // this pass sets fresh bits and leads to a later pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriftViewModel viewModel = mViewModel;

        // 0xdeb collects every bit that some read section uses: the field bits 0x1, 0x2, 0x8,
        // 0x20, 0x40, 0x80 and 0x100, plus 0x400 and 0x800.
        if ((dirtyFlags & 0xdebL) != 0) {

                // Listeners depend only on which view model is set, so only a new view model
                // (0x400) or a full refresh (0x800) rebuilds them.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::releaseDrift
                            if (mReleaseDriftClickListener == null) {
                                mReleaseDriftClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns the listener, or null when given null; here the
                            // view model has already been checked as non-null.
                            viewModelReleaseDriftListener = mReleaseDriftClickListener.setValue(viewModel);
                            // read viewModel::onEnergyTip
                            if (mEnergyTipClickListener == null) {
                                mEnergyTipClickListener = new OnClickListenerImpl1();
                            }
                            viewModelOnEnergyTipListener = mEnergyTipClickListener.setValue(viewModel);
                        }
                }
                // Every field section ORs its own bit with 0xc00, so a new view model or a full
                // refresh rereads all fields, while a field change rereads just its own.
                if ((dirtyFlags & 0xc01L) != 0) {
                        ObservableField<String> viewModelCount = null;

                        if (viewModel != null) {
                            // read viewModel.count
                            viewModelCount = viewModel.count;
                        }
                        // Re-subscribes slot 0 to the current view model's field, so later changes
                        // to it arrive through onFieldChange. Passing null drops the subscription,
                        // so a replaced view model's field no longer triggers passes.
                        updateRegistration(0, viewModelCount);

                        if (viewModelCount != null) {
                            // read viewModel.count.get()
                            viewModelCountGet = viewModelCount.get();
                        }
                    }
                if ((dirtyFlags & 0xc02L) != 0) {
                        ObservableInt viewModelMEnergy = null;
                        // Stays 0 when there is no view model or field, so the energy text below
                        // is then formatted with 0.
                        int viewModelMEnergyGet = 0;

                        if (viewModel != null) {
                            // read viewModel.mEnergy
                            viewModelMEnergy = viewModel.mEnergy;
                        }
                        updateRegistration(1, viewModelMEnergy);

                        if (viewModelMEnergy != null) {
                            // read viewModel.mEnergy.get()
                            viewModelMEnergyGet = viewModelMEnergy.get();
                        }

                        // read @string/drift_have_energy
                        mboundView9AndroidStringDriftHaveEnergyViewModelMEnergyGet = mboundView9.getResources().getString(R.string.drift_have_energy, viewModelMEnergyGet);
                    }
                if ((dirtyFlags & 0xc08L) != 0) {
                        ObservableBoolean viewModelEnergyTipShow = null;
                        boolean viewModelEnergyTipShowGet = false;

                        if (viewModel != null) {
                            // read viewModel.energyTipShow
                            viewModelEnergyTipShow = viewModel.energyTipShow;
                        }
                        updateRegistration(3, viewModelEnergyTipShow);

                        // With no view model or field the flag stays false, and the energy dialog
                        // below is then hidden with GONE.
                        if (viewModelEnergyTipShow != null) {
                            // read viewModel.energyTipShow.get()
                            viewModelEnergyTipShowGet = viewModelEnergyTipShow.get();
                        }
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(viewModelEnergyTipShowGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                        // read viewModel.energyTipShow.get() ? View.VISIBLE : View.GONE
                        viewModelEnergyTipShowViewVISIBLEViewGONE = ((viewModelEnergyTipShowGet) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                        ObservableField<String> viewModelCountTime = null;

                        if (viewModel != null) {
                            // read viewModel.countTime
                            viewModelCountTime = viewModel.countTime;
                        }
                        updateRegistration(5, viewModelCountTime);

                        if (viewModelCountTime != null) {
                            // read viewModel.countTime.get()
                            viewModelCountTimeGet = viewModelCountTime.get();
                        }

                        // read @string/drift_count_time_tip
                        mboundView10AndroidStringDriftCountTimeTipViewModelCountTimeGet = mboundView10.getResources().getString(R.string.drift_count_time_tip, viewModelCountTimeGet);
                    }
                if ((dirtyFlags & 0xc40L) != 0) {
                        ObservableField<String> viewModelOnlineNum = null;

                        if (viewModel != null) {
                            // read viewModel.onlineNum
                            viewModelOnlineNum = viewModel.onlineNum;
                        }
                        updateRegistration(6, viewModelOnlineNum);

                        if (viewModelOnlineNum != null) {
                            // read viewModel.onlineNum.get()
                            viewModelOnlineNumGet = viewModelOnlineNum.get();
                        }
                    }
                if ((dirtyFlags & 0xc80L) != 0) {
                        ObservableField<String> viewModelTotalReleaseNum = null;

                        if (viewModel != null) {
                            // read viewModel.totalReleaseNum
                            viewModelTotalReleaseNum = viewModel.totalReleaseNum;
                        }
                        updateRegistration(7, viewModelTotalReleaseNum);

                        if (viewModelTotalReleaseNum != null) {
                            // read viewModel.totalReleaseNum.get()
                            viewModelTotalReleaseNumGet = viewModelTotalReleaseNum.get();
                        }
                    }
                if ((dirtyFlags & 0xd00L) != 0) {
                        ObservableField<String> viewModelTotal = null;

                        if (viewModel != null) {
                            // read viewModel.total
                            viewModelTotal = viewModel.total;
                        }
                        updateRegistration(8, viewModelTotal);

                        if (viewModelTotal != null) {
                            // read viewModel.total.get()
                            viewModelTotalGet = viewModelTotal.get();
                        }
                    }
        }
        // Runs only on a full refresh: the two callbacks and the game typefaces for mboundView3
        // and tvEnergy do not depend on the view model, so a new view model alone does not reapply
        // them.
        if ((dirtyFlags & 0x800L) != 0) {
            this.ivDrift.setOnClickListener(mCallbackDrift);
            this.ivGet.setOnClickListener(mCallback6);
            TextViewDataBindingAdapter.setTypeface(this.mboundView3, TypefaceUtils.TypefaceType.TEXT_GAME);
            TextViewDataBindingAdapter.setTypeface(this.tvEnergy, TypefaceUtils.TypefaceType.TEXT_GAME);
        }
        // When the view model is null, both listener values are still null, so these calls remove
        // any earlier click handling from llEnergy, tvEnergy and tvRelease.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.llEnergy.setOnClickListener(viewModelOnEnergyTipListener);
            this.tvEnergy.setOnClickListener(viewModelOnEnergyTipListener);
            this.tvRelease.setOnClickListener(viewModelReleaseDriftListener);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.llEnergyDialog.setVisibility(viewModelEnergyTipShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOnlineNumGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, mboundView10AndroidStringDriftCountTimeTipViewModelCountTimeGet);
            TextViewBindingAdapter.setText(this.tvCountTime, viewModelCountTimeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalReleaseNumGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTotalGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringDriftHaveEnergyViewModelMEnergyGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnergy, viewModelCountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from ivDrift and source 2 from ivGet. mViewModel is read at click time,
        // so a view model set after the last pass is used at once, and a click with no view model
        // does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.home.drift.DriftViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.driftOnClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.dalreto.playcar.business.home.drift.DriftViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toGameMode();
                }
                break;
            }
        }
    }
    // Listeners
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private DriftViewModel value;
        /**
         * Returns null for a null view model, so the caller installs no listener instead of one
         * that would fail on click.
         */
        public OnClickListenerImpl setValue(DriftViewModel value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.releaseDrift(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private DriftViewModel value;
        /**
         * Like OnClickListenerImpl, but its clicks go to onEnergyTip; it serves both the llEnergy
         * row and the tvEnergy text.
         */
        public OnClickListenerImpl1 setValue(DriftViewModel value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onEnergyTip(arg0);
        }
    }
    /**
     * Each inflate or bind overload without a component argument uses DataBindingUtil's default
     * component.
     */
    @NonNull
    public static FragmentDriftBinding inflate(@NonNull android.view.LayoutInflater __reciationInflater) {
        return inflate(__reciationInflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDriftBinding inflate(@NonNull android.view.LayoutInflater __reciationInflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_drift with no parent and then goes through bind, so the root tag check
        // applies to it as well.
        return bind(__reciationInflater.inflate(R.layout.fragment_drift, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDriftBinding inflate(@NonNull android.view.LayoutInflater __reciationInflater, @Nullable android.view.ViewGroup __reciationRoot, boolean __reciationAttachToParent) {
        return inflate(__reciationInflater, __reciationRoot, __reciationAttachToParent, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDriftBinding inflate(@NonNull android.view.LayoutInflater __reciationInflater, @Nullable android.view.ViewGroup __reciationRoot, boolean __reciationAttachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Attaches to the parent when requested; DataBindingUtil builds the binding for
        // R.layout.fragment_drift.
        return android.databinding.DataBindingUtil.<FragmentDriftBinding>inflate(__reciationInflater, R.layout.fragment_drift, __reciationRoot, __reciationAttachToParent, bindingComponent);
    }
    @NonNull
    public static FragmentDriftBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDriftBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_drift_0; any other tag, including none,
        // raises a RuntimeException before the views are mapped.
        if (!"layout/fragment_drift_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDriftBinding(bindingComponent, view);
    }
}
