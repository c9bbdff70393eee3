/*
 * Handles the media picker's "more" action for a previewed image. A two-item dialog either copies
 * the image to the public image folder with a toast, or copies it to a private folder and opens
 * the mail-list activity to choose a chat. When that activity returns OK, onActivityResult sends
 * the saved copy as a NetEase NIM image message. mPath and mSavePath carry state between these
 * steps, so onActivityResult depends on the mSavePath set by the last saveFile call.
 */
package com.dalreto.playcar.utils;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.mediapicker.ImagePickerControl;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.common.mail.NewMailListActivity;
import com.dalreto.playcar.widget.SelectDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImagePickerControlImpl implements ImagePickerControl {

    /**
     * Request code passed to NewMailListActivity and matched in onActivityResult.
     */
    public static final int REQUEST_SHARE = 1635;
    private SelectDialog mSelectDialog;
    private String mPath;
    private String mSavePath;

    @Override
    public void showMoreDialog(final Activity context, final String path) {
        mPath = path;
        // The dialog is built once and then only shown again. Its listener stays bound to the
        // Activity given on the first call, while mPath is updated on every call.
        if (mSelectDialog == null) {
            final List<String> items = new ArrayList<>();
            items.add("发送给朋友");
            items.add("保存图片");
            mSelectDialog = showDialog(context, new SelectDialog.SelectDialogListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Position 1, the second item, saves publicly with a toast. Any other
                            // position saves privately and then shares.
                            saveFile(context, position == 1);
                        }
                    },
                    items);
        } else {
            mSelectDialog.show();
        }
    }

    private void toShareFriends(Activity activity) {
        NewMailListActivity.start(activity, 100, REQUEST_SHARE);
    }

    /**
     * 保存文件
     * @param context
     * @param isShowToast
     */
    private void saveFile(final Activity context, final boolean isShowToast) {
        // Keeps only the last path segment, so "/a/b/pic.jpg" is saved as "pic.jpg" in the chosen
        // folder.
        String name = mPath.substring(mPath.lastIndexOf("/") + 1);
        mSavePath = (isShowToast ? FileUtils.getImageFolder(context, null) : FileUtils.getImageFolderPrivate(context))
                + "/" + name;
        File file = new File(mSavePath);
        // The copy runs on a new background thread only when the target is missing, and sharing
        // starts from that thread after the copy. An existing copy is reused straight away.
        if (!file.exists()) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    String imagePath = FileUtils.getImagePath(context, mPath);
                    FileUtils.copyFile(context, imagePath, mSavePath, isShowToast);
                    if (!isShowToast) {
                        toShareFriends(context);
                    }
                }
            });
            thread.start();
        } else {
            if (isShowToast) {
                ToastUtils.showShort("已保存至" + mSavePath);
            } else {
                toShareFriends(context);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Dismissed and cleared so that the next showMoreDialog builds a new dialog.
        if (mSelectDialog != null) {
            mSelectDialog.dismiss();
            mSelectDialog = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_SHARE && resultCode == Activity.RESULT_OK) {
            // Reads the chosen session id and type from the result extras. data is used without a
            // null check once RESULT_OK is matched.
            String sessionId = data.getStringExtra("transmit_result_data_id");
            SessionTypeEnum sessionTypeEnum = (SessionTypeEnum) data.getSerializableExtra("transmit_result_data_type");
            IMMessage message = MessageBuilder.createImageMessage(sessionId, sessionTypeEnum,
                    new File(mSavePath));
            NIMClient.getService(MsgService.class).sendMessage(message, false);
            // The toast is shown right after sendMessage is called, not after delivery is
            // confirmed.
            ToastUtils.showShort("发送成功");
        }
    }

    private SelectDialog showDialog(Activity context, SelectDialog.SelectDialogListener listener,
                                    List<String> names) {
        SelectDialog dialog = new SelectDialog(context, R.style.transparentFrameWindowStyle,
                listener, names);
        int color = context.getResources().getColor(R.color.text_black_new);
        dialog.setItemColor(color, color);
        dialog.setBottomColor(color);

        // Shown only while the Activity is not finishing, but the dialog is returned either way,
        // so a later showMoreDialog can show it.
        if (!context.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

}
