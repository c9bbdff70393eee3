/*
 * Wraps the inflated friends-list layout as a data binding object. The static inflate and bind
 * methods create it, and the constructor pulls the root, the refresh list and the included toolbar
 * binding out of the view tree. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object's lock and asks for a rebind. executeBindings then takes and clears those bits and
 * forwards only the changed toolbar values to the included toolbar binding. The toolbar binding
 * shares this object's invalidation, pending state and lifecycle owner.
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

public class ActivityCarSystemFriendsBinding extends ViewDataBinding {

    /**
     * Describes the layout's one include: the toolbar layout sits inside slot 0, the root, and its
     * binding goes into slot 2 of the three-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by tag; mapping the list's id to 1 puts it in slot 1 of the
     * bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle_friend, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.pridera.refresh.RefreshRecyclerView recycleFriend;
    /**
     * The included toolbar's own binding; this object forwards leftAction, title and rightAction
     * to it and runs its pending bindings inside its own pass.
     */
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private com.dalreto.widget.ToolbarAction mRightAction;
    @Nullable
    private com.dalreto.playcar.business.mine.carInfo.CarSystemFriendsViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * A third super argument of 0 means no observable fields are watched, so onFieldChange has
     * nothing to handle. mapBindings walks root once and fills three slots: 0 root, 1 list, 2
     * toolbar binding.
     */
    public ActivityCarSystemFriendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it to fill slot 0.
        this.mboundView0.setTag(null);
        this.recycleFriend = (com.pridera.refresh.RefreshRecyclerView) bindings[1];
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[2];
        // Registering the toolbar as contained is what lets executeBindingsOn run it from this
        // binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, the full-rebind bit, and drops any single-value bits; every mask in
     * executeBindings includes 0x10, so the next pass pushes all three toolbar values. The field
     * starts at -1L, but the constructor's call here replaces that with 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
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
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by id to its typed setter; each id is the same one that setter passes to
     * notifyPropertyChanged. Any other id returns false, and a value of the wrong type fails at
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (236 == variableId) {
            setRightAction((com.dalreto.widget.ToolbarAction) variable);
        }
        else if (312 == variableId) {
            setViewModel((com.dalreto.playcar.business.mine.carInfo.CarSystemFriendsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            // Bit 0x1 marks leftAction; the lock keeps this OR from racing with executeBindings
            // reading and clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(155);
        // Only schedules a rebind, so several setter calls in a row are applied in one pass.
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getLeftAction() {
        return mLeftAction;
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks title, matched by mask 0x12 in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setRightAction(@Nullable com.dalreto.widget.ToolbarAction RightAction) {
        this.mRightAction = RightAction;
        synchronized(this) {
            // Bit 0x4 marks rightAction, matched by mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.widget.ToolbarAction getRightAction() {
        return mRightAction;
    }
    public void setViewModel(@Nullable com.dalreto.playcar.business.mine.carInfo.CarSystemFriendsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks viewModel; none of the masks in executeBindings includes 0x8, so this
            // bit alone updates no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.business.mine.carInfo.CarSystemFriendsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then works on the copy, so a setter running
     * meanwhile sets bits for the next pass instead of losing them. Example: after setTitle alone
     * the copy is 0x2; 0x2 & 0x12 is nonzero, so the toolbar gets the title, while 0x2 & 0x11 and
     * 0x2 & 0x14 are zero, so both actions are left as they were.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.widget.ToolbarAction leftAction = mLeftAction;
        java.lang.String title = mTitle;
        com.dalreto.widget.ToolbarAction rightAction = mRightAction;
        com.dalreto.playcar.business.mine.carInfo.CarSystemFriendsViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x11L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.toolbar.setTitle(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.toolbar.setRightAction(rightAction);
        }
        // Runs the toolbar's pending bindings in this same pass rather than waiting for a separate
        // rebind of its own.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityCarSystemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarSystemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCarSystemFriendsBinding>inflate(inflater, R.layout.activity_car_system_friends, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCarSystemFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarSystemFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_car_system_friends, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCarSystemFriendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarSystemFriendsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must still carry this layout's root tag; any other view, including a root whose
        // tag a previous binding already cleared, gets a RuntimeException.
        if (!"layout/activity_car_system_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarSystemFriendsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): title
        flag 2 (0x4L): rightAction
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
