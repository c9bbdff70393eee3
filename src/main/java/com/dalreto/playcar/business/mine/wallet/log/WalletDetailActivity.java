/*
 * Shows the bill detail for one wallet transaction. It is opened with either an order id, or a
 * goods id plus a source id. Extras that were not supplied read as null and are still sent in the
 * request. During setup it reads the extras, sets the toolbar and requests the detail. On success
 * the view model's icon, title and amount fields are filled. formatData then picks a row builder
 * by module, and setWalletDetail inflates one bound row per label/value pair into the layout. Each
 * row's tap listener opens the wish or friend-packet detail by source id, depending on the module.
 */
package com.dalreto.playcar.business.mine.wallet.log;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.WalletLogBean;
import com.dalreto.playcar.business.home.wish.WishInfoActivity;
import com.dalreto.playcar.databinding.ActivityWalletDetailBinding;
import com.dalreto.playcar.databinding.ItemWalletDetailBinding;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.nim.session.activity.RedPacketDetailActivity;
import com.dalreto.playcar.services.WalletRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 钱包详情
 *
 */
public class WalletDetailActivity extends BaseActivity<ActivityWalletDetailBinding, WalletDetailViewModel> {

    /**
     * Extra key for the order-id start variant. The goods and source keys below belong to the
     * other variant.
     */
    private static final String PARAM_ORDER_ID = "param_order_id";

    private String mOrderId;

    /**
     * Rebuilt by each formatData call and read by setWalletDetail to create the rows.
     */
    private List<More> moreList;

    /**
     * Order-id variant: the goods and source extras are absent, so they arrive as null.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, WalletDetailActivity.class);
        intent.putExtra(PARAM_ORDER_ID, orderId);
        context.startActivity(intent);
    }

    private static final String PARAM_GOODS_ID = "param_goods_id";
    private static final String PARAM_SRC_ID = "param_src_id";


    private String mGoodsId;
    private String mSrcId;

    /**
     * Goods/source variant: the order id is absent. Both variants feed the same orderDetail
     * request.
     */
    public static void start(Context context, String goodsId, String srcId) {
        Intent intent = new Intent(context, WalletDetailActivity.class);
        intent.putExtra(PARAM_GOODS_ID, goodsId);
        intent.putExtra(PARAM_SRC_ID, srcId);
        context.startActivity(intent);
    }

    @Override
    public WalletDetailViewModel initViewModel() {
        return new WalletDetailViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // getStringExtra returns null for a key that was not put, so only one variant's ids are
        // non-null.
        mOrderId = getIntent().getStringExtra(PARAM_ORDER_ID);
        mGoodsId = getIntent().getStringExtra(PARAM_GOODS_ID);
        mSrcId = getIntent().getStringExtra(PARAM_SRC_ID);
        initToolBar();
        // Runs after the extras are read, because the request sends all three ids.
        getWalletData();
    }

    private void getWalletData() {
        String token = SPUtils.getInstance().getToken();
        // Sends the endpoint path, the token and the three ids. The call runs on io, and the
        // result comes back on the main thread because it sets fields and adds views.
        MyRequestUtils.getRequestServices(this, WalletRequestServices.class).orderDetail("packet/orderDetail", token, mOrderId, mGoodsId, mSrcId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new MySubscriber<WalletLogBean>(this) {
                    @Override
                    public void taskSuccess(WalletLogBean walletLogBean) {
                        // The icon is an int value bound through the ObservableInt. Title and
                        // amount are strings shown as the server sent them.
                        viewModel.mDrawable.set(walletLogBean.getListIcon());
                        viewModel.mTitle.set(walletLogBean.getTitle());
                        viewModel.mMoney.set(walletLogBean.getSum());
                        formatData(walletLogBean);
                    }
                });

    }

