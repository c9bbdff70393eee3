/*
 * View model for a wish detail screen that loads one wish by id and sets its display flags for the
 * current viewer. It also runs the flow for taking the wish: a confirm dialog, then a pay-type
 * dialog, then payBack posting the take request. A balance payment is settled here through
 * updateStatus(100), while Alipay or WeChat is handed to PayActivity. A share menu offers edit,
 * delete and report, and comments can be copied or reported. mRecruitedUserId links payBack to
 * updateStatus, and setRightAction must be called before formatData or updateStatus, since both
 * toggle that toolbar action. Dialogs are created lazily, reused, and released in onDestroy.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.GetWishNoticeBean;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.bean.ReviewBean;
import com.dalreto.playcar.bean.TaskWishBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.MainViewModel;
import com.dalreto.playcar.business.common.pay.PayActivity;
import com.dalreto.playcar.business.web.WebActivity;
import com.dalreto.playcar.constant.Constants;
import com.dalreto.playcar.dataprocessing.UserInfoBeanUtil;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyOkHttpClient;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WishRequestServices;
import com.dalreto.playcar.utils.Md5Utils;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.playcar.widget.PayTypeDialog;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.playcar.widget.ShareDialog;
import com.dalreto.widget.ToolbarAction;
import com.netease.nim.uikit.api.NimUIKit;

import java.util.ArrayList;
import java.util.TreeMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the observable state bound by the wish detail layout and the dialogs cached across calls;
 * context is expected to be an Activity wherever it is cast.
 */
public class WishInfoViewModel extends BaseViewModel {
    /**
     * 服务费 1元
     */
    private final int SERVICE_CHARGE = 1;
    /**
     * Token sent with getWish, takeWish and delWish; it starts empty, so the host must set it
     * before any request.
     */
    public ObservableField<String> mToken;
    public ObservableField<NewWishBean> mWishBean;
    public ObservableField<UserInfoBean> userInfoBean;
    public ObservableBoolean isShowBar ;
    /**
     * Wish id; while it is empty, getWish returns null and the delete menu item does nothing.
     */
    public ObservableField<String> mWishId;
    public ObservableField<Integer> toolBarBg;
    public ObservableField<String> title;
    /**
     * Result handed back to the caller through setResult; updateStatus adds "key_status_refresh" =
     * 1 so the previous screen knows to reload.
     */
    public Intent resultIntent;

    private GetWishDialog mGetWishDialog;
    private PayTypeDialog mPayTypeDialog;
    private SelectDialog mSelectDialog;
    private WishRecFailDialog mWishRecFailDialog;
    private CommonDialog mDelWishDialog;

    private ShareDialog mShareDialog;
    /**
     * Recruited user id from the last takeWish response; updateStatus reads its emptiness to tell
     * a successful take from one lost to another user.
     */
    private String mRecruitedUserId;
    /**
     * Toolbar action that formatData shows only while the wish is not yet recruited.
     */
    private ToolbarAction rightAction;

    /**
     * The toolbar background starts transparent, and the user info comes from the shared
     * UserInfoBeanUtil field rather than a fresh copy.
     */
    WishInfoViewModel(Context context) {
        super(context);
        mToken = new ObservableField<>("");
        mWishBean = new ObservableField<>();
        userInfoBean = UserInfoBeanUtil.getUserInfoBean();
        isShowBar = new ObservableBoolean(false);
        mWishId = new ObservableField<>();
        toolBarBg = new ObservableField<>();
        title = new ObservableField<>("");
        resultIntent = new Intent();
        toolBarBg.set(context.getResources().getColor(R.color.transparent));
    }

