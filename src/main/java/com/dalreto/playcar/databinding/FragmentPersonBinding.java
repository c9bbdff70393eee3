/*
 * Binds the person fragment layout's views to a PersonViewModel, and passes five more values down
 * to an included empty-state layout binding. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. Observable fields of the view model set their bits through
 * onFieldChange instead. executeBindings later takes and clears the bit set under a lock,
 * recomputes only the values whose bits are present, writes them into the views and the include,
 * and then runs the include's own bindings. The constructor maps the inflated tree into 17 slots
 * and calls invalidateAll, so the first pass writes every binding.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Implementing the click listener interface lets mCallback40 send clicks back into
 * _internalCallbackOnClick on this object.
 */
public class FragmentPersonBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 entries match the 17 slots given to mapBindings; the call below says the view in
        // slot 0 contains the include, whose binding lands in slot 6.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_empty"},
            new int[] {6},
            new int[] {com.dalreto.playcar.R.layout.layout_home_empty});
        // Views that are reached only by id get slots 7 through 16, while slots 0 to 5 are found
        // through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.bg, 7);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_status_bar, 8);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_title_bar, 9);
        sViewsWithIds.put(com.dalreto.playcar.R.id.rv_person, 10);
        sViewsWithIds.put(com.dalreto.playcar.R.id.view, 11);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_bottom, 12);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_line, 13);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_bg1, 14);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_bg2, 15);
        sViewsWithIds.put(com.dalreto.playcar.R.id.v_bg3, 16);
    }
    // views
    @NonNull
    public final android.widget.ImageView bg;
    @NonNull
    public final android.support.constraint.ConstraintLayout clPerson;
    /**
     * Child binding for the empty-state layout; invalidation, pending checks, the lifecycle owner
     * and every execute pass are forwarded to it.
     */
    @Nullable
    public final com.dalreto.playcar.databinding.LayoutHomeEmptyBinding emptyInclude;
    /**
     * The view in slot 4 has no id, so it stays private; its click runs the view model's filter
     * action through mCallback40.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.ImageView pkView;
    @NonNull
    public final android.widget.RadioButton rb1;
    @NonNull
    public final android.widget.RadioButton rb2;
    @NonNull
    public final android.widget.RadioButton rb3;
    @NonNull
    public final com.yarolegovich.discretescrollview.DiscreteScrollView rvPerson;
    @NonNull
    public final android.view.View vBg1;
    @NonNull
    public final android.view.View vBg2;
    @NonNull
    public final android.view.View vBg3;
    @NonNull
    public final android.view.View vBottom;
    @NonNull
    public final android.widget.ImageView vLine;
    @NonNull
    public final android.view.View vStatusBar;
    @NonNull
    public final android.view.View vTitleBar;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private android.view.View.OnClickListener mBtnListener;
    /**
     * A null value is unboxed to false before it reaches the include.
     */
    @Nullable
    private java.lang.Boolean mIsShowBtn;
    @Nullable
    private java.lang.String mEmptyStr;
    @Nullable
    private java.lang.String mEmptyBtn;
    @Nullable
    private android.graphics.drawable.Drawable mEmptyIcon;
    /**
     * Source of isShowPkView, showEmpty and clickTabEnable, read once per executeBindings pass.
     */
    @Nullable
    private com.dalreto.playcar.business.home.person.PersonViewModel mViewModel;
    // listeners
    @Nullable
    private final android.databinding.generated.callback.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPersonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observed fields, local ids 0 to 2, which onFieldChange tells
        // apart.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bg = (android.widget.ImageView) bindings[7];
        this.clPerson = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tag after mapping stops the view from being mistaken for a bound view
        // later; the same holds for the other setTag(null) calls.
        this.clPerson.setTag(null);
        this.emptyInclude = (com.dalreto.playcar.databinding.LayoutHomeEmptyBinding) bindings[6];
        // Registers the include as a child, so its changes reach this binding.
        setContainedBinding(this.emptyInclude);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.pkView = (android.widget.ImageView) bindings[5];
        this.pkView.setTag(null);
        this.rb1 = (android.widget.RadioButton) bindings[1];
        this.rb1.setTag(null);
        this.rb2 = (android.widget.RadioButton) bindings[2];
        this.rb2.setTag(null);
        this.rb3 = (android.widget.RadioButton) bindings[3];
        this.rb3.setTag(null);
        this.rvPerson = (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[10];
        this.vBg1 = (android.view.View) bindings[14];
        this.vBg2 = (android.view.View) bindings[15];
        this.vBg3 = (android.view.View) bindings[16];
        this.vBottom = (android.view.View) bindings[12];
        this.vLine = (android.widget.ImageView) bindings[13];
        this.vStatusBar = (android.view.View) bindings[8];
        this.vTitleBar = (android.view.View) bindings[9];
        this.view = (android.view.View) bindings[11];
        setRootTag(root);
        // listeners
        mCallback40 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags so the first pass binds
        // everything.
        invalidateAll();
    }

    /**
     * Bits used: 0x1 include, 0x2 showEmpty, 0x4 clickTabEnable, then 0x8 to 0x100 for the six
     * setters in the order they appear below, and 0x200 for full invalidation. Assigning 0x200
     * instead of OR-ing is enough, because every mask tested in executeBindings contains 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // The include is invalidated as well, so its own views are rewritten on the same pass.
        emptyInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if either this binding or the include has bits set; the lock guards only this
     * object's flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps each numeric variable id to its typed setter. A value of the wrong type for a matching
     * id throws ClassCastException, and an unknown id stores nothing and returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (73 == variableId) {
            setEmptyStr((java.lang.String) variable);
        }
        else if (71 == variableId) {
            setEmptyBtn((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setEmptyIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (132 == variableId) {
            setIsShowBtn((java.lang.Boolean) variable);
        }
        else if (29 == variableId) {
            setBtnListener((android.view.View.OnClickListener) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.home.person.PersonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All six setters follow this pattern: store, set a bit under the lock, notify property
     * observers, request a rebind. For example, bit 0x8 matches only the 0x208 mask, so the next
     * pass calls only emptyInclude.setEmptyStr.
     */
    public void setEmptyStr(@Nullable java.lang.String EmptyStr) {
        this.mEmptyStr = EmptyStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getEmptyStr() {
        return mEmptyStr;
    }
    public void setEmptyBtn(@Nullable java.lang.String EmptyBtn) {
        this.mEmptyBtn = EmptyBtn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getEmptyBtn() {
        return mEmptyBtn;
    }
    public void setEmptyIcon(@Nullable android.graphics.drawable.Drawable EmptyIcon) {
        this.mEmptyIcon = EmptyIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Nullable
    public android.graphics.drawable.Drawable getEmptyIcon() {
        return mEmptyIcon;
    }
    /**
     * Bit 0x40 matches the 0x240 masks, which unbox the value and then forward it.
     */
    public void setIsShowBtn(@Nullable java.lang.Boolean IsShowBtn) {
        this.mIsShowBtn = IsShowBtn;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsShowBtn() {
        return mIsShowBtn;
    }
    public void setBtnListener(@Nullable android.view.View.OnClickListener BtnListener) {
        this.mBtnListener = BtnListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getBtnListener() {
        return mBtnListener;
    }
    /**
     * Bit 0x100 is part of 0x306, 0x302 and 0x304, so swapping the view model re-reads all three
     * fields and re-registers their observers.
     */
    public void setViewModel(@Nullable com.dalreto.playcar.business.home.person.PersonViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.home.person.PersonViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyInclude((com.dalreto.playcar.databinding.LayoutHomeEmptyBinding) object, fieldId);
            case 1 :
                return onChangeViewModelShowEmpty((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelClickTabEnable((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks a change. Bit 0x1 keeps hasPendingBindings true until the next pass,
     * whose executeBindingsOn runs the include's bindings.
     */
    private boolean onChangeEmptyInclude(com.dalreto.playcar.databinding.LayoutHomeEmptyBinding EmptyInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the 0x302 branch, which rewrites both the include's visibility and pkView's
     * visibility.
     */
    private boolean onChangeViewModelShowEmpty(android.databinding.ObservableBoolean ViewModelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the 0x304 branch, which sets the enabled state of the three radio buttons.
     */
    private boolean onChangeViewModelClickTabEnable(android.databinding.ObservableBoolean ViewModelClickTabEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter called during this pass
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyStr = mEmptyStr;
        java.lang.String emptyBtn = mEmptyBtn;
        android.graphics.drawable.Drawable emptyIcon = mEmptyIcon;
        java.lang.Boolean isShowBtn = mIsShowBtn;
        // These defaults are used when the view model or its fields are null: false, 0 and null.
        boolean isShowBtnUnboxed = false;
        android.view.View.OnClickListener btnListener = mBtnListener;
        com.dalreto.playcar.business.home.person.PersonViewModel viewModel = mViewModel;
        int viewModelIsShowPkViewVisibility = 0;
        android.databinding.ObservableBoolean viewModelShowEmpty = null;
        android.databinding.ObservableBoolean viewModelClickTabEnable = null;
        int viewModelShowEmptyVISIBLEGONE = 0;
        boolean viewModelClickTabEnableGet = false;
        boolean viewModelShowEmptyGet = false;
        boolean viewModelIsShowPkView = false;

        // 0x240 is full invalidation or isShowBtn; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x240L) != 0) {
            // read isShowBtn.booleanValue()
            isShowBtnUnboxed = android.databinding.ViewDataBinding.safeUnbox(isShowBtn);
        }
        // The union of the 0x302 and 0x304 tests, so view model fields are read only when the view
        // model, one of its observables, or everything changed.
        if ((dirtyFlags & 0x306L) != 0) {

            if ((dirtyFlags & 0x302L) != 0) {

                // With a null view model, isShowPkView stays false and showEmpty stays null, so
                // both pkView and the include end up GONE.
                if (viewModel != null) {
                    // read viewModel.isShowPkView
                    viewModelIsShowPkView = viewModel.isShowPkView;
                    // read viewModel.showEmpty
                    viewModelShowEmpty = viewModel.showEmpty;
                }
                // Observes showEmpty in slot 1, so its later changes come back as onFieldChange(1,
                // ...).
                updateRegistration(1, viewModelShowEmpty);

                // Bits 0x400 to 0x8000 record which branch each condition took; of these, only
                // 0x8000 is tested, a few lines below.
                if(viewModelIsShowPkView) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // read viewModel.showEmpty.get()
                if (viewModelShowEmpty != null) {
                    viewModelShowEmptyGet = viewModelShowEmpty.get();
                }
                if(viewModelShowEmptyGet) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // read viewModel.showEmpty.get() ? View.VISIBLE : View.GONE
                viewModelShowEmptyVISIBLEGONE = ((viewModelShowEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if ((dirtyFlags & 0x8000L) != 0) {
                    if(viewModelShowEmptyGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Runs for a new view model, a clickTabEnable change, or full invalidation.
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.clickTabEnable
                    viewModelClickTabEnable = viewModel.clickTabEnable;
                }
                // Observes clickTabEnable in slot 2, matching case 2 in onFieldChange.
                updateRegistration(2, viewModelClickTabEnable);

                // read viewModel.clickTabEnable.get()
                if (viewModelClickTabEnable != null) {
                    viewModelClickTabEnableGet = viewModelClickTabEnable.get();
                }
            }
        }
        // Example: isShowPkView true and showEmpty false gives VISIBLE; showEmpty true gives GONE
        // while the include turns VISIBLE; isShowPkView false gives GONE whatever showEmpty is.
        if ((dirtyFlags & 0x302L) != 0) {
            // pkView is shown only when the view model wants it and the empty view is hidden
            viewModelIsShowPkViewVisibility = ((viewModelIsShowPkView) ? (((viewModelShowEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE))) : (android.view.View.GONE));
        }
        // Both visibilities come from the same inputs, so they are always written together.
        if ((dirtyFlags & 0x302L) != 0) {

            this.emptyInclude.getRoot().setVisibility(viewModelShowEmptyVISIBLEGONE);
            this.pkView.setVisibility(viewModelIsShowPkViewVisibility);
        }
        // Each value for the include is forwarded only when its own bit or the full-invalidation
        // bit is set, so unchanged values are not pushed again.
        if ((dirtyFlags & 0x280L) != 0) {

            this.emptyInclude.setBtnListener(btnListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.emptyInclude.setEmptyBtn(emptyBtn);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.emptyInclude.setEmptyIcon(emptyIcon);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.emptyInclude.setEmptyStr(emptyStr);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.emptyInclude.setIsShowBtn(isShowBtnUnboxed);
        }
        // mCallback40 never changes, so it is attached only on full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView4.setOnClickListener(mCallback40);
        }
        // All three radio buttons follow one flag, which is false when the view model or
        // clickTabEnable is null.
        if ((dirtyFlags & 0x304L) != 0) {

            this.rb1.setEnabled(viewModelClickTabEnableGet);
            this.rb2.setEnabled(viewModelClickTabEnableGet);
            this.rb3.setEnabled(viewModelClickTabEnableGet);
        }
        // Runs after the setters above, so values forwarded in this pass reach the include's views
        // now rather than on a later frame.
        executeBindingsOn(emptyInclude);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalreto.playcar.business.home.person.PersonViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked; a click with no view model set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.toFilter();
        }
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPersonBinding)android.databinding.DataBindingUtil.<FragmentPersonBinding>inflate(inflater, com.dalreto.playcar.R.layout.fragment_person, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.fragment_person, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonBinding(bindingComponent, view);
    }
}
