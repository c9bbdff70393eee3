/* Stand-in for the IM UI kit: group chat screen. */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class TeamMessageActivity extends BaseMessageActivity {

    public static void start(Context context, String tid, SessionCustomization customization, IMMessage anchor) {
        context.startActivity(intentFor(context, TeamMessageActivity.class, tid, customization, anchor));
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.Team;
    }
}
