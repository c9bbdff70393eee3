/*
 * Holds the data and click handlers for the authentication screen. getData fills socialBean and
 * the formatted rank text. getRichData fills the adapter the activity set beforehand.
 * userInfoBean, set by the activity from its intent, decides where the face-check button leads and
 * what the face-value screen is told.
 */
package com.dalreto.playcar.business.mine.auth;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SocialStatusBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.WealthBean;
import com.dalreto.playcar.business.mine.carInfo.MineAuthenticationActivity;
import com.dalreto.playcar.business.mine.info.FaceValueActivity;
import com.dalreto.playcar.business.mine.info.WealthInfoAdapter;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AuthIndexViewModel extends BaseViewModel {

    private WealthInfoAdapter mWealthInfoAdapter;

    public ObservableField<SocialStatusBean> socialBean;
    public ObservableField<UserInfoBean> userInfoBean;
    /**
     * 花值
     */
    public ObservableField<String> strRank;

    public AuthIndexViewModel(Context context) {
        super(context);
        socialBean = new ObservableField<>();
        userInfoBean = new ObservableField<>();
        strRank = new ObservableField<>("");
    }

    public void getData() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .userValue("user/userValue", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<SocialStatusBean>(context) {
                    @Override
                    public void taskSuccess(SocialStatusBean bean) {
                        socialBean.set(bean);

                        SocialStatusBean.UserValue userValue = bean.getUser_value();
                        String pec = userValue.getPercent();

                        // 大于0且低于60%的百分比按60%显示
                        if (pec.length() > 1) {
                            String substring = pec.substring(0, pec.length() - 1);
                            if (substring.length() > 0) {
                                try {
                                    Double pe = Double.valueOf(substring);
                                    if (pe > 0 && pe < 60) {
                                        pec = "60%";
                                    }
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        // The string resource is filled in the order city, percent, sex, so its
                        // placeholders must follow that order.
                        String pers = String.format(context.getResources().getString(R.string.string_my_social_status_info), userValue.getCity(), pec, userValue.getSex());

                        strRank.set(pers);

                    }
                });
    }

    public void getRichData() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .userRich("user/userRich", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<WealthBean>(context) {
                    @Override
                    public void taskSuccess(WealthBean bean) {
                        // The list goes to the adapter as received; getWealthInfoAdapter must
                        // already be set or this call fails.
                        List<WealthBean.Bean> datas = bean.getList();
                        getWealthInfoAdapter().setData(datas);
                        getWealthInfoAdapter().notifyDataSetChanged();
                    }
                });

    }


    public WealthInfoAdapter getWealthInfoAdapter() {
        return mWealthInfoAdapter;
    }

    public void setWealthInfoAdapter(WealthInfoAdapter mWealthInfoAdapter) {
        this.mWealthInfoAdapter = mWealthInfoAdapter;
    }

    /**
     * 真人验证
     */
    public void toCheckLive() {
        // A value of 0 means not yet verified, so the face check starts under request code 1653,
        // which AuthIndexActivity handles on return. Any other value opens the result screen with
        // type_auth 0, its face-success view. Requires userInfoBean to hold a user.
        if (userInfoBean.get().getIs_face_verific() == 0) {
            startActivityForResult(FaceRecognitionActivity.class, 1653);
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("type_auth", 0);
            startActivity(AuthenticateResultActivity.class, bundle);
        }


    }

    /**
     * 高颜值
     */
    public void toHighFaceValue() {
        Bundle bundle = new Bundle();
        // FaceValueActivity gets true only when getFace_value is exactly 1.
        bundle.putBoolean("is_high_face", userInfoBean.get().getFace_value() == 1);
        startActivity(FaceValueActivity.class, bundle);
    }

    /**
     * 车辆认证
     */
    public void toCarAuth() {
        // The cast requires this view model to have been built with an Activity context, as
        // AuthIndexActivity does.
        MineAuthenticationActivity.start((Activity) context, 1, null,
                false);
    }
}
