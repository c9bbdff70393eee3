/* Stand-in for the IM UI kit: full-text search over chat history, one row per matching session. */
package com.netease.nim.uikit.business.contact.core.provider;

import android.text.TextUtils;

import com.dalreto.playcar.bean.SearchMsgItem;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nim.uikit.business.contact.core.query.TextQuery;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.ArrayList;
import java.util.List;

public class MsgDataProvider {

    public static List<SearchMsgItem> queryMsg(TextQuery query) {
        List<SearchMsgItem> items = new ArrayList<>();
        if (query == null || TextUtils.isEmpty(query.text)) {
            return items;
        }
        List<MsgIndexRecord> records = NIMClient.getService(MsgService.class).searchAllSessionBlock(query.text, 0);
        for (MsgIndexRecord record : records) {
            items.add(new SearchMsgItem(contactOf(record), record, true));
        }
        return items;
    }

    private static IContact contactOf(final MsgIndexRecord record) {
        return new IContact() {
            @Override
            public String getContactId() {
                return record.getSessionId();
            }

            @Override
            public SessionTypeEnum getContactType() {
                return record.getSessionType();
            }

            @Override
            public String getDisplayName() {
                return UserInfoHelper.getUserTitleName(record.getSessionId(), record.getSessionType());
            }
        };
    }
}
