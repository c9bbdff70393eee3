/*
 * Exposes the contact and cancel text views of the dialog_recruited_wish layout as fields, with no
 * bound variables and no observed data. The static inflate and bind methods build an instance, and
 * the constructor maps the view tree once. The dirty-flag methods only record whether the first
 * binding pass is still pending.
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

public class DialogRecruitedWishBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the two text views are found by id, at slots 1 and 2 of the array from mapBindings;
        // slot 0 holds the tagged root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_contact, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
    }

    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContact;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    public DialogRecruitedWishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument 0 means no local observable fields are tracked, so onFieldChange never
        // has a slot to report.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The array size of 3 covers the root at index 0 plus the two id-mapped text views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's layout tag means that a later call of the static bind on this same
        // view fails its tag check. setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[2];
        this.tvContact = (TextView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag in use, and executeBindings clears it without touching any
            // view.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true only from construction or invalidateAll until the next executeBindings.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and the value is ignored, since the layout declares nothing
        // to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and reset under the lock, and no view depends on them.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static DialogRecruitedWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecruitedWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogRecruitedWishBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_recruited_wish, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogRecruitedWishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecruitedWishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so no container's layout params apply, and bind
        // then performs the tag check.
        return bind(inflater.inflate(R.layout.dialog_recruited_wish, null, false), bindingComponent);
    }

    @NonNull
    public static DialogRecruitedWishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogRecruitedWishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root view of dialog_recruited_wish carries this tag. A view from another layout
        // throws, and so does a second bind of the same root, because the constructor cleared its
        // tag.
        if (!"layout/dialog_recruited_wish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogRecruitedWishBinding(bindingComponent, view);
    }
}
