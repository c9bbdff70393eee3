/*
 * Loads a friend's car series list and uploads the user's edits to it, either a new order or a set
 * of hide flags. onCreate starts the fetch; the result is sorted by CarListSortUtil and given to
 * the adapter as a single page. The activity's done action calls sortList or setCarHide. If there
 * is nothing to send, each returns straight to the default state. Otherwise it sends a JSON array
 * of "id_value" strings with the stored token and resets the state after success.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarSystemInfoBean;
import com.dalreto.playcar.bean.CarSystemListBean;
import com.dalreto.playcar.dataprocessing.CarListSortUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CarSystemListViewModel extends BaseViewModel {
    public Map<String, Integer> hideMap = new HashMap<>();

    public ToolbarAction mRight;
    public ToolbarAction mRightDone;

    private CarSystemListAdapter mAdapter;

    /**
     * Adapter position where the current drag began; it is -1 until the first long press in sort
     * mode.
     */
    public int startPosition=-1;

    public CarSystemListViewModel(Context context) {
        super(context);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        getFriendCarSeries();
    }

    private Subscription getFriendCarSeries(){
        String token = SPUtils.getInstance().getToken();
        return MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .getFriendCarSeries("userCar/getFriendCarSeries",token,"")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CarSystemListBean>(context) {
                    @Override
                    public void taskSuccess(CarSystemListBean listBean) {
                        // Marking no more pages makes the adapter treat the result as the whole
                        // list.
                        listBean.setHasMore(0);
                        List<CarSystemInfoBean> list=CarListSortUtil.sortCarSystemList(listBean.getList());
                        listBean.setList(list);
                        getmAdapter().updateAdapterInfo(listBean);
                        getmAdapter().notifyDataSetChanged();
                    }
                });
    }
    public void sortList(boolean isSort) {
        // isSort is false when no drag moved an item, so nothing is sent.
        if (!isSort) {
            doneOk();
            return;
        }
        JSONArray sortArray = new JSONArray();
        List<CarSystemInfoBean> list = mAdapter.getMAdapterInfo().getList();
        // Each entry pairs an id with its index in the current list, so ids a and b give
        // ["a_0","b_1"].
        for (int i = 0; i < list.size(); i++) {
            sortArray.put(list.get(i).getId() + "_" + i);
        }
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .setSeriesOrder("userCar/setSeriesOrder", token, sortArray.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean noData) {
                        ToastUtils.showShort(R.string.setOK);
                        doneOk();
                    }
                });
    }
    public void setCarHide() {
        // With no toggles recorded, the request is skipped and editing simply ends.
        if (hideMap.keySet().isEmpty()) {
            doneOk();
            return;
        }
        List<String> idStateList = new ArrayList<>();
        // Keys and values are walked side by side, because an unchanged HashMap visits both views
        // in the same entry order.
        Iterator it = hideMap.keySet().iterator();
        Iterator value = hideMap.values().iterator();
        while (it.hasNext()) {
            idStateList.add(it.next() + "_" + value.next());
        }
        JSONArray jsonArray = new JSONArray(idStateList);
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .setCarSeriesHide("userCar/setCarSeriesHide", token, jsonArray.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean noData) {
                        ToastUtils.showShort(R.string.setOK);
                        doneOk();
                    }
                });
    }
    private void doneOk(){
        // This is the only method that leaves edit mode. After a request it runs only from
        // taskSuccess, so the rows stay in edit mode until then.
        getmAdapter().state.set(CarSystemListActivity.STATE_DEFAULT);
        if (context instanceof CarSystemListActivity) {
            ((CarSystemListActivity) context).showRightAction(mRight);
        }
    }

    public CarSystemListAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(CarSystemListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }
}
