/*
 * Keeps the views of one notice row in step with a single nullable notice object. A caller sets
 * the notice through setNotice or setVariable, which records a dirty bit and asks ViewDataBinding
 * to schedule a rebind. executeBindings later reads that bit and pushes the sender avatar, name,
 * text, time, source image and source text into the views. The state shared between the setter and
 * the binding pass is the mDirtyFlags word, guarded by synchronizing on this. Instances come from
 * the static inflate or bind methods, which only accept a root tagged for this layout.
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

public class ItemImUserNoticeBinding extends ViewDataBinding {

    /**
     * Both tables stay null because no view in this row is looked up by resource id and no layout
     * is included, so every view is found through its binding tag.
     */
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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView ivAvatar;
    @NonNull
    private final android.widget.TextView tvName;
    @NonNull
    private final android.widget.TextView tvContent;
    @NonNull
    private final android.widget.TextView tvTime;
    @NonNull
    private final android.widget.ImageView ivSrc;
    @NonNull
    private final android.widget.TextView tvSrc;
    // variables
    @Nullable
    private com.dalreto.playcar.bean.UserNoticeBean mNotice;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Pulls the seven tagged views out of the inflated tree by index into bindings and clears each
     * view's tag once it is captured. It then marks everything dirty so the first binding pass
     * fills the row even if no notice is ever set.
     */
    public ItemImUserNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.ivSrc = (android.widget.ImageView) bindings[5];
        this.ivSrc.setTag(null);
        this.tvSrc = (android.widget.TextView) bindings[6];
        this.tvSrc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the flags rather than OR-ing them is enough here, because 0x2 alone falls
        // inside the 0x3 mask that guards every view update.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from setNotice or from invalidateAll, counts as pending until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 186 so the caller can tell the variable does not
        // belong to this layout. A value of the wrong type for 186 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (186 == variableId) {
            setNotice((com.dalreto.playcar.bean.UserNoticeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotice(@Nullable com.dalreto.playcar.bean.UserNoticeBean Notice) {
        // The field is written before the dirty bit, so the pass that sees bit 0x1 reads the new
        // notice. The rebind is only requested, not run here, so several setter calls before the
        // next frame are handled by one pass.
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Nullable
    public com.dalreto.playcar.bean.UserNoticeBean getNotice() {
        return mNotice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so there is
        // never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs after this point
        // sets a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalreto.playcar.bean.UserNoticeBean notice = mNotice;
        // Every view here depends on the one notice, so each guard tests the same 0x3 mask. After
        // setNotice the word is 0x1, 0x1 & 0x3 is nonzero, and all seven updates run. With a null
        // notice each text becomes null and both images receive a null source.
        if ((dirtyFlags & 0x3L) != 0) {
            // This call differs from the source image call below only in passing true instead of
            // false as the fifth argument. All other optional arguments are left null, zero or
            // false.
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivAvatar, notice != null ? notice.getFromAvatar() : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, true, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, notice != null ? notice.getFromName() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, notice != null ? notice.getShowText() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, notice != null ? notice.getShowTimeFormat() : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter.loadImage(this.ivSrc, notice != null ? notice.getShowSrcImg() : null, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, (android.widget.ImageView.ScaleType) null, false, (java.lang.String) null, 0, false, false, 0f, false, (jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType) null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The source image is shown only when the notice exists and getShowSrcImg is neither
            // null nor empty. An empty string therefore hides it with GONE, which also frees its
            // space.
            this.ivSrc.setVisibility((notice != null && !android.text.TextUtils.isEmpty(notice.getShowSrcImg())) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrc, notice != null ? notice.getSrcShowText() : null);
        }
    }

    @NonNull
    public static ItemImUserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImUserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the row layout. When attachToRoot is false, root is used only
        // for layout parameters.
        return DataBindingUtil.<ItemImUserNoticeBinding>inflate(inflater, R.layout.item_im_user_notice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemImUserNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImUserNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and builds the binding through bind, so the tag check below also
        // applies to this path.
        return bind(inflater.inflate(R.layout.item_im_user_notice, null, false), bindingComponent);
    }
    @NonNull
    public static ItemImUserNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemImUserNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout. A view from another layout, or one with no
        // tag, makes the comparison false and throws a RuntimeException naming the tag found.
        if (!"layout/item_im_user_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImUserNoticeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): null
    flag mapping end*/
}
