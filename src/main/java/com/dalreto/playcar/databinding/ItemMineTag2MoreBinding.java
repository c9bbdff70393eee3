/*
 * Binds one String variable to the text of a TextView nested in a LinearLayout, for the
 * item_mine_tag2_more layout. The static inflate and bind methods check or create the layout and
 * then call the constructor, which maps both views and marks everything dirty. setSize stores the
 * value, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the lock and, if bit 0x1 or 0x2 is set, pushes the stored string into the
 * TextView.
 */
package com.dalreto.playcar.databinding;

import android.view.View;

public class ItemMineTag2MoreBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @android.support.annotation.Nullable
    private java.lang.String mSize;

    /**
     * Starts with every bit set. Bit 0x1 marks a changed Size and bit 0x2 marks a full refresh, as
     * the flag table at the end lists.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineTag2MoreBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The zero says this binding observes no observable fields, which is why onFieldChange can
        // return false.
        super(bindingComponent, root, 0);
        // The 2 is the number of bound views: slot 0 is the root LinearLayout and slot 1 the
        // TextView. Both are located through their binding tags, since no id table is given.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once mapped, and the root is then marked by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the text even before setSize is called; the text
        // is null until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped, but the 0x3 mask in
        // executeBindings still fires on 0x2.
        mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the same constant that setSize passes to notifyPropertyChanged. A non-String
        // value fails the cast with ClassCastException, and any other id returns false.
        if (270 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSize(@android.support.annotation.Nullable java.lang.String Size) {
        // Stored outside the lock; only the flag update is synchronized, and executeBindings reads
        // whatever value is current when it runs.
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(270);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getSize() {
        return mSize;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setSize arriving during this pass
            // sets its bit afresh for a later pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String size = mSize;

        // Example: after invalidateAll the flags are 0x2, and after setSize they are 0x1 or 0x3.
        // Each ANDed with 0x3 is non-zero, so the text is set; only 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, size);
        }
    }
    @android.support.annotation.NonNull
    public static ItemMineTag2MoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMineTag2MoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMineTag2MoreBinding>inflate(inflater, com.dalreto.playcar.R.layout.item_mine_tag2_more, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemMineTag2MoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMineTag2MoreBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout params apply; the result must still pass
        // the tag check in bind.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_mine_tag2_more, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemMineTag2MoreBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMineTag2MoreBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string ending in _0 is accepted. Any other
        // tag, including null, raises a RuntimeException that names the tag.
        if (!"layout/item_mine_tag2_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineTag2MoreBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): Size
        flag 1 (0x2L): null
    flag mapping end*/
}
