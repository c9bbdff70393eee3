/*
 * Combines an included toolbar binding with the message-search layout. The left action and title
 * set on this binding are handed to the toolbar binding, and executeBindingsOn then makes the
 * toolbar apply them in the same pass. The view model's empty observable is registered in slot 0,
 * and its changes come back through onFieldChange. invalidateAll and hasPendingBindings also cover
 * the toolbar, so callers deal only with this outer binding.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.nim.session.search.SearchMessageViewModel;
import com.dalreto.widget.ToolbarAction;

/**
 * Binds the message-search screen: toolbar title and back action, and the "no result" text shown
 * while the view model's empty flag is set. Dirty bits: 1 empty, 2 left action, 4 title, 8 view
 * model, 16 full rebind.
 */
public class ActivitySearchMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots in all. Slot 0, the root, holds one include (the toolbar layout) placed at
        // index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // et_search and recycleView are found by id at indices 3 and 4. The root and the empty
        // text, at 0 and 2, are not listed.
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.recycleView, 4);
    }

    /**
     * The toolbar binding at slot 1. executeBindings gives it the left action and title, then runs
     * its bindings.
     */
    @Nullable
    private final IncludeToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView recycleView;

    @Nullable
    private ToolbarAction mLeftAction;
    @Nullable
    private String mTitle;
    @Nullable
    private SearchMessageViewModel mViewModel;
    private long mDirtyFlags = -1L;

    public ActivitySearchMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the view model's empty flag.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (IncludeToolbarBinding) bindings[1];
        // Links the toolbar binding to this one as a contained child.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvEmpty = (TextView) bindings[2];
        this.tvEmpty.setTag(null);
        this.etSearch = (EditText) bindings[3];
        this.recycleView = (RecyclerView) bindings[4];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone. Every mask in executeBindings (25, 18 and 20) includes it, so all
            // three paths run.
            this.mDirtyFlags = 16L;
        }
        // The toolbar is invalidated as well, so its own views are reapplied on the next pass.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with no local bits, the toolbar binding may still have pending work.
        return this.mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 155, 285 and 312 select left action, title and view model. Any other id returns
        // false and leaves state unchanged.
        if (155 == variableId) {
            this.setLeftAction((ToolbarAction) variable);
        } else if (285 == variableId) {
            this.setTitle((String) variable);
        } else if (312 == variableId) {
            this.setViewModel((SearchMessageViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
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

    public void setViewModel(@Nullable SearchMessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(312);
        super.requestRebind();
    }

    @Nullable
    public SearchMessageViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Only a whole-value change (fieldId 0) sets bit
        // 1.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the flags to zero under the lock means a change that arrives mid-pass is
            // kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToolbarAction leftAction = this.mLeftAction;
        String title = this.mTitle;
        SearchMessageViewModel viewModel = this.mViewModel;

        // 25 is 16 | 8 | 1, so the empty flag is re-read and re-registered on a full rebind, a new
        // view model or an empty change.
        if ((dirtyFlags & 25L) != 0L) {
            ObservableBoolean empty = viewModel != null ? viewModel.empty : null;
            this.updateRegistration(0, empty);
            // Example: with no view model, or a null empty field, isEmpty is false and the text is
            // GONE. Only empty holding true makes it VISIBLE.
            boolean isEmpty = empty != null && empty.get();
            this.tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 18L) != 0L) {
            // 18 is 16 | 2, so the left action is passed down on a full rebind or after
            // setLeftAction.
            this.mboundView0.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 20L) != 0L) {
            // 20 is 16 | 4, so the title is passed down on a full rebind or after setTitle.
            this.mboundView0.setTitle(title);
        }
        // Runs after the values above have been handed to the toolbar, so its title and action
        // reach the screen in this same pass.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySearchMessageBinding>inflate(inflater, R.layout.activity_search_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag is rejected with a RuntimeException.
        if (!"layout/activity_search_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchMessageBinding(bindingComponent, view);
    }
}
