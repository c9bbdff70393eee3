/*
 * Shows an emoticon message as a drawable set through data binding, picking the image from the
 * emoticon bean and from whether the message was received or sent.
 */
package com.dalreto.playcar.nim.session.viewholder;

import android.databinding.DataBindingUtil;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.EmoticonBean;
import com.dalreto.playcar.databinding.NimMessageItemEmoticonBinding;
import com.dalreto.playcar.nim.session.extension.EmoticonAttachment;
import com.dalreto.playcar.utils.EmoticonUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderEmoticon extends MsgViewHolderBase {

    private NimMessageItemEmoticonBinding binding;

    public MsgViewHolderEmoticon(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        // Binding happens only when the container holds exactly one child, the inflated emoticon
        // layout; otherwise the field stays null.
        if (contentContainer.getChildCount() == 1) {
            binding = DataBindingUtil.bind(contentContainer.getChildAt(0));
        }
    }

    @Override
    protected void bindContentView() {
        EmoticonAttachment attachment = (EmoticonAttachment) message.getAttachment();

        // A missing attachment or bean returns before the binding is touched.
        if (attachment == null || attachment.getEmoticonBean() == null) {
            return;
        }

        EmoticonBean emoticonBean = attachment.getEmoticonBean();
        // isReceivedMessage() is passed along, so the drawable lookup can differ between received
        // and sent copies of the same emoticon.
        binding.setRes(EmoticonUtils.getEmoticonDrawable(context, emoticonBean, isReceivedMessage()));
    }


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_emoticon;
    }

}
