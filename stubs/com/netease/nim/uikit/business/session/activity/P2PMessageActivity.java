/* Stand-in for the IM UI kit: one-to-one chat screen. */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public class P2PMessageActivity extends BaseMessageActivity {

    public static void start(Context context, String contactId, SessionCustomization customization, IMMessage anchor) {
        context.startActivity(intentFor(context, P2PMessageActivity.class, contactId, customization, anchor));
    }

    @Override
    protected SessionTypeEnum getSessionType() {
        return SessionTypeEnum.P2P;
    }
}
