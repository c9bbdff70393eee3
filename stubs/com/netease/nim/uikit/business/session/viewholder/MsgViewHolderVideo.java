/* Stand-in for the IM UI kit: video message row (first frame and length); a tap plays it. */
package com.netease.nim.uikit.business.session.viewholder;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalreto.video.PlayVideoActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.VideoAttachment;

import java.util.Locale;

public class MsgViewHolderVideo extends MsgViewHolderBase {
    private ImageView thumbnail;
    private TextView durationLabel;

    public MsgViewHolderVideo(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_video;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = (ImageView) findViewById(R.id.message_item_thumb_thumbnail);
        durationLabel = (TextView) findViewById(R.id.message_item_video_duration);
    }

    @Override
    protected void bindContentView() {
        VideoAttachment video = (VideoAttachment) message.getAttachment();
        long seconds = video.getDuration() / 1000;
        durationLabel.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
        Glide.with(context.getApplicationContext()).load(video.getPath()).into(thumbnail);
    }

    @Override
    protected void onItemClick() {
        VideoAttachment video = (VideoAttachment) message.getAttachment();
        PlayVideoActivity.startForResult((Activity) context, 0, video.getPath(), null, 0);
    }
}
