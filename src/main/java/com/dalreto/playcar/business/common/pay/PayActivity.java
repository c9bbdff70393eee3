/*
 * Runs a single payment through either the Alipay or the WeChat SDK and returns the outcome to
 * whoever launched it as an activity result. The static start methods put a pay type and a
 * serialized pay-info bean into the intent. initViewObservable reads that type and branches to
 * aliPayV2 or weChatPay. Both branches first store the order id in mOrderId. An SDK success is not
 * reported directly: checkOrder asks the server to confirm that order id before setPayResult
 * reports success. setPayResult is the single exit that sets the result extras and finishes the
 * screen.
 */
package com.dalreto.playcar.business.common.pay;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.dalreto.frame.BaseActivity;
import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.AlipyInfoBean;
import com.dalreto.playcar.bean.OrderResultBean;
import com.dalreto.playcar.bean.WeChantPayInfoBean;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.databinding.ActivityPayBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.OrderRequestServices;
import com.dalreto.playcar.utils.HLog;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The screen has no bound variables, since initVariableId returns 0, and uses a plain
 * BaseViewModel; its work is driven entirely by the launching intent.
 */
public class PayActivity extends BaseActivity<ActivityPayBinding, BaseViewModel> {

    /**
     * 支付类型
     */
    public static final String PARAMETER_KEY_PAY_TYPE = "parameter_key_pay_type";
    /**
     * 最终需要支付的金额
     */
    public static final String PARAMETER_KEY_PAY_MONEY = "parameter_key_pay_money";
    /**
     * 请求支付下单时后台返回的数据信息
     */
    public static final String PARAMETER_KEY_PAY_INFO = "parameter_key_pay_info";
    /**
     * 支付结果
     */
    public static final String PARAMETER_KEY_PAY_STATUS = "parameter_key_pay_status";
    /**
     * 支付成功
     */
    public static final int PAY_SUCCESS = 100;
    /**
     * 支付取消
     */
    public static final int PAY_CANCEL = -11;
    /**
     * 支付宝支付标识
     */
    private static final int SDK_PAY_FLAG = 10101;
    /**
     * 支付宝支付授权标识
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * 请求权限回调码
     */
    private static final int PERMISSIONS_REQUEST_CODE = 1002;
    /**
     * 支付宝支付信息
     */
    private AlipyInfoBean mAlipyInfo;
    /**
     * 微信支付信息
     */
    private WeChantPayInfoBean mWeChantPayInfo;
    /**
     * 订单号
     */
    private String mOrderId;

    /**
     * 支付宝已构造好的完整参数，直接调用SDK完成支付
     *
     * @param activity
     * @param pAlipyInfo
     */
    public static void startAliPay(Activity activity, AlipyInfoBean pAlipyInfo) {
        // Every launcher uses request code 1008, so the caller tells Alipay and WeChat apart by
        // the PARAMETER_KEY_PAY_TYPE extra in the result, not by the request code.
        Intent mIntent = new Intent(activity, PayActivity.class);
        mIntent.putExtra(PayActivity.PARAMETER_KEY_PAY_TYPE, Constants.PayType.ALI_PAY);
        mIntent.putExtra(PayActivity.PARAMETER_KEY_PAY_INFO, pAlipyInfo);
        activity.startActivityForResult(mIntent, 1008);
    }

    /**
     * 支付宝已构造好的完整参数，直接调用SDK完成支付
     *
     * @param pAlipyInfo
     */
    public static void startAliPay(Fragment fragment, AlipyInfoBean pAlipyInfo) {
        // This fragment variant starts the activity through the fragment, so the result is
        // delivered to the fragment's onActivityResult rather than the host activity's.
        Intent mIntent = new Intent(fragment.getContext(), PayActivity.class);
        mIntent.putExtra(PayActivity.PARAMETER_KEY_PAY_TYPE, Constants.PayType.ALI_PAY);
        mIntent.putExtra(PayActivity.PARAMETER_KEY_PAY_INFO, pAlipyInfo);
        fragment.startActivityForResult(mIntent, 1008);
    }

