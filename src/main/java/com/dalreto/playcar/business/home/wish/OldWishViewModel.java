/*
 * Holds the wish screen's state and requests: the layout-bound flags, the paged wish list, the
 * filter choice, and the danmakuList that the fragment's handler reads. loadData fetches 20 wishes
 * per page with the current filter and appends them; refreshData clears everything and starts
 * again at page one. currentPage, oldCurrentPage and mHaseMore guard paging, and requestGeneration
 * drops replies that belong to an earlier refresh. After the last page, paging wraps back to page
 * one so the card stack keeps filling. Comments are fetched for the top card, and a sent comment
 * is added locally before the fragment's barrage is restarted.
 */
package com.dalreto.playcar.business.home.wish;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.v4.app.Fragment;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.FilterBean;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.bean.NewWishListBean;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.bean.ReviewListBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.WishChooseBean;
import com.dalreto.playcar.bean.WishFinishCountBean;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WishRequestServices;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OldWishViewModel extends BaseViewModel {

    //空数据
    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    //心愿完成次数
    public ObservableField<String> wishNumber = new ObservableField<>("");
    /**
     * Defaults to 1 and is replaced by the stored user's sex when it parses as an integer.
     */
    public ObservableInt mine_sex = new ObservableInt(1);
    /**
     * Toggled by switchDanmakuControl; the fragment clears it when a touch lands outside the
     * control panel.
     */
    public ObservableBoolean isShowDanmakuControl = new ObservableBoolean();
    /**
     * On by default; the fragment's startHandler schedules barrage messages only while this is
     * true.
     */
    public ObservableBoolean isShowDanmaku = new ObservableBoolean(true);

    /**
     * Comments for the current top card: the fragment replaces them when they load, and
     * sendComment appends to them.
     */
    public List<ReviewBean> danmakuList = new ArrayList<>();


    private OldWishAdapter mAdapter;
    private List<NewWishBean> mList = new ArrayList<>();
    private WishChooseBean mChooseBean;
    /**
     * Used to start the filter screen for a result and cast to OldWishFragment in sendComment, so
     * it must be an OldWishFragment.
     */
    private Fragment mFragment;
    //分页
    private int mHaseMore = 1;
    /**
     * currentPage is the next page to request; oldCurrentPage is the page in flight, or -1 when
     * none is. When the two are equal, loadData skips the call.
     */
    private int currentPage = 1;
    private int oldCurrentPage = -1;
    //列表刷新代数，用于丢弃刷新前发出的请求结果
    private int requestGeneration = 0;

    public OldWishViewModel(Fragment mFragment) {
        super(mFragment);
        this.mFragment = mFragment;

        // A stored sex that fails to parse leaves the default of 1.
        UserInfoBean infoBean = SPUtils.getInstance().getUser();
        if (infoBean != null) {
            try {
                mine_sex.set(Integer.valueOf(infoBean.getSex()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        //初始化筛选条件
        initChooseBean();
    }

    public void getWishCount() {
        //网络请求
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, WishRequestServices.class)
                .getRecruitedCount("wishWall/getRecruitedCount", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<WishFinishCountBean>(context) {
                    @Override
                    public void taskSuccess(WishFinishCountBean infoBeanBasicBean) {
                        // The server's total is shown as text in wishNumber.
                        wishNumber.set(String.valueOf(infoBeanBasicBean.getTotal()));
                    }
                });
    }

    //筛选
    public void toFilter() {
        Intent intent = new Intent(context, WishFilterActivity.class);
        intent.putExtra("parameter_choose_bean", mChooseBean);
        // Sends the current filter to the filter screen; the result comes back to the fragment's
        // onActivityResult under REQUEST_FILTER.
        intent.putExtra("parameter_choose_type", 1);
        mFragment.startActivityForResult(intent, OldWishFragment.REQUEST_FILTER);
    }

    //初始化筛选条件
    private void initChooseBean() {
        mChooseBean = new WishChooseBean();
    }

    /**
     * Resets paging and bumps the generation before clearing. For example, if page 3 is in flight
     * under generation 1, a refresh moves to generation 2 and requests page 1, and the page 3
     * reply is then ignored.
     */
    public void refreshData() {
        //重置分页
        mHaseMore = 1;
        currentPage = 1;
        oldCurrentPage = -1;
        requestGeneration++;
        mList.clear();
        loadData();
    }

    public void nextClick() {

    }


    public void switchDanmakuControl() {
        isShowDanmakuControl.set(!isShowDanmakuControl.get());
    }

    public void switchDanmaku() {
        isShowDanmaku.set(!isShowDanmaku.get());
        // The adapter gets the new setting, and only the head item is rebound, with the item as
        // payload.
        getmAdapter().isShowDanmaku(isShowDanmaku.get());
        List<NewWishBean> mList = getmAdapter().getmList();
        if (mList.size() > 0) {
            getmAdapter().notifyItemChanged(0, mList.get(0));
        }
    }

    //加载数据
    public void loadData() {
        //判断筛选是否为空
        if (mChooseBean == null) {
            return;
        }

        //当前页正在请求
        if (oldCurrentPage == currentPage) {
            return;
        }
        //分页是否有更多
        if (mHaseMore != 1) {
            return;
        }
        //缓存分页
        oldCurrentPage = currentPage;

        //筛选
        List<FilterBean> filterItems = mChooseBean.getFilterItems();
        String sex = filterItems.get(0).getSelected() ? "1" : "0";
        String label = filterItems.get(1).getSelected() ? "1" : "0";
        String vip = filterItems.get(2).getSelected() ? "1" : "0";

        //网络请求
        String token = SPUtils.getInstance().getToken();
        // Captured so the callbacks can tell whether a refresh has happened since this request was
        // sent.
        final int generation = requestGeneration;
        MyRequestUtils.getRequestServices(context, WishRequestServices.class)
                .wishWall("wishWall/wishWall",
                        token,
                        currentPage,
                        20,
                        String.valueOf(mChooseBean.getSex()),
                        String.valueOf(mChooseBean.getMoney_small()),
                        String.valueOf(mChooseBean.getMoney_big()),
                        String.valueOf(mChooseBean.getAge_small()),
                        String.valueOf(mChooseBean.getAge_big()),
                        null, null, null, vip, sex, label)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<NewWishListBean>(context) {
                    @Override
                    public void taskSuccess(NewWishListBean infoBeanBasicBean) {
                        if (generation != requestGeneration) {
                            return;
                        }

                        // Only an empty first page shows the empty view; empty later pages are
                        // handled by the wrap below.
                        if (currentPage == 1) {
                            if (infoBeanBasicBean == null || infoBeanBasicBean.getList() == null || infoBeanBasicBean.getList().size() == 0) {
                                showEmpty.set(true);
                            }
                        }

                        if (infoBeanBasicBean != null && infoBeanBasicBean.getList() != null && infoBeanBasicBean.getList().size() > 0) {
                            showEmpty.set(false);
                            // Appends to the shared list and redraws the whole stack.
                            getmList().addAll(infoBeanBasicBean.getList());
                            getmAdapter().notifyDataSetChanged();
                        }

                        //刷新分页
                        mHaseMore = 1;
                        if (infoBeanBasicBean != null && infoBeanBasicBean.getHas_more() == 1) {
                            // Moving on leaves oldCurrentPage on the old page, so the next
                            // loadData no longer sees a request in flight.
                            currentPage++;
                        } else {
                            //最后一页没有数据时从第一页重新请求
                            if (infoBeanBasicBean == null || infoBeanBasicBean.getList() == null || infoBeanBasicBean.getList().size() == 0) {
                                // An empty page after page 1, such as page 3, restarts at page 1
                                // immediately; an empty page 1 stops there so it cannot loop.
                                if (currentPage != 1) {
                                    currentPage = 1;
                                    oldCurrentPage = -1;
                                    loadData();
                                } else {
                                    currentPage = 1;
                                    oldCurrentPage = -1;
                                }
                            } else {
                                // A non-empty last page resets paging, so the next loadData call
                                // starts again at page 1.
                                currentPage = 1;
                                oldCurrentPage = -1;
                            }
                            HLog.e("wish last data", "size : " + (infoBeanBasicBean == null || infoBeanBasicBean.getList() == null ? 0 : infoBeanBasicBean.getList().size()));
                        }
                    }

                    @Override
                    public void taskFailure(NewWishListBean infoBeanBasicBean) {
                        if (generation == requestGeneration) {
                            // Clears the in-flight marker without advancing, so the same page can
                            // be requested again; failures from an earlier generation change
                            // nothing.
                            oldCurrentPage = -1;
                        }
                    }

                    @Override
                    public void taskError(Throwable e) {
                        if (generation == requestGeneration) {
                            oldCurrentPage = -1;
                        }
                    }
                });
    }

    public OldWishAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(OldWishAdapter mAdapter) {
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
     * Returns the request for the first page of up to 30 hot comments on one wish, already set to
     * run on the io scheduler and deliver on the main thread; the caller subscribes.
     */
    public Observable<ReviewListBean> getCommentList(String wish_id) {
        //网络请求
        String token = SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(context, WishRequestServices.class)
                .hotReview("wishWall/hotReview",
                        token,
                        wish_id,
                        1,
                        30)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public void sendComment(String wish_id, final String content) {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, WishRequestServices.class)
                .addReview("wishWall/addReview",
                        token,
                        wish_id,
                        content,
                        null,
                        null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean basicBean) {
                        // The comment is built locally from the logged-in user so it shows without
                        // a reload; if no user is stored, nothing is added and the barrage is not
                        // restarted.
                        ReviewBean reviewBean = new ReviewBean();
                        UserInfoBean user = UserInfoBeanUtil.getUserInfoBean().get();
                        if (user != null) {
                            reviewBean.setAvatar(user.getHeadUrl());
                            reviewBean.setName(user.getName());
                            reviewBean.setContent(content);
                            danmakuList.add(reviewBean);
                            //弹幕响应显示
                            ((OldWishFragment) mFragment).startHandler(1000);
                        }
                    }
                });
    }
}
