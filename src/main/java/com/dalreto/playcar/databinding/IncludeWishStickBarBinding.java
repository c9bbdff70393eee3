/*
 * Connects the include_wish_stick_bar layout to a NewWishBean. The wish supplies the avatar URL
 * loaded into imageAvatar and the review total formatted into tvNum. setWish and observed field
 * changes set bits in mDirtyFlags and request a rebind, and executeBindings reads and clears those
 * bits and updates only the views tied to them.
 */
package com.dalreto.playcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class IncludeWishStickBarBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Lets mapBindings find the view with id view at slot 3, because that view has no bound
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull

    public final ImageView imageAvatar;
    @NonNull
    private final ConstraintLayout mboundView0;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final View view;

    @Nullable
    private NewWishBean mWish;
    /**
     * Dirty bits, guarded by synchronized(this): 1 means the wish was replaced or reported a
     * whole-object change, 2 field 234 and 4 a full invalidate.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.view, 3);
    }

    public IncludeWishStickBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, index 0, which holds the wish.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Collects the 4 views into an array indexed by slot, finding bound views by tag and the
        // plain view by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imageAvatar = (ImageView) bindings[1];
        this.imageAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNum = (TextView) bindings[2];
        this.tvNum.setTag(null);
        this.view = (View) bindings[3];
        setRootTag(root);
        // Replaces the -1 set above with the full-invalidate bit 4, so the first pass sets both
        // the avatar and the count.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWish((NewWishBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 sets bit 1 and field 234 sets bit 2. Any other field returns false and causes no
     * rebind.
     */
    private boolean onChangeWish(NewWishBean Wish, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 234) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 317 is accepted, and it is cast to NewWishBean; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (317 != variableId) {
            return false;
        }
        setWish((NewWishBean) variable);
        return true;
    }

    public void setWish(@Nullable NewWishBean Wish) {
        // Moves change observation from the previous wish to this one, so that field 234 changes
        // reach onChangeWish.
        updateRegistration(0, Wish);
        this.mWish = Wish;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(317);
        super.requestRebind();
    }

    @Nullable
    public NewWishBean getWish() {
        return this.mWish;
    }

    protected void executeBindings() {
        long dirtyFlags;
        int newWishReviewTotal;
        String wishHeadUrlJavaLangObject;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NewWishBean wishB = this.mWish;
        String wishReviewTotalJavaLangObject = null;
        // 7 covers any cause, so the count text is recomputed on every pass, including when only
        // field 234 changed.
        if ((dirtyFlags & 7) != 0) {
            // 5 = 4|1: the avatar URL is read only when the wish was replaced or everything was
            // invalidated. A field-234-only change leaves the URL null and skips the image load
            // below.
            if ((dirtyFlags & 5) != 0) {
                if (wishB != null) {
                    wishHeadUrlJavaLangObject = wishB.getHeadUrl();
                } else {
                    wishHeadUrlJavaLangObject = null;
                }
            } else {
                wishHeadUrlJavaLangObject = null;
            }
            if (wishB != null) {
                newWishReviewTotal = wishB.getReview_total();
            } else {
                newWishReviewTotal = 0;
            }
            Object[] objArr = new Object[1];
            objArr[0] = Integer.valueOf(newWishReviewTotal);
            wishReviewTotalJavaLangObject = this.tvNum.getResources().getString(R.string.numberFormat, objArr);
        } else {
            wishHeadUrlJavaLangObject = null;
        }
        if ((dirtyFlags & 5) != 0) {
            // Loads the avatar without placeholder drawables and uses CENTER_CROP.
            PictureDrawViewAdapter.loadImage(this.imageAvatar, wishHeadUrlJavaLangObject, (Drawable) null, (Drawable) null, true, ImageView.ScaleType.CENTER_CROP, false, (String) null, 0, false, false, 0.0f, false, (RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.tvNum, wishReviewTotalJavaLangObject);
        }
    }

    @NonNull
    public static IncludeWishStickBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeWishStickBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeWishStickBarBinding) DataBindingUtil.inflate(inflater, R.layout.include_wish_stick_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static IncludeWishStickBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeWishStickBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.include_wish_stick_bar, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeWishStickBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IncludeWishStickBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds only a root tagged for this layout; any other tag, or none, raises a
        // RuntimeException.
        if ("layout/include_wish_stick_bar_0".equals(view.getTag())) {
            return new IncludeWishStickBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
