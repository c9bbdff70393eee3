/*
 * Binds the pay-password screen layout to a PayPasswordSetViewModel, a toolbar title and a left
 * action. It tracks which inputs changed as bits in mDirtyFlags and redraws only the views those
 * inputs affect. Setters and observed-field callbacks set bits and request a rebind.
 * executeBindings then takes and clears the bits, reads the view model's hasSet flag to show or
 * hide three text views, and pushes the title and action into the included toolbar binding. Clicks
 * on the three text views come back through _internalCallbackOnClick, which picks a view model
 * method by source id, and the static inflate and bind methods build an instance from the layout.
 */
package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityPayPasswordSetBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The include_toolbar layout sits inside the root (index 0), and its binding lands in slot 4
     * of the 5-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
                new String[]{"include_toolbar"},
                new int[]{4},
                new int[]{com.dalreto.playcar.R.layout.include_toolbar});
        // No view here is looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Child binding for the toolbar; the title and left action are pushed into it, and it is
     * flushed at the end of each executeBindings pass.
     */
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding mboundView01;
    /**
     * Click listeners that report back to this object with ids 1, 3 and 2 respectively, matching
     * the cases in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    /**
     * Bits follow the flag mapping at the end of the class; the -1 start value is replaced by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    public ActivityPayPasswordSetBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observed-field slots: slot 0 for the left action and slot 1 for the
        // view model's hasSet flag.
        super(bindingComponent, root, 2);
        // Slots come back as 0 for the root layout, 1 to 3 for the text views and 4 for the
        // toolbar binding, sized by the 5 here and in sIncludes.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView01 = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[4];
        // Registers the toolbar binding as a child so the base class treats it as part of this
        // one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback189 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback191 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback190 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must stay last: it calls into mboundView01 and queues the first pass, which needs every
        // field above set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x10 alone is enough: every mask tested in
            // executeBindings (0x1a, 0x11, 0x14, 0x10) includes it, so the first pass refreshes
            // everything.
            mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, since it is only flushed from
        // executeBindings here.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 155, 285 and 312 route to the three setters below, and any other id returns false so
        // the caller knows it was not applied.
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        } else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Observes the action in slot 0 so its change notices reach onFieldChange case 0; passing
        // null drops the previous observation.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        // The title is a plain string and is not observed, so a new value only takes effect
        // through this setter.
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetViewModel ViewModel) {
        // The view model itself is not observed. Only its hasSet field is, and it is registered
        // during executeBindings, so bit 0x8 makes the next pass re-read and re-register hasSet.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the left action and 1 for
        // hasSet; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
            case 1:
                return onChangeViewModelHasSet((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A specific property id returns false and leaves the flags alone, so no rebind follows.
        return false;
    }

    private boolean onChangeViewModelHasSet(android.databinding.ObservableBoolean ViewModelHasSet, int fieldId) {
        // ObservableBoolean reports its changes with id 0, so each change of hasSet lands here and
        // sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetViewModel viewModel = mViewModel;
        boolean viewModelHasSetBoolean = false;
        int viewModelHasSetViewVisibleViewGone = 0;
        int viewModelHasSetViewGoneViewVisible = 0;
        android.databinding.ObservableBoolean viewModelHasSet = null;

        // The mask 0x1a covers hasSet (0x2), viewModel (0x8) and the initial pass (0x10). For
        // example, after setViewModel alone the flags are 0x8, and 0x8 & 0x1a is nonzero, so
        // hasSet is read again.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.hasSet
                    viewModelHasSet = viewModel.hasSet;
                }
                // Re-registers slot 1 on every read, so a new view model's flag replaces the old
                // observation; with no view model, null is registered and the old one is dropped.
                updateRegistration(1, viewModelHasSet);


                if (viewModelHasSet != null) {
                    // read viewModel.hasSet.get()
                    viewModelHasSetBoolean = viewModelHasSet.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelHasSetBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.hasSet ? View.VISIBLE : View.GONE
                viewModelHasSetViewVisibleViewGone = viewModelHasSetBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.hasSet ? View.GONE : View.VISIBLE
                viewModelHasSetViewGoneViewVisible = viewModelHasSetBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The mask 0x11 means the left action changed or this is the first pass. Flags of 0x8 from
        // a view model change give 0x8 & 0x11 = 0, so the toolbar is left alone.
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView01.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView01.setTitle(title);
        }
        // Listeners never change, so they are attached on the initial pass only.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback189);
            this.mboundView2.setOnClickListener(mCallback190);
            this.mboundView3.setOnClickListener(mCallback191);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With hasSet true the first two text views show and the third is gone; with hasSet
            // false, or no view model, the reverse holds.
            this.mboundView1.setVisibility(viewModelHasSetViewVisibleViewGone);
            this.mboundView2.setVisibility(viewModelHasSetViewVisibleViewGone);
            this.mboundView3.setVisibility(viewModelHasSetViewGoneViewVisible);
        }
        // Runs the toolbar binding now so the values pushed above reach its views in this same
        // pass.
        executeBindingsOn(mboundView01);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each source id matches a listener made in the constructor: 1 is the first text view, 2
        // the second and 3 the third.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The view model is read once into a local; a click with no view model set does
                // nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toEditPassword();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toForgetPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.toSetPassword();
                }
                break;
            }
        }
    }
    /**
     * These start null, so until a setter runs, the first pass hides the first two text views and
     * shows the third.
     */
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.wallet.password.PayPasswordSetViewModel mViewModel;

    @NonNull
    public static ActivityPayPasswordSetBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayPasswordSetBinding inflate(@NonNull android.view.LayoutInflater inflater,
                                                        @Nullable android.view.ViewGroup root, boolean attachToRoot,
                                                        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and builds the binding, and attaches the
        // view only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityPayPasswordSetBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_pay_password_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPayPasswordSetBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayPasswordSetBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then checks and binds the result through bind.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_pay_password_set, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPayPasswordSetBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPayPasswordSetBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including an untagged one, throws
        // before a binding is built.
        if (!"layout/activity_pay_password_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayPasswordSetBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): viewModel.hasSet
        flag 2 (0x4L): title
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial bindings
    flag mapping end*/
}
