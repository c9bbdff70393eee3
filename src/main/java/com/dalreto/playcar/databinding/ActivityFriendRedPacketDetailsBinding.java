/*
 * Binds the friend red-packet details screen by wiring a view model's observable fields and three
 * toolbar variables to fourteen views and an included toolbar binding. Setters and observable
 * change callbacks only set bits in a shared dirty-flag word under the instance lock and request a
 * rebind. executeBindings later takes and clears that word, recomputes just the values whose bits
 * are set, and pushes them into the views. Two click listeners made in the constructor route back
 * through _internalCallbackOnClick to the view model. Instances come from the static inflate and
 * bind factories, which check the root view's tag before building the binding.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Implements the click Listener interface so both click callbacks share one dispatch method, told
 * apart by the source id each was created with.
 */
public class ActivityFriendRedPacketDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes 15 binding slots; slot 0, the root, includes the include_toolbar layout, whose
     * binding is placed in slot 14.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {14}
            , new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // Null means mapBindings collects no further views by id beyond the slots described above.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    /**
     * Root view from slot 0; the included toolbar binding sits in slot 14 but is held in
     * mboundView0 above.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Receives the avatar image from the detail bean through PictureDrawViewAdapter.loadImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Progress bar fed the view model's progress, with -1 shown as 0.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView10;
    /**
     * Shows butterStr, is hidden when that text is empty, and runs RedClick when clicked.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Hidden when the detail bean's user id equals the view model's mUserId, visible otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * Has no data of its own; clicking it runs toRedExplain on the view model.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Container that is hidden when the amount text is empty; mboundView4 inside it shows the
     * amount.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Progress container, hidden when progress is -1; mboundView9 shows the progress formatted
     * with R.string.percentageFormat.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    /**
     * Read by executeBindings and the click dispatcher; its observable fields are registered one
     * by one during binding, not in the setter.
     */
    @Nullable
    private com.dalreto.playcar.nim.session.activity.RedPacketDetailViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    /**
     * Callback with source id 2, attached to mboundView13 during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFriendRedPacketDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of observable slots, 0 to 10, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 11);
        // Walks the inflated tree once and returns the 15 slot objects, with the included toolbar
        // already bound in slot 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[14];
        // Marks the toolbar as a child binding so its rebinds are driven through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping leaves the views' tags free for other uses; only the
        // root keeps a binding tag, set below.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ProgressBar) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback206 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback207 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding, so every view is filled before the screen shows data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2000 appears in every mask tested in
                // executeBindings, so this single bit forces every block to run. It is also the
                // only bit for the one-time toolbar styling and listener block.
                mDirtyFlags = 0x2000L;
        }
        // The toolbar has its own dirty state, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; the lock gives a consistent read of the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since executeBindings finishes by
        // running its bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each known numeric id routes to its typed setter; a value of the wrong type fails the
        // cast with ClassCastException. Unknown ids return false so the caller can tell this
        // layout has no such variable.
        if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.nim.session.activity.RedPacketDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        // Watches the new action in slot 2, so later changes to it arrive at onChangeRightAction
        // and set bit 0x4 again.
        updateRegistration(2, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            // Bit 0x4 only passes the mask 0x2004, which forwards the action to the toolbar; no
            // view-model value is recomputed.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that this variable changed, then schedules the rebind.
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Same pattern as the right action, using slot 4 and bit 0x10, which pushes to the toolbar
        // under mask 0x2010.
        updateRegistration(4, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // A String cannot be observed, so only bit 0x800 is set; mask 0x2800 forwards it to the
        // toolbar title.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.nim.session.activity.RedPacketDetailViewModel ViewModel) {
        // No registration here: bit 0x1000 is part of every view-model mask, so the next binding
        // pass re-reads and re-registers each observable field of the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.nim.session.activity.RedPacketDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true asks the base
        // class to schedule a rebind; any slot outside 0 to 10 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOpendate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRightAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 3 :
                return onChangeViewModelDetailBeanGet((com.dalreto.playcar.bean.RedPacketFriendBean) object, fieldId);
            case 4 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 5 :
                return onChangeViewModelMUserId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProgress((android.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelButterStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDetailBean((android.databinding.ObservableField<com.dalreto.playcar.bean.RedPacketFriendBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameTitle(android.databinding.ObservableField<java.lang.String> ViewModelNameTitle, int fieldId) {
        // Only a change reported with field id 0 sets the bit; any other property id returns false
        // and schedules nothing. Every handler below follows this rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOpendate(android.databinding.ObservableField<java.lang.String> ViewModelOpendate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightAction(com.dalreto.widget.ToolbarAction RightAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 watches the bean object itself, separately from its holder in slot 10, so property
     * changes inside the bean also refresh the avatar, message and user-id check.
     */
    private boolean onChangeViewModelDetailBeanGet(com.dalreto.playcar.bean.RedPacketFriendBean ViewModelDetailBeanGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMUserId(android.databinding.ObservableField<java.lang.String> ViewModelMUserId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(android.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButterStr(android.databinding.ObservableField<java.lang.String> ViewModelButterStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTip(android.databinding.ObservableField<java.lang.String> ViewModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(android.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailBean(android.databinding.ObservableField<com.dalreto.playcar.bean.RedPacketFriendBean> ViewModelDetailBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving mid-pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so every block of this pass works from the same
        // values.
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.nim.session.activity.RedPacketDetailViewModel viewModel = mViewModel;
        android.databinding.ObservableField<com.dalreto.playcar.bean.RedPacketFriendBean> viewModelDetailBean = null;
        android.databinding.ObservableField<java.lang.String> viewModelTip = null;
        java.lang.String viewModelNameTitleGet = null;
        java.lang.String viewModelDetailBeanGetMessage = null;
        java.lang.String viewModelDetailBeanGetAvatar = null;
        java.lang.String viewModelDetailBeanGetUserid = null;
        boolean viewModelDetailBeanGetUseridEqualsViewModelMUserIdGet = false;
        int viewModelDetailBeanGetUseridEqualsViewModelMUserIdGetViewGONEViewVISIBLE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelOpendate = null;
        java.lang.String viewModelOpendateGet = null;
        boolean viewModelOpendateIsEmpty = false;
        int viewModelOpendateIsEmptyViewModelOpendateVISIBLEGONE = 0;
        java.lang.String viewModelTipGet = null;
        boolean viewModelTipGetIsEmpty = false;
        java.lang.String viewModelAmountGet = null;
        boolean viewModelAmountGetIsEmpty = false;
        android.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        com.dalreto.playcar.bean.RedPacketFriendBean viewModelDetailBeanGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNameTitle = null;
        android.databinding.ObservableInt viewModelProgress = null;
        int viewModelProgressGet = 0;
        boolean viewModelProgressGetEqualsMinus1 = false;
        int viewModelProgressGetEqualsMinus1VISIBLEGONE = 0;
        java.lang.String mboundView9AndroidStringPercentageFormatViewModelProgressGet = null;
        int progressBarProgressViewModelProgressGet = 0;
        android.databinding.ObservableField<java.lang.String> viewModelMUserId = null;
        java.lang.String viewModelMUserIdGet = null;
        int viewModelTipGetIsEmptyViewModelTipVISIBLEGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelButterStr = null;
        java.lang.String viewModelButterStrGet = null;
        boolean viewModelButterStrGetIsEmpty = false;
        int viewModelButterStrGetIsEmptyViewModelButterStrVISIBLEGONE = 0;
        int viewModelAmountGetIsEmptyViewModelAmountVISIBLEGONE = 0;
        java.lang.String mboundView5AndroidStringRedTipDetailBeanGetMessage = null;

        // 0x37eb covers every view-model bit plus 0x1000 and 0x2000, but not the toolbar-only bits
        // 0x4, 0x10 and 0x800. A change to a toolbar variable alone therefore skips all view-model
        // reads.
        if ((dirtyFlags & 0x37ebL) != 0) {


            // Runs for a nameTitle change, a new view model or a full rebind; 0x3001 is 0x2000,
            // 0x1000 and 0x1.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameTitle
                        viewModelNameTitle = viewModel.nameTitle;
                    }
                    // Registering null when there is no view model drops the watch on the previous
                    // model's field.
                    updateRegistration(0, viewModelNameTitle);


                    if (viewModelNameTitle != null) {
                        // read viewModel.nameTitle.get()
                        viewModelNameTitleGet = viewModelNameTitle.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.opendate
                        viewModelOpendate = viewModel.opendate;
                    }
                    updateRegistration(1, viewModelOpendate);


                    if (viewModelOpendate != null) {
                        // read viewModel.opendate.get()
                        viewModelOpendateGet = viewModelOpendate.get();
                    }


                    // A null text leaves isEmpty false, so the date view below stays VISIBLE with
                    // no text.
                    if (viewModelOpendateGet != null) {
                        // read viewModel.opendate.get().isEmpty()
                        viewModelOpendateIsEmpty = viewModelOpendateGet.isEmpty();
                    }
                    if((dirtyFlags & 0x3002L) != 0) {
                        if(viewModelOpendateIsEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.opendate.get().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelOpendateIsEmptyViewModelOpendateVISIBLEGONE = ((viewModelOpendateIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // For progress 45, the bar gets 45, the percentage text is formatted with 45 and the
            // container is VISIBLE. For -1, the bar gets 0 and the container is GONE, while the
            // text is still formatted with -1.
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    updateRegistration(6, viewModelProgress);


                    // With no view model or no progress field, the value stays 0, which counts as
                    // visible progress rather than -1.
                    if (viewModelProgress != null) {
                        // read viewModel.progress.get()
                        viewModelProgressGet = viewModelProgress.get();
                    }


                        // read @android:string/percentageFormat
                        mboundView9AndroidStringPercentageFormatViewModelProgressGet = mboundView9.getResources().getString(com.dalreto.playcar.R.string.percentageFormat, viewModelProgressGet);
                        // read viewModel.progress.get() == -1
                        viewModelProgressGetEqualsMinus1 = (viewModelProgressGet == -1);
                    if((dirtyFlags & 0x3040L) != 0) {
                        if(viewModelProgressGetEqualsMinus1) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x3040L) != 0) {
                        if(viewModelProgressGetEqualsMinus1) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                        // read viewModel.progress.get() == -1 ? View.GONE : View.VISIBLE
                        viewModelProgressGetEqualsMinus1VISIBLEGONE = ((viewModelProgressGetEqualsMinus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // An empty butterStr hides mboundView11, which also holds the RedClick listener; null
            // text keeps it visible.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.butterStr
                        viewModelButterStr = viewModel.butterStr;
                    }
                    updateRegistration(7, viewModelButterStr);


                    if (viewModelButterStr != null) {
                        // read viewModel.butterStr.get()
                        viewModelButterStrGet = viewModelButterStr.get();
                    }


                    if (viewModelButterStrGet != null) {
                        // read viewModel.butterStr.get().isEmpty()
                        viewModelButterStrGetIsEmpty = viewModelButterStrGet.isEmpty();
                    }
                    if((dirtyFlags & 0x3080L) != 0) {
                        if(viewModelButterStrGetIsEmpty) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read viewModel.butterStr.get().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelButterStrGetIsEmptyViewModelButterStrVISIBLEGONE = ((viewModelButterStrGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // An empty tip hides mboundView7, and the same view shows the tip text.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tip
                        viewModelTip = viewModel.tip;
                    }
                    updateRegistration(8, viewModelTip);


                    if (viewModelTip != null) {
                        // read viewModel.tip.get()
                        viewModelTipGet = viewModelTip.get();
                    }


                    if (viewModelTipGet != null) {
                        // read viewModel.tip.get().isEmpty()
                        viewModelTipGetIsEmpty = viewModelTipGet.isEmpty();
                    }
                    if((dirtyFlags & 0x3100L) != 0) {
                        if(viewModelTipGetIsEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                        // read viewModel.tip.get().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelTipGetIsEmptyViewModelTipVISIBLEGONE = ((viewModelTipGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The amount controls two views: the empty check hides container mboundView3, and the
            // text goes to mboundView4 inside it.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                    updateRegistration(9, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }


                    if (viewModelAmountGet != null) {
                        // read viewModel.amount.get().isEmpty()
                        viewModelAmountGetIsEmpty = viewModelAmountGet.isEmpty();
                    }
                    if((dirtyFlags & 0x3200L) != 0) {
                        if(viewModelAmountGetIsEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read viewModel.amount.get().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelAmountGetIsEmptyViewModelAmountVISIBLEGONE = ((viewModelAmountGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The user id and detail bean are handled together because the visibility of
            // mboundView12 compares them. 0x3428 adds the bits for mUserId, the bean and its
            // holder to 0x3000.
            if ((dirtyFlags & 0x3428L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mUserId
                        viewModelMUserId = viewModel.mUserId;
                        // read viewModel.detailBean
                        viewModelDetailBean = viewModel.detailBean;
                    }
                    updateRegistration(5, viewModelMUserId);
                    // Both holders are registered even when null, so swapping the view model
                    // unhooks the old ones.
                    updateRegistration(10, viewModelDetailBean);


                    if (viewModelMUserId != null) {
                        // read viewModel.mUserId.get()
                        viewModelMUserIdGet = viewModelMUserId.get();
                    }
                    if (viewModelDetailBean != null) {
                        // read viewModel.detailBean.get()
                        viewModelDetailBeanGet = viewModelDetailBean.get();
                    }
                    // Moves the slot 3 watch onto whatever bean the holder holds now; a null bean
                    // simply removes it.
                    updateRegistration(3, viewModelDetailBeanGet);


                    // 0x3408 leaves out the mUserId bit 0x20, so a user-id change alone does not
                    // reload the avatar or re-format the message.
                    if ((dirtyFlags & 0x3408L) != 0) {

                            if (viewModelDetailBeanGet != null) {
                                // read viewModel.detailBean.get().getAvatar()
                                viewModelDetailBeanGetAvatar = viewModelDetailBeanGet.getAvatar();
                                // read viewModel.detailBean.get().getMessage()
                                viewModelDetailBeanGetMessage = viewModelDetailBeanGet.getMessage();
                            }


                                // read @android:string/redTip
                                mboundView5AndroidStringRedTipDetailBeanGetMessage = mboundView5.getResources().getString(com.dalreto.playcar.R.string.redTip, viewModelDetailBeanGetMessage);
                    }
                    if (viewModelDetailBeanGet != null) {
                        // read viewModel.detailBean.get().getUserid()
                        viewModelDetailBeanGetUserid = viewModelDetailBeanGet.getUserid();
                    }


                    // Example: bean user id "12" and mUserId "12" give true, so mboundView12 is
                    // GONE. A null bean user id leaves the result false, so the view stays
                    // VISIBLE.
                    if (viewModelDetailBeanGetUserid != null) {
                        // read viewModel.detailBean.get().getUserid().equals(viewModel.mUserId.get())
                        viewModelDetailBeanGetUseridEqualsViewModelMUserIdGet = viewModelDetailBeanGetUserid.equals(viewModelMUserIdGet);
                    }
                    if((dirtyFlags & 0x3428L) != 0) {
                        if(viewModelDetailBeanGetUseridEqualsViewModelMUserIdGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read viewModel.detailBean.get().getUserid().equals(viewModel.mUserId.get()) ? View.GONE : View.VISIBLE
                        viewModelDetailBeanGetUseridEqualsViewModelMUserIdGetViewGONEViewVISIBLE = ((viewModelDetailBeanGetUseridEqualsViewModelMUserIdGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3040L) != 0) {

                // read viewModel.progress.get() == -1 ? 0 : viewModel.progress.get()
                progressBarProgressViewModelProgressGet = ((viewModelProgressGetEqualsMinus1) ? (0) : (viewModelProgressGet));
        }

        // Values are applied only under the same masks used to compute them, so an untouched view
        // keeps its state.
        if ((dirtyFlags & 0x3428L) != 0) {

            this.mboundView12.setVisibility(viewModelDetailBeanGetUseridEqualsViewModelMUserIdGetViewGONEViewVISIBLE);
        }
        // Toolbar values are forwarded every time their own bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x2004L) != 0) {

            this.mboundView0.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.mboundView11.setVisibility(viewModelButterStrGetIsEmptyViewModelButterStrVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelButterStrGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            this.mboundView3.setVisibility(viewModelAmountGetIsEmptyViewModelAmountVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x3408L) != 0) {

            // The avatar string is the only data-driven argument; the other arguments are fixed
            // for this view.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.mboundView1, viewModelDetailBeanGetAvatar, null, null, true, null, false, null, 0, false, false, 0, false, null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringRedTipDetailBeanGetMessage);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameTitleGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            this.mboundView10.setProgress(progressBarProgressViewModelProgressGet);
            this.mboundView8.setVisibility(viewModelProgressGetEqualsMinus1VISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mboundView9AndroidStringPercentageFormatViewModelProgressGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            this.mboundView7.setVisibility(viewModelTipGetIsEmptyViewModelTipVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelTipGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.mboundView6.setVisibility(viewModelOpendateIsEmptyViewModelOpendateVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOpendateGet);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            this.mboundView0.setLeftAction(leftAction);
        }
        // Runs only after invalidateAll. Colours are resolved from resources against the root
        // view, and the two click listeners are attached once here.
        if ((dirtyFlags & 0x2000L) != 0) {

            this.mboundView0.setBg(getColorFromResource(getRoot(), R.color.red_travel_red_page));
            this.mboundView0.setHideLine(true);
            this.mboundView0.setTitleColor(getColorFromResource(getRoot(), R.color.gold_travel_red));
            this.mboundView11.setOnClickListener(mCallback206);
            this.mboundView13.setOnClickListener(mCallback207);
        }
        // Runs the included toolbar's pending bindings last, after the values forwarded above have
        // been set on it.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dalreto.playcar.nim.session.activity.RedPacketDetailViewModel viewModel = mViewModel;



        // Source id 1 comes from mboundView11 and id 2 from mboundView13. Each case checks the
        // local copy of the view model and does nothing when no model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.RedClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.toRedExplain();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityFriendRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; the four-argument variant inflates the
        // layout through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFriendRedPacketDetailsBinding)android.databinding.DataBindingUtil.<ActivityFriendRedPacketDetailsBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_friend_red_packet_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFriendRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendRedPacketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then binds the resulting root through the
        // tag-checked bind method.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_friend_red_packet_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFriendRedPacketDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFriendRedPacketDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout tag for this layout variant; any other view, including
        // one with no tag, is rejected with a RuntimeException before construction.
        if (!"layout/activity_friend_red_packet_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFriendRedPacketDetailsBinding(bindingComponent, view);
    }
}
