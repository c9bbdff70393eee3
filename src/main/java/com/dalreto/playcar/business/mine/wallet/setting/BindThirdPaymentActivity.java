/*
 * Lets the user edit the Alipay account and real name tied to the wallet, then saves them to the
 * server after a confirmation dialog. start() passes the current name and account as extras and
 * launches this screen for result with request code 1013. initViewObservable() copies those extras
 * into the view model and adds a toolbar action. That action checks both fields and then either
 * closes the screen or opens the dialog. The dialog's confirm button calls set(), which posts the
 * values, updates the cached wallet settings and returns RESULT_OK.
 */
package com.dalreto.playcar.business.mine.wallet.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.bean.WalletSetBean;
import com.dalreto.playcar.databinding.ActivityBindThirdPaymentBinding;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WalletRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.widget.ToolbarAction;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BindThirdPaymentActivity extends BaseActivity<ActivityBindThirdPaymentBinding, BindThirdPaymentViewModel> {

    private static final String PARAM_NAME = "payment";
    private static final String PARAM_ACCOUNT = "account";

    private CommonDialog mCommonDialog;
    private DialogBean mDialogBean;

    @Override
    public int initContentView() {
        return R.layout.activity_bind_third_payment;
    }

    @Override
    public int initVariableId() {
        return 312;
    }


    /**
     * The context is cast to Activity, so callers must pass one. The "payment" argument is stored
     * under PARAM_NAME and read back as the real name. PayManageActivity refreshes its settings
     * when 1013 comes back with RESULT_OK.
     */
    public static void start(Context context, String payment, String account) {
        Intent intent = new Intent(context, BindThirdPaymentActivity.class);
        intent.putExtra(PARAM_NAME, payment);
        intent.putExtra(PARAM_ACCOUNT, account);
        ((Activity) context).startActivityForResult(intent, 1013);
    }

    @Override
    public BindThirdPaymentViewModel initViewModel() {
        return new BindThirdPaymentViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        showLeftBack();
        showRightAction(new ToolbarAction()
                .setText("完成")
                .setTextColor(getResources().getColor(R.color.text_black_new))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The account is checked before the name, so if both are empty only the
                        // account message is shown.
                        if (TextUtils.isEmpty(viewModel.account.get())) {
                            ToastUtils.showShort("请填写邮箱或者手机号");
                            return;
                        }

                        if (TextUtils.isEmpty(viewModel.name.get())) {
                            ToastUtils.showShort("请填写真实姓名");
                            return;
                        }

                        String account = getIntent().getStringExtra(PARAM_ACCOUNT);
                        String name = getIntent().getStringExtra(PARAM_NAME);

                        // The values are compared with the extras the screen was opened with. If
                        // neither changed, the screen closes with no request and no RESULT_OK, so
                        // the caller does not reload. If an extra was null, equals() is false and
                        // the dialog is shown.
                        if (viewModel.account.get().equals(account) && viewModel.name.get().equals(name)) {
                            finish();
                        } else {
                            showSureDialog();
                        }

                    }
                }));

        Intent intent = getIntent();
        setTitle("支付宝账号");
        String name = intent.getStringExtra(PARAM_NAME);
        String account = intent.getStringExtra(PARAM_ACCOUNT);
        viewModel.name.set(name);
        viewModel.account.set(account);
    }


    private void set() {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(this, WalletRequestServices.class)
                .payingSet("packet/payingSet", token, viewModel.account.get(),
                        viewModel.name.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<WalletSetBean>(this) {
                    @Override
                    public void taskSuccess(WalletSetBean walletSetBean) {
                        // The cached WalletSetBean is updated in place, so
                        // PayManageViewModel.getPayingSet() sees the new account when the 1013
                        // result arrives.
                        WalletSetBean bean = UserInfoBeanUtil.getUserInfoBean().get().getWalletSetBean();
                        bean.setIs_change(walletSetBean.getIs_change());
                        bean.setAlipay_name(viewModel.name.get());
                        bean.setAlipay(viewModel.account.get());
                        // The result is set before finish() so the caller receives RESULT_OK.
                        setResult(Activity.RESULT_OK);
                        finish();
                        ToastUtils.showShort("设置成功");
                    }
                });
    }

    /**
     * The dialog and its bean are built once on first use and reused later. Only the content is
     * refreshed each time.
     */
    private void showSureDialog() {
        if (mCommonDialog == null) {
            mDialogBean = new DialogBean();
            mDialogBean.setTitle("请确认提现账户信息无误");
            mDialogBean.setShowLeft(true).setLeftBtnString("重新填写")
                    .setLeftOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCommonDialog.dismiss();
                        }
                    })
                    .setShowRight(true)
                    .setRightBtnString("确认")
                    .setRightOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            set();
                        }
                    });
            mCommonDialog = new CommonDialog(this);
        }
        // The content is rebuilt on every call, so reopening the dialog after further edits shows
        // the current name and account on separate lines.
        mDialogBean.setContent(viewModel.name.get() + "\n" + viewModel.account.get());
        mCommonDialog.setDialogBean(mDialogBean);
        mCommonDialog.show();
    }


}
