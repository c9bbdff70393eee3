/*
 * Binds the fragment_old_wish layout to an OldWishViewModel. The constructor maps the inflated
 * view tree into typed fields and two included child bindings, then marks everything dirty.
 * Observable fields on the view model report changes through onFieldChange, which sets bits in
 * mDirtyFlags; setViewModel and invalidateAll set their own bits and request a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers only the
 * observables whose bits are set, and pushes text, drawable, visibility and the empty state into
 * the views. Clicks reach the view model through _internalCallbackOnClick by a numeric source id,
 * and the static inflate and bind methods create instances.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Implements the generated click Listener so the three OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class FragmentOldWishBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Include table sized for 14 view slots: the root (slot 0) holds two included layouts, whose
     * child bindings land in slots 6 and 7 of the array that mapBindings returns.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_empty_default", "layout_float_comment_input"},
            new int[] {6, 7},
            new int[] {com.dalreto.playcar.R.layout.view_empty_default,
                com.dalreto.playcar.R.layout.layout_float_comment_input});
        // Views that have ids but no binding expressions, mapped to slots 8 to 13 so the
        // constructor can pick them out of the bindings array by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_status_bar, 8);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_title_bar, 9);
        sViewsWithIds.put(com.dalreto.playcar.R.id.recycler_wish, 10);
        sViewsWithIds.put(com.dalreto.playcar.R.id.ll_control, 11);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_send_danmaku, 12);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_bottom, 13);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout clWish;
    /**
     * Child binding for an included layout; this binding forwards invalidation, lifecycle owner
     * and pending work to it.
     */
    @android.support.annotation.Nullable
    public final com.dalreto.playcar.databinding.LayoutFloatCommentInputBinding floatInput;
    @android.support.annotation.Nullable
    public final com.dalreto.playcar.databinding.ViewEmptyDefaultBinding includeEmpty;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivDanmaku;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivDanmakuSwitch;
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivSendDanmaku;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout llControl;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView recyclerWish;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvFilter;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvWishNumber;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvWishText;
    @android.support.annotation.NonNull
    public final android.view.View vBottom;
    @android.support.annotation.NonNull
    public final android.view.View vStatusBar;
    @android.support.annotation.NonNull
    public final android.view.View vTitleBar;
    // variables
    @android.support.annotation.Nullable
    private com.dalreto.playcar.business.home.wish.OldWishViewModel mViewModel;
    /**
     * One bit per change source: 0x1 includeEmpty, 0x2 wishNumber, 0x4 showEmpty, 0x8
     * isShowDanmaku, 0x10 floatInput, 0x20 isShowDanmakuControl, 0x40 mine_sex, 0x80 the view
     * model itself, 0x100 full invalidate. It starts at -1 (all bits set), and invalidateAll in
     * the constructor narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback49;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback47;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback48;

    /**
     * Reserves seven observable slots, matching localFieldId 0 to 6 in onFieldChange, and maps 14
     * views, the indices 0 to 13 laid out by sIncludes and sViewsWithIds.
     */
    public FragmentOldWishBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 7);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.clWish = (android.support.constraint.ConstraintLayout) bindings[0];
        // Views that carry binding expressions have their layout tags cleared after mapping; the
        // plain id views from slots 8 to 13 are only assigned.
        this.clWish.setTag(null);
        this.floatInput = (com.dalreto.playcar.databinding.LayoutFloatCommentInputBinding) bindings[7];
        // Registers the included binding as a child so its changes and lifecycle are tied to this
        // one.
        setContainedBinding(this.floatInput);
        this.includeEmpty = (com.dalreto.playcar.databinding.ViewEmptyDefaultBinding) bindings[6];
        setContainedBinding(this.includeEmpty);
        this.ivDanmaku = (android.widget.ImageView) bindings[4];
        this.ivDanmaku.setTag(null);
        this.ivDanmakuSwitch = (android.widget.ImageView) bindings[5];
        this.ivDanmakuSwitch.setTag(null);
        this.ivSendDanmaku = (android.widget.ImageView) bindings[12];
        this.llControl = (android.widget.LinearLayout) bindings[11];
        this.recyclerWish = (android.support.v7.widget.RecyclerView) bindings[10];
        this.tvFilter = (android.widget.TextView) bindings[3];
        this.tvFilter.setTag(null);
        this.tvWishNumber = (android.widget.TextView) bindings[1];
        this.tvWishNumber.setTag(null);
        this.tvWishText = (android.widget.TextView) bindings[2];
        this.tvWishText.setTag(null);
        this.vBottom = (android.view.View) bindings[13];
        this.vStatusBar = (android.view.View) bindings[8];
        this.vTitleBar = (android.view.View) bindings[9];
        // Lets the root view be mapped back to this binding instance later.
        setRootTag(root);
        // listeners
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id (mCallback47 is 1, mCallback48 is 2, mCallback49 is 3)
        // that _internalCallbackOnClick switches on, so these ids must stay in step with the cases
        // there.
        mCallback47 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to attach the listeners and read every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: replaces the starting -1 with 0x100 alone. Since 0x100
                // is part of every mask in executeBindings, the next pass recomputes everything.
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, so their views are fully refreshed when executeBindingsOn
        // runs them.
        includeEmpty.invalidateAll();
        floatInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or either child still has pending work;
        // its own flags are checked under the lock first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (floatInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Only the viewModel id is accepted; any other id returns false, telling the caller this
        // layout does not use that variable.
        boolean variableSet = true;
        // 312 is the id of the viewModel variable
        if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.home.wish.OldWishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.dalreto.playcar.business.home.wish.OldWishViewModel ViewModel) {
        // Bit 0x80 is part of all five per-observable masks, so a new view model makes every
        // observable get re-read and re-registered. With null, registrations are dropped and the
        // views fall back to defaults: null text, empty hidden, close drawable, switch GONE, man
        // title.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(312);
        // Schedules executeBindings instead of running it now, so several setter calls can share
        // one pass.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.dalreto.playcar.business.home.wish.OldWishViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@android.support.annotation.Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is propagated to both child bindings.
        super.setLifecycleOwner(lifecycleOwner);
        includeEmpty.setLifecycleOwner(lifecycleOwner);
        floatInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 2, 3, 5 and 6 match the first argument of the updateRegistration calls in
        // executeBindings; slots 0 and 4 handle the two child bindings. A true result means the
        // change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEmpty((com.dalreto.playcar.databinding.ViewEmptyDefaultBinding) object, fieldId);
            case 1 :
                return onChangeViewModelWishNumber((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowDanmaku((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeFloatInput((com.dalreto.playcar.databinding.LayoutFloatCommentInputBinding) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowDanmakuControl((android.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelMineSex((android.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slot: nothing is marked and no rebind is requested.
        return false;
    }
    private boolean onChangeIncludeEmpty(com.dalreto.playcar.databinding.ViewEmptyDefaultBinding IncludeEmpty, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the flags
        // alone. The handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWishNumber(android.databinding.ObservableField<java.lang.String> ViewModelWishNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmpty(android.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDanmaku(android.databinding.ObservableBoolean ViewModelIsShowDanmaku, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFloatInput(com.dalreto.playcar.databinding.LayoutFloatCommentInputBinding FloatInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDanmakuControl(android.databinding.ObservableBoolean ViewModelIsShowDanmakuControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMineSex(android.databinding.ObservableInt ViewModelMineSex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy so the whole pass works on one view model even if setViewModel runs
        // meanwhile.
        com.dalreto.playcar.business.home.wish.OldWishViewModel viewModel = mViewModel;
        boolean viewModelShowEmptyGet = false;
        android.databinding.ObservableField<java.lang.String> viewModelWishNumber = null;
        boolean viewModelIsShowDanmakuGet = false;
        int viewModelIsShowDanmakuControlViewVISIBLEViewGONE = 0;
        Drawable viewModelIsShowDanmakuIvDanmakuSwitchAndroidDrawableIcDanmakuOpenIvDanmakuSwitchAndroidDrawableIcDanmakuClose = null;
        java.lang.String viewModelMineSexBoolean1TvWishTextAndroidStringWishTitleTextManTvWishTextAndroidStringWishTitleTextWomen = null;
        boolean viewModelIsShowDanmakuControlGet = false;
        boolean viewModelMineSexInt0 = false;
        java.lang.String viewModelWishNumberGet = null;
        android.databinding.ObservableBoolean viewModelIsShowDanmakuControl = null;
        android.databinding.ObservableInt viewModelMineSex = null;
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        android.databinding.ObservableBoolean viewModelIsShowDanmaku = null;

        // 0x1ee covers 0x2, 0x4, 0x8, 0x20, 0x40, 0x80 and 0x100. A change reported only by
        // includeEmpty (0x1) or floatInput (0x10) skips all reads here, and the children are
        // handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x1eeL) != 0) {

            // Each sub-mask is 0x180 plus one observable's bit. For example, 0x182 runs when
            // wishNumber changed, a new view model was set, or everything was invalidated.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.wishNumber
                    viewModelWishNumber = viewModel.wishNumber;
                }
                // Called even when the field is null, so the listener on an old observable is
                // released; slot 1 routes later changes to onChangeViewModelWishNumber.
                updateRegistration(1, viewModelWishNumber);

                if (viewModelWishNumber != null) {
                    // read viewModel.wishNumber.get()
                    viewModelWishNumberGet = viewModelWishNumber.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                }
                // Slot 2 ties showEmpty changes to bit 0x4 through onChangeViewModelShowEmpty.
                updateRegistration(2, viewModelShowEmpty);

                if (viewModelShowEmpty != null) {
                    // read viewModel.showEmpty.get()
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowDanmaku
                    viewModelIsShowDanmaku = viewModel.isShowDanmaku;
                }
                // Slot 3 ties isShowDanmaku changes to bit 0x8.
                updateRegistration(3, viewModelIsShowDanmaku);

                if (viewModelIsShowDanmaku != null) {
                    // read viewModel.isShowDanmaku.get()
                    viewModelIsShowDanmakuGet = viewModelIsShowDanmaku.get();
                }
                // Records which drawable branch was taken (0x4000 for open, 0x2000 for close) in
                // the local copy only; mDirtyFlags is not touched. The drawable is then chosen
                // from ivDanmakuSwitch's resources, and a missing observable counts as false and
                // picks ic_danmaku_close.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsShowDanmakuGet) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read viewModel.isShowDanmaku.get() ? @drawable/ic_danmaku_open : @drawable/ic_danmaku_close
                viewModelIsShowDanmakuIvDanmakuSwitchAndroidDrawableIcDanmakuOpenIvDanmakuSwitchAndroidDrawableIcDanmakuClose = ((viewModelIsShowDanmakuGet) ? (getDrawableFromResource(ivDanmakuSwitch, R.drawable.ic_danmaku_open)) : (getDrawableFromResource(ivDanmakuSwitch, R.drawable.ic_danmaku_close)));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowDanmakuControl
                    viewModelIsShowDanmakuControl = viewModel.isShowDanmakuControl;
                }
                // Slot 5 ties isShowDanmakuControl changes to bit 0x20.
                updateRegistration(5, viewModelIsShowDanmakuControl);

                if (viewModelIsShowDanmakuControl != null) {
                    // read viewModel.isShowDanmakuControl.get()
                    viewModelIsShowDanmakuControlGet = viewModelIsShowDanmakuControl.get();
                }

                // Example: if isShowDanmakuControl is true, the switch icon gets VISIBLE; if it is
                // false or missing, it gets GONE, so the icon also takes up no space.
                viewModelIsShowDanmakuControlViewVISIBLEViewGONE = ((viewModelIsShowDanmakuControlGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelIsShowDanmakuControlGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mine_sex
                    viewModelMineSex = viewModel.mine_sex;
                }
                // Slot 6 ties mine_sex changes to bit 0x40.
                updateRegistration(6, viewModelMineSex);

                // read viewModel.mine_sex.get() == 0
                viewModelMineSexInt0 = ((viewModelMineSex != null) ? (viewModelMineSex.get()) : (0)) == (0);
                // Branch bits 0x1000 (value 0) and 0x800 (other values) are recorded locally, as
                // with the drawable above.
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(viewModelMineSexInt0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // Example: mine_sex 0, or a missing observable read as 0, selects
                // wish_title_text_man; any other value, such as 1, selects wish_title_text_women.
                // Both strings come from tvWishText's resources.
                viewModelMineSexBoolean1TvWishTextAndroidStringWishTitleTextManTvWishTextAndroidStringWishTitleTextWomen = ((viewModelMineSexInt0) ? (tvWishText.getResources().getString(R.string.wish_title_text_man)) : (tvWishText.getResources().getString(R.string.wish_title_text_women)));
            }
        }
        // 0x100 is only set by invalidateAll, so the listeners and setIsDark(false) are applied on
        // a full invalidate, not on every observable change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.floatInput.setIsDark(false);
            this.ivDanmaku.setOnClickListener(mCallback48);
            this.ivDanmakuSwitch.setOnClickListener(mCallback49);
            this.tvFilter.setOnClickListener(mCallback47);
        }
        // Each view update uses the same mask as its read above, so a view is touched only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x184L) != 0) {
            this.includeEmpty.setShowEmpty(viewModelShowEmptyGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDanmakuSwitch, viewModelIsShowDanmakuIvDanmakuSwitchAndroidDrawableIcDanmakuOpenIvDanmakuSwitchAndroidDrawableIcDanmakuClose);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.ivDanmakuSwitch.setVisibility(viewModelIsShowDanmakuControlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWishNumber, viewModelWishNumberGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWishText, viewModelMineSexBoolean1TvWishTextAndroidStringWishTitleTextManTvWishTextAndroidStringWishTitleTextWomen);
        }
        // Child bindings run after this binding's own updates, at the end of every pass, whatever
        // bits were set.
        executeBindingsOn(includeEmpty);
        executeBindingsOn(floatInput);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener: 1 is tvFilter and calls toFilter, 2 is ivDanmaku and
        // calls switchDanmakuControl, 3 is ivDanmakuSwitch and calls switchDanmaku. When no view
        // model is set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dalreto.playcar.business.home.wish.OldWishViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // The field is read once into a local, so the null check and the call see the same
                // object.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toFilter();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.dalreto.playcar.business.home.wish.OldWishViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchDanmakuControl();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dalreto.playcar.business.home.wish.OldWishViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.switchDanmaku();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentOldWishBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOldWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.fragment_old_wish, null, false), component);
    }
    @NonNull
    public static FragmentOldWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOldWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding it
        // creates for it.
        return android.databinding.DataBindingUtil.<FragmentOldWishBinding>inflate(inflater, R.layout.fragment_old_wish, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentOldWishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOldWishBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The root must carry the tag the data binding layout processing gives this layout; any
        // other view, or one with no tag, throws with the tag it actually had.
        if (!"layout/fragment_old_wish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOldWishBinding(component, view);
    }
}
