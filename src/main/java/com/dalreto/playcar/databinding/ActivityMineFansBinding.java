/*
 * Binds the fans screen, whose only bound data is the left action, right action and title
 * forwarded to an included toolbar binding. The setters OR a bit into mDirtyFlags (1 right, 2
 * left, 4 title, 8 invalidate-all) and request a rebind. executeBindings then takes the bits and
 * pushes to the toolbar only the values whose bit or the invalidate-all bit is set. The frame
 * layout is exposed only by id, for content that is not bound here.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.widget.ToolbarAction;

public class ActivityMineFansBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameLayout;
    @Nullable
    private final IncludeToolbarBinding includeToolbar;
    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private ToolbarAction mRightAction;
    @Nullable
    private String mTitle;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Three bound slots: 0 is the root, 1 is the toolbar include inside it, and 2 is the frame
        // layout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 2);
    }

    public ActivityMineFansBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two listener slots, 0 and 1, used only for the two toolbar actions.
        super(bindingComponent, root, 2);
        // Everything starts dirty, and then invalidateAll narrows the bits to 8, which each mask
        // in executeBindings contains.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[2];
        this.includeToolbar = (IncludeToolbarBinding) bindings[1];
        this.setContainedBinding(this.includeToolbar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 8 alone is enough because every mask (9, 10, 12)
            // includes it.
            this.mDirtyFlags = 8L;
        }

        this.includeToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * The included toolbar's pending state counts as well, so this stays true until both have
     * bound.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return this.includeToolbar.hasPendingBindings();
    }

    /**
     * Ids not handled here return false and leave state unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (236 == variableId) {
            this.setRightAction((ToolbarAction) variable);
        } else if (155 == variableId) {
            this.setLeftAction((ToolbarAction) variable);
        } else {
            if (285 != variableId) {
                return false;
            }

            this.setTitle((String) variable);
        }

        return true;
    }

    public void setRightAction(@Nullable ToolbarAction RightAction) {
        // Slot 0 listens to the action object, so later property changes on it set bit 1 through
        // onChangeRightAction.
        this.updateRegistration(0, RightAction);
        this.mRightAction = RightAction;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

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
        // The title has no listener, so it is marked dirty only through this setter.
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

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only slots 0 and 1 are registered, so any other slot reports no change.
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

    private boolean onChangeRightAction(ToolbarAction value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLeftAction(ToolbarAction value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and cleared atomically, so changes made during this pass land in
            // the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToolbarAction rightAction = this.mRightAction;
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        // Each mask is its own bit plus 8. For example, setTitle alone gives flags of 4: 4 & 12 =
        // 4, so only the title is pushed, while 4 & 9 and 4 & 10 are 0.
        long rightActionJavaLangObjectNull = dirtyFlags & 9L;
        long leftActionJavaLangObjectNull = dirtyFlags & 10L;
        long titleJavaLangObjectNull = dirtyFlags & 12L;
        if (leftActionJavaLangObjectNull != 0L) {
            this.includeToolbar.setLeftAction(leftAction);
        }

        if (rightActionJavaLangObjectNull != 0L) {
            this.includeToolbar.setRightAction(rightAction);
        }

        if (titleJavaLangObjectNull != 0L) {
            this.includeToolbar.setTitle(title);
        }

        // Runs after the setters, so the toolbar shows the new values in this same pass.
        executeBindingsOn(this.includeToolbar);
    }

    @NonNull
    public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding and honours attachToRoot.
        return (ActivityMineFansBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mine_fans, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path has no parent and goes through bind, so a wrong layout fails the tag check.
        return bind(inflater.inflate(R.layout.activity_mine_fans, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMineFansBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMineFansBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view was not inflated from this
        // layout.
        if (!"layout/activity_mine_fans_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityMineFansBinding(bindingComponent, view);
        }
    }
}