    /**
     * 微信已构造好的完整参数，调用sdk完成支付
     *
     * @param activity
     * @param mWeChantPayInfo
     */
    public static void startWxPay(Activity activity, WeChantPayInfoBean mWeChantPayInfo) {
        // The bean is stored under the same PARAMETER_KEY_PAY_INFO key as the Alipay bean; the
        // PAY_TYPE extra decides which class weChatPay casts it to.
        Intent mIntent = new Intent(activity, PayActivity.class);
        mIntent.putExtra(PayActivity.PARAMETER_KEY_PAY_TYPE, Constants.PayType.WE_CHAT);
        mIntent.putExtra(PayActivity.PARAMETER_KEY_PAY_INFO, mWeChantPayInfo);
        activity.startActivityForResult(mIntent, 1008);
    }

    /**
     * 微信已构造好的完整参数，调用sdk完成支付
     *
     * @param fragment
     * @param mWeChantPayInfo
     */
    public static void startWxPay(Fragment fragment, WeChantPayInfoBean mWeChantPayInfo) {
        Intent mIntent = new Intent(fragment.getContext(), PayActivity.class);
        mIntent.putExtra(PayActivity.PARAMETER_KEY_PAY_TYPE, Constants.PayType.WE_CHAT);
        mIntent.putExtra(PayActivity.PARAMETER_KEY_PAY_INFO, mWeChantPayInfo);
        fragment.startActivityForResult(mIntent, 1008);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_pay;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        HLog.v("PayActivity", "PayActivity Create");
        // If the type extra is missing, finish runs without setResult, so by Android's default the
        // caller receives RESULT_CANCELED with no data instead of a status extra.
        Constants.PayType mPayType = (Constants.PayType) getIntent().getSerializableExtra(PayActivity.PARAMETER_KEY_PAY_TYPE);
        if (mPayType == null) {
            finish();
            return;
        }
        switch (mPayType) {
            case ALI_PAY:
                aliPayV2();
                break;
            case WE_CHAT:
                weChatPay();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * The handler is created while the activity is being constructed on the main thread, so
     * handleMessage runs there. That lets it call setPayResult and finish after the Alipay call
     * returns on a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // For example, "9000" goes to server verification, "6001" becomes PAY_CANCEL,
                    // and any other value, including null, becomes -1, because TextUtils.equals
                    // accepts nulls.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // A client-side success only starts the server check; the result is set
                        // later in checkOrder's callback.
                        checkOrder(Constants.PayType.ALI_PAY);
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        setPayResult(Constants.PayType.ALI_PAY, PAY_CANCEL);
                    } else {
                        //其他错误都看做一般的支付失败
                        setPayResult(Constants.PayType.ALI_PAY, -1);
                    }
                    break;
                }
                // The auth result is parsed and tested, but neither outcome changes state or
                // finishes the activity.
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功；授权结果目前不做处理
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 最终结束的方法. 外部 onActivityResult 可以使用 Constants.PayType.ALI_PAY 进行判断执行 getIntExtra(PayActivity.PARAMETER_KEY_PAY_STATUS) 的结果
     *
     * @param mPayType
     * @param mStatus
     */
    private void setPayResult(Constants.PayType mPayType, int mStatus) {
        // Status values are PAY_SUCCESS (100), PAY_CANCEL (-11) or -1 for any failure. The result
        // code is always RESULT_OK, so callers must read PARAMETER_KEY_PAY_STATUS to learn the
        // outcome.
        Intent mIntent = new Intent();
        mIntent.putExtra(PayActivity.PARAMETER_KEY_PAY_TYPE, mPayType);
        mIntent.putExtra(PayActivity.PARAMETER_KEY_PAY_STATUS, mStatus);
        setResult(RESULT_OK, mIntent);
        finish();
    }

    private void checkOrder(Constants.PayType payType) {
        // Sends mOrderId, set by aliPayV2 or weChatPay before the SDK call, together with the
        // saved token. The request runs on the io scheduler and its callback runs on the main
        // thread, so setPayResult is called from the UI thread.
        MyRequestUtils.getRequestServices(PayActivity.this, OrderRequestServices.class)
                .paymentCheck("packet/paymentCheck", SPUtils.getInstance().getToken(), mOrderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<OrderResultBean>(PayActivity.this) {
                    @Override
                    public void taskSuccess(OrderResultBean pData) {
                        // A successful response with no body counts as a failure rather than a
                        // success.
                        if (pData == null) {
                            setPayResult(payType, -1);
                            return;
                        }
                        // Only a server status of 1 counts as paid; any other status yields -1
                        // even when the SDK reported success.
                        if (pData.getStatus() == 1) {
                            setPayResult(payType, PAY_SUCCESS);
                        } else {
                            setPayResult(payType, -1);
                        }
                    }
                });
    }

