/*
 * Supplies the app-side actions for a video player screen through PlayVideoControlInterface: a
 * "more" selection sheet, a delete confirmation, result handling and cleanup. Choosing the first
 * sheet item starts NewMailListActivity. When a result comes back with request code 3,
 * onActivityResult reads the chosen session id, session type and message from the Intent and
 * forwards the message through the NIM message service. The second item only shows a toast with
 * the local path of the message's video attachment. The delete confirmation uses one CommonDialog
 * held in mDialog, which onDestroy dismisses so it does not stay on screen after the host goes
 * away.
 */
package com.dalreto.playcar.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.business.common.mail.NewMailListActivity;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.video.PlayVideoControlInterface;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.Serializable;
import java.util.List;

public class PlayVideoControl implements PlayVideoControlInterface {
    private int mType;
    /**
     * Rebuilt on every showDeleteDialog call, so its button listeners always refer to the activity
     * passed to that call.
     */
    private DialogBean mDialogBean;
    /**
     * Created on the first showDeleteDialog call and reused by later calls. It stays null if
     * delete was never requested, which is why onDestroy checks it.
     */
    private CommonDialog mDialog;

    /**
     * The Integer is unboxed on assignment, so passing null throws a NullPointerException here.
     */
    public PlayVideoControl(Integer mine) {
        mType = mine;
    }

    @Override
    public void more(Activity activity, List<String> drawableResModel, final Serializable serializable) {
        // drawableResModel supplies the sheet's item labels in order. Only positions 0 and 1 have
        // actions, so the list order must match the switch in initActionbar.
        initActionbar(activity, drawableResModel, serializable);
    }

    @Override
    public void delete(Activity activity) {
        showDeleteDialog(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 3 && data != null) {
            // A result with request code 3 is only handled when it carries an Intent.
            String sessionId = data.getStringExtra("transmit_result_data_id");
            // The message may be missing from the Intent. doForwardMessage returns without sending
            // when it is null.
            IMMessage message = (IMMessage) data.getSerializableExtra("parameter_message");
            SessionTypeEnum sessionType = (SessionTypeEnum) data.getSerializableExtra("transmit_result_data_type");
            // Forwarding needs both a non-empty target session id and a session type. If either is
            // absent, the result is ignored.
            if (!TextUtils.isEmpty(sessionId) && sessionType != null) {
                doForwardMessage(sessionId, sessionType, message);
            }
        }
    }

    @Override
    public void onDestroy() {
        // This is null when delete was never shown.
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private void initActionbar(final Activity context, List<String> drawableResModel, final Serializable serializable) {
        showDialog(context, new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position other than 0 or 1 does nothing.
                switch (position) {
                    case 0:
                        // The 3 passed here is the request code that onActivityResult checks,
                        // which ties the chosen target back to the forwarding step.
                        NewMailListActivity.start(context, 100, 3);
                        break;
                    case 1:
                        saveBitmap(serializable);
                        break;
                }
            }
        }, drawableResModel);
    }

    public void showDeleteDialog(Activity context) {
        if (mDialog == null) {
            mDialog = new CommonDialog(context);
        }
        mDialogBean = new DialogBean("是否要删除？", null);
        // The left button only closes the dialog. The right button, defined below, confirms the
        // deletion.
        mDialogBean.setLeftBtnString("取消").setLeftTextColor(context.getResources().getColor(R.color.text_black)).setShowLeft(true).setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        }).setRightBtnString("确认").setRightTextColor(context.getResources().getColor(R.color.toolbar_right_text)).setShowRight(true).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming deletes nothing here. It closes the dialog, returns RESULT_OK to the
                // activity's caller, and finishes the host activity.
                mDialog.dismiss();
                context.setResult(Activity.RESULT_OK);
                context.finish();
            }
        });
        mDialog.setDialogBean(mDialogBean);
        mDialog.show();
    }

    /**
     * Builds the selection sheet with one text colour for the items and the bottom entry. The
     * dialog is returned even when it was not shown.
     */
    private SelectDialog showDialog(Activity activity, SelectDialog.SelectDialogListener listener, List<String> items) {
        SelectDialog dialog = new SelectDialog(activity, R.style.transparentFrameWindowStyle, listener, items);
        int color = activity.getResources().getColor(R.color.text_black_new);
        dialog.setItemColor(color, color);
        dialog.setBottomColor(color);
        // Showing a dialog for an activity that is already finishing would attach a window to a
        // dying activity, so showing is skipped in that case.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 转发消息
     */
    private void doForwardMessage(String sessionId, SessionTypeEnum sessionType, IMMessage mIMMessage) {
        if (mIMMessage == null) {
            return;
        }

        IMMessage forwardMessage;
        // Robot-type messages are sent as the same object rather than rebuilt for the chosen
        // session.
        if (mIMMessage.getMsgType() == MsgTypeEnum.robot) {
            forwardMessage = mIMMessage;
        } else {
            forwardMessage = MessageBuilder.createForwardMessage(mIMMessage, sessionId, sessionType);
        }

        // A null result from createForwardMessage is treated as an unsupported message type. The
        // user gets a toast and nothing is sent.
        if (forwardMessage == null) {
            ToastUtils.showShort("该类型不支持转发");
            return;
        }

        NIMClient.getService(MsgService.class).sendMessage(forwardMessage, false);
    }

    /**
     * 提示视频的保存路径
     */
    private void saveBitmap(Serializable serializable) {
        if (serializable == null) {
            return;
        } else if (!(serializable instanceof IMMessage)) {
            return;
        }

        IMMessage message = (IMMessage) serializable;
        // This assumes the message carries a VideoAttachment. Any other attachment type throws a
        // ClassCastException, and a null attachment fails on getPath.
        VideoAttachment videoAttachment = (VideoAttachment) message.getAttachment();
        String path = videoAttachment.getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // No file is written here; the toast only reports the path where the attachment already
        // is.
        ToastUtils.showShort("视频保存到" + path);
    }
}
