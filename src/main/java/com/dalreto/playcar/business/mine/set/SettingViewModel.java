/*
 * Handles the settings menu. Most entries simply open another activity. Feedback opens a
 * WebActivity at a URL built from sorted, signed parameters. Sign-out first asks for confirmation
 * in a CommonDialog that is created once and reused. Only after the server accepts "login/logout"
 * does the code clear local storage, log out of IM, open the guide screen and finish the host
 * activity.
 */
package com.dalreto.playcar.business.mine.set;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.business.guide.GuideActivity;
import com.dalreto.playcar.business.mine.set.about.AboutActivity;
import com.dalreto.playcar.business.mine.set.conceal.ConcealSetActivity;
import com.dalreto.playcar.business.mine.set.security.AccountSecurityActivity;
import com.dalreto.playcar.business.web.WebActivity;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyOkHttpClient;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.DemoCache;
import com.dalreto.playcar.nim.NimPreferences;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.SQLiteDBHelper;
import com.dalreto.playcar.widget.CommonDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.drop.DropManager;

import java.util.TreeMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingViewModel extends BaseViewModel {

    public SettingViewModel(Context context) {
        super(context);
    }

    public void toSetAccountAndSafe() {
        startActivity(AccountSecurityActivity.class);
    }

    /**
     * 消息提醒设置
     */
    public void toSetMessage() {
        startActivity(MessageSetActivity.class);
    }

    /**
     * 隐私设置
     */
    public void toSetConceal() {
        startActivity(ConcealSetActivity.class);
    }

    /**
     * 通用设置
     */
    public void toSetCommon() {
        startActivity(CurrencySetActivity.class);
    }

    /**
     * 意见反馈
     */
    public void toSuggest() {
        // The TreeMap keeps the keys in sorted order before they are handed to
        // MyOkHttpClient.getSign. The string it returns is appended to the base URL to form the
        // page address.
        Bundle bundle = new Bundle();
        TreeMap<String, String> params = new TreeMap<>();
        params.put("view", "wap/feedbackView");
        params.put("token", SPUtils.getInstance().getToken());
        // The timestamp is in whole seconds, because milliseconds are divided by 1000.
        params.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        bundle.putString("title", "意见反馈");
        bundle.putString("url", MyRequestUtils.getBaseUrl() + MyOkHttpClient.getSign(params));
        startActivity(WebActivity.class, bundle);
    }

    /**
     * 关于我们
     */
    public void toAbout() {
        startActivity(AboutActivity.class);
    }

    /**
     * Both fields are created lazily on the first toSignOut and reused on later calls. onDestroy
     * dismisses the dialog and nulls it.
     */
    private DialogBean mDialogBean;
    private CommonDialog mCommonDialog;

    /**
     * 退出
     */
    public void toSignOut() {
        // The listeners read mCommonDialog only when clicked. By then it has been assigned below,
        // even on the first call, because the bean is built before the dialog exists.
        if (mDialogBean == null) {
            mDialogBean = new DialogBean("立即退出当前花花账户?", null);
            mDialogBean.setLeftBtnString("取消")
                    .setShowLeft(true)
                    .setLeftOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonDialog.dismiss();
                        }
                    })
                    .setRightBtnString("退出")
                    .setShowRight(true)
                    .setRightOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            logout();
                            mCommonDialog.dismiss();
                        }
                    });
        }
        // Both branches show the dialog. The only difference is whether it has to be built first,
        // which happens on the first call or after onDestroy has nulled it.
        if (mCommonDialog == null) {
            mCommonDialog = new CommonDialog(context, mDialogBean);
            mCommonDialog.show();
        } else {
            mCommonDialog.show();
        }
    }

    /**
     * All local cleanup happens only in taskSuccess. If the server call fails, the user stays
     * logged in locally.
     */
    private void logout() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, UserRequestServices.class)
                .logout("login/logout", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean data) {
                        // A failure while clearing preferences or the database is only logged, so
                        // the IM logout and the navigation below still run.
                        try {
                            SPUtils.getInstance().clear();
                            SQLiteDBHelper.clearAllTable();
                        } catch (Exception e) {
                            HLog.e("SettingViewModel - logout()", e.getMessage());
                        }
                        //将IM退出
                        NimUIKit.logout();
                        DemoCache.clear();
                        NimPreferences.clear();
                        DropManager.getInstance().destroy();

                        // The cast requires the ViewModel to have been built with an Activity
                        // context, as SettingActivity does.
                        startActivity(GuideActivity.class);
                        ((Activity) context).finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing and nulling here keeps a shown dialog from outliving the screen. A later
        // toSignOut would build a new dialog from the retained mDialogBean.
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
            mCommonDialog = null;
        }
    }
}
