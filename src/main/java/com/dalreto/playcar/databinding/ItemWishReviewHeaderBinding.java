/*
 * Binds a review header layout to a ReviewBean and four listeners. The bean drives the imgGod
 * image's visibility, the avatar, the name, the content text and its visibility, and the upvote
 * label's colour, end drawable and like-count text. The listeners attach click and long-click
 * handlers to several views. Each setter ORs its own bit into mDirtyFlags and requests a rebind,
 * and bean property changes arrive through onFieldChange. executeBindings takes a snapshot of the
 * bits, clears them and writes only the views whose inputs changed. The bits are 0x1 new bean, 0x2
 * toComment, 0x4 toDialog, 0x8 onClickVote, 0x10 toUserInfo, 0x20 is_like, 0x40 like_num and 0x80
 * full invalidation.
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
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

public class ItemWishReviewHeaderBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Gives the two id-only views fixed slots, ll_head at 7 and tv_distance at 8, so
        // mapBindings can find them.
        sViewsWithIds.put(R.id.ll_head, 7);
        sViewsWithIds.put(R.id.tv_distance, 8);
    }

    // views
    @NonNull
    public final ImageView imgGod;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvUpvote;
    // variables
    @Nullable
    private View.OnClickListener mToComment;
    @Nullable
    private View.OnLongClickListener mToDialog;
    @Nullable
    private View.OnClickListener mOnClickVote;
    @Nullable
    private ReviewBean mReviewBean;
    @Nullable
    private View.OnClickListener mToUserInfo;

    public ItemWishReviewHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which setReviewBean uses to watch
        // the bean.
        super(bindingComponent, root, 1);
        // Nine slots, 0 to 8: the root LinearLayout, six views with bindings and the two id-only
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgGod = (ImageView) bindings[2];
        this.imgGod.setTag(null);
        this.ivAvatar = (ImageView) bindings[3];
        this.ivAvatar.setTag(null);
        this.llHead = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDistance = (TextView) bindings[8];
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvUpvote = (TextView) bindings[5];
        this.tvUpvote.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x80 is part of every mask tested in executeBindings
            // (0xe1, 0x81, 0xa1, 0x90, 0x82, 0x84, 0x88), so one pass rewrites all of them.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (290 == variableId) {
            setToComment((View.OnClickListener) variable);
        }
        else if (294 == variableId) {
            setToDialog((View.OnLongClickListener) variable);
        }
        else if (2 == variableId) {
            setOnClickVote((View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setReviewBean((ReviewBean) variable);
        }
        else if (301 == variableId) {
            setToUserInfo((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each listener setter follows one pattern: store the listener, set its own bit, notify and
     * rebind. The bit makes the next pass reattach only that listener and leaves the bean-driven
     * views alone.
     */
    public void setToComment(@Nullable View.OnClickListener ToComment) {
        this.mToComment = ToComment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getToComment() {
        return mToComment;
    }
    public void setToDialog(@Nullable View.OnLongClickListener ToDialog) {
        this.mToDialog = ToDialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Nullable
    public View.OnLongClickListener getToDialog() {
        return mToDialog;
    }
    public void setOnClickVote(@Nullable View.OnClickListener OnClickVote) {
        this.mOnClickVote = OnClickVote;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getOnClickVote() {
        return mOnClickVote;
    }
    public void setReviewBean(@Nullable ReviewBean ReviewBean) {
        // Moves the property-change listener in slot 0 from the previous bean to this one, so its
        // later is_like or like_num changes reach onFieldChange.
        updateRegistration(0, ReviewBean);
        this.mReviewBean = ReviewBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public ReviewBean getReviewBean() {
        return mReviewBean;
    }
    public void setToUserInfo(@Nullable View.OnClickListener ToUserInfo) {
        this.mToUserInfo = ToUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(301);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getToUserInfo() {
        return mToUserInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; other slots return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReviewBean((ReviewBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReviewBean(ReviewBean ReviewBean, int fieldId) {
        // Field id 0 means the whole bean changed and is handled like a new bean; true asks for a
        // rebind, and an unrelated property returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 147) {
            // is_like
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 158) {
            // like_num
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made while views are written
        // set new bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener toComment = mToComment;
        View.OnLongClickListener toDialog = mToDialog;
        View.OnClickListener onClickVote = mOnClickVote;
        ReviewBean reviewBean = mReviewBean;
        View.OnClickListener toUserInfo = mToUserInfo;
        int contentVisibility;
        int imgGodVisibility;
        int tvUpvoteTextColor;
        boolean notLiked;
        Drawable tvUpvoteDrawableEnd;
        String reviewBeanName;
        String reviewBeanContent;
        String reviewBeanAvatar;

        // 0xe1 is invalidate (0x80) | like_num (0x40) | is_like (0x20) | bean (0x1); listener-only
        // changes skip all bean computation.
        if ((dirtyFlags & 0xe1L) != 0) {
            // is_god, name, avatar and content depend only on the bean itself or a full
            // invalidation, not on is_like or like_num changes.
            if ((dirtyFlags & 0x81L) != 0) {
                int reviewBeanIsGod;
                if (reviewBean != null) {
                    // read reviewBean.is_god
                    reviewBeanIsGod = reviewBean.getIs_god();
                    // read reviewBean.name
                    reviewBeanName = reviewBean.getName();
                    // read reviewBean.avatar
                    reviewBeanAvatar = reviewBean.getAvatar();
                    // read reviewBean.content
                    reviewBeanContent = reviewBean.getContent();
                }
                else {
                    reviewBeanIsGod = 0;
                    reviewBeanContent = null;
                    reviewBeanName = null;
                    reviewBeanAvatar = null;
                }

                // is_god 0, which includes a null bean, gives INVISIBLE and keeps the image's
                // space in the layout; any other value shows it.
                boolean notGod = reviewBeanIsGod == 0;
                if (notGod) {
                    // Bits from 0x100 upward record the branch taken and exist only in this local
                    // copy, never in mDirtyFlags.
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }

                // Null content leaves the content view VISIBLE with null text. Only a non-null
                // empty string hides it with GONE.
                boolean contentEmpty = reviewBeanContent != null && reviewBeanContent.isEmpty();
                if ((dirtyFlags & 0x81L) != 0) {
                    if (contentEmpty) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // read reviewBean.is_god == 0 ? View.INVISIBLE : View.VISIBLE
                imgGodVisibility = notGod ? View.INVISIBLE : View.VISIBLE;
                // read reviewBean.content.empty ? View.GONE : View.VISIBLE
                contentVisibility = contentEmpty ? View.GONE : View.VISIBLE;
            }
            else {
                contentVisibility = 0;
                imgGodVisibility = 0;
                reviewBeanName = null;
                reviewBeanContent = null;
                reviewBeanAvatar = null;
            }

            // read reviewBean.is_like == 0
            notLiked = (reviewBean != null ? reviewBean.getIs_like() : 0) == 0;

            // is_like is reread for any bean-related change, with a null bean counted as 0 (not
            // liked); 0x100 marks the liked branch and alone gates formatting of the like count
            // below.
            if ((dirtyFlags & 0xe1L) != 0) {
                if (notLiked) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (notLiked) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // Colour and end drawable follow is_like only, so they are recomputed under 0xa1
            // (invalidate, is_like, bean) but not for a change to like_num alone.
            if ((dirtyFlags & 0xa1L) != 0) {
                tvUpvoteTextColor = notLiked ? getColorFromResource(tvUpvote, R.color.text_grey) : getColorFromResource(tvUpvote, R.color.text_black_new);
                tvUpvoteDrawableEnd = notLiked ? getDrawableFromResource(tvUpvote, R.drawable.ic_hand_likes_no) : getDrawableFromResource(tvUpvote, R.drawable.ic_hand_likes_yes);
            }
            else {
                tvUpvoteTextColor = 0;
                tvUpvoteDrawableEnd = null;
            }
        }
        else {
            // These defaults never reach a view: every write using them is guarded by a mask built
            // from 0xe1 bits, and listener writes read the listener fields directly.
            contentVisibility = 0;
            imgGodVisibility = 0;
            tvUpvoteTextColor = 0;
            notLiked = false;
            tvUpvoteDrawableEnd = null;
            reviewBeanName = null;
            reviewBeanContent = null;
            reviewBeanAvatar = null;
        }

        // 0x90 is invalidate | toUserInfo; the same listener goes on both the avatar and the name,
        // so tapping either one runs it.
        long userInfoDirty = dirtyFlags & 0x90L;
        String tvUpvoteText;
        if ((dirtyFlags & 0x100L) != 0) {
            // Example: a liked bean with like_num 12 fills the numberFormat string with 12; a
            // not-liked bean never reaches this line.
            int reviewBeanLikeNum = reviewBean != null ? reviewBean.getLike_num() : 0;
            tvUpvoteText = tvUpvote.getResources().getString(R.string.numberFormat, reviewBeanLikeNum);
        }
        else {
            tvUpvoteText = null;
        }
        // Any bean-related bit rewrites the upvote text; when is_like is 0 a null is written, so
        // flipping is_like from 1 to 0 clears the count that was shown.
        long upvoteTextDirty = dirtyFlags & 0xe1L;
        // the like count is only shown while is_like is set
        if (upvoteTextDirty == 0 || notLiked) {
            tvUpvoteText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {
            this.imgGod.setVisibility(imgGodVisibility);
            // Passes the avatar string unchanged, which is null when the bean is null, with
            // CENTER_CROP scaling.
            PictureDrawViewAdapter.loadImage(this.ivAvatar, reviewBeanAvatar, null, null, true, ImageView.ScaleType.CENTER_CROP, false, null, 0, false, false, 0.0f, false, null);
            TextViewBindingAdapter.setText(this.mboundView6, reviewBeanContent);
            this.mboundView6.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.tvName, reviewBeanName);
        }
        if (userInfoDirty != 0) {
            this.ivAvatar.setOnClickListener(toUserInfo);
            this.tvName.setOnClickListener(toUserInfo);
        }
        // 0x82 is invalidate | toComment; the comment listener goes on the RelativeLayout at slot
        // 1 and on the content text view.
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView1.setOnClickListener(toComment);
            this.mboundView6.setOnClickListener(toComment);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The long-click listener goes only on the RelativeLayout at slot 1, which also
            // carries the comment click listener.
            this.mboundView1.setOnLongClickListener(toDialog);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.tvUpvote, tvUpvoteDrawableEnd);
            TextViewDataBindingAdapter.setTextColor(this.tvUpvote, tvUpvoteTextColor);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // Only this listener reacts to taps on tvUpvote. Its colour, drawable and text come
            // from the bean's is_like and like_num.
            this.tvUpvote.setOnClickListener(onClickVote);
        }
        if (upvoteTextDirty != 0) {
            TextViewBindingAdapter.setText(this.tvUpvote, tvUpvoteText);
        }
    }

    @NonNull
    public static ItemWishReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and create this binding, attaching it to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ItemWishReviewHeaderBinding>inflate(inflater, R.layout.item_wish_review_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWishReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.item_wish_review_header, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWishReviewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWishReviewHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag, and bind throws a
        // RuntimeException instead of mapping the wrong views.
        if (!"layout/item_wish_review_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWishReviewHeaderBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
