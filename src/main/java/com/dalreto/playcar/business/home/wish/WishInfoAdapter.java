/*
 * Drives a wish detail list: up to three header rows built from a NewWishBean (photo banner, wish
 * content, a bar that forwards taps to reviewClick), followed by one row per review in the held
 * ReviewListBean. Review pages come in through updateAdapterInfo, which on the first page builds
 * one list of hot then new reviews with section titles and on later pages appends only new
 * reviews. Taps on rows go to listeners the host sets, except voting, which calls the server
 * itself and updates the bean on success. Each header's root view is kept at bind time so the host
 * can read it through the getters.
 */
package com.dalreto.playcar.business.home.wish;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.example.mediapicker.entity.Media;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.bean.ReviewListBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.home.PictureViewPagerAdapter;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.databinding.IncludeWishStickBarBinding;
import com.dalreto.playcar.databinding.ItemWishInfoBodyBinding;
import com.dalreto.playcar.databinding.ItemWishInfoHeaderBannerBinding;
import com.dalreto.playcar.databinding.ItemWishInfoHeaderBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WishRequestServices;
import com.dalreto.playcar.utils.ConvertUtils;
import com.dalreto.playcar.utils.MediaChooseUtil;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.ReviewListTextView;
import com.netease.nim.uikit.api.NimUIKit;
import com.pridera.refresh.RefreshAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Typed on ReviewListBean as the paged data (held in the inherited mAdapterInfo) and CommentHolder
 * as the holder for review rows.
 */
public class WishInfoAdapter extends RefreshAdapter<ReviewListBean, WishInfoAdapter.CommentHolder> {

    /**
     * Null until setHeadList; the header count depends on it, and every header bind reads it
     * without a null check.
     */
    private NewWishBean mWishBean;
    /**
     * Root views of the three headers, null until each header has been bound once.
     */
    private View headBanner, headContent, headStickBar;
    /**
     * Header view types that getHeaderHolderType returns for header positions 0, 1 and 2 and that
     * onCreateHeaderHolder switches on.
     */
    private final int Wish_Banner = 0;
    private final int Wish_Content = 1;
    private final int Wish_StickBar = 2;
    /**
     * Starts as a no-op so a stick-bar tap before setReviewClickListener does nothing.
     */
    private ItemReviewClickListener reviewClick = new ItemReviewClickListener() {
        @Override
        public void onReview() {

        }
    };

    /**
     * Created on the first banner bind only; later banner binds skip the setup and the photo
     * loading.
     */
    private PictureViewPagerAdapter viewPagerAdapter;

    private ItemLongClickListener itemLongClick = new ItemLongClickListener() {
        @Override
        public void onLongClick(int position, ReviewBean reviewBean) {


        }
    };

    private ItemDetailClickListener itemDetailClick = new ItemDetailClickListener() {
        @Override
        public void onDetailClick(int position, ReviewBean reviewBean) {

        }
    };

    private ItemBodyClickListener bodyClick;

    WishInfoAdapter(Context context) {
        super(context);
    }

    public interface ItemReviewClickListener {
        void onReview();
    }

    public interface ItemLongClickListener {
        void onLongClick(int position, ReviewBean reviewBean);
    }

    public interface ItemDetailClickListener {
        void onDetailClick(int position, ReviewBean reviewBean);
    }

    public interface ItemBodyClickListener {
        void onReview(ReviewBean reviewBean);
    }


    @Override
    public boolean hasMore() {
        // False until a first page is held; otherwise true only while the latest page reported
        // has_more equal to 1.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;
    }

    @Override
    public void updateAdapterInfo(ReviewListBean reviewListBeans) {
        // The first page, or any page when nothing is held yet, replaces the data with a freshly
        // merged list; later pages append only their new_review items, and has_more is taken from
        // the latest page.
        if (mCurrentPage == mInitPage || mAdapterInfo == null) {
            reviewListBeans.setList(getList(reviewListBeans));
            mAdapterInfo = reviewListBeans;
        } else {
            mAdapterInfo.getList().addAll(reviewListBeans.getNew_review());
            mAdapterInfo.setHas_more(reviewListBeans.getHas_more());
        }
    }

