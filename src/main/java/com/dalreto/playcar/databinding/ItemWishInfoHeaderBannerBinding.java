/*
 * Holds typed references to a looping banner pager, a shadow view and a page indicator inside a
 * ConstraintLayout root; it has no variables or expressions to evaluate. Construction maps the
 * four views by fixed index, then invalidateAll sets the single dirty bit. executeBindings only
 * clears that bit, so hasPendingBindings turns false after the first pass. The static inflate
 * overloads and bind all reach the constructor, and bind first checks the root's layout tag.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.widget.LoopViewPager;
import com.dalreto.playcar.widget.ViewPagerIndicator;

public class ItemWishInfoHeaderBannerBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Every child here has an id but no expression, so the three get fixed slots 1 to 3, after
        // the root at slot 0.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.shadow, 2);
        sViewsWithIds.put(R.id.viewPagerIndicator, 3);
    }

    @NonNull
    public final LoopViewPager banner;
    @NonNull
    public final View shadow;
    @NonNull
    public final ViewPagerIndicator viewPagerIndicator;
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemWishInfoHeaderBannerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange always reports no change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.banner = (LoopViewPager) bindings[1];
        // Only the root's lookup tag is cleared; the three id-only views are used as found.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.shadow = (View) bindings[2];
        this.viewPagerIndicator = (ViewPagerIndicator) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id without storing anything, since this binding has no variables to
        // receive.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is written to views; the copy only clears the pending bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit and stands for a full refresh.
            mDirtyFlags = 0x1L;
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

    @NonNull
    public static ItemWishInfoHeaderBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishInfoHeaderBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWishInfoHeaderBannerBinding) DataBindingUtil.<ItemWishInfoHeaderBannerBinding>inflate(inflater, R.layout.item_wish_info_header_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWishInfoHeaderBannerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishInfoHeaderBannerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the XML root's layout params are not applied to the inflated view.
        return bind(inflater.inflate(R.layout.item_wish_info_header_banner, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWishInfoHeaderBannerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishInfoHeaderBannerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected here with a RuntimeException before any child
        // is cast.
        if (!"layout/item_wish_info_header_banner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWishInfoHeaderBannerBinding(bindingComponent, view);
    }
}
