/*
 * Binds a single row whose FrameLayout receives a click listener, with no observed model.
 * setMoreOnClick stores the listener and sets a dirty bit. executeBindings reapplies the listener
 * when that bit or the full-invalidation bit is set, and bind accepts only a root tagged for
 * item_select_music_more.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalreto.playcar.R;

public class ItemSelectMusicMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the listener changed and bit 2 a full invalidation; the constructor replaces -1
     * with 2 through invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private android.view.View.OnClickListener mMoreOnClick;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;

    public ItemSelectMusicMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Two bound views: the root LinearLayout and the clickable FrameLayout.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 lies inside mask 3, so the first pass applies the listener even if it is still
            // null.
            this.mDirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only id 172 is recognised; any other id leaves the listener as it was and returns false.
        if (172 == variableId) {
            this.setMoreOnClick((android.view.View.OnClickListener) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    public void setMoreOnClick(@Nullable android.view.View.OnClickListener MoreOnClick) {
        // Stored without observation, so a new listener takes effect only by calling this setter
        // again.
        this.mMoreOnClick = MoreOnClick;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | 1;
        }

        this.notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getMoreOnClick() {
        return this.mMoreOnClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener MoreOnClick = this.mMoreOnClick;
        // Mask 3 is bits 1 and 2; passing a null listener to setOnClickListener clears any earlier
        // one.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView1.setOnClickListener(MoreOnClick);
        }

    }

    @NonNull
    public static ItemSelectMusicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ItemSelectMusicMoreBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectMusicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectMusicMoreBinding)DataBindingUtil.inflate(inflater, R.layout.item_select_music_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectMusicMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemSelectMusicMoreBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectMusicMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the new root is not attached to any view
        // group.
        View view = inflater.inflate(R.layout.item_select_music_more, (ViewGroup) null, false);
        return ItemSelectMusicMoreBinding.bind(view, bindingComponent);
    }

    @NonNull
    public static ItemSelectMusicMoreBinding bind(@NonNull View view) {
        return ItemSelectMusicMoreBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectMusicMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose root does not carry this exact tag, throwing a RuntimeException
        // that names the tag it found.
        if(!"layout/item_select_music_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ItemSelectMusicMoreBinding(bindingComponent, view);
        }
    }

    
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
