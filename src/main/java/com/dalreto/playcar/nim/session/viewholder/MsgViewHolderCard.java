/*
 * Shows a custom card message as plain text in one TextView, joining the card's content, user id
 * and description on three lines.
 */
package com.dalreto.playcar.nim.session.viewholder;

import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.nim.session.extension.CustomCardAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class MsgViewHolderCard extends MsgViewHolderBase {


    /**
     * Looked up once in inflateContentView and written only in bindContentView.
     */
    protected TextView mTvContent;

    public MsgViewHolderCard(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected boolean isShowHeadImage() {
        // 聊天室中不显示头像
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    protected void inflateContentView() {
        mTvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        // The instanceof check also rejects a null attachment; any other type leaves the text from
        // the previous message untouched.
        if (message != null && message.getAttachment() instanceof CustomCardAttachment) {

            CustomCardAttachment attachment = (CustomCardAttachment) message.getAttachment();

            // For content "Hi", user id "42" and desc "x" the text reads "Hi", then "userId:42",
            // then "content:x", each on its own line.
            mTvContent.setText(attachment.getContent() + "\n" +
                    "userId:" + attachment.getUserId() + "\n" +
                    "content:" + attachment.getDesc());
        }
    }


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_card;
    }

}
