/*
 * Shows a vertical list of cars for the user id passed in the intent, choosing one of three server
 * queries by the CAR_TYPE extra. initViewObservable reads the extras, sets the title and then
 * builds the list, whose task listener calls getCarList, getFriendCarList or getGroupCarList for
 * each requested page. Each query runs on the IO scheduler and delivers on the main thread. It
 * then drops cars whose car_hide is not 0 through hideHideCar and hands the result to the refresh
 * view, which feeds FriendCarListAdapter. The Subscription each query returns is what the view
 * uses to cancel a page load.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.FriendCarListBean;
import com.dalreto.playcar.bean.GroupCarListBean;
import com.dalreto.playcar.databinding.ActivityFriendCarListBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.pridera.refresh.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 需要传入的参数：
 * 1，USE_ID 哪个用户的数据
 * 2，CAR_TYPE 查看的是哪个类型的数据
 */
public class FriendCarListActivity extends BaseActivity<ActivityFriendCarListBinding, FriendCarViewModel> {

    /**
     * Intent extra key for the user whose cars are listed; an empty or missing value closes the
     * screen.
     */
    public static final String USE_ID = "USE_ID";
    /**
     * Intent extra key for the list kind, holding one of the TYPE_ constants below.
     */
    public static final String TYPE = "CAR_TYPE";

    public static final int TYPE_CAR = 1;//查看座驾的数据
    public static final int TYPE_FRIEND_CAR = 2;//查看好友座驾的数据
    public static final int TYPE_GROUP_CAR = 3;//查看群成员的座驾数据

    /**
     * Both this and mType are set once in initViewObservable and then read by every request and by
     * the adapter.
     */
    private String mUserId;
    private int mType;
    private FriendCarListAdapter mAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_friend_car_list;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public FriendCarViewModel initViewModel() {
        return new FriendCarViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mUserId = getIntent().getStringExtra(USE_ID);
        if (TextUtils.isEmpty(mUserId)) {
            //Error,没有传入有用的数据
            finish();
        }
        // A missing extra defaults to 1, so the screen falls back to TYPE_CAR; an unknown value
        // leaves the title unset but still builds the list.
        mType = getIntent().getIntExtra(TYPE, 1);
        switch (mType) {
            case TYPE_CAR:
                setTitle("座驾信息");
                break;
            case TYPE_FRIEND_CAR:
                setTitle("好友座驾");
                break;
            case TYPE_GROUP_CAR:
                setTitle("群成员座驾");
                break;
            default:
                break;
        }
        showLeftBack();
        // Built only after mType is read, because the adapter and the onTask dispatch both depend
        // on it.
        observeListAdapter();
    }

