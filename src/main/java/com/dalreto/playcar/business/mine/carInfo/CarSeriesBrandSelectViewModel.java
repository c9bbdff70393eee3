/*
 * Builds the car brand picker's data: it fetches the full brand list and the hot-brand list
 * together, merges them into one list, and hands it to the brand adapter. Along the way it builds
 * a letter index from the group headers for a side letter bar. Selecting an entry calls
 * loadBrandsData, which fills the series adapter from a per-id cache or a request and groups the
 * children under their parent headers. The grid's span rules read the same merged list, so the
 * brand adapter and the grid manager must both be set before data arrives.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CarBrandBean;
import com.dalreto.playcar.bean.CarBrandListBean;
import com.dalreto.playcar.bean.CarSeriesBean;
import com.dalreto.playcar.bean.CarSeriesListBean;
import com.dalreto.playcar.dataprocessing.CarSeriesListUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.CarRequestServices;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/**
 * The view and the binding layer share this state; both adapters and the grid manager are set from
 * outside after construction.
 */
public class CarSeriesBrandSelectViewModel extends BaseViewModel {

    public ObservableBoolean letterVisibility = new ObservableBoolean(true);
    public ObservableBoolean seriesVisibility = new ObservableBoolean(false);
    public ObservableBoolean shadeVisibility = new ObservableBoolean(false);

    /**
     * Starts as an empty array in the constructor, so the binding never gets null before data
     * arrives; initMap replaces it.
     */
    public ObservableField<String[]> letters = new ObservableField<>();  //字母表数据

    /**
     * Maps each group header's first letter to that header's index in the merged list, so the
     * letter bar can scroll to it.
     */
    private Map<String, Integer> map;

    private CarBrandSelectAdapter mCarBrandSelectAdapter;
    private CarSeriesSelectAdapter mCarSeriesSelectAdapter;
    private GridLayoutManager mGridLayoutManager;
    /**
     * Caches each response from loadBrandsData by the id it was requested with, so a repeat
     * selection skips the network.
     */
    private Map<String, List<CarSeriesBean>> mBrandsMap;
    /**
     * Holds the same merged list given to the brand adapter; the span lookup reads item types from
     * it by position.
     */
    private List<CarBrandBean> mSeriesList;

    public CarSeriesBrandSelectViewModel(Context context) {
        super(context);
        letters.set(new String[]{});
        // The request starts at once, so the brand adapter must be set before the response
        // arrives, because setSeriesList uses it without a null check.
        loadSeriesData(); //请求数据
    }


