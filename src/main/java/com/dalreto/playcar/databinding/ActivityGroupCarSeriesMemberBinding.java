/*
 * Binds the activity_group_car_series_member layout, which holds a root LinearLayout, a
 * RecyclerView and an included toolbar binding, and forwards a title and a ToolbarAction into that
 * toolbar. Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the dirty
 * values into the toolbar binding. The left action is also observed, so a change it reports marks
 * it dirty without a setter call. Instances come from the static inflate and bind factories, which
 * check the root view's layout tag first.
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
import com.dalreto.playcar.business.social.team.GroupCarSeriesMemberViewModel;
import com.dalreto.widget.ToolbarAction;

public class ActivityGroupCarSeriesMemberBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView rvSeriesMember;
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private GroupCarSeriesMemberViewModel mViewModel;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with only 0x8,
     * which every mask in executeBindings includes, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroupCarSeriesMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; only leftAction is registered, under id 0.
        super(bindingComponent, root, 1);
        // Maps 3 views into the array by index: 0 is the root LinearLayout, 1 is the included
        // toolbar (from sIncludes) and 2 is the RecyclerView (from sViewsWithIds).
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeToolbarBinding) bindings[1];
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvSeriesMember = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: pending bits are replaced by the full-rebind bit, which
                // already covers them. The toolbar keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, because executeBindings
        // runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Routes a generic variable id to its typed setter. An unknown id returns false so the
            // caller knows it was not consumed; a value of the wrong type fails in the cast.
            if (155 == variableId) {
                setLeftAction((ToolbarAction) variable);
            }
            else if (285 == variableId) {
                setTitle((String) variable);
            }
            else if (312 == variableId) {
                setViewModel((GroupCarSeriesMemberViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Moves observation of local field 0 to the new action, so onFieldChange hears its later
        // notifications; passing null stops observing.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable GroupCarSeriesMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Nullable
    public GroupCarSeriesMemberViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner, so both bindings share one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        // Only field id 0 marks leftAction dirty; any other id returns false and no rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass sets
        // fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        // 0xa is title (0x2) plus full rebind (0x8). For example, after setTitle alone dirtyFlags
        // is 0x2, so the title is pushed and the left action is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setTitle(title);
        }
        // 0x9 is leftAction (0x1) plus full rebind (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setLeftAction(leftAction);
        }
        // Runs the toolbar's own pending bindings now, so its views update in this same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityGroupCarSeriesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupCarSeriesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityGroupCarSeriesMemberBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_group_car_series_member, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGroupCarSeriesMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupCarSeriesMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches; bind then checks the tag.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_group_car_series_member, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGroupCarSeriesMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGroupCarSeriesMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws instead of being mapped into the wrong slots.
        if (!"layout/activity_group_car_series_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupCarSeriesMemberBinding(bindingComponent, view);
    }

    static {
        // Three binding slots: the toolbar include sits inside slot 0 and is stored at index 1,
        // and the RecyclerView id maps to index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_series_member, 2);
    }
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
