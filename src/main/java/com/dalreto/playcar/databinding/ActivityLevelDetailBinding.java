/*
 * Binds the level detail screen's layout to three variables. The layout is a root linear layout
 * holding an included toolbar binding and a refresh recycler view. Each setter that affects views
 * stores its value, sets a bit in mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later takes and clears those bits and pushes only the changed values into the
 * toolbar binding. The static inflate and bind factories build an instance, and the constructor
 * maps the view tree into fields and then calls invalidateAll so the first pass writes every
 * value. The view model is only stored and returned; no binding step here reads it.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class ActivityLevelDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three mapped slots: index 0 is the root, index 1 is the toolbar included from
        // include_toolbar, and index 2 is the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.dalreto.playcar.R.layout.include_toolbar});
        // The recycler view has no binding expression, so it is found by its id and placed in slot
        // 2, which lets the constructor cast bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.pridera.refresh.RefreshRecyclerView recyclerView;
    @Nullable
    private final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private com.dalreto.playcar.business.mine.level.LevelDetailViewModel mViewModel;
    @Nullable
    private java.lang.String mTitle;

    public ActivityLevelDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable local fields this binding can listen to;
        // only slot 0, used by setLeftAction, is ever registered.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[1];
        // Marks the toolbar as a child binding of this one, so the base class handles it along
        // with this binding.
        setContainedBinding(this.toolbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (com.pridera.refresh.RefreshRecyclerView) bindings[2];
        // Attaches this binding to the root view, so later lookups of the binding from that view
        // find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only bit 0x8. Every mask in executeBindings
                // (0x8, 0x9, 0xa) contains that bit, so the next pass rewrites every toolbar
                // value.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included toolbar counts as pending work for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type fails the cast with a
        // ClassCastException.
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.level.LevelDetailViewModel) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        // Registers the new action as observable slot 0 and drops the listener on the previous
        // action, so later changes inside the action reach onChangeLeftAction.
        updateRegistration(0, LeftAction);
        this.mLeftAction = LeftAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.level.LevelDetailViewModel ViewModel) {
        // Unlike the other setters, this one sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public com.dalreto.playcar.business.mine.level.LevelDetailViewModel getViewModel() {
        return mViewModel;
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so its own observed values follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((com.dalreto.widget.ToolbarAction) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAction(com.dalreto.widget.ToolbarAction LeftAction, int fieldId) {
        // A fieldId of 0 means the whole object changed. Only that case marks leftAction dirty and
        // returns true, which asks for a rebind; any other property id is ignored.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x8L) != 0) {
            // The toolbar divider is hidden only on a full refresh (bit 0x8).
            toolbar.setHideLine(true);
        }
        // Mask 0x9 covers leftAction (0x1) or a full refresh (0x8).
        if ((dirtyFlags & 0x9L) != 0) {
            toolbar.setLeftAction(leftAction);
        }
        // Mask 0xa covers title (0x2) or a full refresh. For example, after setTitle alone
        // dirtyFlags is 0x2, so only this branch runs.
        if ((dirtyFlags & 0xaL) != 0) {
            toolbar.setTitle(title);
        }
        // Runs the toolbar's pending bindings now, so it applies the values just passed to it in
        // this same pass.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_level_detail and creates the matching binding for the
        // inflated root.
        return (ActivityLevelDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_level_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and binds the result directly.
        return bind(inflater.inflate(R.layout.activity_level_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLevelDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLevelDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with no tag, is
        // rejected with a RuntimeException.
        if (!"layout/activity_level_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLevelDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): title
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
