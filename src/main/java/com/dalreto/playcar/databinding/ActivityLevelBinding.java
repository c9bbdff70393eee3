/*
 * Binds a level screen's layout to a LevelViewModel and an embedded toolbar binding. It locates
 * forty binding slots once, tracks changed inputs in an eleven-bit dirty mask, and on each rebind
 * pushes only the affected values into the views. Setters and observable callbacks only mark bits.
 * executeBindings later snapshots and clears the mask, reads the view model's observable fields,
 * re-registers listeners on the objects it read, and updates the avatar, name, join-day and
 * experience texts plus the toolbar's title and actions. Every method here reads or writes the
 * mask under the instance lock, and one view's clicks are routed back to the view model.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.mine.level.LevelViewModel;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.widget.ToolbarAction;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Also acts as the click listener target, so the OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its source id.
 */
public class ActivityLevelBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the one included layout. Its binding lands in slot 6 of the mapped array and is
     * read back as toolbarBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7 to 39. These views carry ids but no binding expressions, so they
     * are exposed only as public fields and never written by executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 40 must match the count passed to mapBindings. Slots 0 to 5 hold the
        // expression-bound views, slot 6 the toolbar binding, and 7 to 39 the id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Index 0 means the include sits under the root view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_level, 7);
        sViewsWithIds.put(R.id.cl_progress, 8);
        sViewsWithIds.put(R.id.pb_level, 9);
        sViewsWithIds.put(R.id.iv_bg_level, 10);
        sViewsWithIds.put(R.id.tv_level0, 11);
        sViewsWithIds.put(R.id.view0, 12);
        sViewsWithIds.put(R.id.tv_level1, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.tv_level2, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.tv_level3, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.tv_level4, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.tv_level5, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.tv_level6, 23);
        sViewsWithIds.put(R.id.view6, 24);
        sViewsWithIds.put(R.id.tv_level7, 25);
        sViewsWithIds.put(R.id.view7, 26);
        sViewsWithIds.put(R.id.tv_level8, 27);
        sViewsWithIds.put(R.id.view8, 28);
        sViewsWithIds.put(R.id.tv_level9, 29);
        sViewsWithIds.put(R.id.view9, 30);
        sViewsWithIds.put(R.id.tv_level10, 31);
        sViewsWithIds.put(R.id.view10, 32);
        sViewsWithIds.put(R.id.tv_level11, 33);
        sViewsWithIds.put(R.id.view11, 34);
        sViewsWithIds.put(R.id.tv_level12, 35);
        sViewsWithIds.put(R.id.view12, 36);
        sViewsWithIds.put(R.id.guideline, 37);
        sViewsWithIds.put(R.id.guideline2, 38);
        sViewsWithIds.put(R.id.tv_next, 39);
    }
    // views
    @NonNull
    public final ConstraintLayout clProgress;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final ImageView ivBgLevel;
    @NonNull
    public final ImageView ivLevel;
    /**
     * Each bit marks one input as stale, per the flag mapping at the end. The initial all-ones
     * value is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout. Slots 0 to 5 are the views whose content executeBindings writes.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives the user's head image URL through PictureDrawViewAdapter.loadImage.
     */
    @NonNull
    private final ImageView mboundView1;
    /**
     * Shows the user's name.
     */
    @NonNull
    private final TextView mboundView2;
    /**
     * Shows the join-day count formatted through string_join_day. Its resources are also used for
     * the format lookup.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * Shows the level experience formatted through string_level_exp.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * The only view wired to mCallback1, so its clicks reach _internalCallbackOnClick.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * Receives title, hideLine and both toolbar actions; its own bindings run at the end of each
     * executeBindings.
     */
    @Nullable
    private final IncludeToolbarBinding toolbarBinding;
    @NonNull
    public final ProgressBar pbLevel;
    @NonNull
    public final TextView tvLevel0;
    @NonNull
    public final TextView tvLevel1;
    @NonNull
    public final TextView tvLevel10;
    @NonNull
    public final TextView tvLevel11;
    @NonNull
    public final TextView tvLevel12;
    @NonNull
    public final TextView tvLevel2;
    @NonNull
    public final TextView tvLevel3;
    @NonNull
    public final TextView tvLevel4;
    @NonNull
    public final TextView tvLevel5;
    @NonNull
    public final TextView tvLevel6;
    @NonNull
    public final TextView tvLevel7;
    @NonNull
    public final TextView tvLevel8;
    @NonNull
    public final TextView tvLevel9;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final View view0;
    @NonNull
    public final View view1;
    @NonNull
    public final View view10;
    @NonNull
    public final View view11;
    @NonNull
    public final View view12;
    @NonNull
    public final View view2;
    @NonNull
    public final View view3;
    @NonNull
    public final View view4;
    @NonNull
    public final View view5;
    @NonNull
    public final View view6;
    @NonNull
    public final View view7;
    @NonNull
    public final View view8;
    @NonNull
    public final View view9;
    // variables
    @Nullable
    private ToolbarAction mRightAction;
    /**
     * Like mRightAction, this is registered as an observable, so changes inside the object also
     * mark its dirty bit.
     */
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    /**
     * Not itself observed; only the fields read from it during executeBindings are registered.
     */
    @Nullable
    private LevelViewModel mViewModel;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    /**
     * The 6 passed to the superclass is the number of observable slots, matching the local field
     * ids 0 to 5 handled in onFieldChange.
     */
    public ActivityLevelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 6);
        // Walks the inflated tree once and fills a 40-entry array by slot index. Each cast below
        // depends on the layout placing the matching view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.clProgress = (ConstraintLayout) bindings[8];
        this.guideline = (Guideline) bindings[37];
        this.guideline2 = (Guideline) bindings[38];
        this.ivBgLevel = (ImageView) bindings[10];
        this.ivLevel = (ImageView) bindings[7];
        this.toolbarBinding = (IncludeToolbarBinding) bindings[6];
        // Links the child binding to this one so it follows this binding's lifecycle and rebind
        // scheduling.
        setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        // These tags only served to locate the views during mapping, so they are cleared once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pbLevel = (ProgressBar) bindings[9];
        this.tvLevel0 = (TextView) bindings[11];
        this.tvLevel1 = (TextView) bindings[13];
        this.tvLevel10 = (TextView) bindings[31];
        this.tvLevel11 = (TextView) bindings[33];
        this.tvLevel12 = (TextView) bindings[35];
        this.tvLevel2 = (TextView) bindings[15];
        this.tvLevel3 = (TextView) bindings[17];
        this.tvLevel4 = (TextView) bindings[19];
        this.tvLevel5 = (TextView) bindings[21];
        this.tvLevel6 = (TextView) bindings[23];
        this.tvLevel7 = (TextView) bindings[25];
        this.tvLevel8 = (TextView) bindings[27];
        this.tvLevel9 = (TextView) bindings[29];
        this.tvNext = (TextView) bindings[39];
        this.view0 = (View) bindings[12];
        this.view1 = (View) bindings[14];
        this.view10 = (View) bindings[32];
        this.view11 = (View) bindings[34];
        this.view12 = (View) bindings[36];
        this.view2 = (View) bindings[16];
        this.view3 = (View) bindings[18];
        this.view4 = (View) bindings[20];
        this.view5 = (View) bindings[22];
        this.view6 = (View) bindings[24];
        this.view7 = (View) bindings[26];
        this.view8 = (View) bindings[28];
        this.view9 = (View) bindings[30];
        // Stores this binding on the root so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Must run after all fields and the callback are set, because the first rebind uses every
        // one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This loses no work, because 0x400 is included in every
                // mask tested in executeBindings, so the next pass rebinds everything, including
                // the one-time hideLine and click listener setup.
                mDirtyFlags = 0x400L;
        }
        // Invalidates the included toolbar too, so both levels rebind together.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, because this binding drives the child's rebind.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. An unknown id returns false so callers can
        // tell the variable does not belong to this layout, and a wrong object type fails in the
        // cast.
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
            setViewModel((LevelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Slot 0 moves the change listener from the old action to the new one, so later internal
        // changes reach onChangeRightAction.
        updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized(this) {
            // Bit 0x1 alone passes only the 0x401 test in executeBindings, so only the toolbar's
            // right action is reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getRightAction() {
        return mRightAction;
    }
    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Slot 2 is the left action's observable slot; a null action simply drops the old
        // registration.
        updateRegistration(2, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: after setTitle, mask 0x40 fails 0x7ba, so no view model fields are read,
            // and passes only 0x440, so only the toolbar title is set.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable LevelViewModel ViewModel) {
        // Bit 0x80 is in 0x482, 0x798 and 0x4a0, so a new view model re-reads and re-registers all
        // three of its observable fields on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public LevelViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData or lifecycle-aware values in the toolbar follow the same owner as
        // this binding.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, from 0 to 5. Returning true marks
        // the change as relevant so a rebind is scheduled, and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeRightAction((ToolbarAction) object, fieldId);
            case 1 :
                return onChangeViewModelJoinDay((ObservableInt) object, fieldId);
            case 2 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 3 :
                return onChangeViewModelUserInfoBeanGet((UserInfoBean) object, fieldId);
            case 4 :
                return onChangeViewModelUserInfoBean((ObservableField<UserInfoBean>) object, fieldId);
            case 5 :
                return onChangeViewModelLevelExp((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        // Field id 0 means the whole object reported a change; other field ids are ignored for the
        // actions.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJoinDay(ObservableInt ViewModelJoinDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoBeanGet(UserInfoBean ViewModelUserInfoBeanGet, int fieldId) {
        // Three field ids are accepted. Field 0 marks the whole bean, 107 sets 0x100 (headUrl in
        // the mapping) and 178 sets 0x200 (name). Example: 107 sets 0x100, which passes 0x7ba,
        // 0x798 and 0x598 but not 0x698, so the image is reloaded and the name text is left as is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserInfoBean(ObservableField<UserInfoBean> ViewModelUserInfoBean, int fieldId) {
        // A new object stored in the ObservableField sets 0x10. This passes both 0x598 and 0x698,
        // so the head URL and the name are both re-read from the new bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLevelExp(ObservableInt ViewModelLevelExp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock. Any bit set by another thread after this
        // point survives for the following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetHeadUrl = null;
        UserInfoBean viewModelGet = null;
        ToolbarAction rightAction = mRightAction;
        ToolbarAction leftAction = mLeftAction;
        ObservableInt viewModelJoinDay = null;
        // These defaults apply when the view model or its fields are null. The join-day and
        // experience texts are then formatted with 0, and the image and name receive null.
        int viewModelJoinDayGet = 0;
        String viewModelGetName = null;
        String title = mTitle;
        ObservableInt viewModelLevelExp = null;
        ObservableField<UserInfoBean> viewModelUserInfoBean = null;
        String stringLevelExpViewModelLevelExpResources = null;
        LevelViewModel viewModel = mViewModel;
        int viewModelLevelExpGet = 0;
        String stringJoinDayViewModelJoinDayResources = null;

        // 0x7ba covers every bit that needs a read from the view model. A change to only the title
        // or the actions skips all of this block.
        if ((dirtyFlags & 0x7baL) != 0) {

            if ((dirtyFlags & 0x482L) != 0) {

                if (viewModel != null) {
                    // read viewModel.joinDay
                    viewModelJoinDay = viewModel.joinDay;
                }
                // Called even with null, so a listener left on a previous view model's joinDay is
                // removed.
                updateRegistration(1, viewModelJoinDay);

                if (viewModelJoinDay != null) {
                    // read viewModel.joinDay.get()
                    viewModelJoinDayGet = viewModelJoinDay.get();
                }

                // read @{@string/string_join_day(viewModel.joinDay.get())}
                stringJoinDayViewModelJoinDayResources = mboundView3.getResources().getString(R.string.string_join_day, viewModelJoinDayGet);
            }
            // 0x798 is the union of the image mask 0x598 and the name mask 0x698 restricted to
            // bits needing the bean.
            if ((dirtyFlags & 0x798L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userInfoBean
                    viewModelUserInfoBean = viewModel.userInfoBean;
                }
                updateRegistration(4, viewModelUserInfoBean);


                if (viewModelUserInfoBean != null) {
                    // read viewModel.userInfoBean.get()
                    viewModelGet = viewModelUserInfoBean.get();
                }
                // The bean itself is registered in slot 3, so property changes inside it, not just
                // replacement, reach onChangeViewModelUserInfoBeanGet.
                updateRegistration(3, viewModelGet);


                // Each property is read only if its own output will be written. A bare name change
                // (0x200) therefore skips getHeadUrl.
                if ((dirtyFlags & 0x598L) != 0 && viewModelGet != null) {
                    // read viewModel.userInfoBean.get().headUrl
                    viewModelGetHeadUrl = viewModelGet.getHeadUrl();
                }
                if ((dirtyFlags & 0x698L) != 0 && viewModelGet != null) {
                    // read viewModel.userInfoBean.get().name
                    viewModelGetName = viewModelGet.getName();
                }
            }

            if ((dirtyFlags & 0x4a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.levelExp
                    viewModelLevelExp = viewModel.levelExp;
                }
                // Registered in slot 5 so a later set on levelExp lands in
                // onChangeViewModelLevelExp and sets 0x20.
                updateRegistration(5, viewModelLevelExp);


                if (viewModelLevelExp != null) {
                    // read viewModel.levelExp.get()
                    viewModelLevelExpGet = viewModelLevelExp.get();
                }


                // read @{@string/string_level_exp(viewModel.levelExp.get())}
                stringLevelExpViewModelLevelExpResources = mboundView4.getResources().getString(R.string.string_level_exp, viewModelLevelExpGet);
            }
        }
        // These values never change, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            this.toolbarBinding.setHideLine(true);
            this.mboundView5.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.toolbarBinding.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            this.toolbarBinding.setRightAction(rightAction);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.toolbarBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x598L) != 0) {

            // Only the view and URL vary. The remaining arguments are fixed, with true as the
            // fifth argument and false, zero or null elsewhere.
            PictureDrawViewAdapter.loadImage(this.mboundView1, viewModelGetHeadUrl, (Drawable)null, (Drawable)null, true, (ImageView.ScaleType)null, false, (String)null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType)null);
        }
        if ((dirtyFlags & 0x698L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelGetName);
        }
        if ((dirtyFlags & 0x482L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, stringJoinDayViewModelJoinDayResources);
        }
        if ((dirtyFlags & 0x4a0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, stringLevelExpViewModelLevelExpResources);
        }
        // Runs after this binding has pushed title, actions and hideLine into the child, so the
        // child rebinds with current values in the same pass.
        executeBindingsOn(toolbarBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LevelViewModel viewModel = mViewModel;



        // The view model is copied to a local and null-checked, so a click before setViewModel, or
        // after it was set to null, does nothing. The source id is not consulted, because only
        // callback 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The click is handed to the view model's authCar.
            viewModel.authCar();
        }
    }
    /**
     * Inflates the binding object with the given {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @return The inflated binding object.
     */
    @NonNull
    public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component, which may be null when the app has not set one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Inflates the binding object with the given {@link LayoutInflater}.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param bindingComponent The DataBindingComponent.
     * @return The inflated binding object.
     */
    @NonNull
    public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied; bind then
        // verifies the root tag before building the binding.
        return bind(inflater.inflate(R.layout.activity_level, null, false), bindingComponent);

    }
    /**
     * Inflates the binding object with the given {@link LayoutInflater} and a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The parent view that the inflated binding should be attached to.
     * @param attachToRoot Whether the inflated binding should be attached to the parent.
     *
     * @return The inflated binding object.
     */
    @NonNull
    public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the binding object with the given {@link LayoutInflater} and a parent view.
     *
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root The parent view that the inflated binding should be attached to.
     * @param attachToRoot Whether the inflated binding should be attached to the parent.
     * @param bindingComponent The DataBindingComponent.
     *
     * @return The inflated binding object.
     */
    @NonNull
    public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                               boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate and attach as requested and create the binding from the
        // layout id.
        return DataBindingUtil.<ActivityLevelBinding>inflate(inflater, R.layout.activity_level, root, attachToRoot, bindingComponent);
    }

    /**
     * Bind an inflated view to the binding object.
     *
     * @param view The view used to bind the binding.
     * @return The inflated binding object.
     * @throws RuntimeException If the tag of the view is invalid.
     */
    @NonNull
    public static ActivityLevelBinding bind(@NonNull View view) {
        // Uses the default component and the same tag check as the two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind an inflated view to the binding object.
     *
     * @param view The view used to bind the binding.
     * @return The inflated binding object.
     * @throws RuntimeException If the tag of the view is invalid.
     */
    @NonNull
    public static ActivityLevelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one whose tag was
        // changed, fails here before any slot is mapped, and the message includes the tag it
        // found.
        if (!"layout/activity_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps views and schedules the first full rebind, so the returned binding
        // already has a pending rebind of all bits.
        return new ActivityLevelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): rightAction
        flag 1 (0x2L): viewModel.joinDay
        flag 2 (0x4L): leftAction
        flag 3 (0x8L): viewModel.userInfoBean.get()
        flag 4 (0x10L): viewModel.userInfoBean
        flag 5 (0x20L): viewModel.levelExp
        flag 6 (0x40L): title
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.userInfoBean.get().headUrl
        flag 9 (0x200L): viewModel.userInfoBean.get().name
        flag 10 (0x400L): null
    flag mapping end*/
}
