/*
 * Binds one review row: a ReviewBean and four listeners are pushed into the row's views. Each
 * setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the views whose bits are set. The
 * bean is registered in observable slot 0, so property changes it reports come back through
 * onFieldChange and mark further bits. The static inflate and bind methods build the instance, and
 * the constructor marks everything dirty so the first pass fills every view.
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
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.widget.ReviewListTextView;
import com.dalreto.playcar.widget.databindingAdapter.PictureDrawViewAdapter;
import com.dalreto.playcar.widget.databindingAdapter.TextViewDataBindingAdapter;

public class ItemWishInfoBodyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views that carry ids but no binding expressions get fixed slots 10 to 12, after the
        // bound views at 0 to 9, so mapBindings can place them in the 13-entry array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_head, 10);
        sViewsWithIds.put(R.id.tv_distance, 11);
        sViewsWithIds.put(R.id.ll_content, 12);
    }
    @NonNull
    public final ImageView imgGod;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llHead;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ReviewListTextView tvReviewList;
    @NonNull
    public final TextView tvUpvote;
    /**
     * One bit per input: 0x1 bean replaced or wholly changed, 0x2 toComment, 0x4 toDialog, 0x8
     * onClickVote, 0x10 toUserInfo, 0x20 and 0x40 bean fields 147 and 158, and 0x80 full
     * invalidation. The -1 start is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView8;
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

    public ItemWishInfoBodyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; setReviewBean uses slot 0.
        super(bindingComponent, root, 1);
        // The casts below rely on these fixed indices, for example index 7 is the upvote TextView.
        // Bound views have their lookup tags cleared once captured, while id-only views are left
        // as found.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgGod = (ImageView) bindings[4];
        this.imgGod.setTag(null);
        this.ivAvatar = (ImageView) bindings[5];
        this.ivAvatar.setTag(null);
        this.llContent = (LinearLayout) bindings[12];
        this.llHead = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvDistance = (TextView) bindings[11];
        this.tvName = (TextView) bindings[6];
        this.tvName.setTag(null);
        this.tvReviewList = (ReviewListTextView) bindings[9];
        this.tvReviewList.setTag(null);
        this.tvUpvote = (TextView) bindings[7];
        this.tvUpvote.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings pass write every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough because every update mask tested in executeBindings includes
            // it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (290 == variableId) {
            setToComment((View.OnClickListener) variable);
        } else if (294 == variableId) {
            setToDialog((View.OnLongClickListener) variable);
        } else if (2 == variableId) {
            setOnClickVote((View.OnClickListener) variable);
        } else if (5 == variableId) {
            setReviewBean((ReviewBean) variable);
        } else if (301 == variableId) {
            setToUserInfo((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToComment(@Nullable View.OnClickListener ToComment) {
        this.mToComment = ToComment;
        synchronized (this) {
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
        synchronized (this) {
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
        synchronized (this) {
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
        // Moves the observable registration from the previous bean to this one, so changes on the
        // old bean stop reaching onFieldChange.
        updateRegistration(0, ReviewBean);
        this.mReviewBean = ReviewBean;
        synchronized (this) {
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
        synchronized (this) {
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
        switch (localFieldId) {
            case 0:
                return onChangeReviewBean((ReviewBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeReviewBean(ReviewBean ReviewBean, int fieldId) {
        // Field id 0 means the whole bean changed and is treated like a new bean (0x1). Ids 147
        // and 158 set only 0x20 and 0x40. Those bits refresh the upvote text, and 0x20 also
        // refreshes its colour and icon, without re-reading name, title or avatar. Any other field
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 147) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 158) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int reviewBeanIsGod = 0;
        int reviewBeanIsLike = 0;
        int reviewBeanTotalReview = 0;
        int reviewBeanLikeNum = 0;
        String reviewBeanAvatar = null;
        String reviewBeanTitle = null;
        String reviewBeanName = null;
        String reviewBeanContent = null;
        boolean godMarkHidden = false;
        boolean hasReviews = false;
        boolean titleEmpty = false;
        boolean contentEmpty = false;
        boolean notLiked = false;
        Drawable tvUpvoteDrawableEnd = null;
        int tvUpvoteTextColor = 0;
        String likeNumText = null;
        String tvUpvoteText = null;

        // Copying and clearing under the lock means a setter that runs during this pass sets fresh
        // bits, which trigger a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener toComment = mToComment;
        android.view.View.OnLongClickListener toDialog = mToDialog;
        android.view.View.OnClickListener onClickVote = mOnClickVote;
        com.dalreto.playcar.bean.ReviewBean reviewBean = mReviewBean;
        android.view.View.OnClickListener toUserInfo = mToUserInfo;

        // 0xe1 is the bean bit, both observed field bits and the invalidation bit; everything
        // derived from the bean is computed inside this block.
        if ((dirtyFlags & 0xe1L) != 0) {


            // The bean's name, title, avatar, counts and content are re-read only for 0x1 or 0x80.
            // A field-only change leaves these locals at their defaults, but the views that use
            // them are skipped under the same mask. With a null bean the ints stay 0, which hides
            // the god mark and the review list.
            if ((dirtyFlags & 0x81L) != 0) {
                if (reviewBean != null) {
                    reviewBeanIsGod = reviewBean.getIs_god();
                    reviewBeanName = reviewBean.getName();
                    reviewBeanTitle = reviewBean.getTitle();
                    reviewBeanTotalReview = reviewBean.getTotal_review();
                    reviewBeanAvatar = reviewBean.getAvatar();
                    reviewBeanContent = reviewBean.getContent();
                }


                godMarkHidden = reviewBeanIsGod == 0;
                hasReviews = reviewBeanTotalReview != 0;
                if ((dirtyFlags & 0x81L) != 0) {
                    if (godMarkHidden) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x81L) != 0) {
                    if (hasReviews) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }


                // A null title counts as not empty, so mboundView1 and mboundView2 stay VISIBLE
                // with no text; only "" hides them.
                titleEmpty = (reviewBeanTitle != null) ? (reviewBeanTitle.isEmpty()) : false;
                if ((dirtyFlags & 0x81L) != 0) {
                    if (titleEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                contentEmpty = (reviewBeanContent != null) ? (reviewBeanContent.isEmpty()) : false;
                if ((dirtyFlags & 0x81L) != 0) {
                    if (contentEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }
            // is_like is read on any bean-related change, because fields 147 and 158 both feed the
            // upvote state.
            if (reviewBean != null) {
                reviewBeanIsLike = reviewBean.getIs_like();
            }



            notLiked = ((reviewBeanIsLike) == (0));
            if ((dirtyFlags & 0xe1L) != 0) {
                if (notLiked) {
                    dirtyFlags |= 0x800L;
                } else {
                    // 0x400 requests the like count text below
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (notLiked) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                }
            }




            // Example: is_like 0 gives text_grey and ic_hand_likes_no; any non-zero value gives
            // text_black_new and ic_hand_likes_yes.
            if ((dirtyFlags & 0xa1L) != 0) {
                tvUpvoteTextColor = ((notLiked) ? (getColorFromResource(tvUpvote, R.color.text_grey)) : (getColorFromResource(tvUpvote, R.color.text_black_new)));
                tvUpvoteDrawableEnd = ((notLiked) ? (getDrawableFromResource(tvUpvote, R.drawable.ic_hand_likes_no)) : (getDrawableFromResource(tvUpvote, R.drawable.ic_hand_likes_yes)));
            }
        }

        // Example: is_like 1 and like_num 12 formats 12 through R.string.numberFormat. When the
        // review is not liked, 0x400 is never set and likeNumText stays null.
        if ((dirtyFlags & 0x400L) != 0) {
            if (reviewBean != null) {
                reviewBeanLikeNum = reviewBean.getLike_num();
            }


            likeNumText = (tvUpvote.getResources().getString(R.string.numberFormat, reviewBeanLikeNum));
        }

        if ((dirtyFlags & 0xe1L) != 0) {

            // the like count is only shown once the review is liked
            tvUpvoteText = ((notLiked) ? (null) : (likeNumText));
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // INVISIBLE rather than GONE keeps the mark's space in the layout when is_god is 0.
            this.imgGod.setVisibility(godMarkHidden ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            PictureDrawViewAdapter.loadImage(this.ivAvatar, reviewBeanAvatar, null, null, true, android.widget.ImageView.ScaleType.CENTER_CROP, false, null, 0, false, false, 0.0f, false, null);
            TextViewBindingAdapter.setText(this.mboundView1, reviewBeanTitle);

            this.mboundView1.setVisibility(titleEmpty ? android.view.View.GONE : android.view.View.VISIBLE);

            this.mboundView2.setVisibility(titleEmpty ? android.view.View.GONE : android.view.View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView8, reviewBeanContent);
            this.mboundView8.setVisibility(contentEmpty ?
                                                    android.view.View.GONE : android.view.View.VISIBLE);


            TextViewBindingAdapter.setText(this.tvName, reviewBeanName);

            // Example: total_review 0 hides the review list with GONE; 3 shows it.
            this.tvReviewList.setVisibility(hasReviews ?
                                                    android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listener wiring tests only its own bit plus 0x80, so replacing one listener rebinds only
        // the views it serves.
        if ((dirtyFlags & 0x90L) != 0) {

            this.ivAvatar.setOnClickListener(toUserInfo);
            this.tvName.setOnClickListener(toUserInfo);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView3.setOnClickListener(toComment);
            this.mboundView8.setOnClickListener(toComment);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView3.setOnLongClickListener(toDialog);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            TextViewBindingAdapter.setDrawableEnd(this.tvUpvote, tvUpvoteDrawableEnd);
            TextViewDataBindingAdapter.setTextColor(this.tvUpvote, tvUpvoteTextColor);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.tvUpvote.setOnClickListener(onClickVote);
        }

        // When the review is not liked the text is set to null, which clears any count shown in an
        // earlier pass.
        if ((dirtyFlags & 0xe1L) != 0) {

            TextViewBindingAdapter.setText(this.tvUpvote, tvUpvoteText);
        }
    }
    @NonNull
    public static ItemWishInfoBodyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWishInfoBodyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWishInfoBodyBinding)DataBindingUtil.<ItemWishInfoBodyBinding>inflate(inflater, R.layout.item_wish_info_body, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemWishInfoBodyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWishInfoBodyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the XML root's layout params are not applied; use the
        // overload that takes a root to get them.
        return bind(inflater.inflate(R.layout.item_wish_info_body, null, false), bindingComponent);
    }
    @NonNull
    public static ItemWishInfoBodyBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemWishInfoBodyBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from item_wish_info_body carries this root tag. Any other view
        // fails here with a RuntimeException before the constructor casts its children.
        if (!"layout/item_wish_info_body_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWishInfoBodyBinding(bindingComponent, view);
    }
}
