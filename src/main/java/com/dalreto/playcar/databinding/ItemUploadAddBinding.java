/*
 * Binds an add tile: one image view gets both its background and its image drawable, and each
 * falls back to a resource when the supplied drawable is null. setBg, setHasCorner and setImg,
 * called directly or through setVariable, store a value, raise its bit in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits. It derives extra local bits from the null
 * checks, then sets only the background or image that depends on what changed. Every static
 * inflate and bind path ends in the constructor, which maps the two views and invalidates all
 * bindings.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.SquareRelativeLayout;

public class ItemUploadAddBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view needs an id lookup; mapBindings fills slot 0 with the root layout and slot 1
        // with the image view.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final SquareRelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // variables
    @Nullable
    private Drawable mBg;
    @Nullable
    private Boolean mHasCorner;
    @Nullable
    private Drawable mImg;
    // dirty flag: 0x1 bg, 0x2 hasCorner, 0x4 img, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ItemUploadAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 the root layout, 1 the image view that carries both bound drawables.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Invalidates all, so the first pass applies the fallback background and image even when
        // no value has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because both masks tested in executeBindings (0xb and 0xc)
            // contain it.
            mDirtyFlags = 0x8L;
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
        // Unknown ids return false and change nothing. A known id with a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (22 == variableId) {
            setBg((Drawable) variable);
        } else if (102 == variableId) {
            setHasCorner((Boolean) variable);
        } else if (112 == variableId) {
            setImg((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBg(@Nullable Drawable Bg) {
        // Only the dirty bit is set under the lock; the drawable itself is read later by
        // executeBindings.
        this.mBg = Bg;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Nullable
    public Drawable getBg() {
        return mBg;
    }

    public void setHasCorner(@Nullable Boolean HasCorner) {
        // A null HasCorner is stored as it is and reads as false later, through safeUnbox.
        this.mHasCorner = HasCorner;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHasCorner() {
        return mHasCorner;
    }

    public void setImg(@Nullable Drawable Img) {
        this.mImg = Img;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Nullable
    public Drawable getImg() {
        return mImg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock keeps a setter that runs mid-pass for the
            // next pass. This local copy then gains derived bits from 0x10 to 0x200, which never
            // reach mDirtyFlags.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable bg = mBg;
        java.lang.Boolean hasCorner = mHasCorner;
        android.graphics.drawable.Drawable img = mImg;
        boolean bgJavaLangObjectNull = false;
        boolean imgJavaLangObjectNull = false;
        boolean hasCornerUnboxed = false;
        android.graphics.drawable.Drawable hasCornerDrawable = null;
        android.graphics.drawable.Drawable bgDrawable = null;
        android.graphics.drawable.Drawable imgDrawable = null;

        // 0xb covers bg, hasCorner or invalidate all. The background depends on bg and, when bg is
        // null, also on hasCorner.
        if ((dirtyFlags & 0xbL) != 0) {
            // read bg == null
            bgJavaLangObjectNull = (bg) == (null);
            if (bgJavaLangObjectNull) {
                // For example, with bg null and hasCorner true, 0x80 is set here, the block below
                // picks shape_mine_picture_gray, and that drawable becomes the background.
                dirtyFlags |= 0x80L;
            } else {
                // For example, setHasCorner(true) with a non-null bg gives flags 0x2. That lands
                // here with 0x40, skips the hasCorner block and reapplies bg unchanged.
                dirtyFlags |= 0x40L;
            }
        }
        // 0xc covers img or invalidate all; bg and hasCorner play no part in the image.
        if ((dirtyFlags & 0xcL) != 0) {
            // read img == null
            imgJavaLangObjectNull = (img) == (null);
            if (imgJavaLangObjectNull) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // read img == null ? @drawable/ic_upload_add : img
            imgDrawable = (imgJavaLangObjectNull) ? (getDrawableFromResource(mboundView1, R.drawable.ic_upload_add)) : (img);
        }
        // the default background is only needed when bg is null
        if ((dirtyFlags & 0x80L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset hasCorner picks shape_add.
            hasCornerUnboxed = ViewDataBinding.safeUnbox(hasCorner);
            if (hasCornerUnboxed) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            // read hasCorner ? @drawable/shape_mine_picture_gray : @drawable/shape_add
            hasCornerDrawable = (hasCornerUnboxed) ? (getDrawableFromResource(mboundView1, R.drawable.shape_mine_picture_gray)) : (getDrawableFromResource(mboundView1, R.drawable.shape_add));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // A null bg always sets 0x80 above, so hasCornerDrawable has already been built
            // whenever this line picks it.
            bgDrawable = (bgJavaLangObjectNull) ? (hasCornerDrawable) : (bg);
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Background and image go to the same view, but each is set only when its own mask
            // matched.
            ViewBindingAdapter.setBackground(this.mboundView1, bgDrawable);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // For example, setImg(null) alone gives flags 0x4. Since 0x4 & 0xb is 0, the
            // background is left alone, and the image becomes ic_upload_add.
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, imgDrawable);
        }
    }

    @NonNull
    public static ItemUploadAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUploadAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true and returns this binding type.
        return (ItemUploadAddBinding) DataBindingUtil.<ItemUploadAddBinding>inflate(inflater, com.dalreto.playcar.R.layout.item_upload_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUploadAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUploadAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_upload_add, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUploadAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUploadAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag string. Any other view, including one with
        // no tag, throws RuntimeException rather than being mapped with the wrong casts.
        if (!"layout/item_upload_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUploadAddBinding(bindingComponent, view);
    }

}
