/*
 * Lets the user pick up to nine photos or videos and sends each picked file into the current
 * session, as a chat room or a regular message. onClick opens PickerActivity for a result, and
 * onActivityResult passes the returned Intent to sendMeida. sendMeida starts one SendMediaTask per
 * picked item, and each task reports back through sendImage or sendVideo. A video is renamed by
 * the MD5 of its content and moved into video storage before its duration and size are read for
 * the message.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.example.mediapicker.PickerActivity;
import com.example.mediapicker.entity.Media;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.actions.media.MediaCallback;
import com.netease.nim.uikit.business.session.actions.media.SendMediaTask;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;
import java.util.ArrayList;

public class MediaAction extends BaseAction {

    private static final int PICK_IMAGE = 1;
    /**
     * Picker result list: set to null on each click, then filled from the "select_result" extra
     * when the result comes back.
     */
    ArrayList<Media> select;

    public MediaAction() {
        super(R.drawable.nim_message_plus_photo_selector, R.string.input_panel_photo);
    }

    @Override
    public void onClick() {
        // Clearing the field first means the picker opens with no items preselected.
        select = null;
        Intent intent = new Intent(getActivity(), PickerActivity.class);
        intent.putExtra("select_mode", 101);//选择模式
        // Size limit in bytes: 188743680 = 180 × 1024 × 1024.
        intent.putExtra("max_select_size", 188743680L);// 选择最大的多少b
        intent.putExtra("max_select_count", 9);// 选择最大的数量
        intent.putExtra("default_list", select);// 默认选择的集合
        getActivity().startActivityForResult(intent, makeRequestCode(PICK_IMAGE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the bare PICK_IMAGE value is matched here, and resultCode is not checked before the
        // extras are read.
        if (requestCode == PICK_IMAGE) {
            sendMeida(data, new MediaCallback() {
                // Images go out unchanged: a chat room image message when the container's session
                // type is ChatRoom, otherwise a regular image message for the current account and
                // session type.
                @Override
                public void sendImage(File file) {
                    //发送图片
                    IMMessage message = (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) ? ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName()) : MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
                    sendMessage(message);
                }

                @Override
                public void sendVideo(File file) {
                    //发送视频
                    if (!file.exists()) {
                        return;
                    }
                    // A zero-length file is deleted and nothing is sent.
                    if (file.length() <= 0) {
                        file.delete();
                        return;
                    }
                    String path = file.getPath();  //原路径
                    // Naming the file by the MD5 of its content gives the same name to the same
                    // video, and the hash is also passed to the message builder.
                    String md5 = MD5.getStreamMD5(path);  //md5文件名
                    String writePath = StorageUtil.getWritePath(md5 + ".mp4", StorageType.TYPE_VIDEO); //写入的路径
                    // If the move fails, nothing is sent.
                    boolean isMove = AttachmentStore.move(path, writePath); //移动成功才发送
                    if (isMove) sendVideos(new File(writePath), md5);
                }
            });
        }
    }

    private void sendVideos(File file, String md5) {
        MediaPlayer mediaPlayer = getVideoMediaPlayer(file);
        // MediaPlayer.create returns null when it cannot prepare the file, and then duration,
        // width and height are all sent as 0.
        long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
        int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
        int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
        IMMessage videoMessage = (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) ? ChatRoomMessageBuilder.createChatRoomVideoMessage(getAccount(), file, duration, width, height, md5) : MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, duration, width, height, md5);
        sendMessage(videoMessage);
    }

    //video
    private MediaPlayer getVideoMediaPlayer(File videoFile) {
        MediaPlayer mp;
        try {
            mp = MediaPlayer.create(getActivity(), Uri.fromFile(videoFile));
        } catch (Exception e) {
            e.printStackTrace();
            mp = null;
        }
        return mp;
    }

    private void sendMeida(Intent intent, MediaCallback callback) {
        // Any extra for this result must carry "select_result", because the loop below
        // dereferences the list.
        select = intent.getParcelableArrayListExtra("select_result");
        for (Media media : select) {
            // Each item gets its own task, so a picked set of several files becomes that many
            // separate messages.
            new SendMediaTask(getActivity(), media, new MediaCallback() {
                @Override
                public void sendImage(File file) {
                    if (callback != null) callback.sendImage(file);
                }

                @Override
                public void sendVideo(File file) {
                    if (callback != null) callback.sendVideo(file);
                }
            }).execute();
        }

    }

}
