/*
 * Uses two booleans to decide what shows inside the bubble. The bottle image appears only when the
 * bubble is not empty, and the hint image appears only when a bottle is shown and a hint is asked
 * for. setIsEmpty and setNeedHint, or setVariable with the ids they announce, store the value,
 * mark one dirty bit and request a rebind. executeBindings takes and clears the bits under the
 * lock and changes visibility only for the images those bits affect. The bubble image is looked up
 * by id without being bound, and the factories accept only a view tagged as this layout.
 */
package com.dalreto.playcar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalreto.playcar.R;

/**
 * 气泡
 * - 里面有酒瓶
 */
public class LayoutBubbleBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    // views
    @NonNull
    public final android.widget.ImageView ivBottle;
    @NonNull
    public final android.widget.ImageView ivBubble;
    @NonNull
    public final android.widget.ImageView ivHint;
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    // variables
    @Nullable private boolean mIsEmpty;
    @Nullable private boolean mNeedHint;
    /**
     * The constructor's invalidateAll replaces this with bit 2, so the first rebind sets both
     * visibilities.
     */
    private long mDirtyFlags = -1L;

    static {
        // Only the bubble image gets an id entry, in slot 3. The bottle and hint images fill slots
        // 1 and 2 and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.iv_bubble, 3);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isEmpty = this.mIsEmpty;
        boolean needHint = this.mNeedHint;

        // 是否显示酒瓶
        boolean hasBottle = false;
        // ~显示酒瓶
        int bottleVisibility = 0;
        // 显示提示
        boolean showHint = false;
        // ~提示可见性
        int hintVisibility = 0;

        // Mask 7 catches any change, since the hint depends on both booleans. Mask 5 is an
        // emptiness change or a full invalidation, the only cases that can alter the bottle.
        if ((dirtyFlags & 7) != 0) {
            // 是否显示酒瓶
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= isEmpty ? 16 : 8;
            }
            // The hint test below uses this inverse of isEmpty.
            hasBottle = !isEmpty;
            // 是否显示提示
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= hasBottle ? 64 : 32;
            }
            // ~显示酒瓶
            bottleVisibility = (dirtyFlags & 5) != 0 ? (isEmpty ? View.GONE : View.VISIBLE) : 0;
        }
        if ((dirtyFlags & 7) != 0) {
            // The hint needs a bottle. With isEmpty true and needHint true the hint is still GONE;
            // with isEmpty false and needHint true it becomes VISIBLE.
            showHint = hasBottle ? needHint : false;
            // ~提示可见性
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= showHint ? 256 : 128;
            }
            hintVisibility = showHint ? View.VISIBLE : View.GONE;
        }
        // After setNeedHint alone the flags are 2. Since 2 & 5 is zero, the bottle's visibility is
        // left alone, while the hint is recomputed from the stored isEmpty.
        if ((dirtyFlags & 5) != 0) {
            this.ivBottle.setVisibility(bottleVisibility);
        }
        if ((dirtyFlags & 7) != 0) {
            this.ivHint.setVisibility(hintVisibility);
        }
    }

    // ==================================分=割=线==============================================//

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies in both the 5 and 7 masks, so a full invalidation updates both images.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id other than the two handled leaves the state untouched and returns false.
        boolean variableSet = true;
        if (122 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (180 == variableId) {
            setNeedHint((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The value is stored even when it is unchanged, so every call marks the bit and requests a
     * rebind.
     */
    public void setIsEmpty(boolean isEmpty) {
        this.mIsEmpty = isEmpty;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public boolean getIsEmpty() {
        return this.mIsEmpty;
    }

    public void setNeedHint(boolean needHint) {
        this.mNeedHint = needHint;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    public boolean getNeedHint() {
        return this.mNeedHint;
    }

    // ==================================分=割=线==============================================//

    public LayoutBubbleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree into four slots and clears the tags of the root and the two bound images.
        // It then ties the binding to the root and queues a first full rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivBottle = (android.widget.ImageView) bindings[1];
        this.ivBottle.setTag(null);
        this.ivBubble = (android.widget.ImageView) bindings[3];
        this.ivHint = (android.widget.ImageView) bindings[2];
        this.ivHint.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    /**
     * 解析布局文件
     * @param inflater
     * @param container
     * @param attachToParent
     */
    @NonNull
    public static LayoutBubbleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent,
                android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBubbleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup container, boolean attachToParent, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, optionally into the container, and returns
        // the binding created for its root.
        return android.databinding.DataBindingUtil.<LayoutBubbleBinding>inflate(inflater, R.layout.layout_bubble, container, attachToParent, bindingComponent);
    }
    @NonNull
    public static LayoutBubbleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBubbleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_bubble, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutBubbleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutBubbleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // This check comes before construction, so a view from any other layout, or an untagged
        // one, never reaches the slot casts.
        if (!"layout/layout_bubble_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutBubbleBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // flag mapping
        /* flag mapping
            flag 0 (0x1L): isEmpty
            flag 1 (0x2L): needHint
            flag 2 (0x4L): null
        flag mapping end*/
    //end
}
