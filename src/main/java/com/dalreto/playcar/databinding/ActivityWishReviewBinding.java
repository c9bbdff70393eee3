/*
 * Connects the wish-review screen to two included bindings, a toolbar and a floating comment
 * input, plus a RefreshRecyclerView found by id. The title, left action and dark flag set here are
 * only forwarded: executeBindings copies each one into the toolbar or the input binding when its
 * dirty bit is set, then flushes both children. Each of those setters ORs a bit into mDirtyFlags
 * and requests a rebind, and the left action is also observed through slot 0.
 */
package com.dalreto.playcar.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.frame.databinding.IncludeToolbarBinding;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.home.wish.WishReviewViewModel;
import com.dalreto.widget.ToolbarAction;
import com.pridera.refresh.RefreshRecyclerView;

public class ActivityWishReviewBinding extends ViewDataBinding {

/**
 * Two includes on the root: the toolbar in binding slot 1 and the comment input in slot 2.
 */
private static final ViewDataBinding.IncludedLayouts sIncludes;

/**
 * The recycler view has only an id, so it is mapped to slot 3.
 */
private static final SparseIntArray sViewsWithIds;

static {
sIncludes = new ViewDataBinding.IncludedLayouts(4);
sIncludes.setIncludes(0,
new String[] {"include_toolbar", "layout_float_comment_input"},
new int[] {1, 2},
new int[] {R.layout.include_toolbar, R.layout.layout_float_comment_input});
sViewsWithIds = new SparseIntArray();
sViewsWithIds.put(R.id.recycleView, 3);
}
// views
@NonNull
public final ConstraintLayout clMain;
@NonNull
public final RefreshRecyclerView recycleView;
@Nullable
public final IncludeToolbarBinding toolbar;
@Nullable
public final LayoutFloatCommentInputBinding layoutInput;
// variables
@Nullable
private boolean mIsDark;
@Nullable
private ToolbarAction mLeftAction;
@Nullable
private String mTitle;
@Nullable
private WishReviewViewModel mViewModel;
private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityWishReviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observable slots, matching the three cases of onFieldChange: 0 is the left action,
        // 1 the input include and 2 the toolbar include.
        super(bindingComponent, root, 3);
// Fills a four-entry array: 0 is the root ConstraintLayout, 1 the toolbar, 2 the input and 3 the
// recycler.
final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
this.clMain = (ConstraintLayout) bindings[0];
this.clMain.setTag(null);
this.layoutInput = (LayoutFloatCommentInputBinding) bindings[2];
// Containment sends each child's rebind requests through this binding.
setContainedBinding(this.layoutInput);
this.recycleView = (RefreshRecyclerView) bindings[3];
this.toolbar = (IncludeToolbarBinding) bindings[1];
setContainedBinding(this.toolbar);
setRootTag(root);
// Forces the first full pass, which pushes every value into both children.
invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-pass bit here; the masks 0x50, 0x41 and 0x48 all include
                // it.
                mDirtyFlags = 0x40L;
        }
        // Both children are invalidated too, so their own values are re-applied.
        toolbar.invalidateAll();
        layoutInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending when any bit is set here or in either child.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (layoutInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. The (Boolean) cast for id 120 unboxes, so a null value there
        // throws NullPointerException, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (155 == variableId) {
            setLeftAction((ToolbarAction) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else if (120 == variableId) {
            setIsDark((Boolean) variable);
        }
        else if (312 == variableId) {
            setViewModel((WishReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeftAction(@Nullable ToolbarAction LeftAction) {
        // Registers slot 0 on the ToolbarAction, so its later notifications mark bit 0x1 and reach
        // the toolbar.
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
        // Bit 0x8 makes the next pass push the title into the toolbar.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    public void setIsDark(boolean IsDark) {
        // Bit 0x10 makes the next pass push the flag into the comment input binding.
        this.mIsDark = IsDark;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }
    public boolean getIsDark() {
        return mIsDark;
    }
    public void setViewModel(@Nullable WishReviewViewModel ViewModel) {
        // Only stores the reference returned by getViewModel; it sets no dirty bit and requests no
        // rebind.
        this.mViewModel = ViewModel;
    }
    @Nullable
    public WishReviewViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner goes to both children so that they observe with the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        layoutInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes notifications by slot; returning true schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLeftAction((ToolbarAction) object, fieldId);
            case 1 :
                return onChangeLayoutInput((LayoutFloatCommentInputBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLeftAction(ToolbarAction LeftAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInput(LayoutFloatCommentInputBinding LayoutInput, int fieldId) {
        // Bits 0x2 and 0x4 are not tested alone in executeBindings, so a change in either child
        // only leads to a pass that ends by flushing both children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeToolbarBinding Toolbar, int fieldId) {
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
        ToolbarAction leftAction = mLeftAction;
        String title = mTitle;
        boolean isDark = mIsDark;

        // Takes and clears the pending bits under the lock, so a later change sets new bits for a
        // fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after setIsDark(true) the bits are 0x10. 0x10 & 0x50 is non-zero, so the flag
        // goes to the input binding, while 0x41 and 0x48 give 0 and the toolbar is left as it is.
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutInput.setIsDark(isDark);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            this.toolbar.setLeftAction(leftAction);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.toolbar.setTitle(title);
        }
        // Runs both children's pending bindings now, so the values forwarded above apply in this
        // pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(layoutInput);
    }

    @NonNull
    public static ActivityWishReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWishReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, and attachToRoot decides
        // whether the view is added to it.
        return DataBindingUtil.<ActivityWishReviewBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_wish_review, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWishReviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWishReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds through the tag check in bind.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_wish_review, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWishReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWishReviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view that carries this layout's binding tag is accepted; any other tag, or
        // none, throws a RuntimeException naming the tag found.
        if (!"layout/activity_wish_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWishReviewBinding(bindingComponent, view);
    }
}
