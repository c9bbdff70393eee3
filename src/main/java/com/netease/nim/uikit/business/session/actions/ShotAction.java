/*
 * Opens CameraActivity, then sends the photo or video it returns as an image or video message to
 * the current session. The "flag" extra on the result chooses the path: VIDEOSCODE leads to
 * onVideoResult, and PHOTOSCODE leads to sendImage. The video path deletes empty files, moves the
 * file to video storage under its content MD5 and reads duration and size with MediaPlayer. The
 * photo path hands the Intent to SendImageHelper.
 */
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.helper.SendImageHelper;
import com.netease.nim.uikit.common.media.picker.activity.CameraActivity;
import com.netease.nim.uikit.common.util.file.AttachmentStore;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/**
 * 进入拍照
 */
public class ShotAction extends BaseAction {

    /**
     * Both codes are written into the "flag" extra by CameraActivity and read back in
     * onActivityResult.
     */
    public static final int PHOTOSCODE = 3;//拍照返回码
    public static final int VIDEOSCODE = 2;//视频返回码
    private static final int SHOTCODE = 1;

    public ShotAction() {
        super(R.drawable.nim_message_plus_video_selector, R.string.input_panel_video);
    }

    @Override
    public void onClick() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), CameraActivity.class);
        getActivity().startActivityForResult(intent, makeRequestCode(SHOTCODE));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SHOTCODE) {
            // A missing flag defaults to 1, which matches neither case, so nothing is sent.
            switch (data.getIntExtra("flag", 1)) {
                case VIDEOSCODE:
                    onVideoResult(data);
                    break;
                case PHOTOSCODE:
                    onImageResult(data);
                    break;
            }
        }
    }

    //视频
    private void onVideoResult(Intent data) {
        // Only "FileUrl" is used here; the "duration" extra from CameraActivity is ignored, and
        // duration is measured again in sendVideos.
        File file = new File(data.getStringExtra("FileUrl"));
        if (!file.exists()) {
            return;
        }
        // Empty recordings are removed rather than sent.
        if (file.length() <= 0) {
            file.delete();
            return;
        }
        String path = file.getPath();  //原路径
        // The content hash becomes both the stored file name and the md5 argument of the video
        // message.
        String md5 = MD5.getStreamMD5(path);  //md5文件名
        String writePath = StorageUtil.getWritePath(md5 + ".mp4", StorageType.TYPE_VIDEO); //写入的路径
        // The recording is moved, not copied, so the original path no longer exists after a
        // successful move.
        boolean isMove = AttachmentStore.move(path, writePath); //移动成功才发送
        if (isMove) sendVideos(new File(writePath), md5);
    }

    private void sendVideos(File file, String md5) {
        MediaPlayer mediaPlayer = getVideoMediaPlayer(file);
        // A null player from getVideoMediaPlayer gives 0 for duration, width and height.
        long duration = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
        int height = mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
        int width = mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
        // Chat room containers get a chat room message; every other case uses the session type
        // from getSessionType.
        IMMessage videoMessage = (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) ? ChatRoomMessageBuilder.createChatRoomVideoMessage(getAccount(), file, duration, width, height, md5) : MessageBuilder.createVideoMessage(getAccount(), getSessionType(), file, duration, width, height, md5);
        sendMessage(videoMessage);
    }


    //video
    private MediaPlayer getVideoMediaPlayer(File videoFile) {
        MediaPlayer mp;
        try {
            // MediaPlayer.create returns null on failure; the catch also maps a thrown exception
            // to null.
            mp = MediaPlayer.create(getActivity(), Uri.fromFile(videoFile));
        } catch (Exception e) {
            e.printStackTrace();
            mp = null;
        }
        return mp;
    }

    //image
    private void onImageResult(Intent data) {
        sendImage(data);
    }

    private void sendImage(Intent data) {
        // The Intent carries the "scaled_image_list", "orig_image_list" and "is_original" extras
        // that CameraActivity writes for a photo.
        SendImageHelper.sendImageAfterPreviewPhotoActivityResult(data, new SendImageHelper.Callback() {
            @Override
            public void sendImage(File file, boolean isOriginal) {
                // The isOriginal flag is not used; the file is sent as built.
                IMMessage message = (getContainer() != null && getContainer().sessionType == SessionTypeEnum.ChatRoom) ? ChatRoomMessageBuilder.createChatRoomImageMessage(getAccount(), file, file.getName()) : MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName());
                sendMessage(message);
            }
        });
    }

}
