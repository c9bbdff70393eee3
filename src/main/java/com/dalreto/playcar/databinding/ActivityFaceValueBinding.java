/*
 * Binds the face-value screen layout to a FaceValueViewModel, a title string and a ToolbarAction.
 * The title and the action are passed on to an included toolbar binding. Setters and observer
 * callbacks OR bits into mDirtyFlags under a lock and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose inputs changed. The status bean
 * held in the view model's authStatusBean field decides which of three constraint groups is
 * visible and which texts and images are shown, and a click on btnFail is forwarded to the view
 * model's toCamera.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

public class ActivityFaceValueBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include: slot 0, the root, holds include_toolbar, whose binding is placed
     * at index 11 of the 33-slot bindings array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {11},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // Views found by resource id rather than by binding tag, each mapped to its slot in the
        // bindings array; slots 12 to 32 are filled from here, while slots 1 to 10 are the tagged
        // views that executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_base_fail, 12);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text4, 13);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_base_success, 14);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_checking, 15);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_checking, 16);
        sViewsWithIds.put(com.dalreto.playcar.R.id.line, 17);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text1, 18);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text2, 19);
        sViewsWithIds.put(com.dalreto.playcar.R.id.ll_table, 20);
        sViewsWithIds.put(com.dalreto.playcar.R.id.text3, 21);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_level_b, 22);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_level_b, 23);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_level_a, 24);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_level_a, 25);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_level_s, 26);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_level_s, 27);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline, 28);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline2, 29);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline4, 30);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline5, 31);
        sViewsWithIds.put(com.dalreto.playcar.R.id.guideline3, 32);
    }
    // views
    @NonNull
    public final android.widget.TextView btnFail;
    @NonNull
    public final android.support.constraint.Group group1;
    @NonNull
    public final android.support.constraint.Group group2;
    @NonNull
    public final android.support.constraint.Group group3;
    @NonNull
    public final android.support.constraint.Guideline guideline;
    @NonNull
    public final android.support.constraint.Guideline guideline2;
    @NonNull
    public final android.support.constraint.Guideline guideline3;
    @NonNull
    public final android.support.constraint.Guideline guideline4;
    @NonNull
    public final android.support.constraint.Guideline guideline5;
    @NonNull
    public final android.widget.ImageView ivAuthFail;
    @NonNull
    public final android.widget.ImageView ivAuthSuccess;
    @NonNull
    public final android.widget.ImageView ivChecking;
    @NonNull
    public final android.widget.ImageView ivLevelA;
    @NonNull
    public final android.widget.ImageView ivLevelB;
    @NonNull
    public final android.widget.ImageView ivLevelS;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llTable;
    /**
     * Binding of the included toolbar; title and leftAction are pushed into it, and its
     * invalidation, pending state and lifecycle owner follow this binding's.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    /**
     * The only click listener here, created with source id 1; clicks on btnFail arrive in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Root LinearLayout from slot 0, the view that bind checks the tag of.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text2;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.TextView text4;
    @NonNull
    public final android.widget.TextView tvChecking;
    @NonNull
    public final android.widget.TextView tvFail1;
    @NonNull
    public final android.widget.TextView tvFail2;
    @NonNull
    public final android.widget.TextView tvLevelA;
    @NonNull
    public final android.widget.TextView tvLevelB;
    @NonNull
    public final android.widget.TextView tvLevelS;
    @NonNull
    public final android.widget.TextView tvSuccessDes;
    @NonNull
    public final android.widget.TextView tvSuccessLevel;
    @NonNull
    public final android.view.View vBaseFail;
    @NonNull
    public final android.view.View vBaseSuccess;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    /**
     * Only its authStatusBean field is observed, registered inside executeBindings; a change to
     * any other part of the model does not trigger a rebind by itself.
     */
    @Nullable
    private com.dalreto.playcar.business.mine.info.FaceValueViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Fills each view field from the 33-slot array that mapBindings builds from the root, clears
     * the tags of the bound views, attaches the toolbar binding and ends with invalidateAll so the
     * first pass binds everything. The 2 given to super is the number of observer slots: 0 for
     * leftAction, 1 for the view model's authStatusBean.
     */
    public ActivityFaceValueBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.btnFail = (android.widget.TextView) bindings[3];
        this.btnFail.setTag(null);
        this.group1 = (android.support.constraint.Group) bindings[5];
        this.group1.setTag(null);
        this.group2 = (android.support.constraint.Group) bindings[9];
        this.group2.setTag(null);
        this.group3 = (android.support.constraint.Group) bindings[10];
        this.group3.setTag(null);
        this.guideline = (android.support.constraint.Guideline) bindings[28];
        this.guideline2 = (android.support.constraint.Guideline) bindings[29];
        this.guideline3 = (android.support.constraint.Guideline) bindings[32];
        this.guideline4 = (android.support.constraint.Guideline) bindings[30];
        this.guideline5 = (android.support.constraint.Guideline) bindings[31];
        this.ivAuthFail = (android.widget.ImageView) bindings[4];
        this.ivAuthFail.setTag(null);
        this.ivAuthSuccess = (android.widget.ImageView) bindings[6];
        this.ivAuthSuccess.setTag(null);
        this.ivChecking = (android.widget.ImageView) bindings[15];
        this.ivLevelA = (android.widget.ImageView) bindings[24];
        this.ivLevelB = (android.widget.ImageView) bindings[22];
        this.ivLevelS = (android.widget.ImageView) bindings[26];
        this.line = (android.view.View) bindings[17];
        this.llTable = (android.widget.LinearLayout) bindings[20];
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.text1 = (android.widget.TextView) bindings[18];
        this.text2 = (android.widget.TextView) bindings[19];
        this.text3 = (android.widget.TextView) bindings[21];
        this.text4 = (android.widget.TextView) bindings[13];
        this.tvChecking = (android.widget.TextView) bindings[16];
        this.tvFail1 = (android.widget.TextView) bindings[1];
        this.tvFail1.setTag(null);
        this.tvFail2 = (android.widget.TextView) bindings[2];
        this.tvFail2.setTag(null);
        this.tvLevelA = (android.widget.TextView) bindings[25];
        this.tvLevelB = (android.widget.TextView) bindings[23];
        this.tvLevelS = (android.widget.TextView) bindings[27];
        this.tvSuccessDes = (android.widget.TextView) bindings[8];
        this.tvSuccessDes.setTag(null);
        this.tvSuccessLevel = (android.widget.TextView) bindings[7];
        this.tvSuccessLevel.setTag(null);
        this.vBaseFail = (android.view.View) bindings[12];
        this.vBaseSuccess = (android.view.View) bindings[14];
        setRootTag(root);
        // listeners
        mCallback79 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x10, the bit that every guarded block in
        // executeBindings tests, so the first pass also installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already selects every update in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // Invalidating the include as well makes its own views rebind on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit of this binding is set or the included toolbar still has work of
        // its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the matching setter; each id equals the one that setter passes
     * to notifyPropertyChanged. Any other id returns false and leaves all state as it was, telling
     * the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.info.FaceValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike title and view model, the action is registered in observer slot 0, so whole-object
     * changes it reports later also set 0x1; executeBindings reads that bit through mask 0x11 to
     * push the action into the toolbar.
     */
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    /**
     * Sets 0x4, read through mask 0x14; the title is not observed, so it is reapplied only when
     * this setter runs again.
     */
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    /**
     * Sets 0x8, part of mask 0x1a, so the whole status section reruns and observer slot 1 is
     * registered again, now on the new model's authStatusBean.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.info.FaceValueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.info.FaceValueViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The lifecycle owner is forwarded so the included toolbar binding gets the same one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object in observer slot 0 or 1 reports a change; routes by slot and returns
     * whether a bit was marked, any other slot giving false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelAuthStatusBean((android.databinding.ObservableField<com.dalreto.playcar.bean.IdentifyStatusBean.StatusBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks 0x1; a change reported for a single property id
     * returns false and leaves the flags alone.
     */
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which is in mask 0x1a, so new content in authStatusBean recomputes every
     * status-driven view; as with the action, only BR._all counts.
     */
    private boolean onChangeViewModelAuthStatusBean(android.databinding.ObservableField<com.dalreto.playcar.bean.IdentifyStatusBean.StatusBean> ViewModelAuthStatusBean, int fieldId) {
        if (fieldId == com.dalreto.playcar.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 action, 0x2 authStatusBean content, 0x4 title, 0x8 view model, 0x10 full
     * invalidation. The flags are copied and zeroed under the lock first, so a setter running
     * during this pass leaves its bit for the next pass instead of losing it. Higher bits are set
     * only in the local copy, to record which branch each null or status test took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.mine.info.FaceValueViewModel viewModel = mViewModel;
        // Defaults kept when the view model, its field or the bean is null: status 0, resource 0
        // and null strings.
        int viewModelAuthStatusBeanVerifyStatus = 0;
        int viewModelAuthStatusBeanResultRes = 0;
        java.lang.String viewModelAuthStatusBeanResultStr = null;
        java.lang.String viewModelAuthStatusBeanValue = null;
        java.lang.String viewModelAuthStatusBeanReason = null;
        boolean viewModelAuthStatusBeanIsNull = false;
        boolean viewModelAuthStatusBeanNotNull = false;
        boolean viewModelAuthStatusBeanVerifyStatusInt0 = false;
        boolean viewModelAuthStatusBeanVerifyStatusInt2 = false;
        java.lang.String btnFailText = null;
        java.lang.String tvFail1Text = null;
        java.lang.String tvFail2Text = null;
        android.graphics.drawable.Drawable ivAuthFailDrawable = null;
        int group1Visibility = 0;
        int group2Visibility = 0;
        int group3Visibility = 0;
        android.databinding.ObservableField<com.dalreto.playcar.bean.IdentifyStatusBean.StatusBean> viewModelAuthStatusBean = null;
        com.dalreto.playcar.bean.IdentifyStatusBean.StatusBean viewModelAuthStatusBeanGet = null;

        // Mask 0x1a covers full invalidation, a new view model and new authStatusBean content.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.authStatusBean
                    viewModelAuthStatusBean = viewModel.authStatusBean;
                }
                // Registration is redone on each such pass, so the field object now held by the
                // model is the one observed.
                updateRegistration(1, viewModelAuthStatusBean);

                if (viewModelAuthStatusBean != null) {
                    // read viewModel.authStatusBean.get()
                    viewModelAuthStatusBeanGet = viewModelAuthStatusBean.get();
                }

                // read viewModel.authStatusBean.get() == null
                viewModelAuthStatusBeanIsNull = (viewModelAuthStatusBeanGet) == (null);
                // read viewModel.authStatusBean.get() != null
                viewModelAuthStatusBeanNotNull = (viewModelAuthStatusBeanGet) != (null);
            // Bits 0x200 and 0x20000, set only when a bean is present, later gate the read of the
            // reason and the test for status 2.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelAuthStatusBeanIsNull) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            // 0x100, set only when a bean is present, later gates the test for status 0.
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelAuthStatusBeanNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

            // Without a bean these four keep their defaults: null texts, status 0 and image
            // resource 0.
            if (viewModelAuthStatusBeanGet != null) {
                // read viewModel.authStatusBean.get().resultStr
                viewModelAuthStatusBeanResultStr = viewModelAuthStatusBeanGet.getResultStr();
                // read viewModel.authStatusBean.get().value
                viewModelAuthStatusBeanValue = viewModelAuthStatusBeanGet.getValue();
                // read viewModel.authStatusBean.get().verifyStatus
                viewModelAuthStatusBeanVerifyStatus = viewModelAuthStatusBeanGet.getVerifyStatus();
                // read viewModel.authStatusBean.get().resultRes
                viewModelAuthStatusBeanResultRes = viewModelAuthStatusBeanGet.getResultRes();
            }

            // With no bean yet, the default button text is used; any bean, whatever its status,
            // gives the fail text.
            if(viewModelAuthStatusBeanIsNull) {
                    // read @string/string_face_btn
                    btnFailText = btnFail.getResources().getString(R.string.string_face_btn);
            }
            else {
                    // read @string/string_face_btn_fail
                    btnFailText = btnFail.getResources().getString(R.string.string_face_btn_fail);
            }

            // Same rule for the heading text of the fail block: default without a bean, fail text
            // with one.
            if (viewModelAuthStatusBeanIsNull) {
                // read @string/string_face_title
                tvFail1Text = tvFail1.getResources().getString(R.string.string_face_title);
            }
            else {
                // read @string/string_face_title_fail
                tvFail1Text = tvFail1.getResources().getString(R.string.string_face_title_fail);
            }

            // With no bean, ivAuthFail shows pic_face_success, otherwise pic_face_failed; the
            // status value does not affect this choice.
            if (viewModelAuthStatusBeanIsNull) {
                // read @drawable/pic_face_success
                ivAuthFailDrawable = getDrawableFromResource(ivAuthFail, R.drawable.pic_face_success);
            }
            else {
                // read @drawable/pic_face_failed
                ivAuthFailDrawable = getDrawableFromResource(ivAuthFail, R.drawable.pic_face_failed);
            }

            // read viewModel.authStatusBean.get().verifyStatus == 1
            boolean viewModelAuthStatusBeanVerifyStatusInt1 = (viewModelAuthStatusBeanVerifyStatus) == (1);
            // Status 1 shows group2; with no bean the status stays 0, so group2 is GONE.
            group2Visibility = viewModelAuthStatusBeanVerifyStatusInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelAuthStatusBeanVerifyStatusInt1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // Reached only when a bean exists; without one, showFail is true regardless of this test.
        if ((dirtyFlags & 0x20000L) != 0) {
            viewModelAuthStatusBeanVerifyStatusInt2 = (viewModelAuthStatusBeanVerifyStatus) == (2);
        }
        // The reason is read only from a present bean and becomes tvFail2's text.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModelAuthStatusBeanGet != null) {
                    // read viewModel.authStatusBean.get().reason
                    viewModelAuthStatusBeanReason = viewModelAuthStatusBeanGet.getReason();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Also reached only when a bean exists, since showChecking needs a bean anyway.
            viewModelAuthStatusBeanVerifyStatusInt0 = (viewModelAuthStatusBeanVerifyStatus) == (0);
        }

        // Example: a bean with status 2 gives showChecking false and showFail true, so group1 is
        // VISIBLE while group2 and group3 are GONE; status 3 hides all three groups.
        if ((dirtyFlags & 0x1aL) != 0) {
            // checking group: a status bean exists and verifyStatus == 0
            boolean showChecking = viewModelAuthStatusBeanNotNull ? viewModelAuthStatusBeanVerifyStatusInt0 : false;
            // With a bean present its reason is shown here even when the status is 0 or 1.
            if (viewModelAuthStatusBeanIsNull) {
                // read @string/string_face_default_des
                tvFail2Text = tvFail2.getResources().getString(R.string.string_face_default_des);
            }
            else {
                tvFail2Text = viewModelAuthStatusBeanReason;
            }
            // fail group: no status bean yet or verifyStatus == 2
            boolean showFail = viewModelAuthStatusBeanIsNull ? true : viewModelAuthStatusBeanVerifyStatusInt2;
            if((dirtyFlags & 0x1aL) != 0) {
                if(showChecking) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x1aL) != 0) {
                if(showFail) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Example: with no bean, showChecking is false, so group3 is GONE, and showFail is
            // true, so group1 is VISIBLE.
            group3Visibility = showChecking ? android.view.View.VISIBLE : android.view.View.GONE;
            group1Visibility = showFail ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // The listener is set only on full invalidation because it never changes; it reads
        // mViewModel at click time, so a view model set later still receives clicks.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btnFail.setOnClickListener(mCallback79);
        }
        // All status-driven values are applied together, including the null and 0 defaults when no
        // bean exists.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnFail, btnFailText);
            this.group1.setVisibility(group1Visibility);
            this.group2.setVisibility(group2Visibility);
            this.group3.setVisibility(group3Visibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAuthFail, ivAuthFailDrawable);
            // ivAuthSuccess gets the bean's image resource through the project's adapter, with 0
            // passed when no bean exists.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.setImageRes(this.ivAuthSuccess, viewModelAuthStatusBeanResultRes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFail1, tvFail1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFail2, tvFail2Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuccessDes, viewModelAuthStatusBeanValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuccessLevel, viewModelAuthStatusBeanResultStr);
        }
        // Mask 0x11: the action changed or everything was invalidated.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        // Mask 0x14: the title changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setTitle(title);
        }
        // Runs the toolbar's own pending bindings after its variables were set above.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because mCallback79 is the only listener; the click reaches
        // toCamera only when a view model is set and is dropped otherwise.
        com.dalreto.playcar.business.mine.info.FaceValueViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.toCamera();
        }
    }
    /**
     * Same as the four-argument form, using the default binding component.
     */
    @NonNull
    public static ActivityFaceValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_face_value under the given parent, attaching it only if attachToRoot is
     * true, and returns its binding.
     */
    @NonNull
    public static ActivityFaceValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityFaceValueBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_face_value, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaceValueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root gets no layout parameters from a container, then binds
     * the result.
     */
    @NonNull
    public static ActivityFaceValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_face_value, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFaceValueBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root whose tag is layout/activity_face_value_0 and throws a RuntimeException
     * naming the actual tag otherwise, so a view from another layout fails here before the
     * constructor's casts.
     */
    @NonNull
    public static ActivityFaceValueBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_face_value_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFaceValueBinding(bindingComponent, view);
    }
}
