/*
 * Binds a list item layout with a title text and a content text to two string variables. The
 * inflate and bind factories build an instance from a fresh inflation or from an existing view
 * whose tag matches the layout, and the constructor maps the views by index and marks everything
 * dirty. Setters store a string, set a dirty bit and request a rebind. executeBindings later takes
 * and clears those bits under the instance lock and pushes only the changed strings into the two
 * text views.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;

public class NimMessageItemGetWishBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are looked up by id and stored at fixed slots 3 to 6
        // of the mapped array, while slots 0 to 2 hold the root and the two bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 3);
        sViewsWithIds.put(R.id.iv2, 4);
        sViewsWithIds.put(R.id.view_base, 5);
        sViewsWithIds.put(R.id.btn, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView btn;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.support.constraint.ConstraintLayout llParent;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View viewBase;
    // variables
    @Nullable
    private String mContent;
    @Nullable
    private String mTitle;

    public NimMessageItemGetWishBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover the root, the two text views and the four id-mapped views, and the
        // casts below rely on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btn = (android.widget.TextView) bindings[6];
        this.iv1 = (android.widget.ImageView) bindings[3];
        this.iv2 = (android.widget.ImageView) bindings[4];
        this.llParent = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once they are mapped, so only the root keeps the
        // layout tag that bind checks.
        this.llParent.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.viewBase = (android.view.View) bindings[5];
        setRootTag(root);
        // Marks every binding dirty so the first pass sets both texts even if no variable was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any earlier bits, since flag 0x4 alone
                // already matches both masks in executeBindings.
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
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout, and a value that is not a String fails the cast.
        if (47 == variableId) {
            setContent((String) variable);
        }
        else if (285 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            // The value is written before the bit is set, so a pass that sees the bit reads the
            // new string; the rebind is only requested here, not run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Nullable
    public String getContent() {
        return mContent;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter racing with this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentMark = null;
        java.lang.String titleMark = null;

        contentMark = mContent;
        titleMark = mTitle;

        // Mask 0x5 is the content bit plus the invalidate-all bit. For example, after setTitle
        // alone the flags are 0x2, so 0x2 & 0x5 is zero and only the title view is updated.
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentMark);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, titleMark);
        }
    }

    @NonNull
    public static NimMessageItemGetWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NimMessageItemGetWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NimMessageItemGetWishBinding) DataBindingUtil.inflate(inflater, R.layout.nim_message_item_get_wish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NimMessageItemGetWishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NimMessageItemGetWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned root gets no layout params from a container.
        return bind(inflater.inflate(R.layout.nim_message_item_get_wish, null, false), bindingComponent);
    }
    @NonNull
    public static NimMessageItemGetWishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NimMessageItemGetWishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was not inflated from this layout is rejected with a RuntimeException
        // instead of being bound with wrong casts.
        if (!"layout/nim_message_item_get_wish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NimMessageItemGetWishBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
