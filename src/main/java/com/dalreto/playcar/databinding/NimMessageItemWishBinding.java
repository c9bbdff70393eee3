/*
 * Holds the views of the wish message layout: the root LinearLayout llWish and the TextView
 * tvResult, both exposed as public fields. setModel only stores a MsgViewHolderWish, and
 * executeBindings only clears the dirty flags, so this class writes no model data into the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.nim.session.viewholder.MsgViewHolderWish;

public class NimMessageItemWishBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_result is found by id into slot 1; slot 0 is the tagged root.
        sViewsWithIds.put(R.id.tv_result, 1);
    }

    @NonNull
    public final LinearLayout llWish;
    @NonNull
    public final TextView tvResult;
    @Nullable
    private MsgViewHolderWish mModel;
    private long mDirtyFlags = -1L;

    public NimMessageItemWishBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // 0 observable slots, so onFieldChange is never handed a change, and it returns false.
        super(component, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds);
        this.llWish = (LinearLayout) bindings[0];
        this.llWish.setTag(null);
        // tvResult was found by id rather than by a binding tag, so unlike llWish there is no tag
        // to clear.
        this.tvResult = (TextView) bindings[1];
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this binding sets, so after this call hasPendingBindings
            // reports true until the next executeBindings.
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
        boolean handled = true;
        // Only this variable id is accepted and passed to setModel; any other id returns false.
        if (168 == variableId) {
            this.setModel((MsgViewHolderWish) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    public void setModel(@Nullable MsgViewHolderWish model) {
        this.mModel = model;
    }

    @Nullable
    public MsgViewHolderWish getModel() {
        return this.mModel;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all this pass does, which makes hasPendingBindings false
            // afterward.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static NimMessageItemWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (NimMessageItemWishBinding) DataBindingUtil.inflate(inflater, R.layout.nim_message_item_wish, root, attachToRoot, component);
    }

    @NonNull
    public static NimMessageItemWishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent and then runs bind's layout-tag check.
        return bind(inflater.inflate(R.layout.nim_message_item_wish, (ViewGroup) null, false), component);
    }

    @NonNull
    public static NimMessageItemWishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NimMessageItemWishBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Throws a RuntimeException showing the actual tag when the view was not inflated from the
        // wish layout.
        if (!"layout/nim_message_item_wish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new NimMessageItemWishBinding(component, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
