/*
 * Binds the item_mine_picture_edit layout to one nullable Media. Its path is loaded into
 * ivPicture, and tvVideo is shown only when mediaType is 3. setMedia, or setVariable with id 165,
 * stores the media, sets flag 0x1 and schedules a rebind. invalidateAll sets 0x2, the full-rebind
 * bit used for the first pass. executeBindings reads and clears both bits under the lock, and
 * either bit refreshes both views from the same snapshot of the media.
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

import com.dalreto.playcar.R;

public class ItemMinePictureEditBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivPicture;
    @NonNull
    private final android.widget.TextView tvVideo;
    // variables
    @Nullable
    private com.example.mediapicker.entity.Media mMedia;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects three views by their tags: the root at index 0, ivPicture at 1 and
     * tvVideo at 2. The casts below depend on the layout having those view types in that order.
     */
    public ItemMinePictureEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivPicture = (android.widget.ImageView) bindings[1];
        this.ivPicture.setTag(null);
        this.tvVideo = (android.widget.TextView) bindings[2];
        this.tvVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2L is the full-rebind bit; the 0x3L masks in executeBindings test it together with
            // the media bit 0x1.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 165 goes to setMedia; a value of another type there fails the cast with
        // ClassCastException, and any other id returns false.
        if (165 == variableId) {
            setMedia((com.example.mediapicker.entity.Media) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed and leads to a null path and a hidden tvVideo on the next pass. The bit is
     * set under the same lock that executeBindings takes, so a change made during a pass is picked
     * up by that pass or by the next scheduled one.
     */
    public void setMedia(@Nullable com.example.mediapicker.entity.Media Media) {
        this.mMedia = Media;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 165 are told before the rebind is scheduled.
        notifyPropertyChanged(165);
        super.requestRebind();
    }
    @Nullable
    public com.example.mediapicker.entity.Media getMedia() {
        return mMedia;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so both view updates below use the same media even
        // if setMedia runs meanwhile.
        com.example.mediapicker.entity.Media media = mMedia;
        // Example: after setMedia alone, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the
        // image reloads; with null media the path passed to loadImage is null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivPicture, media != null ? media.path : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only mediaType 3 gives VISIBLE; any other type, or a null media, gives GONE.
            this.tvVideo.setVisibility((media != null && media.mediaType == 3) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    @NonNull
    public static ItemMinePictureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinePictureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemMinePictureEditBinding>inflate(inflater, R.layout.item_mine_picture_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMinePictureEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinePictureEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_mine_picture_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMinePictureEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMinePictureEditBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check guards against binding a view inflated from a different layout.
        if (!"layout/item_mine_picture_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMinePictureEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): media
        flag 1 (0x2L): null
    flag mapping end*/
}
