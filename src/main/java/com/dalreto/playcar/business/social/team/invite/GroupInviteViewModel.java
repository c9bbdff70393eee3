/*
 * Turns one group's id, name and avatar, captured in the constructor, into invite actions. Each
 * to... method either opens another screen with a Bundle or builds a ShareBean and hands it to the
 * ShareUtils singleton for one platform. The QQ listener and the Weibo handler are created on
 * first use and then reused. The QQ, QZONE and Weibo paths cast context to GroupInviteActivity, so
 * the view model must be built with that activity, and setBaseList must run before
 * toInviteMailFriend.
 */
package com.dalreto.playcar.business.social.team.invite;

import android.content.Context;
import android.os.Bundle;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.SHARE_MEDIA;
import com.dalreto.playcar.bean.SHARE_TYPE;
import com.dalreto.playcar.bean.ShareBean;
import com.dalreto.playcar.business.common.ShareUtils;
import com.dalreto.playcar.business.mine.set.conceal.MailListActivity;
import com.dalreto.playcar.business.social.friend.PhoneContactsActivity;
import com.dalreto.playcar.wxapi.QqShareListener;
import com.sina.weibo.sdk.share.WbShareHandler;

import java.util.ArrayList;
import java.util.List;

public class GroupInviteViewModel extends BaseViewModel {
    /**
     * Created by the first QQ or QZONE share and shared by both share methods afterwards.
     */
    public QqShareListener mQqShareListener;
    /**
     * Current group members. Stays null until setBaseList is called.
     */
    private List<FriendInfoBean> mBaseList;
    private String mGroupId;
    private String mGroupName;
    private String mAvatar;
    public WbShareHandler shareHandler;


    public GroupInviteViewModel(Context context, String groupId, String groupName, String groupAvatar) {
        super(context);
        mGroupId = groupId;
        mGroupName = groupName;
        mAvatar = groupAvatar;
    }


    /**
     * Passes the three constructor values to GroupCodeActivity under the keys groupId, groupName
     * and avatar.
     */
    public void toQrCode() {
        Bundle bundle = new Bundle();
        bundle.putString("groupId", mGroupId);
        bundle.putString("groupName", mGroupName);
        bundle.putString("avatar", mAvatar);

        startActivity(GroupCodeActivity.class, bundle);
    }


    public void toInviteMailFriend() {
        Bundle bundle = new Bundle();
        // GROUP_INVITE tells MailListActivity it was opened to invite into the group given by
        // parameter_groupId.
        bundle.putInt("type", MailListActivity.GROUP_INVITE);
        bundle.putString("parameter_groupId", mGroupId);
        // Copying into a new ArrayList makes the extra Serializable whatever List type was stored.
        // A null list throws NullPointerException here, which is why setBaseList must come first.
        bundle.putSerializable("parameter_group_member_list", new ArrayList<>(getBaseList()));
        startActivity(MailListActivity.class, bundle);
    }


    public void toPhoneFriend() {
        startActivity(PhoneContactsActivity.class);
    }


    /**
     * Builds a text-only ShareBean for WEIXIN. toShareFriends is identical except that it targets
     * WEIXIN_CIRCLE, and both go through shareWeixin.
     */
    public void toInviteWeChatFriend() {
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle("标题");
        shareBean.setContent("描述");
        shareBean.setType(SHARE_TYPE.TYPE_TEXT);
        shareBean.setPlatform(SHARE_MEDIA.WEIXIN);
        ShareUtils.getInstance().shareWeixin(shareBean, context);
    }


    public void toShareFriends() {
        ShareBean shareBean = new ShareBean();
        shareBean.setTitle("标题");
        shareBean.setContent("描述");
        shareBean.setType(SHARE_TYPE.TYPE_TEXT);
        shareBean.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        ShareUtils.getInstance().shareWeixin(shareBean, context);
    }


    /**
     * Creating the listener lazily lets repeated QQ and QZONE shares reuse one instance.
     */
    public void toInviteQQFriend() {
        if (mQqShareListener == null) {
            mQqShareListener = new QqShareListener();
        }

        ShareBean shareBean = new ShareBean();
        shareBean.setTitle("来自******的动态");
        shareBean.setContent("动态文字");
        shareBean.setLinkUrl("https://www.baidu.com");
        shareBean.setPlatform(SHARE_MEDIA.QQ);
        // A ClassCastException follows if context is not a GroupInviteActivity.
        ShareUtils.getInstance().shareQQ(shareBean, (GroupInviteActivity) context, mQqShareListener);
    }

    /**
     * Same as toInviteQQFriend except the platform is QZONE, and it uses the same listener.
     */
    public void toShareDynamic() {
        if (mQqShareListener == null) {
            mQqShareListener = new QqShareListener();
        }

        ShareBean shareBean = new ShareBean();
        shareBean.setTitle("来自******的动态");
        shareBean.setContent("动态文字");
        shareBean.setLinkUrl("https://www.baidu.com");
        shareBean.setPlatform(SHARE_MEDIA.QZONE);
        ShareUtils.getInstance().shareQQ(shareBean, (GroupInviteActivity) context, mQqShareListener);
    }

    public void toShareMicroblog() {
        // The handler is built and registerApp runs only on the first Weibo share. Later calls
        // reuse the registered handler.
        if (shareHandler == null) {
            shareHandler = new WbShareHandler((GroupInviteActivity) context);
            shareHandler.registerApp();
            shareHandler.setProgressColor(0xff33b5e5);
        }

        ShareBean shareBean = new ShareBean();
        shareBean.setTitle("来自******的动态");
        shareBean.setContent("动态文字");
        shareBean.setLinkUrl("https://www.baidu.com");

        shareBean.setType(SHARE_TYPE.TYPE_TEXT);
        ShareUtils.getInstance().shareWeiBo(shareBean, context, shareHandler);
    }

    public List<FriendInfoBean> getBaseList() {
        return mBaseList;
    }

    public void setBaseList(List<FriendInfoBean> friendInfoBeans) {
        mBaseList = friendInfoBeans;
    }
}
