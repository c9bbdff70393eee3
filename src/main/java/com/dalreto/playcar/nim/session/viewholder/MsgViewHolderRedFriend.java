/*
 * Shows a friend's red packet message as text and opens RedPacketDetailActivity for that packet on
 * tap. bindContentView stores the packet's ps_id in a field, and onItemClick later reads it
 * together with the message's session id. Both bubble backgrounds return 0.
 */
package com.dalreto.playcar.nim.session.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.RedFriendBean;
import com.dalreto.playcar.nim.session.activity.RedPacketDetailActivity;
import com.dalreto.playcar.nim.session.extension.RedFriendAttachment;
import com.dalreto.playcar.utils.ToastUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderRedFriend extends MsgViewHolderBase {

    protected TextView bodyTextView;

    /**
     * Set only by bindContentView; an attachment with no bean leaves the value from the previous
     * message.
     */
    private String psId;

    public MsgViewHolderRedFriend(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_content);
    }

    @Override
    protected void bindContentView() {
        RedFriendAttachment attachment = (RedFriendAttachment) message.getAttachment();

        if (attachment == null || attachment.getRedFriendBean() == null) {
            return;
        }

        RedFriendBean redFriendBean = attachment.getRedFriendBean();

        // The text comes from the bean's message, not from the message content that getDisplayText
        // returns.
        bodyTextView.setText(redFriendBean.getMessage());

        psId = redFriendBean.getPs_id();


    }

    protected String getDisplayText() {
        return message.getContent();
    }

    @Override
    protected void onItemClick() {
        // Base click handling runs first; the detail screen then opens only if a packet id was
        // bound, otherwise a toast is shown.
        super.onItemClick();
        if (!TextUtils.isEmpty(psId)) {
            // The session id is passed along with the packet id.
            RedPacketDetailActivity.start(context, psId, message.getSessionId());
        } else {
            ToastUtils.showShort("红包ID为空");
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_red_friend;
    }


    /**
     * Zero is returned for the left and right backgrounds alike, so received and sent items get
     * the same value from the base class.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
