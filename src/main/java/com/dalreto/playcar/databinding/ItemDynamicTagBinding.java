/*
 * Shows a string in a text view and attaches a delete click listener to an image, in a row
 * inflated from item_dynamic_tag. setDelete sets bit 1, setStr sets bit 2 and invalidateAll sets
 * bit 4, and each is followed by a rebind request. executeBindings copies and clears the bits
 * under the lock, then updates the text for mask 6 and the listener for mask 5. Each view is
 * therefore touched only when its own input changes or a full pass calls for it. Instances come
 * through inflate or bind, which check the layout tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class ItemDynamicTagBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Pending bits: 1 is the listener, 2 the text and 4 a full rebind; they are guarded by
     * synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private OnClickListener mDelete;
    @Nullable
    private String mStr;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemDynamicTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Three bound views come back by index: 0 is the root LinearLayout, 1 the TextView for the
        // string and 2 the ImageView for the listener.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.mboundView2 = (ImageView)bindings[2];
        this.mboundView2.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 sits in both mask 5 and mask 6, so a full pass refreshes the text and the
            // listener together.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Id 55 goes to setDelete and id 274 to setStr; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (55 == variableId) {
            this.setDelete((OnClickListener)variable);
        } else if (274 == variableId) {
            this.setStr((String)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDelete(@Nullable OnClickListener Delete) {
        this.mDelete = Delete;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getDelete() {
        return this.mDelete;
    }

    /**
     * Bit 2 only meets mask 6, so a new string leaves the listener alone.
     */
    public void setStr(@Nullable String Str) {
        this.mStr = Str;
        synchronized(this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(274);
        super.requestRebind();
    }

    @Nullable
    public String getStr() {
        return this.mStr;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing under one lock keeps a setter that runs mid-pass from losing its
        // bit.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OnClickListener Delete = this.mDelete;
        String Str = this.mStr;
        // Worked case: after setDelete alone the bits are 1, so 1 & 5 = 1 resets the listener,
        // while 1 & 6 = 0 leaves the text untouched.
        long deleteDirtyFlags = dirtyFlags & 5L;
        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, Str);
        }

        if (deleteDirtyFlags != 0L) {
            this.mboundView2.setOnClickListener(Delete);
        }

    }

    @NonNull
    public static ItemDynamicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemDynamicTagBinding)DataBindingUtil.inflate(inflater, R.layout.item_dynamic_tag, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDynamicTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_dynamic_tag, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemDynamicTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDynamicTagBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, an untagged one included, is refused
        // with an exception.
        if (!"layout/item_dynamic_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemDynamicTagBinding(bindingComponent, view);
        }
    }

    /**
     * Returns false because the constructor registers 0 observed fields, so no field change can
     * arrive.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
