/* Stand-in for the IM UI kit: row for a message kind this version cannot show. */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderUnknown extends MsgViewHolderText {

    public MsgViewHolderUnknown(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected String getDisplayText() {
        return "[暂不支持该类型消息]";
    }
}
