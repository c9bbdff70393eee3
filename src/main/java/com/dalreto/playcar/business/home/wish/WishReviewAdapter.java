/*
 * Feeds a refreshable wish-wall review list: an optional header review followed by paged reply
 * items. updateAdapterInfo merges each loaded page into mAdapterInfo, which the count and bind
 * methods then read. A header row exists only while setHeaderData has supplied a non-null
 * ReviewBean. Taps and long-presses on rows are forwarded to replaceable listener fields. Vote
 * taps call the like or unlike endpoint and change the bound bean's counters only after the
 * request succeeds. removeReview drops one reply and notifies positions shifted by the header
 * count.
 */
package com.dalreto.playcar.business.home.wish;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.bean.ReviewDetailBean;
import com.dalreto.playcar.bean.ReviewDetailListBean;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.databinding.ItemWishReviewBodyBinding;
import com.dalreto.playcar.databinding.ItemWishReviewHeaderBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WishRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;
import com.pridera.refresh.RefreshAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WishReviewAdapter extends RefreshAdapter<ReviewDetailListBean, WishReviewAdapter.ReviewHolder> {
    private ReviewBean headerData;

    public interface ItemLongClickListener {
        void onLongClick(int position, ReviewDetailBean bean);
    }

    /**
     * Each listener field starts as an empty implementation, so bind code can call it without a
     * null check even before the matching setter runs.
     */
    private ItemLongClickListener itemLongClick = new ItemLongClickListener() {
        @Override
        public void onLongClick(int position, ReviewDetailBean bean) {

        }
    };

    public interface ItemReviewClick{
        void onReview(ReviewDetailBean bean);
    }

    private ItemReviewClick itemClick=new ItemReviewClick() {
        @Override
        public void onReview(ReviewDetailBean bean) {

        }
    };

    public interface ItemHeaderClick{
        void onReview();
    }

    private ItemHeaderClick itemHeaderClick=new ItemHeaderClick() {
        @Override
        public void onReview() {

        }
    };

    WishReviewAdapter(Context context) {
        super(context);
    }

    @Override
    public void updateAdapterInfo(ReviewDetailListBean mAdapterInfo) {
        // On any page after the initial one, with data already held, the new page's items are
        // appended and its has_more replaces the old flag. Otherwise the incoming bean replaces
        // everything. Example: page one with 10 replies, then page two with 10, gives a list of
        // 20.
        if (mCurrentPage != mInitPage && this.mAdapterInfo != null) {
            this.mAdapterInfo.getList().addAll(mAdapterInfo.getList());
            this.mAdapterInfo.setHas_more(mAdapterInfo.getHas_more());
        } else {
            this.mAdapterInfo = mAdapterInfo;
        }
    }

    @Override
    public boolean hasMore() {
        // More pages are offered only when has_more is exactly 1; with no data loaded, none are
        // offered.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;
    }

    @Override
    public int getItemHeaderCount() {
        // The header count is 0 or 1 and is derived only from headerData, so onBindHeaderHolder
        // never sees a null headerData.
        if (headerData != null) {
            return 1;
        } else {
            return 0;
        }

    }

    @Override
    public ItemHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        return new ReviewHeader(DataBindingUtil.inflate(mInflater, R.layout.item_wish_review_header, parent, false));
    }

    @Override
    public void onBindHeaderHolder(ItemHolder holder, int position) {
        super.onBindHeaderHolder(holder, position);
        // The cast holds because onCreateHeaderHolder only ever builds ReviewHeader instances.
        ReviewHeader headHolder = (ReviewHeader) holder;
        headHolder.binding.setReviewBean(headerData);
        String distanceText = TimeUtils.getShowLastTime(headerData.getCreated_at(), "\u521a\u521a");
        headHolder.binding.tvDistance.setText(distanceText);

        headHolder.binding.setOnClickVote(v -> {
            // is_like of 0 means the header review is not yet liked, so the tap requests a like;
            // any other value requests an unlike.
            headerLike(headerData, headerData.getIs_like() == 0);
        });

        headHolder.binding.setToComment(v -> {
            itemHeaderClick.onReview();
        });


    }

    @Override
    public int getItemHolderCount() {
        return mAdapterInfo != null && mAdapterInfo.getList() != null ? mAdapterInfo.getList().size() : 0;
    }

    @Override
    public ReviewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new ReviewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_wish_review_body, parent, false));
    }

    @Override
    public void onBindItemHolder(ReviewHolder itemHolder, int position) {
        // The list is indexed directly with the position the base adapter passes here.
        ReviewDetailBean bodyBean = mAdapterInfo.getList().get(position);
        itemHolder.binding.setBodyBean(bodyBean);

        itemHolder.itemView.setOnLongClickListener(v -> {
            // getAdapterPosition is read at press time instead of capturing position, so it stays
            // correct after removeReview shifts rows. Returning true consumes the long press, so
            // the click listener does not also fire.
            itemLongClick.onLongClick(itemHolder.getAdapterPosition(), bodyBean);
            return true;
        });
        itemHolder.itemView.setOnClickListener(v -> {
            itemClick.onReview(bodyBean);
        });


        String distanceText = TimeUtils.getShowLastTime(bodyBean.getCreated_at(), "\u521a\u521a");
        itemHolder.binding.tvDistance.setText(distanceText);


        itemHolder.binding.tvInfo.setInfo(bodyBean.getContent(), bodyBean.getUser_id(), bodyBean.getReference_user_id(), bodyBean.getName());

        itemHolder.binding.tvUpvote.setOnClickListener(v -> {
            // This uses the same toggle rule as the header: is_like 0 sends a like, and anything
            // else sends an unlike.
            reviewLike(bodyBean, bodyBean.getIs_like() == 0);
        });
    }

    class ReviewHolder extends ItemHolder {

        private ItemWishReviewBodyBinding binding;

        ReviewHolder(ItemWishReviewBodyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class ReviewHeader extends ItemHolder {

        private ItemWishReviewHeaderBinding binding;

        /**
         * This takes the general binding and casts it; onCreateHeaderHolder always passes one
         * inflated from item_wish_review_header.
         */
        ReviewHeader(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemWishReviewHeaderBinding) binding;
        }


    }

    private void toUserInfo(String userId) {
        UserInfoActivity.startSystem(mContext, userId);
    }

    /**
     * 头部点赞
     */
    private void headerLike(ReviewBean reviewBean, boolean isLike) {
        // Both directions use the same service method and differ only in the endpoint path. The
        // request runs on the io scheduler and the callback on the main thread.
        String apiLike = isLike ? "wishWall/reviewLike" : "wishWall/reviewUnlike";
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(mContext, WishRequestServices.class)
                .reviewLike(apiLike, token, reviewBean.getReview_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(mContext) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // The counters change only in taskSuccess, so a failed request leaves the
                        // bean untouched. Example: like_num 5 with is_like 0, then a tap and
                        // success, gives like_num 6 and is_like 1.
                        if (isLike) {
                            reviewBean.setLike_num(reviewBean.getLike_num() + 1);
                            reviewBean.setIs_like(1);
                        } else {
                            reviewBean.setLike_num(reviewBean.getLike_num() - 1);
                            reviewBean.setIs_like(0);
                        }
                    }
                });
    }

    /**
     * 评论点赞
     */
    private void reviewLike(ReviewDetailBean detailBean, boolean isLike) {
        // This mirrors headerLike for a reply bean, with the same path choice, threading and
        // success-only counter update.
        String apiLike = isLike ? "wishWall/reviewLike" : "wishWall/reviewUnlike";
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(mContext, WishRequestServices.class)
                .reviewLike(apiLike, token, detailBean.getReview_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(mContext) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        if (isLike) {
                            detailBean.setLike_num(detailBean.getLike_num() + 1);
                            detailBean.setIs_like(1);
                        } else {
                            detailBean.setLike_num(detailBean.getLike_num() - 1);
                            detailBean.setIs_like(0);
                        }
                    }
                });
    }
    /**
     * Setting a non-null bean makes getItemHeaderCount report one header row; passing null removes
     * it from the count.
     */
    public void setHeaderData(ReviewBean headerData) {
        this.headerData = headerData;
    }

    public void removeReview(ReviewDetailBean reviewDetailBean) {
        // The index is taken before removal so the notified position can be computed. Example:
        // with a header present, removing the reply at list index 2 removes adapter position 3 and
        // refreshes from position 3 onward.
        int index = mAdapterInfo.getList().indexOf(reviewDetailBean);
        mAdapterInfo.getList().remove(reviewDetailBean);
        notifyItemRemoved(getItemHeaderCount()+index);
        notifyItemRangeChanged(index+getItemHeaderCount(),getItemCount());


    }

    /**
     * Replaces the empty default, so long-presses reach the caller with the row's adapter position
     * and its bean.
     */
    public void setItemLongClickListener(ItemLongClickListener itemLongClick) {
        this.itemLongClick = itemLongClick;
    }

    public void setItemReviewListener(ItemReviewClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setItemHeaderListener(ItemHeaderClick itemHeaderClick) {
        this.itemHeaderClick = itemHeaderClick;
    }

}