    public void loadSeriesData() {
        String token = SPUtils.getInstance().getToken();
        // zip waits for both requests and emits one combined result; if either request fails, no
        // result is emitted.
        Observable.zip(MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                        .getSelectBrands("userCar/getSelectBrands", token).subscribeOn(Schedulers.io()),
                MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                        .getHotBrands("userCar/getHotBrands", token).subscribeOn(Schedulers.io()),
                new Func2<CarSeriesListBean, CarSeriesListBean, CarSeriesListBean>() {
                    @Override
                    public CarSeriesListBean call(CarSeriesListBean carSeriesListBean, CarSeriesListBean carSeriesListBean2) {
                        //重新整合一下数据
                        if (carSeriesListBean != null && carSeriesListBean2 != null) {
                            List<CarBrandBean> list = new ArrayList<>();
                            if (carSeriesListBean2.getList() != null && carSeriesListBean2.getList().size() > 0) {
                                // Hot brands come first: one header entry, then each hot item
                                // tagged with item type 1, which the grid uses to give them one
                                // cell each.
                                list.add(new CarBrandBean(-1, "热门品牌"));
                                for (CarBrandBean bean : carSeriesListBean2.getList()) {
                                    bean.setItemType(1);
                                }
                                list.addAll(carSeriesListBean2.getList());
                            }

                            if (carSeriesListBean.getList() != null && carSeriesListBean.getList().size() > 0) {
                                //排序
                                list.addAll(CarSeriesListUtil.sortSeriesListGroupByFirst(CarSeriesListUtil.sortSeriesList(carSeriesListBean.getList())));
                            }
                            // The merged list is written into the first response and returned in
                            // its place.
                            carSeriesListBean.setList(list);
                            return carSeriesListBean;
                        }
                        return carSeriesListBean;
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CarSeriesListBean>(context, true) {
                    @Override
                    public void taskSuccess(CarSeriesListBean carSeriesListBean) {
                        if (carSeriesListBean != null) {
                            setSeriesList(carSeriesListBean.getList());
                        }
                    }
                });
    }

    public void loadBrandsData(final String series_id) {
        // The series list is cleared first, so the old entries are gone while a new request is
        // still loading.
        getmCarSeriesSelectAdapter().setList(null); //重置
        if (mBrandsMap != null) {
            List<CarSeriesBean> list = mBrandsMap.get(series_id);
            // A cached list that is empty does not count as a hit, so that id is requested again.
            if (list != null && list.size() > 0) {
                setBrandList(list, series_id);
                return;
            }
        }

        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, CarRequestServices.class)
                .getSelectSeries("userCar/getSelectSeries", token, series_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<CarBrandListBean>(context, true) {
                    @Override
                    public void taskSuccess(CarBrandListBean carBrandListBean) {
                        if (mBrandsMap == null) {
                            mBrandsMap = new HashMap<>();
                        }
                        // The raw response is cached; setBrandList changes item types on these
                        // same objects, so later cache hits reuse the tagged beans.
                        mBrandsMap.put(series_id, carBrandListBean.getList());
                        setBrandList(carBrandListBean.getList(), series_id);
                    }
                });
    }

    public void setSeriesList(List<CarBrandBean> list) {
        // The index must be built from the same list the adapter shows, so the stored positions
        // match its rows.
        initMap(list);
        mSeriesList = list;
        getmCarBrandSelectAdapter().setList(list);
    }

    //整理系列数据
    public void setBrandList(List<CarSeriesBean> list, String series_id) {
        HLog.e("setBrandList - start", System.currentTimeMillis() + "");
        // Groups entries by parent: an entry whose pid equals series_id becomes the header of its
        // own id's group, and any other entry is added to its pid's group. For example, with
        // series_id "7" and entries {id 11, pid 10}, {id 10, pid 7}, {id 12, pid 10}, group "10"
        // becomes [10, 11, 12]. The header goes to index 0 even when it comes after its children.
        Map<String, List<CarSeriesBean>> map = new HashMap<>();
        for (int i = 0; i < list.size(); i++) {
            CarSeriesBean bean = list.get(i);
            if (bean.getPid().equals(series_id)) {
                // Type -1 makes CarSeriesSelectAdapter use the title layout for this row.
                bean.setItemType(-1);
                List<CarSeriesBean> data = map.get(bean.getId());
                if (data == null) {
                    data = new ArrayList<>();
                }
                data.add(0, bean);
                map.put(bean.getId(), data);
            } else {
                List<CarSeriesBean> data = map.get(bean.getPid());
                if (data == null) {
                    data = new ArrayList<>();
                }
                data.add(bean);
                map.put(bean.getPid(), data);
            }
        }
        List<CarSeriesBean> newList = new ArrayList<>();
        // Groups are joined in HashMap iteration order, which may differ from their order in the
        // input.
        for (List<CarSeriesBean> data : map.values()) {
            newList.addAll(data);
        }

        HLog.e("setBrandList - end", System.currentTimeMillis() + "");

        getmCarSeriesSelectAdapter().setList(newList);
    }

    public void initMap(List<CarBrandBean> list) {
        if (map == null) {
            map = new HashMap<>();
        }
        // Cleared on each call, so a reload leaves no stale letters.
        map.clear();
        List<String> firsts = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Only header rows (type -1) with a non-empty first letter are indexed; hot items
            // (type 1) never match.
            if (list.get(i).getItemType() == -1 && !TextUtils.isEmpty(list.get(i).getFirst())) {
                map.put(list.get(i).getFirst(), i);
                firsts.add(list.get(i).getFirst());
            }
        }
        // "热" goes at the front of the letter bar but gets no map entry. For example, headers A at
        // index 9 and B at index 15 give the map {A:9, B:15} and letters ["热","A","B"].
        firsts.add(0, "热");
        letters.set((firsts.toArray(new String[firsts.size()])));
    }


    public void setGridSpanSize() {
        //热门品牌每项占一格，其余项占满一行
        if (mGridLayoutManager != null)
            mGridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // mSeriesList must already be set when the grid lays out rows.
                    int viewType = mSeriesList.get(position).getItemType();
                    if (viewType != 1) {
                        // Any item that is not a hot item takes 5 spans; hot items take 1.
                        return 5;
                    }
                    return 1;
                }
            });
    }

    public Map<String, Integer> getMap() {
        return map;
    }

    public void setMap(Map<String, Integer> map) {
        this.map = map;
    }

    public GridLayoutManager getGridLayoutManager() {
        return mGridLayoutManager;
    }

    public void setGridLayoutManager(GridLayoutManager gridLayoutManager) {
        this.mGridLayoutManager = gridLayoutManager;
        // The span rules are installed as soon as a manager is set; if the manager is null,
        // nothing is done.
        setGridSpanSize();
    }

    public CarBrandSelectAdapter getmCarBrandSelectAdapter() {
        return mCarBrandSelectAdapter;
    }

    public void setmCarBrandSelectAdapter(CarBrandSelectAdapter mCarBrandSelectAdapter) {
        this.mCarBrandSelectAdapter = mCarBrandSelectAdapter;
    }

    public CarSeriesSelectAdapter getmCarSeriesSelectAdapter() {
        return mCarSeriesSelectAdapter;
    }

    public void setmCarSeriesSelectAdapter(CarSeriesSelectAdapter mCarSeriesSelectAdapter) {
        this.mCarSeriesSelectAdapter = mCarSeriesSelectAdapter;
    }

}
