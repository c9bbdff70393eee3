/*
 * Binds a layout made of a root LinearLayout and an ImageView, and shows or hides the root
 * according to the showEmpty flag. setShowEmpty and invalidateAll record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and sets the
 * root to VISIBLE or GONE. The static inflate and bind methods create instances, and bind accepts
 * only a view whose tag names this layout.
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

import com.dalreto.playcar.R;

/**
 * Binding for view_empty_default: a status picture and text, shown while showEmpty is true.
 */
public class ViewEmptyDefaultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ivStatus goes into slot 1 of the array that mapBindings fills. Slot 0 is the root, which
        // is found by its layout tag, so the size passed to mapBindings is 2.
        sViewsWithIds.put(R.id.iv_status, 1);
    }

    @NonNull
    public final ImageView ivStatus;
    @NonNull
    private final LinearLayout mboundView0;
    private boolean mShowEmpty;
    /**
     * Bit 0x1 marks a showEmpty change and bit 0x2 a full rebind. Starting at -1 sets every bit,
     * so the binding counts as pending until the first executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ViewEmptyDefaultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The mapping tag is dropped from the root here, and setRootTag then links the root view
        // to this binding.
        this.mboundView0.setTag(null);
        this.ivStatus = (ImageView) bindings[1];
        this.setRootTag(root);
        // This forces the first bind, so the root starts GONE because mShowEmpty defaults to
        // false.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 262, the id that setShowEmpty also reports, is accepted. Any other id returns
        // false, so the caller can tell that this layout has no such variable.
        if (262 == variableId) {
            setShowEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowEmpty(boolean ShowEmpty) {
        this.mShowEmpty = ShowEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, because the constructor registers 0, so field changes
        // never trigger a rebind here.
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and reset under one lock, so a setter that runs during the bind
            // marks the binding dirty again and the change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so
        // visibility is applied even if showEmpty was never set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(mShowEmpty ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewEmptyDefaultBinding) DataBindingUtil.inflate(inflater, R.layout.view_empty_default, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the root, which must carry this layout's tag to
        // pass the check in bind.
        return bind(inflater.inflate(R.layout.view_empty_default, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ViewEmptyDefaultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewEmptyDefaultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Data binding tags the root of this layout with this string, so a view from any other
        // layout is rejected here.
        if (!"layout/view_empty_default_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewEmptyDefaultBinding(bindingComponent, view);
    }
}
