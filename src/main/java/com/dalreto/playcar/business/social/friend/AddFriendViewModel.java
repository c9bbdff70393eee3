/*
 * Backs the add-friend screen: it opens the search, scan and phone-contact screens, sends one
 * fixed invite message to WeChat, QQ or Weibo, and pages through recommended users. mPage and
 * mHasMore change only when a page arrives, so changeList always steps from the last page actually
 * shown. The activity must set the adapter, because taskSuccess writes straight into it.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.FriendListBean;
import com.dalreto.playcar.bean.SHARE_MEDIA;
import com.dalreto.playcar.bean.SHARE_TYPE;
import com.dalreto.playcar.bean.ShareBean;
import com.dalreto.playcar.business.common.ShareUtils;
import com.dalreto.playcar.business.social.zxing.ScanCodeActivity;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.wxapi.QqShareListener;
import com.sina.weibo.sdk.share.WbShareHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 添加朋友：搜索入口、扫一扫、通讯录与第三方邀请，以及推荐用户列表（换一批翻到下一页）。
 */
public class AddFriendViewModel extends BaseViewModel {
    /**
     * Users asked for on each recommendation page.
     */
    private static final int PAGE_SIZE = 10;
    private static final String INVITE_TITLE = "邀请你一起玩车";
    private static final String INVITE_CONTENT = "我在花花有钱人玩车，快来加我为密友吧";
    private static final String INVITE_URL = "https://app.carclub.example/";

    public ObservableField<String> search_word = new ObservableField<>("");
    /**
     * Created on the first QQ invite. The activity's onActivityResult reads it to deliver the QQ
     * result.
     */
    public QqShareListener mQqShareListener;
    /**
     * Created and registered on the first Weibo share, then reused. The activity passes new
     * intents to it.
     */
    public WbShareHandler shareHandler;

    private RecommendFriendAdapter mAdapter;
    private int mPage = 1;
    /**
     * Stays false until the first page arrives, so a changeList before that asks for page 1.
     */
    private boolean mHasMore;

    public AddFriendViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getRecommendList(1);
    }

    public void toSearch() {
        startActivity(SearchFriendActivity.class);
    }

    public void toScan() {
        startActivity(ScanCodeActivity.class);
    }

    public void toInviteMailFriend() {
        startActivity(PhoneContactsActivity.class);
    }

    public void toInviteWeChatFriend() {
        ShareUtils.getInstance().shareWeixin(inviteBean(SHARE_MEDIA.WEIXIN), context);
    }

    public void toShareFriends() {
        ShareUtils.getInstance().shareWeixin(inviteBean(SHARE_MEDIA.WEIXIN_CIRCLE), context);
    }

    public void toInviteQQFriend() {
        if (mQqShareListener == null) {
            mQqShareListener = new QqShareListener();
        }
        // The context is cast to AddFriendActivity here and in toShareMicroblog, so this view
        // model needs that activity as its context.
        ShareUtils.getInstance().shareQQ(inviteBean(SHARE_MEDIA.QQ), (AddFriendActivity) context, mQqShareListener);
    }

    public void toShareMicroblog() {
        if (shareHandler == null) {
            shareHandler = new WbShareHandler((AddFriendActivity) context);
            shareHandler.registerApp();
        }
        ShareUtils.getInstance().shareWeiBo(inviteBean(SHARE_MEDIA.SINA), context, shareHandler);
    }

    /**
     * 换一批：下一页推荐，没有更多时回到第一页
     */
    public void changeList() {
        // Example: after page 3 with has_more 1 this asks for page 4; after has_more 0 it starts
        // again at page 1.
        getRecommendList(mHasMore ? mPage + 1 : 1);
    }

    /**
     * Every invite carries the same text-type message; only the target platform changes.
     */
    private ShareBean inviteBean(SHARE_MEDIA platform) {
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle(INVITE_TITLE);
        shareBean.setContent(INVITE_CONTENT);
        shareBean.setLinkUrl(INVITE_URL);
        shareBean.setType(SHARE_TYPE.TYPE_TEXT);
        shareBean.setPlatform(platform);
        return shareBean;
    }

    private void getRecommendList(final int page) {
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(context, FriendRequestServices.class)
                .getRecommendList("userFriend/getRecommendList", token, page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<FriendListBean>(context) {
                    @Override
                    public void taskSuccess(FriendListBean bean) {
                        // Set only on success, so after a failed request the next changeList still
                        // steps from the previous page.
                        mPage = page;
                        // Only the value 1 counts as having more pages.
                        mHasMore = bean.getHas_more() == 1;
                        mAdapter.updateAdapterInfo(bean.getList());
                    }
                });
    }

    public RecommendFriendAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(RecommendFriendAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }
}
