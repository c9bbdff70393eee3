/*
 * Wraps the inflated drift-paper layout as a data binding object whose only bound views are in the
 * included toolbar. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock, notifies listeners and asks for a rebind. executeBindings takes and clears the bits, sends
 * a changed left action or title to the toolbar binding, then runs the toolbar's own pending
 * bindings. The two text views are found by id and handed to callers as fields; nothing here
 * writes to them.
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

public class ActivityDriftPaperBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 and 2 the text views, 3 the toolbar binding; the toolbar include
        // sits inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {R.layout.include_toolbar});
        // Both text views are found by id, which puts them in slots 1 and 2 without tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_ok, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Public so the screen can set text and handlers itself; no binding expression touches these
     * views.
     */
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvOk;
    @Nullable
    public final com.dalreto.frame.databinding.IncludeToolbarBinding toolbar;
    // variables
    @Nullable
    private com.dalreto.widget.ToolbarAction mLeftAction;
    @Nullable
    private java.lang.String mTitle;
    /**
     * Held for getViewModel; executeBindings copies it but reads nothing from it.
     */
    @Nullable
    private com.dalreto.frame.BaseViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityDriftPaperBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange returns false for every
        // change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[1];
        this.tvOk = (android.widget.TextView) bindings[2];
        this.toolbar = (com.dalreto.frame.databinding.IncludeToolbarBinding) bindings[3];
        // Registered as contained so executeBindingsOn can run the toolbar in the same pass.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With three values the full-rebind bit is 0x8, which both masks in executeBindings
            // include, so every toolbar value is pushed after this.
            mDirtyFlags = 0x8L;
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
     * Same ids as the setters' notifyPropertyChanged calls; an id outside these three returns
     * false.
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
        else if (312 == variableId) {
            setViewModel((com.dalreto.frame.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLeftAction(@Nullable com.dalreto.widget.ToolbarAction LeftAction) {
        this.mLeftAction = LeftAction;
        synchronized(this) {
            // Bit 0x1 marks leftAction, matched by mask 0x9.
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
            // Bit 0x2 marks title, matched by mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setViewModel(@Nullable com.dalreto.frame.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks viewModel; neither mask includes it, so this bit alone changes no
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(312);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.frame.BaseViewModel getViewModel() {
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
     * Takes and clears the flags under the lock so a setter running meanwhile is kept for the next
     * pass. Example: after setTitle the copy is 0x2; 0x2 & 0x9 is 0, so the left action is left as
     * is, and 0x2 & 0xa is 0x2, so the toolbar gets the new title.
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
        com.dalreto.frame.BaseViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x9L) != 0) {
            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setTitle(title);
        }
        // Applies the toolbar's own pending work now, including values just forwarded above.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityDriftPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriftPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDriftPaperBinding>inflate(inflater, R.layout.activity_drift_paper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDriftPaperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriftPaperBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_drift_paper, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDriftPaperBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDriftPaperBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including one this binding has already cleared,
        // is rejected with a RuntimeException.
        if (!"layout/activity_drift_paper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDriftPaperBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): leftAction
        flag 1 (0x2L): title
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
