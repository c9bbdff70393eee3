/*
 * Binds one grid item: the root frame gets a click listener and the image view loads a picture
 * from a file path, while tvDuration is exposed for callers to fill themselves. setItemClick and
 * setFile, called directly or through setVariable, store a value, raise its bit in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose inputs changed. Every static inflate and bind path ends in the constructor, which maps the
 * views and invalidates all bindings so the first pass applies both values.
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
import android.widget.TextView;

import com.example.mediapicker.view.SquareFrameLayout;
import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

public class ItemUgcVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only tv_duration is found by id. mapBindings puts it at index 2 of the array the
        // constructor reads, beside the root (0) and the image (1).
        sViewsWithIds.put(R.id.tv_duration, 2);
    }

    // views
    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final SquareFrameLayout mboundView0;
    @NonNull
    public final TextView tvDuration;
    // variables
    @Nullable
    private String mFile;
    @Nullable
    private View.OnClickListener mItemClick;
    // dirty flag: 0x1 itemClick, 0x2 file, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ItemUgcVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root frame, 1 the image, 2 the duration text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[1];
        // The views mapped by tag have their tags cleared once found; tvDuration, located by id,
        // keeps its tag.
        this.ivImg.setTag(null);
        this.mboundView0 = (SquareFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDuration = (TextView) bindings[2];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both the listener and the
        // image even while both values are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than OR-ing it is enough, because both masks tested in
            // executeBindings (0x5 and 0x6) include 0x4.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the all-bits start value.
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
        if (152 == variableId) {
            setItemClick((View.OnClickListener) variable);
        } else if (84 == variableId) {
            setFile((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemClick(@Nullable View.OnClickListener ItemClick) {
        // Only the dirty bit is set under the lock; executeBindings reads the stored field after
        // it has taken the bits.
        this.mItemClick = ItemClick;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts for this value, then schedules the
        // rebind.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getItemClick() {
        return mItemClick;
    }

    public void setFile(@Nullable String File) {
        this.mFile = File;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Nullable
    public String getFile() {
        return mFile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the bits under the lock means a setter that runs during
            // this pass raises its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener itemClick = mItemClick;
        java.lang.String file = mFile;

        // 0x5 covers itemClick or invalidate all. For example, after setFile alone the flags are
        // 0x2, 0x2 & 0x5 is 0, and the listener is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setOnClickListener(itemClick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 covers file or invalidate all, so the same 0x2 reloads the image. The path is
            // the only argument that varies; every other argument is a fixed null, false or zero.
            PictureDrawViewAdapter.loadImage(this.ivImg, file, null, null, false, ((android.widget.ImageView.ScaleType) null), false, ((java.lang.String) null), 0, false, false, 0f, false, ((jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null));
        }
    }

    @NonNull
    public static ItemUgcVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUgcVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root only when attachToRoot
        // is true and returns this binding type.
        return (ItemUgcVideoBinding) DataBindingUtil.<ItemUgcVideoBinding>inflate(inflater, com.dalreto.playcar.R.layout.item_ugc_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUgcVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUgcVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_ugc_video, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUgcVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUgcVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must equal this layout's tag string. Any other view, including one with
        // no tag, throws RuntimeException rather than being mapped with the wrong casts.
        if (!"layout/item_ugc_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUgcVideoBinding(bindingComponent, view);
    }

}
