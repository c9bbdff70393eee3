/* Stand-in for the IM UI kit: display names of users and sessions. */
package com.netease.nim.uikit.business.uinfo;

import android.text.TextUtils;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public class UserInfoHelper {

    public static String getUserTitleName(String id, SessionTypeEnum sessionType) {
        if (sessionType == SessionTypeEnum.P2P) {
            if (id != null && id.equals(NimUIKit.getAccount())) {
                // A chat with oneself is titled 我 in this stub; the UI kit uses 我的电脑.
                return "我";
            }
            return getUserName(id);
        } else if (sessionType == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            return team != null && !TextUtils.isEmpty(team.getName()) ? team.getName() : id;
        }
        return id;
    }

    public static String getUserName(String account) {
        UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(account);
        return userInfo != null && !TextUtils.isEmpty(userInfo.getName()) ? userInfo.getName() : account;
    }
}
