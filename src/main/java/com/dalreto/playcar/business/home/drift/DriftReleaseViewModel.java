/*
 * Backs the screen where a user sends drift balloons. Data-bound fields hold the total money, the
 * count, the message and the chosen address. driftRelease is the entry point: it runs checkEnable
 * against the amount and count limits, copies the filter choices into request fields through
 * updateLimit, and opens a payment dialog. The dialog's callback passes the chosen payment type to
 * throwBottle, which posts the request on an IO thread and handles the reply on the main thread. A
 * successful balance payment closes the screen with RESULT_OK through updateStatus, while Alipay
 * and WeChat replies are handed to PayActivity.
 */
package com.dalreto.playcar.business.home.drift;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FilterBean;
import com.dalreto.playcar.bean.PayInfoBean;
import com.dalreto.playcar.business.common.BaseReleaseViewModel;
import com.dalreto.playcar.business.common.pay.PayActivity;
import com.dalreto.playcar.business.home.wish.WishFilterAdapter;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.BottleRequestServices;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.PayTypeDialog;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Relies on the inherited context, addressInfo, cityId, currentLng and currentLat fields and on
 * showFailToast, none of which are declared in this class.
 */
public class DriftReleaseViewModel extends BaseReleaseViewModel {

    /**
     * Placeholder written into addressInfo by cleanAddress when no address is chosen.
     */
    public static final String ADDRESS_EMPTY = "所在位置";

    /**
     * Filter list read by updateLimit. It is public and is not assigned in this class, so the
     * filter fields keep their defaults until something sets it.
     */
    public WishFilterAdapter mAdapter;
    /**
     * 单个气球最小金额
     */
    public final float minMoneySingle = 2;
    /**
     * 单个气球最大金额
     */
    public final float maxMoneySingle = 200;
    /**
     * 单次总支付金额
     */
    public final float maxMoneyTotal = 1200;
    /**
     * 最小数量
     */
    public final int minCount = 1;
    /**
     * 最大数量
     */
    public final int maxCount = 100;
    //是否选择了地址
    public ObservableBoolean isSelectedAddress = new ObservableBoolean(false);
    /**
     * 总金额
     */
    public ObservableField<String> money = new ObservableField<>("");
    /**
     * 数量
     */
    public ObservableField<String> count = new ObservableField<>("");
    /**
     * 内容
     */
    public ObservableField<String> content = new ObservableField<>("");
    /**
     * 是否可以发布
     */
    public ObservableBoolean enable = new ObservableBoolean(false);
    /**
     * 性别
     */
    private String sex = "0";
    /**
     * 距离
     */
    private String distance = "0";
    /**
     * 汽车认证
     */
    private String car_auth = "0";
    /**
     * 脸部认证
     */
    private String face_auth = "0";
    /**
     * 等级限制
     */
    private String grade = "";
    /**
     * 是否选填  （选填/必填）
     */
    public ObservableField<String> notice = new ObservableField<>("(选填)");

    /**
     * Colour bound to the notice label. Only the constructor writes it in this class, setting it
     * to color_grey.
     */
    public ObservableInt noticeColor = new ObservableInt(0);
    /**
     * 选填颜色
     */
    public final int color_grey;
    /**
     * 必填颜色
     */
    public final int color_red;

    /**
     * Created on the first driftRelease and reused afterwards. Its pay listener is replaced on
     * every release, and updateStatus and onDestroy dismiss it.
     */
    private PayTypeDialog mPayTypeDialog;

    public DriftReleaseViewModel(Context context) {
        super(context);
        // Both colour resources are resolved to ints once here and do not change for the lifetime
        // of the view model.
        color_grey = context.getResources().getColor(R.color.text_grey);
        color_red = context.getResources().getColor(R.color.red_xing);
        noticeColor.set(color_grey);
    }


