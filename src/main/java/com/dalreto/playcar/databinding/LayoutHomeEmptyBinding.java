/*
 * Drives an empty-state block made of an icon, a message and a button whose text, click listener
 * and visibility are all supplied from outside. Each of the five setters stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings takes and clears the flags under the
 * lock, then updates only the views whose bit, or the full-rebind bit, is set. On the first pass
 * the button is hidden because the show flag starts false.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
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

/**
 * Binding for layout_home_empty: an icon, a text and an optional button whose text and listener
 * come from the including layout.
 */
public class LayoutHomeEmptyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView ivEmpty;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvEmpty;
    @Nullable
    private Drawable mEmptyIcon;
    @Nullable
    private String mEmptyStr;
    @Nullable
    private String mEmptyBtn;
    @Nullable
    private View.OnClickListener mBtnListener;
    /**
     * Defaults to false, so the button stays hidden until setIsShowBtn(true) is called.
     */
    private boolean mIsShowBtn;
    /**
     * Bits are 0x1 icon, 0x2 message, 0x4 button text, 0x8 listener, 0x10 show flag and 0x20 full
     * rebind. The initial -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeEmptyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots are filled by binding tag: root, icon, message and button. Their tags are
        // then cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivEmpty = (ImageView) bindings[1];
        this.ivEmpty.setTag(null);
        this.tvEmpty = (TextView) bindings[2];
        this.tvEmpty.setTag(null);
        this.tvBtn = (TextView) bindings[3];
        this.tvBtn.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only 0x20 is set, and every mask in executeBindings includes it, so this pass
            // refreshes all five bindings.
            this.mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Ids 72, 73, 71, 29 and 132 route to the icon, message, button text, listener and show flag;
     * any other id returns false. For 132 the value is cast to Boolean and unboxed, so a null
     * value throws NullPointerException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            setEmptyIcon((Drawable) variable);
        } else if (73 == variableId) {
            setEmptyStr((String) variable);
        } else if (71 == variableId) {
            setEmptyBtn((String) variable);
        } else if (29 == variableId) {
            setBtnListener((View.OnClickListener) variable);
        } else if (132 == variableId) {
            setIsShowBtn((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEmptyIcon(@Nullable Drawable EmptyIcon) {
        this.mEmptyIcon = EmptyIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    public void setEmptyStr(@Nullable String EmptyStr) {
        this.mEmptyStr = EmptyStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    public void setEmptyBtn(@Nullable String EmptyBtn) {
        this.mEmptyBtn = EmptyBtn;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setBtnListener(@Nullable View.OnClickListener BtnListener) {
        this.mBtnListener = BtnListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    public void setIsShowBtn(boolean IsShowBtn) {
        this.mIsShowBtn = IsShowBtn;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock keeps bits set by a concurrent
            // setter for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Each mask pairs one variable bit with 0x20. For example, after only setEmptyStr the
        // flags are 0x2. Then 0x2 & 0x22 is non-zero, while 0x2 & 0x21 and every other mask give
        // zero, so only the message is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivEmpty, mEmptyIcon);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvEmpty, mEmptyStr);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvBtn, mEmptyBtn);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null listener clears any listener set earlier.
            this.tvBtn.setOnClickListener(mBtnListener);
        }
        // setIsShowBtn(true) sets 0x10, which mask 0x30 matches, so VISIBLE is applied. false
        // applies GONE, which also removes the button from the layout.
        if ((dirtyFlags & 0x30L) != 0) {
            // The button shows only when asked for.
            this.tvBtn.setVisibility(mIsShowBtn ? View.VISIBLE : View.GONE);
        }
    }

    @NonNull
    public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutHomeEmptyBinding) DataBindingUtil.inflate(inflater, R.layout.layout_home_empty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_home_empty, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static LayoutHomeEmptyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeEmptyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout is rejected with a RuntimeException.
        if (!"layout/layout_home_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeEmptyBinding(bindingComponent, view);
    }
}
