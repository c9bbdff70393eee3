/* Stand-in for the IM UI kit: centred grey tip; the text is the content or, when empty, the remote extension's "content". */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.TextUtils;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

import java.util.Map;

public class MsgViewHolderTip extends MsgViewHolderBase {
    private TextView tipTextView;

    public MsgViewHolderTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_tip;
    }

    @Override
    protected void inflateContentView() {
        tipTextView = (TextView) findViewById(R.id.message_item_tips_label);
    }

    @Override
    protected void bindContentView() {
        String text = message.getContent();
        Map<String, Object> ext = message.getRemoteExtension();
        if (TextUtils.isEmpty(text) && ext != null && ext.get("content") != null) {
            text = String.valueOf(ext.get("content"));
        }
        tipTextView.setText(text);
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
