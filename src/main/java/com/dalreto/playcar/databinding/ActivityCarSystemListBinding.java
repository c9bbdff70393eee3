/*
 * Binds the car-system list screen layout: a root LinearLayout holding an included toolbar layout
 * and a RecyclerView, exposed as recycleCar. Callers set the right action, left action and title
 * through the setters or through setVariable. Each setter records a bit in mDirtyFlags and
 * requests a rebind, and executeBindings later forwards only the changed values to the included
 * toolbar binding. The two ToolbarAction values are also observed, so their own change notices set
 * the same bits again. Instances come from the static inflate and bind factories, which run the
 * constructor on a view tagged as this layout.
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
import com.dalreto.playcar.business.mine.carInfo.CarSystemListViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityCarSystemListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending work: 1 right action, 2 left action, 4 title, 16 full refresh from
     * invalidateAll; executeBindings tests masks such as 17 (16|1), so a full refresh reaches
     * every toolbar value.
     */
    private long mDirtyFlags;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recycleCar;
    @Nullable
    private CarSystemListViewModel mViewModel;

    static {
        // Three views take part in binding; under root slot 0 the include_toolbar layout becomes
        // binding slot 1, which the constructor casts to IncludeToolbarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is located by its id and placed in slot 2.
        sViewsWithIds.put(R.id.recycle_car, 2);
    }

    public ActivityCarSystemListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observed local fields, matching the registration ids 0 and 1 used
        // for the right and left actions.
        super(bindingComponent, root, 2);
        // Starts with every bit set; invalidateAll below then narrows it to the full-refresh bit.
        this.mDirtyFlags = -1L;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeToolbarBinding) bindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycleCar = (RecyclerView) bindings[2];
        this.setRootTag(root);
        // Schedules the first pass, in which all three toolbar values are pushed even while they
        // are still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR: bit 16 alone is enough, because every mask in
            // executeBindings includes it.
            this.mDirtyFlags = 16;
        }
        // The included toolbar is invalidated too, so it also reapplies all of its own values.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included toolbar counts as pending for this screen.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Routes a variable by its id to the matching setter; an unknown id returns false so the
     * caller knows this layout has no such variable, and a value of the wrong type for a known id
     * throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (236 == variableId) {
            this.setRightAction((ToolbarAction)variable);
        } else if (155 == variableId) {
            this.setLeftAction((ToolbarAction)variable);
        } else if (285 == variableId) {
            this.setTitle((String)variable);
        } else {
            if (312 != variableId) {
                return false;
            }

            this.setViewModel((CarSystemListViewModel)variable);
        }

        return true;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Local id 0 makes change notices from this ToolbarAction arrive in onFieldChange case 0;
        // passing null drops the observation.
        this.updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Listeners of this binding hear of the change before the rebind that applies bit 1 is
        // requested.
        this.notifyPropertyChanged(236);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getRightAction() {
        return this.mRightAction;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        this.updateRegistration(1, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Nullable
    public ToolbarAction getLeftAction() {
        return this.mLeftAction;
    }

    public void setTitle(@Nullable String Title) {
        // The title is a plain String, so unlike the actions it is stored without an observer
        // registration.
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    public void setViewModel(@Nullable CarSystemListViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public CarSystemListViewModel getViewModel() {
        return this.mViewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the id given to updateRegistration; a true result tells the base class to
     * schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeRightAction((ToolbarAction) object, fieldId);
            case 1:
                return this.onChangeLeftAction((ToolbarAction) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeRightAction(ToolbarAction RightAction, int fieldId) {
        // Only fieldId 0, sent when the whole object reports a change, dirties bit 1; notices
        // about single properties return false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;

                return true;
            }
        }
    }

    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;

                return true;
            }
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ToolbarAction rightAction = this.mRightAction;
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        long flag1 = dirtyFlags & 17;
        long flag2 = dirtyFlags & 20;
        // Mask 18 is bit 2 or the full-refresh bit 16; after setLeftAction alone dirtyFlags is 2,
        // so only the left action is forwarded.
        if ((dirtyFlags & 18) != 0L) {
            this.mboundView0.setLeftAction(leftAction);
        }

        if (flag1 != 0L) {
            this.mboundView0.setRightAction(rightAction);
        }

        if (flag2 != 0L) {
            this.mboundView0.setTitle(title);
        }

        // Runs the toolbar's own pending bindings now, after the new values were pushed into it.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityCarSystemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarSystemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarSystemListBinding) DataBindingUtil.<ActivityCarSystemListBinding>inflate(inflater, R.layout.activity_car_system_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarSystemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarSystemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the result is not attached to any view
        // group.
        return bind(inflater.inflate(R.layout.activity_car_system_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarSystemListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarSystemListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with
        // no tag, throws a RuntimeException.
        if (!"layout/activity_car_system_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityCarSystemListBinding(bindingComponent, view);
        }
    }
}
