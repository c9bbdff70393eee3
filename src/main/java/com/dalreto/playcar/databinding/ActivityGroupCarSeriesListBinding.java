/*
 * Binds the group car series list screen: it holds the root layout, an included toolbar binding
 * and a RecyclerView, and feeds a left action and a title into the toolbar. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, pushes only
 * the changed values to the toolbar and then flushes the toolbar binding. Instances come from
 * inflate or bind, which require the layout's root tag.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.social.team.GroupCarSeriesListViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityGroupCarSeriesListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 is the left action, 2 the title, and 8 the full refresh set by invalidateAll.
     */
    private long mDirtyFlags;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private GroupCarSeriesListViewModel mViewModel;
    @NonNull
    public final RecyclerView rvCarSeries;

    static {
        // Three slots: 0 holds the root layout, 1 the included toolbar and 2 the RecyclerView
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_car_series, 2);
    }

    public ActivityGroupCarSeriesListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the left action, in slot 0.
        super(bindingComponent, root, 1);
        // Starts with every bit set, until invalidateAll below narrows it to the full-refresh bit.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        this.rvCarSeries = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in both masks that executeBindings tests, so it forces both the title and
            // the left action to be pushed.
            this.mDirtyFlags = 8;
        }
        // The toolbar tracks its own dirty state, so it is invalidated too.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or the included toolbar still has changes to apply.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 155 routes to the left action, 285 to the title and 312 to the view model; any other id
     * returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            setTitle((String) variable);
        } else if (312 != variableId) {
            return false;
        } else {
            setViewModel((GroupCarSeriesListViewModel) variable);
        }
        return true;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Observes the action in slot 0, so that its notifications reach onChangeLeftAction and
        // set bit 1.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        // The title String is not observed; bit 2 alone records the change.
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    /**
     * Only stores the model: no dirty bit is set and no rebind is requested.
     */
    public void setViewModel(@Nullable GroupCarSeriesListViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Nullable
    public GroupCarSeriesListViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The lifecycle owner is handed on to the included toolbar as well.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // Only whole-object notifications (field id 0) mark the action dirty.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits under the lock, so updates that arrive mid-bind schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToolbarAction LeftAction = this.mLeftAction;
        String Title = this.mTitle;
        // 10 is 8 + 2 (a full refresh or a title change); the 9 below is 8 + 1 (a full refresh or
        // a left action change).
        if ((dirtyFlags & 10) != 0) {
            this.mboundView0.setTitle(Title);
        }
        if ((dirtyFlags & 9) != 0) {
            this.mboundView0.setLeftAction(LeftAction);
        }
        // Applies the toolbar's own pending bindings after it received the new values.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityGroupCarSeriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupCarSeriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityGroupCarSeriesListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_car_series_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGroupCarSeriesListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupCarSeriesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_group_car_series_list, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGroupCarSeriesListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGroupCarSeriesListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without the activity_group_car_series_list tag, including an untagged one,
        // causes a RuntimeException.
        if ("layout/activity_group_car_series_list_0".equals(view.getTag())) {
            return new ActivityGroupCarSeriesListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