    private void formatData(WalletLogBean walletLogBean) {
        // Reset first. An unmatched module leaves the list empty, so setWalletDetail adds no rows.
        moreList = new ArrayList<>();
        String module = walletLogBean.getModule();
        switch (module) {
            case "RECHARGE":
                moreList = getRecharge(walletLogBean);
                break;
            case "MONEYCASH":
                moreList = getWithdraw(walletLogBean);
                break;
            case "FRIENDPACK":
                moreList = getPacket(walletLogBean);
                break;
            case "BOTTLE":
                moreList = getDrift(walletLogBean);
                break;
            // Game entries reuse the packet builder, so they show the same rows for each action
            // value.
            case "GAME":
                //游戏好友发包类似
                moreList = getPacket(walletLogBean);
                break;
            case "WISH":
                moreList = getWish(walletLogBean);
                break;
            default:
                break;
        }
        // The source id, not the order id, is what a row tap passes to the detail screens.
        setWalletDetail(walletLogBean.getSrc_id(),module);
    }

    /**
     * 充值
     */
    private List<More> getRecharge(WalletLogBean walletLogBean) {
        // A local list that shadows the field. The caller assigns the returned list to the field.
        List<More> moreList = new ArrayList<>();
        moreList.add(new More("当前状态", "充值完成"));
        moreList.add(new More("充值时间", walletLogBean.getCreateTime()));
        moreList.add(new More("支付方式", walletLogBean.getPay_method()));
        moreList.add(new More("交易单号", walletLogBean.getOrder_num()));
        return moreList;
    }

    /**
     * 提现
     * <p>
     * 状态 2 为已到账，另外显示到账时间；1 已提交，3 失败，其余为退回
     */
    private List<More> getWithdraw(WalletLogBean walletLogBean) {
        List<More> moreList = new ArrayList<>();
        int status = walletLogBean.getStatus();
        // Status 2 gives seven rows, including the arrival time from updated_at. Any other status
        // gives six rows without it, and only the status text differs.
        if (status == 2) {
            moreList.add(new More("当前状态", "提现已到账"));
            moreList.add(new More("提现金额", "¥ " + walletLogBean.getAmount()));
            moreList.add(new More("手续费", "¥ " + walletLogBean.getCharge()));
            moreList.add(new More("申请时间", walletLogBean.getCreateTime()));
            moreList.add(new More("到账时间", walletLogBean.getUpdated_at()));
            // Rendered as method followed by the account in parentheses, for example "X(123)".
            moreList.add(new More("到账账户", walletLogBean.getPay_method() + "(" + walletLogBean.getAccount() + ")"));
            moreList.add(new More("提现单号", walletLogBean.getOrder_num()));
        } else {
            if (status == 1) {
                moreList.add(new More("当前状态", "提现申请已提交"));
            } else if (status == 3) {
                moreList.add(new More("当前状态", "提现失败"));
            } else {
                moreList.add(new More("当前状态", "提现退回"));
            }
            moreList.add(new More("提现金额", "¥ " + walletLogBean.getAmount()));
            moreList.add(new More("手续费", "¥ " + walletLogBean.getCharge()));
            moreList.add(new More("申请时间", walletLogBean.getCreateTime()));
            moreList.add(new More("到账账户", walletLogBean.getPay_method() + "(" + walletLogBean.getAccount() + ")"));
            moreList.add(new More("提现单号", walletLogBean.getOrder_num()));
        }
        return moreList;
    }

    /**
     * 漂流瓶
     * <p>
     * action 1 支付，2 退款，3 收款
     */
    private List<More> getDrift(WalletLogBean walletLogBean) {
        List<More> moreList = new ArrayList<>();
        switch (walletLogBean.getAction()) {
            case 1:
                // is_back 2 replaces the paid status with the refunded remainder, built from
                // back_amount.
                if (walletLogBean.getIs_back() == 2) {
                    moreList.add(new More("当前状态", "剩余¥" + walletLogBean.getBack_amount() + "已退回余额"));
                } else {
                    //是否退款 2 是
                    moreList.add(new More("当前状态", "支付成功"));
                }
                moreList.add(new More("支付时间", walletLogBean.getCreateTime()));
                moreList.add(new More("支付方式", walletLogBean.getPay_method()));
                moreList.add(new More("交易单号", walletLogBean.getOrder_num()));
                break;
            case 2:
                moreList.add(new More("退款状态", "已退款"));
                moreList.add(new More("气球金额", "¥ " + walletLogBean.getAmount()));
                moreList.add(new More("扣取服务费", "¥ " + walletLogBean.getCharge()));
                moreList.add(new More("退款时间", walletLogBean.getUpdated_at()));
                moreList.add(new More("退款方式", "钱包余额"));
                moreList.add(new More("退款单号", walletLogBean.getOrder_num()));
                break;
            case 3:
                moreList.add(new More("当前状态", "已存入钱包余额"));
                moreList.add(new More("收款时间", walletLogBean.getCreateTime()));
                moreList.add(new More("交易单号", walletLogBean.getOrder_num()));
                break;
            // Action 4, and any value not listed, returns an empty list, so no rows are shown.
            case 4:
                break;
        }
        return moreList;
    }

