/*
 * Shows a chat message that carries a wish attachment as a centered item, with prompt text chosen
 * by whether the logged-in user owns the wish. The layout is bound once in inflateContentView, and
 * bindContentView fills it for each message.
 */
package com.dalreto.playcar.nim.session.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.databinding.NimMessageItemWishBinding;
import com.dalreto.playcar.nim.session.extension.WishAttachment;
import com.dalreto.playcar.utils.SPUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderWish extends MsgViewHolderBase {
    /**
     * Set in inflateContentView. bindContentView uses it without a check.
     */
    private NimMessageItemWishBinding mDataBinding;

    public MsgViewHolderWish(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_wish;
    }

    @Override
    protected void inflateContentView() {
        // Binds only when the inflated layout is the container's single child; otherwise
        // mDataBinding stays unset.
        if (contentContainer.getChildCount() == 1) {
            mDataBinding = DataBindingUtil.bind(contentContainer.getChildAt(0));
        }
    }

    @Override
    protected void bindContentView() {
        WishAttachment attachment = (WishAttachment) message.getAttachment();
        if (message == null || attachment.getWishAttachBean() == null) {return;}
        String buttonText;
        String userid = attachment.getWishAttachBean().getUserid();
        UserInfoBean user = SPUtils.getInstance().getUser();
        // With no stored user, the viewer counts as the other party and gets the first prompt.
        if (user == null || !userid.equals(user.getUserid())) {
            buttonText = "为对方实现愿望的过程您满意吗？";
        } else {
            buttonText = "实现愿望的结果你满意吗？";
        }
        mDataBinding.tvResult.setText(buttonText);
        mDataBinding.llWish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