    /**
     * 初始化列表并加载数据
     */
    private void observeListAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleViewFriendCars.setLayoutManager(linearLayoutManager);
        mAdapter = new FriendCarListAdapter(mContext, mType);
        binding.recycleViewFriendCars.setAdapter(mAdapter);
        // The refresh view calls onTask with a page number to start a load and onCancel with the
        // Subscription that onTask returned, so each request method must return its Subscription.
        binding.recycleViewFriendCars.setOnTaskListener(new RefreshRecyclerView.OnTaskListener<Subscription>() {
            @Override
            public Subscription onTask(int page) {
                switch (mType) {
                    case TYPE_CAR:
                        return getCarList(page);
                    case TYPE_FRIEND_CAR:
                        return getFriendCarList(page);
                    case TYPE_GROUP_CAR:
                        return getGroupCarList(page);

                }
                // Reached only for a type outside the three constants, in which case no request is
                // started.
                return null;
            }

            @Override
            public void onCancel(Subscription task) {
                // Stops delivery of a pending page so a cancelled load never reaches the list.
                task.unsubscribe();
            }
        });
        // Called after the adapter and task listener are attached, since the refresh goes through
        // them.
        binding.recycleViewFriendCars.taskRefresh();
        // Change animations are turned off so notifyItemChanged, which the adapter calls when a
        // car's hidden flag flips, rebinds the row in place without a cross-fade.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recycleViewFriendCars.getItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
    }

    /**
     * Loads one page of the friend's cars with the stored login token, filtering the result
     * through hideHideCar before the list sees it.
     */
    private Subscription getFriendCarList(int page) {
        final String token = SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(mContext, CarRequestServices.class)
                .getFriendCarList("userCar/getFriendCarList", token, mUserId, page, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FriendCarListBean>(mContext) {
                    @Override
                    public void taskSuccess(FriendCarListBean friendCarListBean) {
                        FriendCarListBean carListBean = hideHideCar(friendCarListBean);
                        binding.recycleViewFriendCars.taskSuccess(carListBean);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                    }

                    @Override
                    public void taskFailure(FriendCarListBean myBeans) {
                        binding.recycleViewFriendCars.taskFailure(myBeans);
                    }

                    @Override
                    public void taskStart() {

                    }

                    @Override
                    public void taskStop() {

                    }
                });
    }


    /**
     * Keeps only cars with car_hide equal to 0, replacing the bean's list in place and returning
     * the same bean; for example flags 0, 1, 0 keep the first and third cars. A null bean or null
     * list is returned untouched.
     */
    private FriendCarListBean hideHideCar(FriendCarListBean carListBean) {
        if (carListBean != null) {
            List<CarInfoBean> list = carListBean.getList();
            if (list != null) {
                List<CarInfoBean> hideList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCar_hide() == 0) {
                        //非隐藏的
                        hideList.add(list.get(i));
                    }
                }
                carListBean.setList(hideList);
            }
        }
        return carListBean;
    }

    /**
     * 获取用户的座驾列表
     *
     * @param page
     */
    public Subscription getCarList(int page) {
        final String token = SPUtils.getInstance().getToken();
        // Same flow as getFriendCarList but against userCar/getCarListByFid with the activity as
        // context; on failure the base taskFailure runs before the bean is passed to the list.
        return MyRequestUtils.getRequestServices(this, CarRequestServices.class)
                .getCarListByFid("userCar/getCarListByFid", token, mUserId, page, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FriendCarListBean>(this) {

                    @Override
                    public void taskSuccess(FriendCarListBean friendCarListBean) {
                        FriendCarListBean carListBean = hideHideCar(friendCarListBean);
                        binding.recycleViewFriendCars.taskSuccess(carListBean);
                    }

                    @Override
                    public void taskError(Throwable e) {
                        super.taskError(e);
                    }

                    @Override
                    public void taskFailure(FriendCarListBean myBeans) {
                        super.taskFailure(myBeans);
                        binding.recycleViewFriendCars.taskFailure(myBeans);
                    }

                    @Override
                    public void taskStart() {

                    }

                    @Override
                    public void taskStop() {

                    }
                });
    }

    /**
     * 获取我的群的群用户的座驾数据
     *
     * @param page
     * @return
     */
    public Subscription getGroupCarList(int page) {
        final String token = SPUtils.getInstance().getToken();
        // The group endpoint answers with a GroupCarListBean, so taskSuccess repacks it into the
        // FriendCarListBean type the list and adapter work with.
        return MyRequestUtils.getRequestServices(this, CarRequestServices.class)
                .getGroupCarList("userCar/getGroupCarList", token, mUserId, page, Integer.MAX_VALUE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<GroupCarListBean>(this) {


                    @Override
                    public void taskSuccess(GroupCarListBean groupCarListBean) {
                        FriendCarListBean friendCarListBean = new FriendCarListBean();
                        // has_more is stored as the lastPage flag, which the adapter's hasMore
                        // reads, treating 1 as more pages to load.
                        friendCarListBean.setLastPage(groupCarListBean.getHas_more());
                        friendCarListBean.setList(groupCarListBean.getList());
                        FriendCarListBean carListBean = hideHideCar(friendCarListBean);
                        binding.recycleViewFriendCars.taskSuccess(carListBean);
                    }

                    @Override
                    public void taskFailure(GroupCarListBean myBeans) {
                        super.taskFailure(myBeans);
                        binding.recycleViewFriendCars.taskFailure(myBeans);
                    }

                    @Override
                    public void taskStart() {

                    }

                    @Override
                    public void taskStop() {

                    }
                });
    }
}