    /**
     * Builds hot reviews followed by new reviews and writes a section title into the first bean of
     * each non-empty part; these titles mark section starts, which setReviewData and removeReview
     * maintain. With 2 hot and 3 new reviews the result has 5 entries with titles at index 0 and
     * 2.
     */
    public List<ReviewBean> getList(ReviewListBean reviewListBean) {
        List<ReviewBean> list = new ArrayList<>();
        if (reviewListBean.getHot_review().size() != 0) {
            reviewListBean.getHot_review().get(0).setTitle("热门评论");
            list.addAll(reviewListBean.getHot_review());
        }
        if (reviewListBean.getNew_review().size() != 0) {
            reviewListBean.getNew_review().get(0).setTitle("最新评论");
            list.addAll(reviewListBean.getNew_review());
        }
        return list;
    }

    @Override
    public int getItemHeaderCount() {
        // All three headers, or none while no wish is set.
        return mWishBean != null ? 3 : 0;
    }

    @Override
    public ItemHolder onCreateHeaderHolder(ViewGroup parent, int headerType) {
        // Any type other than banner or content inflates the stick bar.
        if (headerType == Wish_Banner) {
            ItemWishInfoHeaderBannerBinding bannerBinding = DataBindingUtil.inflate(mInflater, R.layout.item_wish_info_header_banner, parent, false);
            return new WishBanner(bannerBinding);
        } else if (headerType == Wish_Content) {
            ItemWishInfoHeaderBinding bannerBinding = DataBindingUtil.inflate(mInflater, R.layout.item_wish_info_header, parent, false);
            return new WishContent(bannerBinding);
        } else {
            IncludeWishStickBarBinding binding = DataBindingUtil.inflate(mInflater, R.layout.include_wish_stick_bar, parent, false);
            return new WishBar(binding);
        }
    }

