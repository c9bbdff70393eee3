/*
 * Binds the dialog_location_permission layout, exposing its close ImageView and its open TextView
 * as public fields over a LinearLayout root. Instances come from the static inflate overloads or
 * from bind, which checks the root's layout tag before the constructor maps the three views
 * through mapBindings. No variables or expressions are declared, so the dirty flag only records
 * that a first pass is due, and executeBindings just clears it.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;

public class DialogLocationPermissionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: tv_open to slot 1 and iv_close to slot 2;
        // slot 0 is the root, which mapBindings finds by its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_open, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }
    // views
    @NonNull
    public final ImageView ivClose;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvOpen;

    public DialogLocationPermissionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are requested, one for the root and one for each id-mapped view; the casts
        // below depend on these slot numbers.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivClose = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has served its purpose once mapping is done, so it is cleared
        // before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        this.tvOpen = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here and stands for a full pass; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for any id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared together under the lock, so an invalidateAll that runs
            // concurrently either lands before the clear or stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate picks the binding class from the layout id and attaches the
        // result to root only when attachToRoot is true.
        return (DialogLocationPermissionBinding) DataBindingUtil.inflate(inflater, R.layout.dialog_location_permission, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent, the root's XML layout params are not resolved against any container.
        return bind(inflater.inflate(R.layout.dialog_location_permission, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLocationPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLocationPermissionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and throws, because
        // equals on a null tag returns false.
        if (!"layout/dialog_location_permission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLocationPermissionBinding(bindingComponent, view);
    }
}
