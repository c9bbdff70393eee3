/*
 * Gives code direct handles to the bow image, its two wing images and three helper views of the
 * bow layout. There are no bindable variables, so a rebind only clears the dirty mark. The inflate
 * overloads inflate the layout and reach bind. bind accepts only a view tagged as this layout
 * before the constructor maps the tree into a seven-slot array: the root in slot 0 and the six
 * views from the static id table in slots 1 to 6.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalreto.playcar.R;

/**
 * 弓
 */
public class LayoutBowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each id's slot number is the index the constructor casts from. vX, vY and vCenter sit in
     * slots 4, 5 and 6, which is not the order their fields are assigned in.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor's invalidateAll call replaces this all-ones value with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivBow;
    @NonNull
    public final ImageView ivWingLeft;
    @NonNull
    public final ImageView ivWingRight;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final View vCenter;
    @NonNull
    public final View vX;
    @NonNull
    public final View vY;

    static {
        sViewsWithIds.put(R.id.iv_bow, 1);
        sViewsWithIds.put(R.id.iv_wing_left, 2);
        sViewsWithIds.put(R.id.iv_wing_right, 3);
        sViewsWithIds.put(R.id.v_x, 4);
        sViewsWithIds.put(R.id.v_y, 5);
        sViewsWithIds.put(R.id.v_center, 6);
    }

    public LayoutBowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivBow = (ImageView) bindings[1];
        this.ivWingLeft = (ImageView) bindings[2];
        this.ivWingRight = (ImageView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the other six views are located by id alone.
        this.rootLayout.setTag(null);
        this.vCenter = (View) bindings[6];
        this.vX = (View) bindings[4];
        this.vY = (View) bindings[5];
        // Ties this binding to the root and queues a first rebind, which only clears the flag.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * With no variables, every id reports success and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Takes and clears the flags under the lock. No view is updated, because nothing is bound.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * 解析布局文件
     *
     * @param inflater  LayoutInflater
     * @param container ViewGroup
     * @param attach    是否绑定
     */
    @NonNull
    public static LayoutBowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) {
        return inflate(inflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutBowBinding) DataBindingUtil.inflate(inflater, R.layout.layout_bow, container, attach, bindingComponent);
    }

    @NonNull
    public static LayoutBowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the new view still passes through
        // bind's tag check.
        return bind(inflater.inflate(R.layout.layout_bow, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutBowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutBowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted. Any other tag, or none, gives a
        // RuntimeException naming the tag found.
        if ("layout/layout_bow_0".equals(view.getTag())) {
            return new LayoutBowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