    /**
     * Puts the placeholder back into addressInfo and clears the selection flag together, so the
     * two stay consistent.
     */
    public void cleanAddress() {
        addressInfo.set(ADDRESS_EMPTY);
        isSelectedAddress.set(false);
    }


    /**
     * 检查是否可以发布
     *
     * @return 如果返回为真则可以发布
     */
    private boolean checkEnable() {
        // Both values are bound strings. An empty string and a value that parses to zero give the
        // same toast.
        String moneyStr = money.get();
        String countStr = count.get();

        if (TextUtils.isEmpty(moneyStr)) {
            showFailToast("请设置气球金额");
            return false;
        } else if (Float.valueOf(moneyStr) == 0) {
            showFailToast("请设置气球金额");
            return false;
        }
        if (TextUtils.isEmpty(countStr)) {
            showFailToast("请设置气球数量");
            return false;
        } else if (Integer.valueOf(countStr) == 0) {
            showFailToast("请设置气球数量");
            return false;
        }
        // The total is checked before the count and the per-balloon amount. For example, money
        // "1300" with count "10" stops here with the 1200 message; the cast to int makes the
        // message read 1200 rather than 1200.0.
        float tempTotalMoney = Float.valueOf(money.get());
        if (tempTotalMoney > maxMoneyTotal) {
            showFailToast("单次支付总金额不可超过" + (int) maxMoneyTotal + "元");
            return false;
        }

        int tempCount = Integer.valueOf(count.get());
        if (tempCount > maxCount) {
            showFailToast("一次最多可放" + maxCount + "个气球");
            return false;
        }
        // Per-balloon amount is the total divided by the count. Money "150" with count "100" gives
        // 1.5, below the minimum of 2, so it fails. Money "150" with count "1" gives 150, which is
        // within 2..200 and passes.
        float tempPerMoney = tempTotalMoney / tempCount;
        if (tempPerMoney < minMoneySingle) {
            showFailToast("单个气球金额不可低于" + (int) minMoneySingle + "元");
            return false;
        }
        if (tempPerMoney > maxMoneySingle) {
            showFailToast("单个气球金额不可以大于" + (int) maxMoneySingle + "元");
            return false;
        }

        return true;
    }

    /**
     * 更新限制
     */
    private void updateLimit() {
        // With no adapter or an empty list, the filter fields keep whatever values they already
        // had.
        if (mAdapter == null || mAdapter.getItems() == null) {
            return;
        }
        if (mAdapter.getItems().size() < 1) {
            return;
        }
        List<FilterBean> items = mAdapter.getItems();
        boolean boy = false;
        boolean girl = false;
        for (int i = 0; i < items.size(); i++) {
            FilterBean filterBean = items.get(i);
            // Meaning depends on position only: 0 and 1 are the boy and girl choices, and 2 to 5
            // set distance, car_auth, face_auth and grade to "1" or "0". Items past index 5 are
            // ignored.
            switch (i) {
                case 0:
                    boy = filterBean.getSelected();
                    break;
                case 1:
                    girl = filterBean.getSelected();
                    break;
                case 2:
                    distance = filterBean.getSelected() ? "1" : "0";
                    break;
                case 3:
                    car_auth = filterBean.getSelected() ? "1" : "0";
                    break;
                case 4:
                    face_auth = filterBean.getSelected() ? "1" : "0";
                    break;
                case 5:
                    grade = filterBean.getSelected() ? "1" : "0";
                    break;
            }
        }
        // Both choices selected or neither gives "0". Only boy gives "2", and only girl gives "1".
        if (boy || girl) {
            if (boy && girl) {
                sex = "0";
            } else if (boy) {
                sex = "2";
            } else {
                sex = "1";
            }
        } else {
            sex = "0";
        }
    }

