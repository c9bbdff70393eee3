/*
 * Wraps the item_msg_transmit layout: a RelativeLayout root holding a HeadImageView and a
 * TextView, both exposed as public fields. The two child views are found by resource id through
 * sViewsWithIds, while the root is found by its binding tag. A RecentContact can be stored through
 * setItem or setVariable, but executeBindings only clears the dirty bits and writes nothing to the
 * views, so callers fill ivIcon and tvNick themselves.
 */
package com.dalreto.playcar.databinding;

import android.view.View;

import com.dalreto.playcar.R;

public class ItemMsgTransmitBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots: the icon goes to slot 1 and the nickname to slot 2,
        // leaving slot 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_nick, 2);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.netease.nim.uikit.common.ui.imageview.HeadImageView ivIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView tvNick;
    // variables
    @android.support.annotation.Nullable
    private com.netease.nimlib.sdk.msg.model.RecentContact mItem;

    /**
     * Bit 0x1 stands for item and 0x2 for a full refresh, as the flag table at the end lists. The
     * initial all-ones value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMsgTransmitBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses three slots: root, icon and nickname. Only the root's tag is cleared afterwards,
        // because the children were found by id rather than by a binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (com.netease.nim.uikit.common.ui.imageview.HeadImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNick = (android.widget.TextView) bindings[2];
        // Marks the root so that bind and DataBindingUtil can later find this binding from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 0x2L;
        }
        // Schedules a pass, which in this class only resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true right after construction or invalidateAll, until executeBindings runs,
            // since no other method clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The constant 151 selects the item. A value that is not a RecentContact fails the cast
        // with ClassCastException, and any other id returns false.
        if (151 == variableId) {
            setItem((com.netease.nimlib.sdk.msg.model.RecentContact) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@android.support.annotation.Nullable com.netease.nimlib.sdk.msg.model.RecentContact Item) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested, so storing an
        // item changes nothing on screen.
        this.mItem = Item;
    }
    @android.support.annotation.Nullable
    public com.netease.nimlib.sdk.msg.model.RecentContact getItem() {
        return mItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock is the whole pass; no view is written from the
            // item, and hasPendingBindings reports false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ItemMsgTransmitBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMsgTransmitBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMsgTransmitBinding>inflate(inflater, R.layout.item_msg_transmit, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemMsgTransmitBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMsgTransmitBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check still runs.
        return bind(inflater.inflate(R.layout.item_msg_transmit, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemMsgTransmitBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMsgTransmitBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's _0 marker tag; otherwise a RuntimeException is thrown
        // that names the tag found.
        if (!"layout/item_msg_transmit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMsgTransmitBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, since zero was passed to super, so no field change
        // can trigger a rebind.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
