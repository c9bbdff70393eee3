/*
 * Holds the paged nearby-people list and its search state for PersonFragment. getList sends the
 * location, city, filter criteria, type and page to the server. Page 1 replaces the list and later
 * pages append to it. The shared mList is then pushed into the adapter together with the type
 * captured when the request started. mLoading and clickTabEnable are set for each request and
 * reset in taskStop, which taskError also calls, so loadMore skips while a request is in flight.
 */
package com.dalreto.playcar.business.home.person;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.support.v4.app.Fragment;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.LocationBean;
import com.dalreto.playcar.bean.PersonChatBean;
import com.dalreto.playcar.bean.WishChooseBean;
import com.dalreto.playcar.business.home.wish.WishFilterActivity;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.ChatRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 附近的人：按人气(1)、颜值(2)、车系会员(3)搜索，筛选条件来自 WishFilterActivity
 */
public class PersonViewModel extends BaseViewModel {
    public static final int REQUEST_FILTER = 106;

    public ObservableBoolean showEmpty = new ObservableBoolean(false);
    // 请求中不能切换搜索类型
    public ObservableBoolean clickTabEnable = new ObservableBoolean(true);
    public boolean isShowPkView;

    private Fragment mFragment;
    private NewPersonAdapter mAdapter;
    /**
     * The adapter receives this same list object, so clearing it here changes the adapter's data
     * before setData notifies.
     */
    private List<PersonChatBean.ListBean> mList = new ArrayList<>();
    /**
     * Starts as an empty WishChooseBean so the filter getters never run on null. setChooseBean
     * never replaces it with null.
     */
    private WishChooseBean mChooseBean = new WishChooseBean();
    private int mType = 1;
    /**
     * The last page that loaded successfully; loadMore asks for mPage + 1.
     */
    private int mPage = 1;
    private boolean mHasMore;
    private boolean mLoading;

    public PersonViewModel(Fragment fragment) {
        super(fragment);
        mFragment = fragment;
    }

    public void setAdapter(NewPersonAdapter adapter) {
        mAdapter = adapter;
        mAdapter.setData(mList, mType);
    }

    public int getType() {
        return mType;
    }

    public void changeType(int type) {
        // Re-selecting the current type does nothing. A new type resets paging by loading page 1.
        if (mType == type) {
            return;
        }
        mType = type;
        refreshData();
    }

    public void setChooseBean(WishChooseBean chooseBean) {
        if (chooseBean != null) {
            mChooseBean = chooseBean;
        }
    }

    public void toFilter() {
        Intent intent = new Intent(context, WishFilterActivity.class);
        intent.putExtra(WishFilterActivity.PARAMETER_CHOOSE_BEAN, mChooseBean);
        intent.putExtra(WishFilterActivity.PARAMETER_CHOOSE_TYPE, WishFilterActivity.TYPE_PERSON_FILTER);
        // Started from the fragment rather than its activity, so the result arrives in
        // PersonFragment.onActivityResult under REQUEST_FILTER.
        mFragment.startActivityForResult(intent, REQUEST_FILTER);
    }

    public void refreshData() {
        getList(1);
    }

    /**
     * 滑到最后一个时加载下一页
     */
    public void loadMore(int position) {
        // Example: with 20 cards loaded and more pages available, reaching card 19 requests page
        // mPage + 1. Another card change while that request runs is ignored because mLoading is
        // true.
        if (mHasMore && !mLoading && position >= mList.size() - 1) {
            getList(mPage + 1);
        }
    }

    private void getList(final int page) {
        LocationBean location = SPUtils.getInstanceOther().getMineLocation();
        // A city chosen in the filter wins. Without one, the stored location's city_id is used.
        String cityId = mChooseBean.getCity() != null ? mChooseBean.getCity().getCity_id() : location.city_id;
        mLoading = true;
        clickTabEnable.set(false);
        // The type is captured now so the results are bound with the type they were requested for,
        // even if mType changes afterwards.
        final int type = mType;
        MyRequestUtils.getRequestServices(context, ChatRequestServices.class)
                .getUserChat("makeFriend/getUserChat", SPUtils.getInstance().getToken(),
                        String.valueOf(location.longitude), String.valueOf(location.latitude), cityId,
                        mChooseBean.getSex(), mChooseBean.getAge_small(), mChooseBean.getAge_big(),
                        mChooseBean.getDistance_big(), type, "", page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<PersonChatBean>(context, page == 1) {
                    @Override
                    public void taskSuccess(PersonChatBean bean) {
                        if (page == 1) {
                            mList.clear();
                        }
                        if (bean.getList() != null) {
                            mList.addAll(bean.getList());
                        }
                        // mPage advances only on success, so a failed page is requested again by
                        // the next qualifying loadMore.
                        mPage = page;
                        // has_more equal to 1 allows another page; any other value stops paging.
                        mHasMore = bean.getHas_more() == 1;
                        if (mAdapter != null) {
                            mAdapter.setData(mList, type);
                        }
                        showEmpty.set(mList.isEmpty());
                    }

                    @Override
                    public void taskFailure(PersonChatBean bean) {
                        super.taskFailure(bean);
                        showEmpty.set(mList.isEmpty());
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                        showEmpty.set(mList.isEmpty());
                        // taskError calls taskStop here, so the loading flag and the tabs are
                        // released after an error.
                        taskStop();
                    }

                    @Override
                    public void taskStop() {
                        super.taskStop();
                        mLoading = false;
                        clickTabEnable.set(true);
                    }
                });
    }
}
