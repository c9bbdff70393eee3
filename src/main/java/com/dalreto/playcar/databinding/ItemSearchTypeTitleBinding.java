/*
 * Binds a section header row, a LinearLayout holding one TextView, to a single title string.
 * setTitle stores the string, marks dirty bit 1, notifies observers of id 285 and requests a
 * rebind. executeBindings later copies the title into the text view. The constructor marks bit 2,
 * so the first pass always writes the text, which may be null. Dirty bits are read, set and
 * cleared under the instance lock.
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
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class ItemSearchTypeTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private String mTitle;
    /**
     * The constructor's invalidateAll replaces the initial -1 with 2 before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchTypeTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two views, the root at index 0 and the text at index 1, both located by binding tag
        // because no id table exists.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 sits inside mask 3, so the title is written on the next pass even if setTitle
            // was never called.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        switch(variableId) {
            // Only id 285 is handled; for any other id nothing is stored and false is returned.
            case 285:
                this.setTitle((String)value);
                return true;
            default:
                return false;
        }
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // The same id 285 is notified here so observers of this binding see the title change. The
        // view update waits for executeBindings.
        this.notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Nullable
    public String getTitle() {
        return this.mTitle;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setTitle racing with this pass leaves
            // bit 1 set for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String title = this.mTitle;
        // Example: setTitle("A") then a pass gives flags 1, and 1 & 3 = 1, so the text becomes
        // "A". A later setTitle(null) clears it the same way.
        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, title);
        }

    }

    @NonNull
    public static ItemSearchTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchTypeTitleBinding)DataBindingUtil.inflate(inflater, R.layout.item_search_type_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_type_title, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchTypeTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchTypeTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's fails here, and its real tag is shown in the
        // message.
        if(!"layout/item_search_type_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSearchTypeTitleBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Both tables are null, so the constructor relies on tags alone.
        sViewsWithIds = null;
    }
}
