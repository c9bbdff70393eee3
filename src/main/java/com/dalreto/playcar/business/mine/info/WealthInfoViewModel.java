/*
 * Backs the wealth list screen. getData requests user/userRich with the stored token, then on the
 * main thread sets hasData and hands the list to the adapter the activity supplied.
 */
package com.dalreto.playcar.business.mine.info;

import android.content.Context;
import android.databinding.ObservableBoolean;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.WealthBean;
import com.dalreto.playcar.business.mine.carInfo.MyCarActivity;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WealthInfoViewModel extends BaseViewModel {
    private WealthInfoAdapter mWealthInfoAdapter;

    public WealthInfoViewModel(Context context) {
        super(context);
    }

    /**
     * True only for a non-null, non-empty list: null or zero entries give false, three entries
     * give true.
     */
    public ObservableBoolean hasData = new ObservableBoolean();

    public void toMyCar() {
        startActivity(MyCarActivity.class);
    }

    public void getData() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class).userRich("user/userRich", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<WealthBean>(context) {
                    @Override
                    public void taskSuccess(WealthBean wealthBean) {
                        List<WealthBean.Bean> list = wealthBean.getList();
                        hasData.set(list != null && list.size() > 0);
                        // setWealthInfoAdapter must have been called before this point. The
                        // adapter does not refresh itself, so setData has to be followed by
                        // notifyDataSetChanged.
                        getWealthInfoAdapter().setData(list);
                        getWealthInfoAdapter().notifyDataSetChanged();
                    }
                });
    }

    public void setWealthInfoAdapter(WealthInfoAdapter wealthInfoAdapter) {
        mWealthInfoAdapter = wealthInfoAdapter;
    }

    public WealthInfoAdapter getWealthInfoAdapter() {
        return mWealthInfoAdapter;
    }

}
