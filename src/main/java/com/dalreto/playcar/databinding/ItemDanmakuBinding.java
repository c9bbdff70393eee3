/*
 * Binds a ReviewBean to an item_danmaku row by loading the bean's avatar into the image view in
 * slot 1. setBean registers the bean in observable slot 0 and flags bit 0x1, and invalidateAll
 * flags 0x2. executeBindings clears the bits and reloads the avatar when either is set. tvContent
 * and tvUsername are exposed by id but get no text here.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ReviewBean;

public class ItemDanmakuBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The views found by id take slots 2 and 3; the tagged root and image take slots 0 and 1.
        sViewsWithIds.put(R.id.tv_username, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private ReviewBean mBean;
    /**
     * Bit 0x1 marks a bean change and 0x2 a full refresh; the starting -1 is replaced by 0x2 in
     * the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvUsername;

    public ItemDanmakuBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used by the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvUsername = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 21 is accepted and sent to setBean; any other id returns false.
        if (21 == variableId) {
            setBean((ReviewBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ReviewBean Bean) {
        // Moves observation to the new bean so that only its changes mark this row dirty; a null
        // bean just drops the old registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public ReviewBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((ReviewBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(ReviewBean Object, int fieldId) {
        // Only a whole-object change (field id 0) triggers a rebind; notices for single fields
        // return false, and the avatar is not reloaded for them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a change made during binding for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.ReviewBean bean = mBean;
        java.lang.String beanAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean passes a null URL to the loader.
            if (bean != null) {
                beanAvatar = bean.getAvatar();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.mboundView1, beanAvatar, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (String) null, 0, false, false, 0.0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
    }

    @NonNull
    public static ItemDanmakuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDanmakuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemDanmakuBinding>inflate(inflater, R.layout.item_danmaku, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDanmakuBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_danmaku, null, false), bindingComponent);
    }

    @NonNull
    public static ItemDanmakuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDanmakuBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of the item_danmaku layout carries this tag; any other view is rejected before
        // mapping.
        if (!"layout/item_danmaku_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDanmakuBinding(bindingComponent, view);
    }
}
