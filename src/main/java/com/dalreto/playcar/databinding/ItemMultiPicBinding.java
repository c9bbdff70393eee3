/*
 * Loads an image URL into an ImageView inside a SquareRelativeLayout for the item_multi_pic
 * layout. A URL set through setImgUrl or setVariable is stored and marked with dirty bit 0x1, and
 * a rebind is requested; invalidateAll marks bit 0x2. executeBindings takes and clears the bits
 * under the lock. When either bit is set, it hands the URL to PictureDrawViewAdapter.loadImage
 * along with fixed null, false and zero arguments. The static inflate and bind methods are the
 * entry points, and each ends in the constructor after a tag check.
 */
package com.dalreto.playcar.databinding;

import android.view.View;

public class ItemMultiPicBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView ivImg;
    @android.support.annotation.NonNull
    private final com.dalreto.playcar.widget.SquareRelativeLayout mboundView0;
    // variables
    @android.support.annotation.Nullable
    private java.lang.String mImgUrl;

    /**
     * All bits are set at first; the constructor's invalidateAll narrows this to 0x2 so the first
     * pass still loads.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMultiPicBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses two slots found by binding tags: slot 0 is the square root layout and slot 1 the
        // ImageView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivImg = (android.widget.ImageView) bindings[1];
        // Clears the binding tags on both views once mapped; setRootTag then marks the root for
        // this binding.
        this.ivImg.setTag(null);
        this.mboundView0 = (com.dalreto.playcar.widget.SquareRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one load pass even if no URL has been set, so loadImage first runs with a null
        // URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped, but the 0x3 mask in
        // executeBindings still fires on 0x2.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Routes the constant 115 to setImgUrl, the same id the setter reports through
        // notifyPropertyChanged. A non-String value throws ClassCastException, and any other id
        // returns false.
        if (115 == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImgUrl(@android.support.annotation.Nullable java.lang.String ImgUrl) {
        // Written outside the lock and read back in executeBindings, so if several sets happen
        // before a pass, the last one wins.
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        // The bit is only ORed in, so sets made before a pass leave a single flag, and that pass
        // loads only the latest URL.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.String getImgUrl() {
        return mImgUrl;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing together means a set arriving mid-pass leaves bit 0x1 for the
            // next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgUrl = mImgUrl;
        // These locals stay null on every pass; they only supply the null object arguments to
        // loadImage.
        android.graphics.drawable.Drawable sharedViewDefaultSharedViewDefaultDrawableNull = null;
        android.graphics.drawable.Drawable ivImgAndroidGraphicsDrawableDrawableNull = null;
        android.widget.ImageView.ScaleType sharedViewScaleDefaultSharedViewScaleDefaultScaleTypeNull = null;
        jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType cornerTypePeopleRadiusDrawerRadiusJavaLangObjectNull = null;
        java.lang.String transitionNameJavaLangObjectNull = null;

        // Example: setImgUrl leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the image loads. With
        // flags at 0 the call is skipped and the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Besides the view and the URL, every argument is a constant: null drawables, scale
            // type, transition name and corner type, plus false booleans and zero numbers. Their
            // effect is decided inside loadImage.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivImg, imgUrl, sharedViewDefaultSharedViewDefaultDrawableNull, ivImgAndroidGraphicsDrawableDrawableNull, false, sharedViewScaleDefaultSharedViewScaleDefaultScaleTypeNull, false, transitionNameJavaLangObjectNull, 0, false, false, 0f, false, cornerTypePeopleRadiusDrawerRadiusJavaLangObjectNull);
        }
    }
    @android.support.annotation.NonNull
    public static ItemMultiPicBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMultiPicBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMultiPicBinding>inflate(inflater, com.dalreto.playcar.R.layout.item_multi_pic, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemMultiPicBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMultiPicBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no parent layout params apply; bind then checks the tag.
        return bind(inflater.inflate(com.dalreto.playcar.R.layout.item_multi_pic, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ItemMultiPicBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ItemMultiPicBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged with this layout's _0 marker by throwing a RuntimeException
        // that includes the actual tag.
        if (!"layout/item_multi_pic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMultiPicBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the constructor, so there is no field change to
        // react to.
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): imgUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
