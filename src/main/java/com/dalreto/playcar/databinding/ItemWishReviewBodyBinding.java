/*
 * Binds a review body layout to a ReviewDetailBean. The bean supplies the avatar image, the name
 * text and the info view's visibility. It also sets the upvote label's colour, end drawable and
 * like-count text. Setters and bean property callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits, clears them and writes only the
 * views whose inputs changed. Bit 0x1 marks a new bean, 0x4 an is_like change, 0x8 a like_num
 * change and 0x10 a full invalidation; higher bits are set only on the local copy inside
 * executeBindings.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ReviewDetailBean;
import com.dalreto.playcar.widget.ReviewTextView;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

public class ItemWishReviewBodyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to fixed slots, so mapBindings can still
     * find ll_head at slot 5 and tv_distance at slot 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_head, 5);
        sViewsWithIds.put(R.id.tv_distance, 6);
    }

    // views
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final ReviewTextView tvInfo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUpvote;
    // variables
    @Nullable
    private View.OnClickListener mToComment;
    @Nullable
    private ReviewDetailBean mBodyBean;

    public ItemWishReviewBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which setBodyBean uses to watch
        // the bean.
        super(bindingComponent, root, 1);
        // Seven slots cover indices 0 to 6: the root, four bound views and the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.llHead = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDistance = (TextView) bindings[6];
        this.tvInfo = (ReviewTextView) bindings[4];
        this.tvInfo.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvUpvote = (TextView) bindings[3];
        this.tvUpvote.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x10 alone passes every mask checked in executeBindings
            // (0x1d, 0x15 and 0x11), so all bound views are rewritten.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (290 == variableId) {
            setToComment((View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setBodyBean((ReviewDetailBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToComment(@Nullable View.OnClickListener ToComment) {
        this.mToComment = ToComment;
    }
    @Nullable
    public View.OnClickListener getToComment() {
        return mToComment;
    }
    public void setBodyBean(@Nullable ReviewDetailBean BodyBean) {
        // Moves the property-change listener in slot 0 from the previous bean to this one, so
        // later is_like or like_num changes on it reach onFieldChange.
        updateRegistration(0, BodyBean);
        this.mBodyBean = BodyBean;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread every bean-derived value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public ReviewDetailBean getBodyBean() {
        return mBodyBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBodyBean((ReviewDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBodyBean(ReviewDetailBean BodyBean, int fieldId) {
        // Field id 0 means the whole bean changed and is handled like a new bean; returning true
        // asks for a rebind, while an unrelated property returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 147) {
            // is_like
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 158) {
            // like_num
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive while the views are
        // being written set new bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewDetailBean bodyBean = mBodyBean;
        int tvInfoVisibility;
        int tvUpvoteTextColor;
        boolean notLiked;
        String bodyBeanName;
        Drawable tvUpvoteDrawableEnd;
        String bodyBeanAvatar;

        // 0x1d is bean (0x1) | is_like (0x4) | like_num (0x8) | invalidate (0x10); with none of
        // these set, no bean value is computed.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Avatar, name and content depend only on the bean itself (0x1) or a full invalidation
            // (0x10), so an is_like or like_num change skips them.
            if ((dirtyFlags & 0x11L) != 0) {
                String bodyBeanContent;
                if (bodyBean != null) {
                    // read bodyBean.avatar
                    bodyBeanAvatar = bodyBean.getAvatar();
                    // read bodyBean.name
                    bodyBeanName = bodyBean.getName();
                    // read bodyBean.content
                    bodyBeanContent = bodyBean.getContent();
                }
                else {
                    bodyBeanContent = null;
                    bodyBeanAvatar = null;
                    bodyBeanName = null;
                }

                // Null content, including the null-bean case, leaves the info view VISIBLE; only a
                // non-null empty string hides it with GONE, which also removes its space.
                boolean contentEmpty = bodyBeanContent != null && bodyBeanContent.isEmpty();
                if (contentEmpty) {
                    // Bits from 0x20 upward record which branch was taken and exist only in this
                    // local copy, never in mDirtyFlags.
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
                // read bodyBean.content.empty ? View.GONE : View.VISIBLE
                tvInfoVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                tvInfoVisibility = 0;
                bodyBeanAvatar = null;
                bodyBeanName = null;
            }

            // read bodyBean.is_like == 0
            notLiked = (bodyBean != null ? bodyBean.getIs_like() : 0) == 0;

            // is_like is reread on every bean-related change, and a null bean counts as 0 (not
            // liked); 0x20 marks the liked branch and is the only gate for formatting the like
            // count below.
            if ((dirtyFlags & 0x1dL) != 0) {
                if (notLiked) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (notLiked) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }
            // Colour and end drawable depend only on is_like, so they are recomputed under 0x15
            // (bean, is_like, invalidate) but not for a change to like_num alone.
            if ((dirtyFlags & 0x15L) != 0) {
                tvUpvoteTextColor = notLiked ? getColorFromResource(tvUpvote, R.color.text_grey) : getColorFromResource(tvUpvote, R.color.text_black_new);
                tvUpvoteDrawableEnd = notLiked ? getDrawableFromResource(tvUpvote, R.drawable.ic_hand_likes_no) : getDrawableFromResource(tvUpvote, R.drawable.ic_hand_likes_yes);
            }
            else {
                tvUpvoteTextColor = 0;
                tvUpvoteDrawableEnd = null;
            }
        }
        else {
            // These defaults never reach a view, because every write that uses them is guarded by
            // a mask made of 0x1d bits.
            tvInfoVisibility = 0;
            tvUpvoteTextColor = 0;
            notLiked = false;
            bodyBeanName = null;
            tvUpvoteDrawableEnd = null;
            bodyBeanAvatar = null;
        }

        String tvUpvoteText;
        if ((dirtyFlags & 0x20L) != 0) {
            // Example: a liked bean with like_num 12 fills the numberFormat string with 12; a null
            // bean never gets here because it counts as not liked.
            int bodyBeanLikeNum = bodyBean != null ? bodyBean.getLike_num() : 0;
            tvUpvoteText = tvUpvote.getResources().getString(R.string.numberFormat, bodyBeanLikeNum);
        }
        else {
            tvUpvoteText = null;
        }
        // Any bean-related bit rewrites the upvote text; when is_like is 0 a null is written, so
        // flipping is_like from 1 to 0 clears the count that was shown.
        long upvoteTextDirty = dirtyFlags & 0x1dL;
        // the like count is only shown while is_like is set
        if (upvoteTextDirty == 0 || notLiked) {
            tvUpvoteText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // Passes the avatar string unchanged, which is null when the bean is null, and crops
            // it to the view with CENTER_CROP.
            PictureDrawViewAdapter.loadImage(this.ivAvatar, bodyBeanAvatar, null, null, true, ImageView.ScaleType.CENTER_CROP, false, null, 0, false, false, 0.0f, false, null);
            this.tvInfo.setVisibility(tvInfoVisibility);
            TextViewBindingAdapter.setText(this.tvName, bodyBeanName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvUpvote, tvUpvoteDrawableEnd);
            TextViewDataBindingAdapter.setTextColor(this.tvUpvote, tvUpvoteTextColor);
        }
        if (upvoteTextDirty != 0) {
            TextViewBindingAdapter.setText(this.tvUpvote, tvUpvoteText);
        }
    }

    @NonNull
    public static ItemWishReviewBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishReviewBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create this binding, attaching it to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ItemWishReviewBodyBinding>inflate(inflater, R.layout.item_wish_review_body, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWishReviewBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishReviewBodyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_wish_review_body, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWishReviewBodyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishReviewBodyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout has a different tag, and bind throws a
        // RuntimeException instead of mapping the wrong views.
        if (!"layout/item_wish_review_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWishReviewBodyBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
