/*
 * Binds the car series and brand selection layout: an included toolbar, two recycler views, a
 * letter index, a shade view and a series panel. Three variables (left action, title, view model)
 * and the view model's three ObservableBoolean visibility fields feed it. Each change sets one bit
 * in mDirtyFlags and requests a rebind, and executeBindings later redoes only the parts whose bits
 * are set. Left action and title go to the toolbar binding, whose own pending bindings run at the
 * end of each pass; the booleans switch views between VISIBLE and GONE.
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

public class ActivityCarSeriesBrandSelectBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven views in total. The toolbar include hangs off the root, index 0, and its binding
        // is stored at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The recycler views are found by id at indices 1 and 5; the views at 2 to 4 are reached
        // through their binding expressions instead.
        sViewsWithIds.put(R.id.recycle_brand, 1);
        sViewsWithIds.put(R.id.recycle_series, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleBrand;
    @NonNull
    public final com.dalreto.playcar.widget.LetterIndexView livIndex;
    /**
     * Only its visibility is set, from shadeVisibility.
     */
    @NonNull
    private final android.view.View vShade;
    @NonNull
    public final android.widget.LinearLayout linSeries;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycleSeries;
    /**
     * Kept in step with this binding through the invalidateAll, hasPendingBindings and
     * setLifecycleOwner overrides below.
     */
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.playcar.business.mine.carInfo.CarSeriesBrandSelectViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityCarSeriesBrandSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable fields are tracked, in local slots 0, 1 and 2, which match the cases in
        // onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleBrand = (android.support.v7.widget.RecyclerView) bindings[1];
        this.livIndex = (com.dalreto.playcar.widget.LetterIndexView) bindings[2];
        this.livIndex.setTag(null);
        this.vShade = (android.view.View) bindings[3];
        this.vShade.setTag(null);
        this.linSeries = (android.widget.LinearLayout) bindings[4];
        this.linSeries.setTag(null);
        this.recycleSeries = (android.support.v7.widget.RecyclerView) bindings[5];
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[6];
        // Registers the toolbar as a child binding, so it is rebound along with this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1, 0x2 and 0x4 are the letter, series and shade fields, 0x8 the left action,
            // 0x10 the title, 0x20 the view model and 0x40 full invalidation. The field starts at
            // -1; 0x40 alone is enough here because every mask tested in executeBindings includes
            // it.
            mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated as well, so both rebind in full.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 155, 285 and 312 route to the left action, title and view model; any other id
        // returns false.
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.carInfo.CarSeriesBrandSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.carInfo.CarSeriesBrandSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model sets 0x20, which makes all three visibility blocks re-read and
            // re-register their observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.carInfo.CarSeriesBrandSelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar follows the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 letter, 1 series, 2 shade.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLetterVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSeriesVisibility((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShadeVisibility((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLetterVisibility(android.databinding.ObservableBoolean ViewModelLetterVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change, marks the flag; returning true asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeriesVisibility(android.databinding.ObservableBoolean ViewModelSeriesVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShadeVisibility(android.databinding.ObservableBoolean ViewModelShadeVisibility, int fieldId) {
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
            // Taken and cleared under the lock, so a change that arrives during this pass sets a
            // new bit and schedules the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.playcar.business.mine.carInfo.CarSeriesBrandSelectViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelLetterVisibility = null;
        boolean viewModelLetterVisibilityGet = false;
        android.databinding.ObservableBoolean viewModelSeriesVisibility = null;
        boolean viewModelSeriesVisibilityGet = false;
        android.databinding.ObservableBoolean viewModelShadeVisibility = null;
        boolean viewModelShadeVisibilityGet = false;

        // 0x61 covers a full invalidation, a new view model or a letterVisibility change. Example:
        // if only seriesVisibility changed, the flags are 0x2, so this block and the shade block
        // are skipped.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                viewModelLetterVisibility = viewModel.letterVisibility;
            }
            // Moves the slot 0 listener to the current observable, or drops it when there is none,
            // so a replaced view model's field no longer reaches this binding.
            updateRegistration(0, viewModelLetterVisibility);
            // With no view model or no field the value stays false, so the view ends up hidden.
            if (viewModelLetterVisibility != null) {
                viewModelLetterVisibilityGet = viewModelLetterVisibility.get();
            }
        }

        // The same pattern for the series panel: 0x62 is full invalidation, a new view model or a
        // seriesVisibility change.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                viewModelSeriesVisibility = viewModel.seriesVisibility;
            }
            updateRegistration(1, viewModelSeriesVisibility);
            if (viewModelSeriesVisibility != null) {
                viewModelSeriesVisibilityGet = viewModelSeriesVisibility.get();
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                viewModelShadeVisibility = viewModel.shadeVisibility;
            }
            updateRegistration(2, viewModelShadeVisibility);
            if (viewModelShadeVisibility != null) {
                viewModelShadeVisibilityGet = viewModelShadeVisibility.get();
            }
        }
        // 0x48 means a new left action or full invalidation; 0x50 below means a new title or full
        // invalidation.
        if ((dirtyFlags & 0x48L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // false maps to GONE rather than INVISIBLE, so a hidden view takes no space.
            this.livIndex.setVisibility((viewModelLetterVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.linSeries.setVisibility((viewModelSeriesVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.vShade.setVisibility((viewModelShadeVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs after the toolbar's variables are set above, so the toolbar sees this pass's title
        // and action.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityCarSeriesBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarSeriesBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCarSeriesBrandSelectBinding>inflate(inflater, R.layout.activity_car_series_brand_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarSeriesBrandSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarSeriesBrandSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_car_series_brand_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarSeriesBrandSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarSeriesBrandSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's tag is rejected with an exception.
        if (!"layout/activity_car_series_brand_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarSeriesBrandSelectBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.letterVisibility
        flag 1 (0x2L): viewModel.seriesVisibility
        flag 2 (0x4L): viewModel.shadeVisibility
        flag 3 (0x8L): leftAction
        flag 4 (0x10L): title
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