    /**
     * Fetches the wish on the io scheduler and delivers it on the main thread; it returns null
     * when mWishId is empty, so callers must null-check before subscribing.
     */
    public Observable<NewWishBean> getWish() {
        if (!TextUtils.isEmpty(mWishId.get())) {
            return MyRequestUtils.getRequestServices(context, WishRequestServices.class)
                    .getWish("wishWall/getWish", mToken.get(), mWishId.get())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

        return null;
    }

    /**
     * The view argument is unused, which lets updateStatus call this with null after a successful
     * take.
     */
    public void toChat(View v) {
        if (mWishBean.get() == null) return;
        if (!TextUtils.isEmpty(mWishBean.get().getContactId())) {
            NimUIKit.startP2PSession(context, mWishBean.get().getContactId());
        } else {
            ToastUtils.showShort("聊天ID不能为空");
        }
    }

    /**
     * Only acts while the bean allows taking; the listener is reassigned on each call, so the
     * cached dialog always closes itself and then opens the pay dialog.
     */
    public void takeWish(View v) {
        if (mWishBean.get() == null || !mWishBean.get().getTakeEnable()) return;
        if (mGetWishDialog == null) {
            mGetWishDialog = new GetWishDialog(context);
        }
        mGetWishDialog.setWishGetLisenter(new GetWishDialog.WishGetLisenter() {

            @Override
            public void wishGet() {
                mGetWishDialog.dismiss();
                showPayDialog();
            }
        });
        mGetWishDialog.show();
    }

    /**
     * The amount shown and charged is always the fixed SERVICE_CHARGE, whatever the wish content.
     */
    private void showPayDialog() {
        if (mWishBean.get() == null) return;

        if (mPayTypeDialog == null) {
            mPayTypeDialog = new PayTypeDialog(context);
        }
        mPayTypeDialog.payInfo.set("揭榜小费");
        mPayTypeDialog.setMoney((float) SERVICE_CHARGE);
        mPayTypeDialog.setPayOnClickListener(new PayTypeDialog.PayOnClickListener() {
            @Override
            public void payOnClick(Constants.PayType payType, String password) {
                switch (payType) {
                    case ALI_PAY:
                        payBack(Constants.PayType.ALI_PAY, password);
                        break;
                    case WE_CHAT:
                        payBack(Constants.PayType.WE_CHAT, password);
                        break;
                    // Balance is checked against the stored user read from SPUtils, not the
                    // observable userInfoBean; with no stored user, the click is ignored.
                    case BALANCE:
                        //余额
                        UserInfoBean userInfoBean = SPUtils.getInstance().getUser();
                        if (userInfoBean != null) {
                            // The amount string is parsed as a double, so a balance of "0.5" is
                            // below the charge of 1 and only shows the insufficient balance toast.
                            if (Double.valueOf(userInfoBean.getAmount()) >= SERVICE_CHARGE) {
                                payBack(Constants.PayType.BALANCE, password);
                            } else {
                                ToastUtils.showShort("账户余额不足");
                            }
                        }
                        break;
                }
            }
        });
        mPayTypeDialog.show();
    }

    /**
     * Only status 100 is handled, and any other value is ignored; payBack sends 100 after the
     * server confirms a balance payment. Both mPayTypeDialog and rightAction must be non-null by
     * then.
     */
    public void updateStatus(int status) {
        switch (status) {
            case 100:
                mPayTypeDialog.dismiss();
                if (context instanceof Activity) {

                    resultIntent.putExtra("key_status_refresh", 1);
                    rightAction.setVisible(false);

                    if (context instanceof Activity) {
                        ((Activity) context).setResult(Activity.RESULT_OK, resultIntent);
                    }

                    // A non-empty recruited id means this user won the take: the bean switches
                    // from the take button to the chat button, the contact becomes the wish owner,
                    // a local notice is posted, and chat opens at once.
                    if (!TextUtils.isEmpty(mRecruitedUserId)) {
                        ToastUtils.showShort("揭榜成功");
                        mWishBean.get().setRecruited_status(1);
                        mWishBean.get().setShowTake(false);
                        mWishBean.get().setShowChat(true);
                        mWishBean.get().setShowRecInfo(false);
                        mWishBean.get().setTakeEnable(false);
                        mWishBean.get().setRecruited_user_id(userInfoBean.get().getUserid());
                        mWishBean.get().setContactTa(mWishBean.get().getSex() == 0 ? "联系他" : "联系她");
                        mWishBean.get().setContactId(mWishBean.get().getIm_user_id());

                        UserInfoBean userInfo = SPUtils.getInstance().getUser();
                        if (userInfo != null) {
                            MainViewModel.sendGetWishMessageToLocal(new GetWishNoticeBean(userInfo.getIm_userid(),
                                    mWishBean.get().getIm_user_id(), mWishBean.get().getContent()
                                    , userInfo.getUserid(), mWishBean.get().getWish_id()), context);
                        }
                        toChat(null);
                    } else {
                        if (mWishRecFailDialog == null) {
                            mWishRecFailDialog = new WishRecFailDialog(context);
                        }
                        mWishRecFailDialog.show();
                        mWishBean.get().setRecruited_status(1);
                        mWishBean.get().setTakeEnable(false);
                        mWishBean.get().setTakeStr("已被揭榜");
                    }

                }
                break;
        }
    }

    /**
     * Uses the token from SPUtils instead of mToken, and its success handler takes no action.
     */
    public void delWishRecruit() {
        MyRequestUtils.getRequestServices(context, WishRequestServices.class).delWishRecruit("wishWall/delWishRecruit",
                SPUtils.getInstance().getToken(), mWishBean.get().getWish_id()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<BasicBean>(context) {
            @Override
            public void taskSuccess(BasicBean data) {

            }
        });

    }

    /**
     * A balance payment needs a non-empty password, which is sent as its MD5 hash; with an empty
     * password it returns without any request. Alipay and WeChat send a null password.
     */
    public void payBack(final Constants.PayType payType, String password) {

        String paypass = null;
        if (payType == Constants.PayType.BALANCE) {
            if (!TextUtils.isEmpty(password)) {
                paypass = Md5Utils.getMD5(password);
            } else return;
        }
        MyRequestUtils.getRequestServices(context, WishRequestServices.class).takeWish("wishWall/takeWish",
                mToken.get(), mWishBean.get().getWish_id(), payType.getPayTypeValue(),
                paypass).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<TaskWishBean>(context, true) {
            @Override
            public void taskSuccess(TaskWishBean data) {
                // Status 2 means the wish is being taken at that moment, so nothing else happens
                // beyond the toast.
                if (data.getRecruited_status() == 2) {
                    ToastUtils.showShort("愿望正在被揭榜");
                } else {
                    // Stored before branching on pay type, so a later updateStatus call after an
                    // external payment can still read it.
                    mRecruitedUserId = data.getRecruited_user_id();
                    if (payType == Constants.PayType.BALANCE) {
                        // balanceStatus 1 confirms the deduction; the local amount is then lowered
                        // by SERVICE_CHARGE, and a parse failure there is only logged, so the
                        // updated UI state stands.
                        if (data.getBalanceStatus() == 1) {
                            updateStatus(100);
                            try {
                                UserInfoBeanUtil.updateUserAmount(SERVICE_CHARGE);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShort(data.getMsg());
                        }
                    } else if (payType == Constants.PayType.ALI_PAY) {
                        // The server response carries the Alipay or WeChat order info, which is
                        // passed on to PayActivity; both paths cast context to Activity.
                        PayActivity.startAliPay((Activity) context, data.getAlipyInfoBean());
                    } else if (payType == Constants.PayType.WE_CHAT) {
                        PayActivity.startWxPay((Activity) context, data.getWeChantPayInfoBean());
                    }
                }
            }
        });
    }

    /**
     * 显示底部对话框
     *
     * @param listener 对话框item点击监听
     */
    public void showSelectDialog(SelectDialog.SelectDialogListener listener) {

        // The copy, report and delete labels are rebuilt on each call; because the dialog is built
        // only once, setName and setListener refresh a reused instance.
        ArrayList<String> mList = new ArrayList<>();
        mList.add("复制");
        mList.add("举报");
        mList.add("删除");
        if (mSelectDialog == null) {
            mSelectDialog = new SelectDialog((Activity) context, R.style.transparentFrameWindowStyle, listener, mList);
        }
        mSelectDialog.setName(mList);
        mSelectDialog.setListener(listener);
        mSelectDialog.show();
    }

    /**
     * Sets display flags on the given bean from two facts: whether the viewer owns it and whether
     * it is recruited (status 0 means not yet). It returns early while mWishBean is unset, so that
     * must be set first.
     */
    public void formatData(NewWishBean dataList) {
        if (mWishBean.get() == null) return;
        UserInfoBean userInfo = userInfoBean.get();
        // Owner view: the take button is hidden. If not yet recruited, only the menu is shown;
        // otherwise the recruiter's info is shown, with the contact pointing at the recruiter's IM
        // id.
        if (userInfo != null && userInfo.getUserid().equals(dataList.getUser_id())) {
            dataList.setShowTake(false);
            //是否被揭榜
            if (dataList.getRecruited_status() == 0) {//0未被揭榜
                dataList.setShowChat(false);
                dataList.setShowRecInfo(false);
                rightAction.setVisible(true);
            } else {
                dataList.setShowRecInfo(true);
                dataList.setShowChat(false);
                // A sex value of 0 picks the "contact him" label, and any other value picks
                // "contact her".
                dataList.setContactTa(dataList.getRecruited_sex() == 0 ? "联系他" : "联系她");//被揭榜人的信息
                dataList.setContactId(dataList.getRecruited_im_user_id());//被揭榜人的信息
                rightAction.setVisible(false);
            }
        } else {
            //非自己的信息 是否被揭榜
            if (dataList.getRecruited_status() == 0) {//0未被揭榜
                dataList.setShowTake(true);
                dataList.setShowChat(false);
                dataList.setShowRecInfo(false);
                dataList.setTakeEnable(true);
                dataList.setTakeStr("立即揭榜");
                rightAction.setVisible(true);
            } else {
                rightAction.setVisible(false);
                if (userInfo != null && userInfo.getUserid().equals(dataList.getRecruited_user_id())) {
                    //该愿望的揭榜人是自己 则显示联系
                    dataList.setShowTake(false);
                    dataList.setShowChat(true);
                    dataList.setShowRecInfo(false);
                    dataList.setContactTa(dataList.getSex() == 0 ? "联系他" : "联系她");
                    dataList.setContactId(dataList.getIm_user_id());
                } else {
                    dataList.setShowTake(true);
                    dataList.setShowChat(false);
                    dataList.setShowRecInfo(false);
                    dataList.setTakeEnable(false);
                    dataList.setTakeStr("已被揭榜");
                }
            }
        }
    }

    /**
     * Copies the review text to the system clipboard and confirms with a toast.
     */
    public void toClipboard(ReviewBean info) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        //  将内容复制到剪贴板
        cmb.setText(info.getContent());
        ToastUtils.showShort("复制成功");
    }

