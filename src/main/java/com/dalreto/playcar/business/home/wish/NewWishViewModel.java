/*
 * Drives a paged wish wall list: loadData requests 30 wishes per page, using the filter values in
 * mChooseBean, and appends them to mList, which the adapter and fragment read; it also sets the
 * empty and error fields the view binds to. refreshData clears the paging state and raises
 * requestGeneration before loading again, so callbacks from earlier requests drop their results.
 * The adapter must be set through setmAdapter before any page arrives, because the callbacks
 * notify it directly. The class also checks the release limit, loads the finished-wish count,
 * fetches and posts comments, and toggles the danmaku flags.
 */
package com.dalreto.playcar.business.home.wish;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.bean.NewWishListBean;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.bean.ReviewListBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.WishChooseBean;
import com.dalreto.playcar.bean.WishFinishCountBean;
import com.dalreto.playcar.bean.WishMaxBean;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WishRequestServices;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;
import com.pridera.refresh.RefreshStatus;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewWishViewModel extends BaseViewModel {
    /**
     * The empty-state fields below are filled in by setEmptyShow and setErrorShow; the button
     * shows only for the empty case.
     */
    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    public ObservableBoolean isShowBtn = new ObservableBoolean(false);
    public ObservableField<Drawable> emptyIcon = new ObservableField<>();
    public ObservableField<String> emptyText = new ObservableField<>();

    //我的性别
    public ObservableInt mine_sex = new ObservableInt(1);
    //是否显示弹幕控制小球
    public ObservableBoolean isShowDanmakuControl = new ObservableBoolean();
    //是否开启弹幕
    public ObservableBoolean isShowDanmaku = new ObservableBoolean(true);
    //弹幕数据
    public List<ReviewBean> danmakuList = new ArrayList<>();

    private NewWishAdapter mAdapter;
    private List<NewWishBean> mList = new ArrayList<>();
    /**
     * loadData runs only while this is 1, and the shown code only ever sets it to 1.
     */
    private int mHaseMore = 1;
    private int currentPage = 1;
    /**
     * The page whose request is in flight or finished; loadData skips when it equals currentPage,
     * so repeated scroll triggers don't fetch the same page twice, and -1 lets the next call go
     * through.
     */
    private int oldCurrentPage = -1;
    //列表刷新代数，用于丢弃刷新前发出的请求结果
    private int requestGeneration = 0;
    private WishChooseBean mChooseBean;

    private Fragment mFragment;

    /**
     * A sex value that isn't numeric leaves mine_sex at its default of 1.
     */
    public NewWishViewModel(Fragment fragment) {
        super(fragment);
        mFragment = fragment;
        UserInfoBean user = SPUtils.getInstance().getUser();
        if (user != null) {
            try {
                mine_sex.set(Integer.valueOf(user.getSex()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        initChooseBean();
    }

    private WishReleaseExceedDialog mWishReleaseExceedDialog;

    public void toReleaseWish() {

        WishRequestServices requestServices = MyRequestUtils.getRequestServices(context, WishRequestServices.class);
        String uid = SPUtils.getInstance().getToken();
        Observable<WishMaxBean> wishMaxBeanObservable = requestServices.maxWish("wishWall/maxWish", uid);
        // Asks the server whether the user has reached the wish limit. If so, a cached dialog is
        // reused; otherwise the release screen opens.
        wishMaxBeanObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<WishMaxBean>(context) {
            @Override
            public void taskSuccess(WishMaxBean wishMaxBean) {
                if (wishMaxBean.getIs_max() == 1) {
                    if (mWishReleaseExceedDialog == null) {
                        mWishReleaseExceedDialog = new WishReleaseExceedDialog(context);
                    }
                    mWishReleaseExceedDialog.show();
                } else {
                    startActivityForResult(WishReleaseActivity.class, WishReleaseActivity.WISH_RELEASE_REQUEST_CODE);
                }
            }
        });
    }

    public ObservableField<String> wishNumber = new ObservableField<>("");

    /**
     * wishNumber stays an empty string until the first successful reply, then holds the total as
     * text.
     */
    public void getWishCount() {

        WishRequestServices requestServices = MyRequestUtils.getRequestServices(context, WishRequestServices.class);
        String uid = SPUtils.getInstance().getToken();
        Observable<WishFinishCountBean> finishedCount = requestServices.getRecruitedCount("wishWall/getRecruitedCount", uid);
        finishedCount.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<WishFinishCountBean>(context) {
                    @Override
                    public void taskSuccess(WishFinishCountBean wishFinishCountBean) {
                        wishNumber.set(String.valueOf(wishFinishCountBean.getTotal()));
                    }
                });
    }

    /**
     * 打开愿望筛选
     */
    public void toFilter() {
        Intent intent = new Intent(context, WishFilterActivity.class);
        intent.putExtra("parameter_choose_bean", mChooseBean);
        intent.putExtra("parameter_choose_type", 1);
        // Type 1 is passed alongside the current choose bean.
        mFragment.startActivityForResult(intent, NewWishFragment.REQUEST_FILTER);
    }

    private void initChooseBean() {
        mChooseBean = new WishChooseBean();
    }

    //刷新重置数据
    public void refreshData() {
        mHaseMore = 1;
        currentPage = 1;
        oldCurrentPage = -1;
        // Callbacks captured the old generation, so a page requested before this refresh is
        // ignored instead of being appended to the new list.
        requestGeneration++;
        mList.clear();
        // The adapter is told about the cleared list before the new first page is inserted at
        // position 0, so its positions match.
        if (mAdapter != null) mAdapter.notifyDataSetChanged();
        loadData();
    }

    /**
     * 开关弹幕控球
     */
    public void switchDanmakuControl() {
        isShowDanmakuControl.set(!isShowDanmakuControl.get());
    }

    /**
     * 开关弹幕
     */
    public void switchDanmaku() {
        isShowDanmaku.set(!isShowDanmaku.get());
        // This local list is the adapter's list and hides the field of the same name; an empty
        // list skips the notify.
        List<NewWishBean> mList = getmAdapter().getmList();
        if (mList.size() > 0) {
            // Only row 0 is rebound, with its item as the payload.
            getmAdapter().notifyItemChanged(0, mList.get(0));
        }
    }

    synchronized public void loadData() {
        // Returns early when no filter is set, when this page was already requested, or when
        // paging has stopped.
        if (mChooseBean == null || oldCurrentPage == currentPage || mHaseMore != 1) {
            return;
        }
        // The page is marked before the request goes out, so calls made while it is in flight
        // return at the guard; failures and the last-page branch reset it to -1.
        oldCurrentPage = currentPage;
        mChooseBean.getFilterItems();

        WishRequestServices request = MyRequestUtils.getRequestServices(context, WishRequestServices.class);
        String uid = SPUtils.getInstance().getToken();
        // Stored so every callback can compare it with requestGeneration.
        final int generation = requestGeneration;
        Observable<NewWishListBean> wish = request.wishWall("wishWall/wishWall", uid, currentPage, 30,
                String.valueOf(mChooseBean.getSex()),
                String.valueOf(mChooseBean.getMoney_small()), String.valueOf(mChooseBean.getMoney_big()),
                String.valueOf(mChooseBean.getAge_small()), String.valueOf(mChooseBean.getAge_big()),
                null, null, null, null, null, null);
        wish.subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new MySubscriber<NewWishListBean>(context) {
                    @Override
                    public void taskSuccess(NewWishListBean listBean) {
                        if (generation != requestGeneration) return;
                        // An empty first page shows the empty state without advancing;
                        // oldCurrentPage stays at 1, so loadData keeps returning early until
                        // refreshData resets it.
                        if (currentPage == 1 && (listBean == null || listBean.getList() == null || listBean.getList().size() == 0)) {
                            setEmptyShow();
                            return;
                        }

                        if (listBean != null && listBean.getList() != null && listBean.getList().size() > 0) {
                            showEmpty.set(false);
                            // The list size before the append is where the inserted range starts.
                            int start = getmList().size();
                            getmList().addAll(listBean.getList());
                            /**
                             * 避免一直加载导致内容过多，使手机内存不足卡顿问题
                             * 当缓存数据过多时将前MAX_CACHE_SIZE个数据移除
                             */
                            if (getmList().size() > 200) {
                                List<NewWishBean> mlist = new ArrayList<>(getmList().subList(0, MAX_CACHE_SIZE));
                                int size = mlist.size();
                                getmList().removeAll(mlist);
                                if(mFragment instanceof NewWishFragment){
                                    ((NewWishFragment) mFragment).removeData(size);
                                }
                                getmAdapter().notifyDataSetChanged();
                            } else {
                                // The whole appended page is announced as one inserted range.
                                getmAdapter().notifyItemRangeInserted(start, listBean.getList().size());
                            }
                        }
                        mHaseMore = 1;
                        // A null reply or has_more equal to 1 moves on to the next page.
                        if (listBean == null || listBean.getHas_more() == 1) {
                            currentPage++;
                        } else {
                            // An empty last page past page 1 wraps to page 1 and loads at once; a
                            // non-empty last page only resets to page 1, so the next load appends
                            // page 1 again after the current items.
                            if (listBean.getList() == null || listBean.getList().size() == 0) {
                                if (currentPage != 1) {
                                    currentPage = 1;
                                    oldCurrentPage = -1;
                                    loadData();
                                }
                            } else {
                                currentPage = 1;
                                oldCurrentPage = -1;
                            }
                            HLog.e("wish last data", "size : " + (listBean.getList() == null ? 0 : listBean.getList().size()));
                        }
                    }

                    @Override
                    public void taskFailure(NewWishListBean listBean) {
                        if (generation != requestGeneration) return;
                        // The page isn't advanced, so clearing the marker lets the same page be
                        // retried; the error view appears only when nothing is shown yet.
                        oldCurrentPage = -1;
                        if (getmAdapter().getItemCount() == 0) {
                            setErrorShow();
                        }
                    }

                    @Override
                    public void taskError(Throwable e) {
                        if (generation != requestGeneration) return;
                        oldCurrentPage = -1;
                        if (getmAdapter().getItemCount() == 0) {
                            setErrorShow();
                        }
                    }
                });
    }

    public NewWishAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(NewWishAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public List<NewWishBean> getmList() {
        return mList;
    }

    public WishChooseBean getmChooseBean() {
        return mChooseBean;
    }

    public void setmChooseBean(WishChooseBean mChooseBean) {
        this.mChooseBean = mChooseBean;
    }

    /**
     * Returns the first 30 hot reviews for the wish, already set to run on io and deliver on the
     * main thread; the caller subscribes.
     */
    public Observable<ReviewListBean> getCommentList(String id) {

        WishRequestServices request = MyRequestUtils.getRequestServices(context, WishRequestServices.class);
        String uid = SPUtils.getInstance().getToken();
        Observable<ReviewListBean> comment = request.hotReview("wishWall/hotReview", uid, id, 1, 30);
        return comment.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public void sendComment(String wishID, final String content) {

        WishRequestServices request = MyRequestUtils.getRequestServices(context, WishRequestServices.class);
        String uid = SPUtils.getInstance().getToken();
        Observable<ReviewBean> addReview = request.addReview("wishWall/addReview", uid, wishID, content, null, null);
        addReview.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // The server reply isn't read; a local review is built from the current
                        // user and the sent text and added to danmakuList, and nothing is added
                        // when there is no user info.
                        ReviewBean reviewBean = new ReviewBean();
                        UserInfoBean userInfoBean = UserInfoBeanUtil.getUserInfoBean().get();
                        if (userInfoBean != null) {
                            reviewBean.setAvatar(userInfoBean.getHeadUrl());
                            reviewBean.setName(userInfoBean.getName());
                            reviewBean.setContent(content);
                            danmakuList.add(reviewBean);
                        }
                    }
                });
    }

    private long emptyOnClickTime = 0;

    public void emptyOnClick() {
        // Clicks within 800 ms of the last accepted one are ignored; for example, clicks at 1000
        // and 1500 ms refresh once, since only accepted clicks update the timestamp.
        if (System.currentTimeMillis() - emptyOnClickTime < 800) {
            return;
        }
        emptyOnClickTime = System.currentTimeMillis();
        refreshData();
    }

    @Override
    public void onDestroy() {
        // The cached limit dialog is dismissed and released before base cleanup.
        if (mWishReleaseExceedDialog != null) {
            mWishReleaseExceedDialog.dismiss();
            mWishReleaseExceedDialog = null;
        }
        super.onDestroy();
    }

    public void setEmptyShow() {
        emptyIcon.set(context.getResources().getDrawable(R.drawable.ic_home_empty));
        emptyText.set(context.getResources().getString(R.string.default_empty_text));
        showEmpty.set(true);
        isShowBtn.set(true);
    }

    public void setErrorShow() {
        emptyIcon.set(context.getResources().getDrawable(R.drawable.ic_home_net_err));
        emptyText.set(RefreshStatus.STATUS_INFO_ERROR_NETWORK.getInfo());
        showEmpty.set(true);
        isShowBtn.set(false);
    }

    /**
     * How many of the oldest items are dropped once the list passes 200.
     */
    public static final int MAX_CACHE_SIZE=100;
}