    /**
     * 发包模块
     * <p>
     * action 1 支付，2 退款，4 收款
     */
    private List<More> getPacket(WalletLogBean walletLogBean) {
        List<More> moreList = new ArrayList<>();
        switch (walletLogBean.getAction()) {
            case 1:
                moreList.add(new More("当前状态", "支付成功"));
                moreList.add(new More("支付时间", walletLogBean.getCreateTime()));
                moreList.add(new More("支付方式", walletLogBean.getPay_method()));
                moreList.add(new More("交易单号", walletLogBean.getOrder_num()));
                break;
            case 2:
                moreList.add(new More("退款状态", "已退款"));
                moreList.add(new More("退款时间", walletLogBean.getUpdated_at()));
                moreList.add(new More("退款方式", "钱包余额"));
                moreList.add(new More("退款单号", walletLogBean.getOrder_num()));
                break;
            // Action 3 produces no rows. Receipts use action 4 in this module.
            case 3:
                break;
            case 4:
                moreList.add(new More("当前状态", "已存入钱包余额"));
                // The receipt time comes from updated_at, whereas the drift receipt above uses
                // createTime.
                moreList.add(new More("收款时间", walletLogBean.getUpdated_at()));
                moreList.add(new More("交易单号", walletLogBean.getOrder_num()));
                break;
        }
        return moreList;
    }

    /**
     * 心愿支付成功
     * <p>
     * "心愿详情" 一行可点击进心愿详情
     */
    private List<More> getWish(WalletLogBean walletLogBean) {
        List<More> moreList = new ArrayList<>();
        moreList.add(new More("当前状态", "支付成功"));
        // Built with the three-argument constructor, this is the only row in the file whose click
        // flag is true. Every other row keeps the default false.
        moreList.add(new More("心愿详情", "查看", true));
        moreList.add(new More("支付时间", walletLogBean.getCreateTime()));
        moreList.add(new More("支付方式", walletLogBean.getPay_method()));
        moreList.add(new More("交易单号", walletLogBean.getOrder_num()));
        return moreList;
    }

    private void setWalletDetail(final String id, final String module) {
        // With no rows the layout is left untouched.
        if (moreList == null || moreList.size() == 0) {
            return;
        }

        for (More more : moreList) {
            // Inflated with no parent and attached by hand below, so rows are appended in list
            // order. Each call adds a fresh set of rows.
            ItemWalletDetailBinding itemWalletDetailBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_wallet_detail, null, false);
            itemWalletDetailBinding.setBean(more);
            itemWalletDetailBinding.setToDetail(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // module and id are captured from the formatData call. Modules other than WISH
                    // and FRIENDPACK do nothing on tap.
                    switch (module) {
                        case "WISH":
                            //心愿
                            WishInfoActivity.start(mContext, id);
                            break;
                        case "FRIENDPACK":
                            RedPacketDetailActivity.start(mContext, id);
                            break;
                        default:
                            break;
                    }
                }
            });
            binding.llLayout.addView(itemWalletDetailBinding.getRoot());
        }
    }

    private void initToolBar() {
        setTitle("账单详情");
        showLeftBack();
    }

    @Override
    public int initContentView() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    /**
     * One label/value row bound to item_wallet_detail through setBean. click defaults to false
     * unless the three-argument constructor is used.
     */
    public static class More {
        private String title;
        private String sub_title;
        private boolean click;

        public More(String title, String sub_title) {
            this.title = title;
            this.sub_title = sub_title;
        }

        public More(String title, String sub_title, boolean click) {
            this.title = title;
            this.sub_title = sub_title;
            this.click = click;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSub_title() {
            return sub_title;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }
    }
}
