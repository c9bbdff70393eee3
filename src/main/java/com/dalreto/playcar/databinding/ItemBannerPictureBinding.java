/*
 * Binds a URL and a click listener to a banner image view, which is the layout's only mapped view.
 * Each setter stores its value, sets its own dirty bit under the lock and schedules a rebind.
 * executeBindings takes the bits, reapplies the listener only when the listener's bits are set,
 * and reloads the image only when the URL's bits are set. The static helpers inflate or bind the
 * layout after checking the root's tag.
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

import com.dalreto.playcar.R;

public class ItemBannerPictureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by id; the image is the root and is found through its
     * binding tag alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView imgBanner;
    @Nullable
    private String mBannerUrl;
    @Nullable
    private View.OnClickListener mImgClickListener;
    /**
     * Bit 0x1 is the listener, bit 0x2 the URL and bit 0x4 a full refresh. Starting at -1L sets
     * all of them, so the first pass applies both values.
     */
    private long mDirtyFlags = -1L;

    public ItemBannerPictureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.imgBanner = (ImageView) bindings[0];
        this.imgBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is inside both the 0x5 and 0x6 masks, so a full refresh reassigns the
            // listener and reloads the image.
            mDirtyFlags = 4;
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
        boolean variableSet = true;
        // Accepts two variable ids, 113 for the listener and 20 for the URL, matching what each
        // setter notifies. Any other id returns false.
        if (113 == variableId) {
            setImgClickListener((View.OnClickListener) variable);
        } else if (20 == variableId) {
            setBannerUrl((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImgClickListener(@Nullable View.OnClickListener ImgClickListener) {
        this.mImgClickListener = ImgClickListener;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(113);
        // Only marks and schedules, so the image view keeps its old listener until executeBindings
        // runs.
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getImgClickListener() {
        return mImgClickListener;
    }

    public void setBannerUrl(@Nullable String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public String getBannerUrl() {
        return mBannerUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the setters' lock, so bits set during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener imgClickListener = mImgClickListener;
        java.lang.String bannerUrl = mBannerUrl;
        // For example, after only setBannerUrl the flags are 0x2. Since 0x2 & 0x5 is 0, the
        // listener is left as it is, while 0x2 & 0x6 is 0x2, so the image reloads. A null listener
        // is passed straight to setOnClickListener, which removes the click listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgBanner.setOnClickListener(imgClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passes the URL, which may be null, to the image adapter with center-crop scaling and
            // fixed values for every other argument.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.imgBanner, bannerUrl, null, null, false, android.widget.ImageView.ScaleType.CENTER_CROP, false, null, 0, false, false, 0, false, null);
        }
    }

    @NonNull
    public static ItemBannerPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBannerPictureBinding) DataBindingUtil.<ItemBannerPictureBinding>inflate(inflater, R.layout.item_banner_picture, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBannerPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, so the caller must add the root to a container.
        return bind(inflater.inflate(R.layout.item_banner_picture, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBannerPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBannerPictureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root without this layout's tag before the constructor casts slot 0 to
        // ImageView.
        if (!"layout/item_banner_picture_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBannerPictureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): imgClickListener
        flag 1 (0x2L): bannerUrl
    flag mapping end*/
}
