/*
 * Binds a list-item layout of a head image and two text views to a name string and an avatar
 * string. The constructor maps the inflated views by index, marks everything dirty and requests a
 * rebind. setName marks bit 1 and also requests a rebind. executeBindings later takes a snapshot
 * of the dirty bits and writes the name into tvMessageName. mDirtyFlags is the only state the
 * setters and the binding pass share, and it is read and cleared under the instance lock.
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
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;

public class ItemSearchMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final HeadImageView headImage;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvMessageName;
    @NonNull
    public final TextView tvMessageSub;
    @Nullable
    private String mName;
    @Nullable
    private String mAvatar;
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 4, so a fresh binding
     * has only the full-refresh bit pending.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four views are collected. Indices 0 and 1 come from binding tags in the layout; 2 and 3
        // come from the id table built in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.headImage = (HeadImageView)bindings[2];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Only views found by tag have their tag cleared. headImage and tvMessageSub were found by
        // id, so their tags are left untouched.
        this.mboundView0.setTag((Object)null);
        this.tvMessageName = (TextView)bindings[1];
        this.tvMessageName.setTag((Object)null);
        this.tvMessageSub = (TextView)bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 means refresh everything. executeBindings tests mask 5 (1|4), so this forces
            // the name to be written even if setName was never called.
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
     * Accepts only the two variable ids handled here: 18 routes to setAvatar and 178 to setName.
     * Any other id returns false and nothing changes.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        switch(variableId) {
            case 18:
                this.setAvatar((String)value);
                return true;
            case 178:
                this.setName((String)value);
                return true;
            default:
                return false;
        }
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Nullable
    public String getName() {
        return this.mName;
    }

    /**
     * Only stores the value. Unlike setName, it sets no dirty bit and requests no rebind, and
     * executeBindings does not read mAvatar.
     */
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
    }

    @Nullable
    public String getAvatar() {
        return this.mAvatar;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass sets a fresh bit, which is handled on the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String name = this.mName;
        // Example: after setName alone the flags are 1, and 1 & 5 = 1, so the text is set. A null
        // name is passed to the adapter as it is.
        if((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.tvMessageName, name);
        }

    }

    @NonNull
    public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchMessageBinding)DataBindingUtil.inflate(inflater, R.layout.item_search_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_message, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag its layout assigns. A view from any other layout fails here,
        // and its actual tag appears in the message.
        if(!"layout/item_search_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemSearchMessageBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        // Views with an android id are located by id instead of by tag: head_image lands in slot 2
        // and tv_message_sub in slot 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_image, 2);
        sViewsWithIds.put(R.id.tv_message_sub, 3);
    }
}
