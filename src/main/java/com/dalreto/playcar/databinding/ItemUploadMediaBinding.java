/*
 * Binds an uploaded-media tile. ivMedia loads the media's path, ivDelete is shown or hidden by
 * isShowDelete, and one image and one text view appear only for media of type 2, with the text
 * carrying the media's video time format. setHasCorner, setIsShowDelete and setMedia, called
 * directly or through setVariable, store a value, raise a bit in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits and uses three masks to update only the views whose
 * inputs changed. Every static inflate and bind path ends in the constructor, which maps five
 * views and invalidates all bindings.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.bean.MediaBean;
import com.dalreto.playcar.widget.SquareRelativeLayout;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ItemUploadMediaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final ImageView ivMedia;
    @NonNull
    private final SquareRelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private Boolean mHasCorner;
    @Nullable
    private Boolean mIsShowDelete;
    @Nullable
    private MediaBean mMedia;
    // dirty flag: 0x1 hasCorner, 0x2 isShowDelete, 0x4 media, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    public ItemUploadMediaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 the root, 1 ivMedia, 2 the unnamed image, 3 ivDelete, 4 the text view.
        // None of them is looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivDelete = (ImageView) bindings[3];
        this.ivDelete.setTag(null);
        this.ivMedia = (ImageView) bindings[1];
        this.ivMedia.setTag(null);
        this.mboundView0 = (SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // In the first, fully dirty pass with nothing set, the delete icon and both type-2 views
        // end up GONE and ivMedia gets a null path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because every mask tested later (0xd, 0xc and 0xa) includes it.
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
        if (102 == variableId) {
            setHasCorner((Boolean) variable);
        } else if (133 == variableId) {
            setIsShowDelete((Boolean) variable);
        } else if (165 == variableId) {
            setMedia((MediaBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHasCorner(@Nullable Boolean HasCorner) {
        this.mHasCorner = HasCorner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHasCorner() {
        return mHasCorner;
    }

    public void setIsShowDelete(@Nullable Boolean IsShowDelete) {
        this.mIsShowDelete = IsShowDelete;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(133);
        super.requestRebind();
    }

    @Nullable
    public Boolean getIsShowDelete() {
        return mIsShowDelete;
    }

    public void setMedia(@Nullable MediaBean Media) {
        // The media views are marked dirty only when the bean is passed through this setter or
        // invalidateAll runs. The binding registers no fields to watch: super gets 0 and
        // onFieldChange returns false.
        this.mMedia = Media;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(165);
        super.requestRebind();
    }

    @Nullable
    public MediaBean getMedia() {
        return mMedia;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id, since no observable fields were registered with this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock keeps a setter that runs mid-pass for the
            // next pass. Derived bits from 0x10 to 0x200 go only into this local copy.
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasCorner = mHasCorner;
        java.lang.Boolean isShowDelete = mIsShowDelete;
        com.dalreto.playcar.bean.MediaBean media = mMedia;
        int mediaType2ViewVISIBLEViewGONE = 0;
        java.lang.String mediaPath = null;
        java.lang.String mediaVideoTimeFormat = null;
        int hasCornerInt4Int0 = 0;
        int isShowDeleteViewVISIBLEViewGONE = 0;
        boolean hasCornerUnboxed = false;
        boolean isShowDeleteUnboxed = false;
        int mediaType = 0;
        boolean mediaType2 = false;

        // 0xd covers hasCorner, media or invalidate all. ivMedia needs both the path from media
        // and the value derived from hasCorner, so a change to either one reloads it.
        if ((dirtyFlags & 0xdL) != 0) {
            // read hasCorner
            hasCornerUnboxed = ViewDataBinding.safeUnbox(hasCorner);
            if (hasCornerUnboxed) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            // A null media leaves mediaPath null, and that null is still passed to loadImage
            // below.
            if (media != null) {
                // read media.path
                mediaPath = media.getPath();
            }
            // read hasCorner ? 4 : 0
            hasCornerInt4Int0 = ((hasCornerUnboxed) ? (4) : (0));
            // Nesting this check inside the 0xd block loses no case, because both of its bits, 0x4
            // and 0x8, are also in 0xd. A hasCorner-only change (0x1) skips it.
            if ((dirtyFlags & 0xcL) != 0) {
                // With media null, mediaType stays 0, so the type-2 views go GONE and the text is
                // set to null.
                if (media != null) {
                    // read media.videoTimeFormat
                    mediaVideoTimeFormat = media.getVideoTimeFormat();
                    // read media.type
                    mediaType = media.getType();
                }
                // read media.type == 2
                mediaType2 = (mediaType) == (2);
                // For example, a bean whose getType() returns 2 makes both type-2 views VISIBLE;
                // type 0 or 1 makes them GONE.
                if (mediaType2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
                // read media.type == 2 ? View.VISIBLE : View.GONE
                mediaType2ViewVISIBLEViewGONE = ((mediaType2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xa covers isShowDelete or invalidate all. A null isShowDelete unboxes to false and
        // hides the delete icon.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isShowDelete
            isShowDeleteUnboxed = ViewDataBinding.safeUnbox(isShowDelete);
            if (isShowDeleteUnboxed) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
            // read isShowDelete ? View.VISIBLE : View.GONE
            isShowDeleteViewVISIBLEViewGONE = ((isShowDeleteUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, setIsShowDelete(true) alone gives flags 0x2. Both 0x2 & 0xd and 0x2 &
            // 0xc are 0, so only this visibility changes and the image is not reloaded.
            this.ivDelete.setVisibility(isShowDeleteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // hasCornerInt4Int0 goes in the argument position where ItemUgcVideoBinding passes 0f:
            // 4 when hasCorner is true, 0 otherwise. For example, setHasCorner(true) alone gives
            // 0x1, which matches 0xd and reloads from the current media's path with 4.
            PictureDrawViewAdapter.loadImage(this.ivMedia, mediaPath, (Drawable) null, (Drawable) null, false, ((ImageView.ScaleType) null), false, ((java.lang.String) null), 0, false, false, hasCornerInt4Int0, false, ((RoundedCornersTransformation.CornerType) null));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The image and the text share one visibility value, so they appear and hide together.
            this.mboundView2.setVisibility(mediaType2ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(mediaType2ViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, mediaVideoTimeFormat);
        }
    }

    @NonNull
    public static ItemUploadMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUploadMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true and returns this binding type.
        return (ItemUploadMediaBinding) DataBindingUtil.<ItemUploadMediaBinding>inflate(inflater, com.dalreto.playcar.R.layout.item_upload_media, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUploadMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUploadMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_upload_media, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUploadMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUploadMediaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag string. Any other view, including one with
        // no tag, throws RuntimeException rather than being mapped with the wrong casts.
        if (!"layout/item_upload_media_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUploadMediaBinding(bindingComponent, view);
    }

}
