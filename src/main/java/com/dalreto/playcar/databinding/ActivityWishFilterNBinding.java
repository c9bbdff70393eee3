/*
 * Keeps a wish-filter screen in step with a WishFilterViewModel, a toolbar title and a toolbar
 * left action, using the Android data binding library. Setters and observable change callbacks
 * only set bits in the shared mDirtyFlags word and request a rebind. executeBindings later takes
 * and clears that word under the lock, reads viewModel.choose.get() once, and writes only the
 * views whose bits are set. Clicks on the three sex buttons and the confirm view all come back
 * through _internalCallbackOnClick, which calls sexOnClick with 2, 0 or 1, or calls confirm.
 * Instances come from the inflate and bind factories, and bind rejects a view without this
 * layout's root tag.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.WishChooseBean;

/**
 * Holds typed references to the layout's views and the three bound variables, and acts as the
 * click listener target for the four callbacks made in the constructor.
 */
public class ActivityWishFilterNBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 15 binding slots. The root at slot 0 contains the include_toolbar layout, and
        // that layout's binding object is stored in slot 7.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {7},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // Views with no binding expressions are located by id and placed in slots 8 to 14, so they
        // can be exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_sex1, 8);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_sex2, 9);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_age, 10);
        sViewsWithIds.put(com.dalreto.playcar.R.id.sb_age, 11);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_other1, 12);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_other2, 13);
        sViewsWithIds.put(com.dalreto.playcar.R.id.recyclerView, 14);
    }
    // views
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView0;
    /**
     * Root LinearLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * View in slot 6 that receives the confirm click listener; no other value is bound to it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.dalreto.playcar.widget.seekbar.RangeSeekBar sbAge;
    @NonNull
    public final android.widget.TextView tvAge;
    /**
     * Shows the upper age bound: either a formatted number, or the wish_age_max string once the
     * bound reaches 99.
     */
    @NonNull
    public final android.widget.TextView tvAgeBig;
    /**
     * Shows the lower age bound, formatted through R.string.numberFormat.
     */
    @NonNull
    public final android.widget.TextView tvAgeSmall;
    @NonNull
    public final android.widget.TextView tvOther1;
    @NonNull
    public final android.widget.TextView tvOther2;
    @NonNull
    public final android.widget.TextView tvSex1;
    @NonNull
    public final android.widget.TextView tvSex2;
    /**
     * Highlighted when sex is 2; a click sends 2 back to the view model.
     */
    @NonNull
    public final android.widget.TextView tvSexAll;
    @NonNull
    public final android.widget.TextView tvSexMan;
    @NonNull
    public final android.widget.TextView tvSexWomen;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    /**
     * Plain String with no observer, so only setTitle marks it dirty.
     */
    @Nullable
    private java.lang.String mTitle;
    /**
     * Not observed itself; only its choose field is observed, and that registration is made inside
     * executeBindings.
     */
    @Nullable
    private com.dalreto.playcar.business.home.wish.WishFilterViewModel mViewModel;

    /**
     * Passes 3 as the number of observable slots: slot 0 is choose.get(), slot 1 is leftAction and
     * slot 2 is choose.
     */
    public ActivityWishFilterNBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills all 15 slots, using the include and id tables built
        // in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[7];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Views found by tag (slots 0 to 6) have that tag cleared after lookup. Views found by id
        // (slots 8 to 14) are left untouched.
        this.mboundView01.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[14];
        this.sbAge = (com.dalreto.playcar.widget.seekbar.RangeSeekBar) bindings[11];
        this.tvAge = (android.widget.TextView) bindings[10];
        this.tvAgeBig = (android.widget.TextView) bindings[5];
        this.tvAgeBig.setTag(null);
        this.tvAgeSmall = (android.widget.TextView) bindings[4];
        this.tvAgeSmall.setTag(null);
        this.tvOther1 = (android.widget.TextView) bindings[12];
        this.tvOther2 = (android.widget.TextView) bindings[13];
        this.tvSex1 = (android.widget.TextView) bindings[8];
        this.tvSex2 = (android.widget.TextView) bindings[9];
        this.tvSexAll = (android.widget.TextView) bindings[1];
        this.tvSexAll.setTag(null);
        this.tvSexMan = (android.widget.TextView) bindings[2];
        this.tvSexMan.setTag(null);
        this.tvSexWomen = (android.widget.TextView) bindings[3];
        this.tvSexWomen.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 4);
        // The ids 1 to 4 given here return as sourceId in _internalCallbackOnClick: 1 is all, 2 is
        // man, 3 is women, 4 is confirm.
        mCallback6 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // Makes the first executeBindings pass write every view and attach the listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than OR-ing it in. That is still enough for a full pass, because 0x100
     * is part of every mask tested in executeBindings (0x1f5, 0x195, 0x155, 0x135, 0x102, 0x108,
     * 0x100).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included toolbar has any unprocessed bits.
     */
    @Override
    public boolean hasPendingBindings() {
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
     * Dispatches by variable id to the matching setter; these are the same ids the setters pass to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.home.wish.WishFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the action in observable slot 1 before storing it, so later changes to it arrive
     * at onFieldChange case 1 and set the same 0x2 bit.
     */
    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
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
    /**
     * Only the 0x8 bit is set, so the next pass re-sends the title to the toolbar and skips every
     * other section except any already dirty.
     */
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    /**
     * Setting 0x10 falls inside the 0x1f5 mask. The next pass therefore re-reads choose and moves
     * both observer registrations onto the new model's objects.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.home.wish.WishFilterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.home.wish.WishFilterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwarded so that the included toolbar binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Each handler returns true only
     * when it set a dirty bit, which tells the base class a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChooseGet((com.dalreto.playcar.bean.WishChooseBean) object, fieldId);
            case 1 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 2 :
                return onChangeViewModelChoose((android.databinding.ObservableField<com.dalreto.playcar.bean.WishChooseBean>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole bean changed, which sets 0x1. Per the flag mapping, 256, 12
     * and 11 set the sex, age_small and age_big bits, so only the matching view sections rerun.
     * Any other field is ignored.
     */
    private boolean onChangeViewModelChooseGet(com.dalreto.playcar.bean.WishChooseBean ViewModelChooseGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any whole-object change to the action re-sends it to the toolbar through the 0x2 bit.
     */
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when the ObservableField itself changes; a new bean set on it gives fieldId 0 and the
     * bit 0x4. Only field ids 0, 256 and 11 are handled here.
     */
    private boolean onChangeViewModelChoose(android.databinding.ObservableField<com.dalreto.playcar.bean.WishChooseBean> ViewModelChoose, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Rebuilds the view values from the current variables and writes only the sections whose dirty
     * bits are set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags to zero under the lock, so any change made while this pass runs sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.home.wish.WishFilterViewModel viewModel = mViewModel;
        // These defaults stand in when viewModel, choose or the bean is null. With a null bean,
        // sex reads as 0 (man highlighted) and both age labels format 0.
        ObservableField<WishChooseBean> viewModelChoose = null;
        WishChooseBean viewModelChooseGet = null;
        int viewModelChooseGetAgeBig = 0;
        boolean viewModelChooseGetAgeBigInt99 = false;
        int viewModelChooseGetAgeSmall = 0;
        java.lang.String tvAgeSmallText = null;
        java.lang.String tvAgeBigNumberText = null;
        java.lang.String tvAgeBigText = null;
        int ViewModelChooseGetSex = 0;
        boolean viewModelChooseGetSexMan = false;
        boolean viewModelChooseGetAll = false;
        boolean viewModelChooseGetSexWomen = false;
        Drawable tvSexManBackground = null;
        Drawable tvSexAllBackground = null;
        Drawable tvSexWomenBackground = null;
        int tvSexManTextColor = 0;
        int tvSexAllTextColor = 0;
        int tvSexWomenTextColor = 0;

        // 0x1f5 covers bits 0, 2, 4, 5, 6, 7 and 8, that is, any change to the view model, choose,
        // the bean or its three fields, or a full invalidation.
        if ((dirtyFlags & 0x1f5L) != 0) {


            if (viewModel != null) {
                // read viewModel.choose
                viewModelChoose = viewModel.choose;
            }
            // Re-registers slot 2 on each pass, so the observer follows whichever choose field the
            // current view model holds. A null value drops the observation.
            updateRegistration(2, viewModelChoose);


            if (viewModelChoose != null) {
                // read viewModel.choose.get()
                viewModelChooseGet = viewModelChoose.get();
            }
            // Likewise moves slot 0 onto the bean currently held by choose, so setters on the new
            // bean are observed and those on a replaced bean are not.
            updateRegistration(0, viewModelChooseGet);

            // 0x195 (bits 0, 2, 4, 7, 8) selects the age_big label.
            if ((dirtyFlags & 0x195L) != 0) {

                    if (viewModelChooseGet != null) {
                        // read viewModel.choose.get().getAge_big()
                        viewModelChooseGetAgeBig = viewModelChooseGet.getAge_big();
                    }


                    // read viewModel.choose.get().getAge_big() >= 99
                    viewModelChooseGetAgeBigInt99 = (viewModelChooseGetAgeBig) >= (99);
                // Records the outcome as a local bit. Only 0x800, meaning below 99, is tested
                // later, so the number is formatted only when it will be shown. For example,
                // age_big 30 gives numberFormat with 30, while 99 or 120 gives wish_age_max.
                if((dirtyFlags & 0x195L) != 0) {
                    if(viewModelChooseGetAgeBigInt99) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            // 0x155 (bits 0, 2, 4, 6, 8) selects the age_small label.
            if ((dirtyFlags & 0x155L) != 0) {

                    if (viewModelChooseGet != null) {
                        // read viewModel.choose.get().getAge_small()
                        viewModelChooseGetAgeSmall = viewModelChooseGet.getAge_small();
                    }


                    // read @string/numberFormat
                    tvAgeSmallText = tvAgeSmall.getResources().getString(R.string.numberFormat, viewModelChooseGetAgeSmall);
            }
            // 0x135 (bits 0, 2, 4, 5, 8) selects the three sex buttons.
            if ((dirtyFlags & 0x135L) != 0) {

                    if (viewModelChooseGet != null) {
                        // read viewModel.choose.get().getSex()
                        ViewModelChooseGetSex = viewModelChooseGet.getSex();
                    }


                    // read viewModel.choose.get().getSex() == 0
                    viewModelChooseGetSexMan = (ViewModelChooseGetSex) == (0);
                    // read viewModel.choose.get().getSex() == 2
                    viewModelChooseGetAll = (ViewModelChooseGetSex) == (2);
                    // read viewModel.choose.get().getSex() == 1
                    viewModelChooseGetSexWomen = (ViewModelChooseGetSex) == (1);
                // At most one of the three comparisons is true. A sex value outside 0 to 2 (for
                // example 5) leaves every button with the choose background and its unselected
                // text color.
                if((dirtyFlags & 0x135L) != 0) {
                    if(viewModelChooseGetSexMan) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x135L) != 0) {
                    if(viewModelChooseGetAll) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x135L) != 0) {
                    if(viewModelChooseGetSexWomen) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.choose.get().getSex() == 0 ? @drawable/btn_bg_bottle_filter_confirm : @drawable/btn_bg_bottle_filter_choose
                    tvSexManBackground = ((viewModelChooseGetSexMan) ? (getDrawableFromResource(tvSexMan, R.drawable.btn_bg_bottle_filter_confirm)) : (getDrawableFromResource(tvSexMan, R.drawable.btn_bg_bottle_filter_choose)));
                    // read viewModel.choose.get().getSex() == 0 ? @color/white : @color/text_black_new
                    tvSexManTextColor = ((viewModelChooseGetSexMan) ? (getColorFromResource(tvSexMan, R.color.white)) : (getColorFromResource(tvSexMan, R.color.text_black_new)));
                    // read viewModel.choose.get().getSex() == 2 ? @drawable/btn_bg_bottle_filter_confirm : @drawable/btn_bg_bottle_filter_choose
                    tvSexAllBackground = ((viewModelChooseGetAll) ? (getDrawableFromResource(tvSexAll, R.drawable.btn_bg_bottle_filter_confirm)) : (getDrawableFromResource(tvSexAll, R.drawable.btn_bg_bottle_filter_choose)));
                    // read viewModel.choose.get().getSex() == 2 ? @color/white : @color/text_grey_light
                    tvSexAllTextColor = ((viewModelChooseGetAll) ? (getColorFromResource(tvSexAll, R.color.white)) : (getColorFromResource(tvSexAll, R.color.text_grey_light)));
                    // read viewModel.choose.get().getSex() == 1 ? @drawable/btn_bg_bottle_filter_confirm : @drawable/btn_bg_bottle_filter_choose
                    tvSexWomenBackground = ((viewModelChooseGetSexWomen) ? (getDrawableFromResource(tvSexWomen, R.drawable.btn_bg_bottle_filter_confirm)) : (getDrawableFromResource(tvSexWomen, R.drawable.btn_bg_bottle_filter_choose)));
                    // read viewModel.choose.get().getSex() == 1 ? @color/white : @color/text_black_new
                    tvSexWomenTextColor = ((viewModelChooseGetSexWomen) ? (getColorFromResource(tvSexWomen, R.color.white)) : (getColorFromResource(tvSexWomen, R.color.text_black_new)));
            }
        }
        // Set only by the below-99 branch above, so the numeric string is skipped when the maximum
        // label applies.
        if ((dirtyFlags & 0x800L) != 0) {

                    // read @string/numberFormat
                    tvAgeBigNumberText = tvAgeBig.getResources().getString(R.string.numberFormat, viewModelChooseGetAgeBig);
        }
        // Picks the final upper-bound text from the two candidates computed earlier in this pass.
        if ((dirtyFlags & 0x195L) != 0) {

                // read viewModel.choose.get().getAge_big() >= 99 ? @string/wish_age_max : @string/numberFormat
                tvAgeBigText = ((viewModelChooseGetAgeBigInt99) ? (tvAgeBig.getResources().getString(R.string.wish_age_max)) : (tvAgeBigNumberText));
        }

        // Only invalidateAll sets 0x100, so the toolbar line is hidden and the four click
        // listeners are attached on full passes only.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView0.setHideLine(true);
            this.mboundView6.setOnClickListener(mCallback7);
            this.tvSexAll.setOnClickListener(mCallback4);
            this.tvSexMan.setOnClickListener(mCallback5);
            this.tvSexWomen.setOnClickListener(mCallback6);
        }
        // 0x102 means the left action changed or a full pass is running.
        if ((dirtyFlags & 0x102L) != 0) {

                this.mboundView0.setLeftAction(leftAction);
        }
        // 0x108 means the title changed or a full pass is running.
        if ((dirtyFlags & 0x108L) != 0) {

                this.mboundView0.setTitle(title);
        }
        if ((dirtyFlags & 0x195L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeBig, tvAgeBigText);
        }
        if ((dirtyFlags & 0x155L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgeSmall, tvAgeSmallText);
        }
        // Each button gets its background and text color together, so its highlight state stays
        // consistent.
        if ((dirtyFlags & 0x135L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSexAll, tvSexAllBackground);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvSexAll, tvSexAllTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSexMan, tvSexManBackground);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvSexMan, tvSexManTextColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSexWomen, tvSexWomenBackground);
            com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter.setTextColor(this.tvSexWomen, tvSexWomenTextColor);
        }
        // Runs the toolbar's own pending bindings now, after its title, left action and hideLine
        // values were set in this pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * sourceId is the id given to each OnClickListener in the constructor. Every case reads
     * mViewModel once into a local, so the null check and the call use the same reference. A click
     * made while no view model is set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // All button: sends 2, the same value executeBindings treats as "all selected".
            case 1: {
                // localize variables for thread safety
                com.dalreto.playcar.business.home.wish.WishFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sexOnClick(2);
                }
                break;
            }
            // Man button: sends 0, matching the highlight test for sex == 0.
            case 2: {
                // localize variables for thread safety
                com.dalreto.playcar.business.home.wish.WishFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sexOnClick(0);
                }
                break;
            }
            // Women button: sends 1, matching the highlight test for sex == 1.
            case 3: {
                // localize variables for thread safety
                com.dalreto.playcar.business.home.wish.WishFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sexOnClick(1);
                }
                break;
            }
            // Confirm view (mboundView6).
            case 4: {
                // localize variables for thread safety
                com.dalreto.playcar.business.home.wish.WishFilterViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.confirm();
                }
                break;
            }
        }
    }

    /**
     * Uses the default binding component and inflates activity_wish_filter_n under the given
     * parent.
     */
    @NonNull
    public static ActivityWishFilterNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates the binding in one step; root and
     * attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static ActivityWishFilterNBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityWishFilterNBinding) DataBindingUtil.inflate(inflater, R.layout.activity_wish_filter_n, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWishFilterNBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds the resulting root view.
     */
    @NonNull
    public static ActivityWishFilterNBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_wish_filter_n, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWishFilterNBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Fails with a RuntimeException when the view's tag is not this layout's root tag, for example
     * when a view from another layout is passed in.
     */
    @NonNull
    public static ActivityWishFilterNBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_wish_filter_n_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWishFilterNBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.choose.get()
        flag 1 (0x2L): leftAction
        flag 2 (0x4L): viewModel.choose
        flag 3 (0x8L): title
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.choose.get().getSex()
        flag 6 (0x40L): viewModel.choose.get().getAge_small()
        flag 7 (0x80L): viewModel.choose.get().getAge_big()
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.choose.get().getSex() == 0 is false
        flag 10 (0x400L): viewModel.choose.get().getSex() == 0 is true
        flag 11 (0x800L): viewModel.choose.get().getAge_big() >= 99 is false
        flag 12 (0x1000L): viewModel.choose.get().getAge_big() >= 99 is true
        flag 13 (0x2000L): viewModel.choose.get().getSex() == 1 is false
        flag 14 (0x4000L): viewModel.choose.get().getSex() == 1 is true
        flag 15 (0x8000L): viewModel.choose.get().getSex() == 1 is false
        flag 16 (0x10000L): viewModel.choose.get().getSex() == 1 is true
        flag 17 (0x20000L): viewModel.choose.get().getSex() == 2 is false
        flag 18 (0x40000L): viewModel.choose.get().getSex() == 2 is true
        flag 19 (0x80000L): viewModel.choose.get().getSex() == 0 is false
        flag 20 (0x100000L): viewModel.choose.get().getSex() == 0 is true
        flag 21 (0x200000L): viewModel.choose.get().getSex() == 2 is false
        flag 22 (0x400000L): viewModel.choose.get().getSex() == 2 is true
    flag mapping end*/
}