    /**
     * 发布点击
     */
    public void driftRelease() {
        if (!checkEnable()) {
            return;
        }
        // Blocks release while addressInfo still holds the location-loading text.
        if ("正在获取位置信息...".equals(addressInfo.get())) {
            ToastUtils.showShort("请先选择地址");
            return;
        }

        // Must run before the dialog opens so that throwBottle sends the current filter values.
        updateLimit();
        if (mPayTypeDialog == null) {
            mPayTypeDialog = new PayTypeDialog(context);
        }
        // The dialog is given the total amount, not the per-balloon amount.
        mPayTypeDialog.setMoney(Float.valueOf(money.get()));
        mPayTypeDialog.setPayOnClickListener(new PayTypeDialog.PayOnClickListener() {
            @Override
            public void payOnClick(Constants.PayType payType, String password) {
                // Each handled payment type is forwarded unchanged along with the password; any
                // other type does nothing.
                switch (payType) {
                    case BALANCE:
                        throwBottle(Constants.PayType.BALANCE, password);
                        break;
                    case WE_CHAT:
                        throwBottle(Constants.PayType.WE_CHAT, password);
                        break;
                    case ALI_PAY:
                        throwBottle(Constants.PayType.ALI_PAY, password);
                        break;
                }
            }
        });
        mPayTypeDialog.show();

    }

    /**
     * 100 is the only handled status. It dismisses the dialog and, when context is an Activity,
     * returns RESULT_OK to the caller and finishes.
     */
    public void updateStatus(int status) {
        switch (status) {
            case 100:
                mPayTypeDialog.dismiss();
                if (context instanceof Activity) {
                    ((Activity) context).setResult(Activity.RESULT_OK);
                    ((Activity) context).finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 发布
     *
     * @param payType  支付方式
     * @param password 支付密码
     */
    private void throwBottle(Constants.PayType payType, String password) {
        //密码md5
        String md5 = null;
        // For balance payments, an empty password returns without a request; otherwise only the
        // MD5 of the password is sent. For other payment types md5 stays null.
        if (payType == Constants.PayType.BALANCE) {
            if (TextUtils.isEmpty(password)) {
                return;
            }
            md5 = Md5Utils.getMD5(password);
        }

        String token = SPUtils.getInstance().getToken();

        // Sends the money and count strings exactly as entered, together with location, city,
        // content, the filter fields and the payment type value.
        Observable<PayInfoBean> observable = MyRequestUtils.getRequestServices(context, BottleRequestServices.class)
                .throwBottle("bottleNew/throwBottle", token, money.get(), count.get(), currentLng, currentLat,
                        addressInfo.get(),
                        cityId.get(), content.get(), sex, distance,
                        car_auth, face_auth, grade, payType.getPayTypeValue(), md5);

        // The request runs on an IO thread and the reply is delivered on the main thread, so
        // taskSuccess can touch the dialog and the Activity.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<PayInfoBean>(context, true) {
                    @Override
                    public void taskSuccess(PayInfoBean payInfoBean) {
                        if (payType == Constants.PayType.BALANCE) {
                            // A balanceStatus of 1 means the balance payment succeeded. Any other
                            // value shows the server message and leaves the dialog open for
                            // another try.
                            if (payInfoBean.getBalanceStatus() == 1) {
                                updateStatus(100);
                                // The screen is already finishing at this point. A parse failure
                                // here is only logged and does not change the outcome.
                                try {
                                    //更改用户余额
                                    UserInfoBeanUtil.updateUserAmount(Double.parseDouble(money.get()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                ToastUtils.showShort(payInfoBean.getMsg());
                            }
                        } else if (payType == Constants.PayType.ALI_PAY) {
                            // Both of these branches cast context, so they require context to be
                            // an Activity.
                            PayActivity.startAliPay((Activity) context, payInfoBean.getAlipyInfoBean());
                        } else if (payType == Constants.PayType.WE_CHAT) {
                            PayActivity.startWxPay((Activity) context, payInfoBean.getWeChantPayInfoBean());
                        }
                    }
                });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog exists only if driftRelease ran at least once.
        if (mPayTypeDialog != null) {
            mPayTypeDialog.dismiss();
        }
    }
}