    /**
     * 动态权限申请(已经在清单文件中注册的权限)
     */
    private void requestPermission() {
        // Requests both permissions together whenever either one is not yet granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 用户授权指定权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSIONS_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            int length = grantResults.length;
            if (length == 0) {
                return;
            }
            for (int grantResult : grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    return;
                }
            }
        }
    }

    /**
     * 调用支付宝支付
     */
    public void aliPayV2() {
        try {
            // Reads the bean that startAliPay stored under PARAMETER_KEY_PAY_INFO.
            mAlipyInfo = (AlipyInfoBean) getIntent().getSerializableExtra(PayActivity.PARAMETER_KEY_PAY_INFO);
            if (mAlipyInfo == null) {
                return;
            }
            // The order id must be captured before the payment thread starts, because checkOrder
            // reads mOrderId once the handler receives the result.
            mOrderId = mAlipyInfo.getOrderid();
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    // payV2 blocks until the Alipay flow ends, which is why it runs on a separate
                    // thread. Its result map is passed back to mHandler instead of being handled
                    // here.
                    PayTask alipay = new PayTask(PayActivity.this);
                    Map<String, String> result = alipay.payV2(mAlipyInfo.getOrderinfo(), true);
                    // The SDK_PAY_FLAG tag routes this message to the payment branch of
                    // handleMessage.
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            // 必须异步调用
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        } catch (Exception e) {
        }
    }

    /**
     * 支付宝账户授权业务
     */
    public void authV2(View v) {
    }

    /**
     * 微信支付
     */
    public void weChatPay() {
        try {
            // The API object is created without an app id and then registered, and registration
            // has to happen before sendReq.
            IWXAPI mWxApi = WXAPIFactory.createWXAPI(this, null);
            mWxApi.registerApp("YOUR_WECHAT_APP_ID");
            boolean wxAppInstalled = mWxApi.isWXAppInstalled();
            // When WeChat is missing, the screen reports a -1 failure at once rather than waiting
            // for a callback that would never come.
            if (!wxAppInstalled) {
                ToastUtils.showShort("未安装微信");
                setPayResult(Constants.PayType.WE_CHAT, -1);
                return;
            }
            mWeChantPayInfo = (WeChantPayInfoBean) getIntent().getSerializableExtra(PARAMETER_KEY_PAY_INFO);
            if (mWeChantPayInfo == null) {
                return;
            }
            // Captured for checkOrder, which runs only after WXPayEntryActivity reports success
            // through the listener.
            mOrderId = mWeChantPayInfo.getOrderid();
            PayReq request = new PayReq();
            // Every PayReq field is copied unchanged from the server-supplied bean; the app id
            // comes from getWeChatOpenId.
            request.appId = mWeChantPayInfo.getWeChatOpenId();
            request.partnerId = mWeChantPayInfo.getWeChatPartnerId();
            request.prepayId = mWeChantPayInfo.getWeChatPrepayId();
            request.packageValue = mWeChantPayInfo.getWeChatPackage();
            request.nonceStr = mWeChantPayInfo.getWeChatNonceStr();
            request.timeStamp = mWeChantPayInfo.getWeChatTimeStamp();
            request.sign = mWeChantPayInfo.getWeChatSign();
            /**
             * 微信支付回调
             */
            WXPayEntryActivity.mOnWXPayResultListener = new WXPayEntryActivity.OnWXPayResultListener() {
                @Override
                public void onSuccess() {
                    // As with Alipay, a WeChat success is confirmed by the server before
                    // PAY_SUCCESS is returned.
                    checkOrder(Constants.PayType.WE_CHAT);
                }

                @Override
                public void onFailure() {
                    ToastUtils.showShort("您未支付，请重新支付");
                    // A failure and a cancel show the same toast but return different statuses: -1
                    // here and PAY_CANCEL in onCancel.
                    setPayResult(Constants.PayType.WE_CHAT, -1);
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort("您未支付，请重新支付");
                    setPayResult(Constants.PayType.WE_CHAT, PAY_CANCEL);
                }
            };
            // sendReq hands control to WeChat. This activity stays open until one of the listener
            // methods calls setPayResult.
            mWxApi.sendReq(request);
        } catch (Exception e) {
        }
    }
}