    /**
     * Builds a signed report URL and opens it in WebActivity. The TreeMap keeps the parameters
     * sorted by key for getSign, and the time is in seconds, for example 1700000000123 ms becomes
     * "1700000000".
     */
    public void toReport(String type, String toId) {

        Bundle bundle = new Bundle();
        TreeMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("view", "wap/reportView");
        treeMap.put("token", SPUtils.getInstance().getToken());
        treeMap.put("time", String.valueOf(System.currentTimeMillis() / 1000));
        treeMap.put("toid", toId);
        treeMap.put("type", type);
        bundle.putString("title", "举报");
        bundle.putString("url", MyRequestUtils.getBaseUrl() + MyOkHttpClient.getSign(treeMap));
        startActivity(WebActivity.class, bundle);
    }

    /**
     * The second-level menu is set only for unrecruited wishes: the owner variant includes edit,
     * and others get the other variant. For a recruited wish, the cached dialog keeps whatever
     * menu it was given before.
     */
    public void showShareDialog() {
        if (mWishBean.get() == null) return;
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(context);
        }
        UserInfoBean userInfo = userInfoBean.get();
        if (userInfo != null && userInfo.getUserid().equals(mWishBean.get().getUser_id())
                && mWishBean.get().getRecruited_status() == 0) {//未被揭榜才能够编辑
            mShareDialog.setDataTwoMine();
        } else if (mWishBean.get().getRecruited_status() == 0) {
            mShareDialog.setDataTwoOther();
        }
        mShareDialog.setItemOnClickListener(new ShareDialog.ItemOnClickListener() {
            @Override
            public void itemOnClick(int viewId, int num, ShareDialog.ShareBean mShareBean) {
                // viewId 1 marks a second-level menu item, and the action is picked by matching
                // the item's display text.
                if (viewId == 1) {//二级菜单
                    switch (mShareBean.getText()) {
                        case "编辑":
                            if (mWishBean.get() != null) {
                                toEditWish(mWishBean.get());
                            }
                            break;
                        case "删除":
                            if (!TextUtils.isEmpty(mWishId.get())) {
                                showDelDialog();
                            }
                            break;
                        case "举报":
                            // Reports the wish itself as type "1", using mWishId as the target id.
                            toReport("1",mWishId.get());
                            break;
                        default:
                            break;
                    }
                }
            }
        });
        mShareDialog.show();
    }

    /**
     * Opens the release screen in edit mode with the wish bean, then finishes this screen right
     * after launching for result.
     */
    private void toEditWish(NewWishBean info) {
        Intent intent = new Intent(context, WishReleaseActivity.class);
        intent.putExtra("parameter_key_type", WishReleaseActivity.TYPE_EDIT);
        intent.putExtra("parameter_key_data", info);
        ((Activity)context).startActivityForResult(intent, WishReleaseActivity.WISH_EDIT_REQUEST_CODE);
        ((Activity)context).finish();
    }

    /**
     * The confirm bean is rebuilt on each call and the dialog cannot be dismissed by back or an
     * outside touch. Only cancel closes it, while confirm starts the delete.
     */
    private void showDelDialog() {
        DialogBean dialogBean = new DialogBean("确认删除该愿望?", null);
        dialogBean.setLeftBtnString("取消").setShowLeft(true)
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mDelWishDialog.dismiss();
                    }
                });
        dialogBean.setRightBtnString("确认").setShowRight(true)
                .setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        delWish(mWishId.get());
                    }
                });
        if (mDelWishDialog == null) mDelWishDialog = new CommonDialog(context);
        mDelWishDialog.setDialogBean(dialogBean);
        mDelWishDialog.setCancelable(false);
        mDelWishDialog.setCanceledOnTouchOutside(false);
        mDelWishDialog.show();
    }

    /**
     * On success, returns RESULT_OK without the refresh intent and closes the screen.
     */
    private void delWish(String demandId) {
        MyRequestUtils.getRequestServices(context, WishRequestServices.class)
                .delWish("wishWall/delWish", mToken.get(), demandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(context) {
                    @Override
                    public void taskSuccess(BasicBean data) {
                        ToastUtils.showShort("删除成功!");
                        ((Activity) context).setResult(Activity.RESULT_OK);
                        ((Activity) context).finish();
                    }
                });
    }

    public void setRightAction(ToolbarAction rightAction) {
        this.rightAction = rightAction;
    }

    /**
     * Dismisses and drops the cached confirm, pay, select and fail dialogs before the base
     * cleanup, so none stay attached to a finished window.
     */
    @Override
    public void onDestroy() {
        if (mGetWishDialog != null) {
            mGetWishDialog.dismiss();
            mGetWishDialog = null;
        }
        if (mPayTypeDialog != null) {
            mPayTypeDialog.dismiss();
            mPayTypeDialog = null;
        }
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
        if (mWishRecFailDialog != null) {
            mWishRecFailDialog.dismiss();
            mWishRecFailDialog = null;
        }
        super.onDestroy();
    }
}
