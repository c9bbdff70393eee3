/*
 * Binds the dialog_loading layout: it finds the root LinearLayout, a TextView and an ImageView,
 * and shows or hides the text from a nullable Boolean showText variable. Setting the variable,
 * directly or through setVariable, records a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the instance lock and applies the visibility. All the
 * static inflate and bind factories end in the constructor, which marks everything dirty so the
 * first pass applies the visibility.
 */
package com.dalreto.frame.databinding;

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

import com.dalreto.frame.R;
import com.dalreto.playcar.BR;

public class DialogLoadingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 of the mapped array is filled by looking up this id; the root and titleText take
        // slots 0 and 1.
        sViewsWithIds.put(R.id.ivLoading, 2);
    }

    @NonNull
    public final ImageView ivLoading;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    private Boolean mShowText;
    /**
     * Bit 0x1 marks a showText change and bit 0x2 a full invalidation; the initial -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogLoadingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots are mapped, so the array holds the root, titleText and ivLoading.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivLoading = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags of bound views removes the layout markers once the views are found;
        // setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether a changed variable or a full invalidation, means a pass is
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only showText is handled; any other id changes nothing and returns false.
        if (BR.showText == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
            setShowText((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShowText(@Nullable Boolean ShowText) {
        this.mShowText = ShowText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showText);
        super.requestRebind();
    }

    @Nullable
    public Boolean getShowText() {
        return mShowText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field callbacks never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a change made during this pass
        // sets fresh bits and is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showText = mShowText;
        int androidxDatabindingViewDataBindingSafeUnboxShowText = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Null and false both unbox to false, which gives 8 (View.GONE); true gives 0
            // (View.VISIBLE). For example, setShowText(null) sets bit 0x1, the 0x3 mask matches,
            // and titleText is hidden.
            androidxDatabindingViewDataBindingSafeUnboxShowText = ViewDataBinding.safeUnbox(showText)
                    ? 0
                    : 8;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowText);
        }
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogLoadingBinding>inflate(inflater, com.dalreto.video.R.layout.dialog_loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, then bind checks its tag.
        return bind(inflater.inflate(com.dalreto.video.R.layout.dialog_loading, null, false), bindingComponent);
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root is rejected before any fields are
        // mapped.
        if (!"layout/dialog_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLoadingBinding(bindingComponent, view);
    }
}
