/*
 * Gives code direct handles to the arrow image and three helper views of the arrow layout. It has
 * no bindable variables, so a rebind only clears the dirty mark. An instance comes from one of two
 * paths: the inflate overloads, which inflate the layout and reach bind, or bind on a view that is
 * already inflated. bind checks the root tag, and the constructor then maps the tree into a
 * five-slot array, with the root in slot 0 and the views from the static id table in slots 1 to 4.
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
 * 方向指示器
 */
public class LayoutArrowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll call replaces it with 1 before
     * any rebind reads it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final View vAssist;
    @NonNull
    public final View vBottom;
    @NonNull
    public final View vTop;

    static {
        sViewsWithIds.put(R.id.iv_arrow, 1);
        sViewsWithIds.put(R.id.v_top, 2);
        sViewsWithIds.put(R.id.v_bottom, 3);
        sViewsWithIds.put(R.id.v_assist, 4);
    }

    public LayoutArrowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivArrow = (ImageView) bindings[1];
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.vAssist = (View) bindings[4];
        this.vBottom = (View) bindings[3];
        this.vTop = (View) bindings[2];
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
     * There are no variables here, so every id is reported as accepted and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Only consumes the dirty flags. With no expressions to evaluate, no view is touched.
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
    public static LayoutArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach) {
        return inflate(inflater, container, attach, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attach, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutArrowBinding) DataBindingUtil.inflate(inflater, R.layout.layout_arrow, container, attach, bindingComponent);
    }

    @NonNull
    public static LayoutArrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutArrowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the result
        // meets the same tag check as a view inflated elsewhere.
        return bind(inflater.inflate(R.layout.layout_arrow, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutArrowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutArrowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs, or has no tag, gets a RuntimeException whose message shows the
        // tag that was found.
        if ("layout/layout_arrow_0".equals(view.getTag())) {
            return new LayoutArrowBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
