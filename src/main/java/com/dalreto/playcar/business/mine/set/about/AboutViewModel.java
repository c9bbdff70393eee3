/*
 * Backs the about screen. The app name and version are read once, at construction, from the app's
 * own package info. The agreement and feedback pages each fill a sorted parameter map and share
 * toWeb, which appends the signed parameters to the base URL and opens WebActivity. upgrade hands
 * the check to the shared UpgradeManager.
 */
package com.dalreto.playcar.business.mine.set.about;

import android.content.Context;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.business.common.upgrade.UpgradeManager;
import com.dalreto.playcar.business.web.WebActivity;
import com.dalreto.playcar.network.MyOkHttpClient;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.utils.AppUtils;
import com.dalreto.playcar.utils.SPUtils;

import java.util.TreeMap;

public class AboutViewModel extends BaseViewModel {

    public ObservableField<String> appName = new ObservableField<>();
    public ObservableField<String> appVersion = new ObservableField<>();


    public AboutViewModel(Context context) {
        super(context);
        appName.set(AppUtils.getAppName(context.getPackageName(),context));
        appVersion.set(AppUtils.getAppVersionName(context.getPackageName(),context));
    }


    public void upgrade(){
        UpgradeManager.getInstance().checkUpgrade(context,true);
    }

    public void toUpdateLog(){

    }

    /**
     * 跳转协议
     * @param view
     */
    public void toAgreement(View view){
        // A TreeMap keeps its keys sorted whatever the insertion order, so getSign always sees
        // time before view.
        TreeMap<String, String> params = new TreeMap<>();
        params.put("view", "wap/agreementView");
        // The time is in whole seconds since the epoch; for example, 1700000000123 ms becomes
        // 1700000000.
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000L));
        toWeb(params,"用户协议与隐私政策");
    }

    /**
     * 跳转意见反馈
     * @param view
     */
    public void toSuggest(View view){
        TreeMap<String, String> params = new TreeMap<>();
        params.put("view", "wap/feedbackView");
        // The feedback page also carries the stored login token, so the keys sort as time, token,
        // view.
        params.put("token", SPUtils.getInstance().getToken());
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000L));
        toWeb(params,"意见反馈");
    }


    private void toWeb(TreeMap<String, String> params,String title) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        // The URL is the base URL followed directly by whatever getSign returns; no separator is
        // added here.
        bundle.putString("url", MyRequestUtils.getBaseUrl() + MyOkHttpClient.getSign(params));
        startActivity(WebActivity.class,bundle);
    }


}
