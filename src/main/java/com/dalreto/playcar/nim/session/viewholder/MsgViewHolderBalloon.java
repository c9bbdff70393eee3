/*
 * Renders a drift notice message as a centered chat item through data binding, and sends a tap on
 * its button to a screen chosen by the notice's show type. inflateContentView binds the layout's
 * first child, and bindContentView refills that binding each time the holder is reused for another
 * message. The instructions dialog is created on first need and kept for the life of the holder.
 */
package com.dalreto.playcar.nim.session.viewholder;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DriftNoticeBean;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.home.drift.DriftInstructionsDialog;
import com.dalreto.playcar.business.home.drift.list.DriftListActivity;
import com.dalreto.playcar.databinding.NimMessageItemBallnoonBinding;
import com.dalreto.playcar.nim.session.extension.BalloonAttachment;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;

public class MsgViewHolderBalloon extends MsgViewHolderBase {

    /**
     * Binding to the first child of contentContainer, set in inflateContentView, so
     * bindContentView depends on that call having run first.
     */
    private NimMessageItemBallnoonBinding mBinding;

    /**
     * Created on the first tap that needs it and reused afterwards, so repeated taps show the same
     * dialog instance.
     */
    private DriftInstructionsDialog mInstructionsDialog;

    public MsgViewHolderBalloon(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mBinding = DataBindingUtil.bind(contentContainer.getChildAt(0));
    }


    @Override
    protected void bindContentView() {
        BalloonAttachment attachment = (BalloonAttachment) message.getAttachment();
        // A null attachment leaves the bound values and click listener from an earlier message in
        // place.
        if (attachment != null) {
            DriftNoticeBean driftNoticeBean = attachment.getDriftNoticeBean();
            mBinding.setMsgBean(driftNoticeBean);
            mBinding.btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Show types 1, 2 and 6 open MainActivity with the to_drift_home extra set; 3
                    // and 5 open DriftListActivity; 4 and any other value, for example 0 or 7,
                    // show the instructions dialog.
                    switch (driftNoticeBean.getShowType()) {
                        case 1:
                        case 2:
                        case 6:
                            Intent intent = new Intent(context, MainActivity.class);
                            intent.putExtra("to_drift_home", true);
                            context.startActivity(intent);
                            break;
                        case 3:
                        case 5:
                            Intent intent1 = new Intent(context, DriftListActivity.class);
                            context.startActivity(intent1);
                            break;
                        case 4:
                        default:
                            if (mInstructionsDialog == null) {
                                mInstructionsDialog = new DriftInstructionsDialog(context);
                            }
                            mInstructionsDialog.show();
                            break;

                    }
                }
            });
            // Applies the new msgBean right away instead of on the next frame, so a recycled row
            // does not briefly show the previous notice.
            mBinding.executePendingBindings();
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_ballnoon;
    }

    //气球不需要发送状态
    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    /**
     * Returning true marks the balloon as a middle item for the base holder's layout, as with the
     * wish notice.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