    @Override
    public void onBindHeaderHolder(ItemHolder holder, int position) {
        super.onBindHeaderHolder(holder, position);
        if (holder instanceof WishBanner) {
            final WishBanner wishBanner = (WishBanner) holder;
            // One-time banner setup: adapter, tap handler, a 3000 ms delay handed to the banner
            // widget, indicator link, and the user_photo URLs.
            if (viewPagerAdapter == null) {
                viewPagerAdapter = new PictureViewPagerAdapter(mContext);
                viewPagerAdapter.setImgClickListener(new PictureViewPagerAdapter.ImgClickListener() {
                    @Override
                    public void onImgListener(int position) {
                        // Banner taps open a preview of head_list at the tapped index;
                        // toHeaderPreview does nothing when that list is empty.
                        toHeaderPreview(position);
                    }
                });
                wishBanner.binding.banner.setAdapter(viewPagerAdapter);
                wishBanner.binding.banner.setDelayMillis(3000);
                wishBanner.binding.viewPagerIndicator.setupWithViewPager(wishBanner.binding.banner);
                viewPagerAdapter.setmPictureUrlArray(mWishBean.getUser_photo());
            }
            headBanner = wishBanner.itemView;
        } else if (holder instanceof WishContent) {
            final WishContent wishContent = (WishContent) holder;
            wishContent.binding.setWish(mWishBean);
            // The text view is filled directly here as well as through the bound wish.
            wishContent.binding.tvInfo.setContent(mWishBean.getContent());
            // The three fixed picture slots map to indexes 0, 1 and 2 of pic_list.
            wishContent.binding.setPictureOnClick0(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toPreview(0);
                }
            });
            wishContent.binding.setPictureOnClick1(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toPreview(1);
                }
            });
            wishContent.binding.setPictureOnClick2(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toPreview(2);
                }
            });
            // parseDouble throws if the wish latitude or longitude is null or not numeric. The
            // distance is measured to the location stored by SPUtils.
            LatLng latLng = new LatLng(Double.parseDouble(mWishBean.getLatitude()), Double.parseDouble(mWishBean.getLongitude()));
            LocationBean userLoc = SPUtils.getInstanceOther().getMineLocation();
            float value = AMapUtils.calculateLineDistance(latLng, new LatLng(userLoc.latitude, userLoc.longitude));
            String distance;
            // Only values above 1000 m switch to km: 1530 m becomes 1.53, passed to
            // ConvertUtils.doubleFormatFloor with "km" appended, while 1000 m or 850.7 m show as
            // "1000m" and "850m" because the cast truncates.
            if (value > 1000) {//超过1km，转成km
                float km = value / 1000f;
                distance = ConvertUtils.doubleFormatFloor(km) + "km";
            } else {
                distance = (int) value + "m";
            }
            wishContent.binding.tvDistance.setText(distance);
            // Empty becomes "0"; any other value is divided by 100 and truncated, so "250000"
            // shows "2500W" and "50" shows "0W", which keeps the group visible. A non-numeric
            // value is caught and shown as it is.
            String recruitedValue = mWishBean.getRecruited_user_value();
            try {
                if (TextUtils.isEmpty(recruitedValue)) {
                    recruitedValue = "0";
                }
                if (!recruitedValue.equals("0")) {
                    recruitedValue = (int) (Double.valueOf(recruitedValue) / 100d) + "W";
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            if (recruitedValue.equals("0")) {
                wishContent.binding.wishTake.group.setVisibility(View.GONE);
            } else {
                wishContent.binding.wishTake.group.setVisibility(View.VISIBLE);
            }
            wishContent.binding.wishTake.tvValue.setText(recruitedValue);

            // The owner may always open the profile; otherwise nothing opens until the wish is
            // recruited, then only the recruiting user may open it, and everyone else gets a toast
            // chosen by status (1 or anything else).
            wishContent.binding.setToUserInfo(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserInfoBean userInfoBean = SPUtils.getInstance().getUser();
                    if (userInfoBean != null && userInfoBean.getUserid().equals(mWishBean.getUser_id())) {//查看自己的详细信息
                        toUserInfo(mWishBean.getUser_id());
                    } else {
                        if (mWishBean.getRecruited_status() == 0) {
                            ToastUtils.showShort("揭榜后，可查看许愿人更多资料");
                        } else if (userInfoBean != null && userInfoBean.getUserid().equals(mWishBean.getRecruited_user_id())) {
                            toUserInfo(mWishBean.getUser_id());
                        } else {
                            if (mWishBean.getStatus() == 1) {
                                ToastUtils.showShort("愿望已被揭榜，无法查看许愿人资料");
                            } else {
                                ToastUtils.showShort("愿望已失效，无法查看许愿人资料");
                            }
                        }
                    }

                }
            });
            wishContent.binding.setToChat(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A chat session opens only when the wish has a non-empty contact id.
                    if (!TextUtils.isEmpty(mWishBean.getContactId())) {
                        NimUIKit.startP2PSession(mContext, mWishBean.getContactId());
                    } else {
                        ToastUtils.showShort("聊天ID不能为空");
                    }
                }
            });
            headContent = wishContent.itemView;
        } else {
            // Every header that is neither banner nor content is treated as the stick bar; a tap
            // on its whole row calls reviewClick.
            WishBar wishBar = (WishBar) holder;
            wishBar.binding.setWish(mWishBean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    reviewClick.onReview();
                }
            });
            headStickBar = wishBar.itemView;
        }
    }

    @Override
    public int getItemHolderCount() {
        // Zero until a page with a non-null list is held.
        return mAdapterInfo != null && mAdapterInfo.getList() != null ? mAdapterInfo.getList().size() : 0;
    }

    @Override
    public CommentHolder onCreateItemHolder(ViewGroup parent, int itemType) {
        ItemWishInfoBodyBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_wish_info_body, parent, false);
        return new CommentHolder(binding);
    }

    @Override
    public void onBindItemHolder(final CommentHolder itemHolder, int position) {
        // The position indexes the merged review list directly, without the header offset.
        final ReviewBean reviewBean = mAdapterInfo.getList().get(position);
        itemHolder.binding.setReviewBean(reviewBean);
        // The creation time is shown as relative time, with "刚刚" passed as the fallback text.
        String distance = TimeUtils.getShowLastTime(reviewBean.getCreated_at(), "刚刚");
        itemHolder.binding.tvDistance.setText(distance);
        // The reply preview is filled only when the review has replies.
        if (reviewBean.getTotal_review() != 0) {
            itemHolder.binding.tvReviewList.setData(reviewBean.getReply_list(), reviewBean.getTotal_review());
        }
        itemHolder.binding.tvReviewList.setonCommentListener(new ReviewListTextView.onCommentListener() {
            @Override
            public void onNickNameClick(String userName) {
                // Subtracting the header count turns the adapter position into a list index: with
                // 3 headers, adapter position 5 is list index 2.
                itemDetailClick.onDetailClick(itemHolder.getAdapterPosition() - getItemHeaderCount(), reviewBean);
            }

            @Override
            public void onOtherClick() {
                itemDetailClick.onDetailClick(itemHolder.getAdapterPosition() - getItemHeaderCount(), reviewBean);
            }
        });
        itemHolder.binding.setOnClickVote(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // is_like 0 sends a like, any other value sends an unlike.
                reviewLike(reviewBean, reviewBean.getIs_like() == 0);
            }
        });
        itemHolder.binding.setToDialog(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Unlike the detail click, this passes the raw adapter position, headers included;
                // returning true consumes the long press.
                itemLongClick.onLongClick(itemHolder.getAdapterPosition(), reviewBean);
                return true;
            }
        });
        itemHolder.binding.setToComment(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bodyClick.onReview(reviewBean);
            }
        });
    }


    //刷新数据
    public void setHeadList(NewWishBean newWishBean) {
        // Setting or clearing the wish changes the header count between 0 and 3.
        mWishBean = newWishBean;
        // The header count may change here, so the whole list is refreshed.
        notifyDataSetChanged();
    }


    class CommentHolder extends ItemHolder {
        private ItemWishInfoBodyBinding binding;

        /**
         * Holder for a review row; it keeps the binding so onBindItemHolder can reach its views
         * and variables.
         */
        CommentHolder(ItemWishInfoBodyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class WishContent extends ItemHolder {
        private ItemWishInfoHeaderBinding binding;

        /**
         * Casts to the concrete binding type; passing any other binding throws ClassCastException.
         */
        WishContent(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemWishInfoHeaderBinding) binding;
        }
    }

    class WishBar extends ItemHolder {
        private IncludeWishStickBarBinding binding;

        WishBar(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (IncludeWishStickBarBinding) binding;
        }
    }

    class WishBanner extends ItemHolder {
        private ItemWishInfoHeaderBannerBinding binding;

        WishBanner(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = (ItemWishInfoHeaderBannerBinding) binding;
        }
    }


    /**
     * Does nothing when the wish has no pictures, so a tapped slot with an empty list opens no
     * preview.
     */
    private void toPreview(int position) {
        if (mWishBean.getPic_list() != null && mWishBean.getPic_list().size() > 0) {
            MediaChooseUtil.toPreview(mContext, false, new ArrayList<Media>(mWishBean.getPic_list()), position);
        }
    }

    private void toHeaderPreview(int position) {
        if (mWishBean.getHead_list() != null && mWishBean.getHead_list().size() > 0) {
            MediaChooseUtil.toPreview(mContext, false, new ArrayList<Media>(mWishBean.getHead_list()), position);
        }
    }

    public void setReviewClickListener(ItemReviewClickListener listener) {  //评论整体的点击事件
        this.reviewClick = listener;
    }

    public void setBodyClickListener(ItemBodyClickListener listener) {
        this.bodyClick = listener;
    }

    public void setItemLongClickListener(ItemLongClickListener longClickListener) {
        this.itemLongClick = longClickListener;
    }

    public void setItemDetailClickListener(ItemDetailClickListener detailClickListener) {
        this.itemDetailClick = detailClickListener;
    }

    /**
     * Picks the like or unlike endpoint, sends it with the stored token on the io scheduler and
     * handles the result on the main thread. Only on success are the bean's like count (+1 or -1)
     * and flag changed; no notify call is made here.
     */
    private void reviewLike(final ReviewBean reviewBean, final boolean isLike) {      //用户喜欢评论
        String method;
        if (isLike) {
            method = "wishWall/reviewLike";
        } else {
            method = "wishWall/reviewUnlike";
        }
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(mContext, WishRequestServices.class).reviewLike(method, token, reviewBean.getReview_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(mContext) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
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


    private void toUserInfo(String userId) {
        UserInfoActivity.startSystem(mContext, userId);
    }


    /**
     * Inserts a new review at the head of the newest section, whose start index equals the hot
     * review count. With 2 hot and 3 new reviews, the old first new review at index 2 loses its
     * title, the new bean goes to index 2 with its own title untouched, and it is also put first
     * in new_review.
     */
    public void setReviewData(ReviewBean reviewBean) {
        if (mAdapterInfo.getList() != null) {
            int size = mAdapterInfo.getHot_review().size();
            if (mAdapterInfo.getNew_review().size() != 0) {
                mAdapterInfo.getList().get(size).setTitle("");
            }
            mAdapterInfo.getNew_review().add(0, reviewBean);
            mAdapterInfo.getList().add(size, reviewBean);
        } else {
            mAdapterInfo.getList().add(reviewBean);
        }
        notifyDataSetChanged();
    }


    public void removeReview(ReviewBean reviewBean) {
        // indexOf finds the first matching entry; a bean not in the list gives -1, and remove then
        // throws.
        int remove = mAdapterInfo.getList().indexOf(reviewBean);
        String title = reviewBean.getTitle();
        // When the removed bean starts a section and is not the last entry, its title moves to the
        // next entry, but only if that entry has no title yet.
        if (!TextUtils.isEmpty(title)) {
            if (mAdapterInfo.getList().lastIndexOf(reviewBean) + 1 != mAdapterInfo.getList().size()) {
                ReviewBean bean = mAdapterInfo.getList().get(remove + 1);
                if (TextUtils.isEmpty(bean.getTitle())) {
                    bean.setTitle(title);
                }
            }
        }
        mAdapterInfo.getList().remove(remove);
        // The bean is also dropped from hot_review; the list index gets the header offset before
        // the notify calls, then every row from there onward is rebound.
        mAdapterInfo.getHot_review().remove(reviewBean);
        notifyItemRemoved(getItemHeaderCount() + remove);
        notifyItemRangeChanged(getItemHeaderCount() + remove, getItemCount());
    }

    /**
     * commentPosition is a list index; the header count is added only for the notification.
     */
    public void setReplyData(int commentPosition, ReviewBean reviewBean) {
        mAdapterInfo.getList().set(commentPosition, reviewBean);
        notifyItemChanged(getItemHeaderCount() + commentPosition);
    }

    @Override
    public boolean isShowEmpty() {
        // The empty view is never shown for this list.
        return false;
    }

    /**
     * Null until the banner header has been bound.
     */
    public View getHeadBanner() {
        return headBanner;
    }

    public View getHeadContent() {
        return headContent;
    }

    public View getHeadStickBar() {
        return headStickBar;
    }

    @Override
    public int getHeaderHolderType(int position) {
        // Header positions 0 and 1 are banner and content; every later header position is the
        // stick bar.
        if (position == 0) {
            return Wish_Banner;
        }
        if (position == 1) {
            return Wish_Content;
        }
        return Wish_StickBar;
    }
}
