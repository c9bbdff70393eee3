/*
 * Shows a wish-taken notice as a centered item whose title depends on which side the current user
 * is on, and opens the wish's detail screen on tap. Each bind writes the title and content into
 * the binding and replaces the click listener, which checks the wish id before starting
 * WishInfoActivity.
 */
package com.dalreto.playcar.nim.session.viewholder;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GetWishNoticeBean;
import com.dalreto.playcar.bean.UserInfoBean;
import com.dalreto.playcar.business.home.wish.WishInfoActivity;
import com.dalreto.playcar.databinding.NimMessageItemGetWishBinding;
import com.dalreto.playcar.nim.session.extension.WishGetAttachment;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderGetWish extends MsgViewHolderBase {

    private NimMessageItemGetWishBinding mDataBinding;

    public MsgViewHolderGetWish(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }


    @Override
    protected void inflateContentView() {
        // Binding happens only when the container holds exactly one child; otherwise the field
        // stays null.
        if (contentContainer.getChildCount() == 1) {
            mDataBinding = DataBindingUtil.bind(contentContainer.getChildAt(0));
        }
    }

    @Override
    protected void bindContentView() {
        WishGetAttachment attachment = (WishGetAttachment) message.getAttachment();

        // Returns early, changing nothing, when the attachment or its notice is missing.
        if (message == null || attachment == null || attachment.getGetWishNoticeBean() == null) {
            return;
        }

        final GetWishNoticeBean getWishNoticeBean = attachment.getGetWishNoticeBean();

        String fromId = getWishNoticeBean.getFrom_id();

        // Default title, kept unless the notice's from_id matches the stored user id.
        String title = "对方揭榜了您许下的愿望";

        UserInfoBean user = SPUtils.getInstance().getUser();
        // With no stored user, userId is null and fromId.equals(null) is false, so the default
        // title stays.
        String userId = user == null ? null : user.getUserid();
        if (fromId != null && fromId.equals(userId)) {
            title = "您揭榜了对方许下的愿望";
        }

        mDataBinding.setTitle(title);
        mDataBinding.setContent(getWishNoticeBean.getContent());

        // The listener captures this message's notice, and replacing it on every bind keeps a
        // recycled row from opening the previous wish.
        mDataBinding.llParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null wish id shows a toast instead of opening the detail screen.
                if (TextUtils.isEmpty(getWishNoticeBean.getWish_id())) {
                    ToastUtils.showShort("愿望id不能为空");
                    return;
                }
                WishInfoActivity.start(context, getWishNoticeBean.getWish_id());
            }
        });
    }


    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_get_wish;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
