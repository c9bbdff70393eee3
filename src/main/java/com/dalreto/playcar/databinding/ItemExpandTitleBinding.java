/*
 * Binds an expandable section header with two independent variables: a title string shown in
 * tvTitle and an isExpand flag that picks the text of tvArrow. Each setter sets its own dirty bit
 * (0x1 for title, 0x2 for isExpand) and schedules a rebind. executeBindings then updates only the
 * views whose own bit, or the invalidate-all bit 0x4, is set. The constructor locates all three
 * views by binding tag and calls invalidateAll, so the first pass writes both texts.
 */
package com.dalreto.playcar.databinding;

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

public class ItemExpandTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvArrow;
    // variables
    @Nullable
    private java.lang.String mTitle;
    @Nullable
    private java.lang.Boolean mIsExpand;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemExpandTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots hold the root, tvTitle and tvArrow, and each binding tag is cleared after
        // lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvArrow = (android.widget.TextView) bindings[2];
        this.tvArrow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 on its own falls inside both masks, 0x5 and 0x6, so it refreshes both views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 285 sets the title and id 123 sets the expand flag. A value of the wrong type under
        // either id throws ClassCastException, and any other id returns false.
        if (285 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (123 == variableId) {
            setIsExpand((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 is checked only by mask 0x5, so a title change leaves tvArrow untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }
    public void setIsExpand(@Nullable java.lang.Boolean IsExpand) {
        this.mIsExpand = IsExpand;
        synchronized(this) {
            // Bit 0x2 is checked only by mask 0x6, so changing the flag leaves tvTitle untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Nullable
    public java.lang.Boolean getIsExpand() {
        return mIsExpand;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 passed to super), so only the setters dirty this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps any bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.Boolean isExpand = mIsExpand;
        // For example, after setTitle alone dirtyFlags is 0x1. Then 0x1 & 0x5 is nonzero, so
        // tvTitle is written, while 0x1 & 0x6 is 0, so tvArrow keeps its text. A null title is
        // passed through as is.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The null check comes before unboxing, so a null isExpand acts as false and picks the
            // second fixed label instead of throwing NullPointerException. Only a true value picks
            // the first label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrow, isExpand != null && isExpand ? "收起" : "展开");
        }
    }

    @NonNull
    public static ItemExpandTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpandTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemExpandTitleBinding>inflate(inflater, R.layout.item_expand_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExpandTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpandTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attachToRoot false mean LayoutInflater ignores the root element's
        // layout_ attributes before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_expand_title, null, false), bindingComponent);
    }
    @NonNull
    public static ItemExpandTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpandTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException naming the tag found.
        if (!"layout/item_expand_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpandTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isExpand
        flag 2 (0x4L): null
    flag mapping end*/
}
