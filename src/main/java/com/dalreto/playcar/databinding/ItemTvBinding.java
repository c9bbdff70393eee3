/*
 * Shows a MenuItemBean's text in tv. setItem stores the bean, sets dirty bit 1 and asks for a
 * rebind. executeBindings then reads the bean's text once and writes it to tv. The divider is only
 * located, never written, and the static block at the end registers its id so mapBindings can find
 * it without a binding tag.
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

import com.dalreto.playcar.BR;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.MenuItemBean;

/**
 * Binds layout item_tv: one menu row whose text comes from the item; the divider below it is
 * looked up by id.
 */
public class ItemTvBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both fields are assigned in the static block at the end of the class rather than where they
     * are declared.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View line;
    @NonNull
    public final TextView tv;
    /** Bit 1 is item, bit 2 a full rebind. */
    private long mDirtyFlags = -1L;
    @Nullable
    private MenuItemBean mItem;

    /**
     * mapBindings fills three slots: 0 and 1 by binding tag, and 2 by the id registered in
     * sViewsWithIds.
     */
    public ItemTvBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tv = (TextView) bindings[1];
        this.tv.setTag((Object) null);
        // The divider was found by id and carries no binding tag, so its tag is left untouched.
        this.line = (View) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-rebind bit. Combined with the item bit 1 it gives the mask 3 tested in
            // executeBindings.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false. A value that is not a MenuItemBean fails the cast.
        if (variableId == BR.item) {
            this.setItem((MenuItemBean) variable);
            return true;
        }
        return false;
    }

    /**
     * The bean is held by reference. A later change to its text shows only after setItem or
     * invalidateAll triggers another pass, since onFieldChange observes nothing.
     */
    public void setItem(@Nullable MenuItemBean Item) {
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Nullable
    public MenuItemBean getItem() {
        return this.mItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MenuItemBean item = this.mItem;
        String itemText = null;
        // getText is called only on a dirty pass with a bean present. With no bean the text stays
        // null and the row shows empty.
        if ((dirtyFlags & 3L) != 0L && item != null) {
            itemText = item.getText();
        }
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.tv, itemText);
        }
    }

    @NonNull
    public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTvBinding) DataBindingUtil.inflate(inflater, R.layout.item_tv, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_tv, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ItemTvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for item_tv; any other tag throws a RuntimeException.
        if (!"layout/item_tv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemTvBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Maps R.id.line to slot 2, which the constructor reads as bindings[2]. Changing one index
        // without the other would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
    }
}
