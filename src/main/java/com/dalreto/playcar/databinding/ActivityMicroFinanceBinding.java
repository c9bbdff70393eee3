/*
 * Binds the micro finance activity layout: a root LinearLayout holding a RecyclerView, two
 * clickable TextViews and an included toolbar layout. The left action, title and view model
 * setters store the value, set one bit of mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and pushes only the changed values into the toolbar binding. Bit 0x8
 * is the full-refresh bit set by invalidateAll, and only that bit attaches the two click
 * listeners. Those listeners route through _internalCallbackOnClick to whatever view model is
 * current at click time. The static inflate and bind factories all end in the constructor.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

/**
 * Implements the click-callback listener interface so both TextView listeners share one dispatch
 * method keyed by source id.
 */
public class ActivityMicroFinanceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; slot 0, the root, includes the toolbar layout, whose binding
        // lands at index 4 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {4},
            new int[] {R.layout.include_toolbar});
        // Only the RecyclerView is looked up by view id, at index 1; the TextViews at indices 2
        // and 3 are not listed here, and their tags are cleared in the constructor after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    private final android.widget.TextView tvAgreement;
    @NonNull
    private final android.widget.TextView tvSure;
    /**
     * Taken from bindings[4]; invalidateAll, hasPendingBindings, setLifecycleOwner and
     * executeBindings all call it directly.
     */
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceViewModel mViewModel;
    // Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMicroFinanceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a 5-entry array indexed as set up in the static block; each cast below relies on
        // those indices matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[1];
        this.tvAgreement = (android.widget.TextView) bindings[2];
        this.tvAgreement.setTag(null);
        this.tvSure = (android.widget.TextView) bindings[3];
        this.tvSure.setTag(null);
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[4];
        // Registers the toolbar as a contained binding; its own pending work is run from
        // executeBindings through executeBindingsOn.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Each listener carries a source id, 1 or 2, and calls back into _internalCallbackOnClick
        // on this object, which maps the id to a view model method.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, so the listeners get attached even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because every mask tested in executeBindings includes 0x8,
            // so this one bit forces all three branches.
            mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if the toolbar still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing; a known id with an object of the wrong
        // type throws ClassCastException at the cast.
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            // OR keeps bits left by earlier setters until the next executeBindings clears them all
            // at once.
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
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes with the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during the bind then sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceViewModel viewModel = mViewModel;
        // 0x9 is the left action bit 0x1 plus the refresh bit 0x8. After setTitle alone the flags
        // are 0x2: this test fails and the 0xa test passes, so only the title is pushed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(title);
        }
        // Listeners are attached only on a full refresh. They read mViewModel when clicked, so a
        // later setViewModel takes effect without reattaching them.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvAgreement.setOnClickListener(mCallback1);
            this.tvSure.setOnClickListener(mCallback2);
        }
        // Runs the toolbar's pending bindings after the setters above have marked it dirty.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read once into a local so the null check and the call use the same reference; a
                // click before any view model is set does nothing.
                com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.toAgreement();
                }
                break;
            }
            case 2: {
                com.dalreto.playcar.business.mine.wallet.setting.MicroFinanceViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sure();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityMicroFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMicroFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMicroFinanceBinding>inflate(inflater, R.layout.activity_micro_finance, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMicroFinanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMicroFinanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_micro_finance, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMicroFinanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMicroFinanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout is rejected with
        // RuntimeException.
        if (!"layout/activity_micro_finance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMicroFinanceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
