/*
 * Loads two parts of the user's profile for the social-status page and exposes them as observable
 * fields for data binding. getData fetches the status summary, clamps its percentage and formats
 * one sentence into strRank. getRichData fetches the wealth list and pushes it into the adapter
 * that the fragment supplied. Both requests run on the IO scheduler and deliver on the main
 * thread, so the fields and the adapter are updated only on the UI thread.
 */
package com.dalreto.playcar.business.mine.info;

import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SocialStatusBean;
import com.dalreto.playcar.bean.WealthBean;
import com.dalreto.playcar.business.mine.carInfo.MyCarActivity;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySocialStatusViewModel extends BaseViewModel {
    public ObservableField<Integer> imgRes = new ObservableField<>();
    public ObservableField<SocialStatusBean> socialBean = new ObservableField<>();

    private WealthInfoAdapter mWealthInfoAdapter;

    public MySocialStatusViewModel(Context context) {
        super(context);
    }

    /**
     * Starts as an empty string, so bound text shows nothing until getData succeeds.
     */
    public ObservableField<String> strRank = new ObservableField<>("");

    /**
     * The wealth screen makes its own user/userRich request instead of reusing the list loaded by
     * getRichData.
     */
    public void toWealthInfo() {
        startActivity(WealthInfoActivity.class);
    }

    public void toMyCar() {
        startActivity(MyCarActivity.class);
    }

    public void getData() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class).userValue("user/userValue", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<SocialStatusBean>(context) {
                    @Override
                    public void taskSuccess(SocialStatusBean socialStatusBean) {
                        socialBean.set(socialStatusBean);
                        SocialStatusBean.UserValue user_value = socialStatusBean.getUser_value();
                        String percent = user_value.getPercent();
                        // Values of one character or fewer are left unchanged. Example: "45%"
                        // gives "45", which parses to 45; that is below 60, so "60%" is shown.
                        // "72%" stays as it is. Text that fails to parse keeps its original value,
                        // because the exception is only logged.
                        if (percent.length() > 1) {
                            // 去掉末尾的百分号再比较，低于 60 时显示 60%
                            String number = percent.substring(0, percent.length() - 1);
                            if (number.length() > 0) {
                                try {
                                    int percentInt = Integer.valueOf(number);
                                    if (percentInt < 60) {
                                        percent = "60%";
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The string resource receives city, percent and sex in that order, so any
                        // change to the resource's placeholders must be matched in this argument
                        // list.
                        String str = String.format(context.getResources().getString(R.string.string_my_social_status_info), user_value.getCity(), percent, user_value.getSex());
                        strRank.set(str);
                    }
                });
    }

    public void getRichData() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class).userRich("user/userRich", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<WealthBean>(context) {
                    @Override
                    public void taskSuccess(WealthBean wealthBean) {
                        List<WealthBean.Bean> list = wealthBean.getList();
                        // A null list is accepted here because the adapter reports zero items for
                        // it.
                        getWealthInfoAdapter().setData(list);
                        getWealthInfoAdapter().notifyDataSetChanged();
                    }
                });
    }

    public WealthInfoAdapter getWealthInfoAdapter() {
        return mWealthInfoAdapter;
    }

    public void setWealthInfoAdapter(WealthInfoAdapter wealthInfoAdapter) {
        mWealthInfoAdapter = wealthInfoAdapter;
    }
}
