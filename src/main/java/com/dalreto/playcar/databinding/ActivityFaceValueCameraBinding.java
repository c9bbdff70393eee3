/*
 * Binds the camera screen layout and exposes its JCamera view, mask image and hint text as fields.
 * The layout has no variables and no observed objects, so executeBindings only clears the dirty
 * flags and never changes a view. The static inflate and bind methods create the binding, and bind
 * accepts only a root carrying this layout's tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityFaceValueCameraBinding extends ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the three children are found by resource id into slots 1 to 3, with
        // the root in slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalreto.playcar.R.id.jcamera, 1);
        sViewsWithIds.put(com.dalreto.playcar.R.id.iv_mask, 2);
        sViewsWithIds.put(com.dalreto.playcar.R.id.tv_hint, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivMask;
    @NonNull
    public final com.cjt2325.cameralibrary.JCamera jcamera;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvHint;

    public ActivityFaceValueCameraBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 given to super means there are no observer slots.
        super(bindingComponent, root, 0);
        // Maps the root and its three children into a 4-slot array, then clears the root's tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivMask = (android.widget.ImageView) bindings[2];
        this.jcamera = (com.cjt2325.cameralibrary.JCamera) bindings[1];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 marks a pass as pending, and hasPendingBindings reports it until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observer slots this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags under the lock, which ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Same as the four-argument form, using the default binding component.
     */
    @NonNull
    public static ActivityFaceValueCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceValueCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_face_value_camera under the given parent and returns its binding.
        return android.databinding.DataBindingUtil.<ActivityFaceValueCameraBinding>inflate(inflater, com.dalreto.playcar.R.layout.activity_face_value_camera, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFaceValueCameraBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceValueCameraBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the result.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.activity_face_value_camera, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityFaceValueCameraBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFaceValueCameraBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must be layout/activity_face_value_camera_0, otherwise a RuntimeException naming
        // the actual tag is thrown.
        if (!"layout/activity_face_value_camera_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFaceValueCameraBinding(bindingComponent, view);
    }
}
