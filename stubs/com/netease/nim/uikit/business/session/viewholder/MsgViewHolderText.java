/* Stand-in for the IM UI kit: text message row, in the text size chosen in the settings. */
package com.netease.nim.uikit.business.session.viewholder;

import android.util.TypedValue;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.impl.preference.UserPreferences;

public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView bodyTextView;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        bodyTextView = (TextView) findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        bodyTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, UserPreferences.getInt(UserPreferences.KEY_TEXT_SIZE));
        bodyTextView.setText(getDisplayText());
    }

    protected String getDisplayText() {
        return message.getContent();
    }
}
