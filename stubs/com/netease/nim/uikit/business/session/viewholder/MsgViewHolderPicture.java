/* Stand-in for the IM UI kit: picture message row; a tap shows the picture full screen. */
package com.netease.nim.uikit.business.session.viewholder;

import android.app.Dialog;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;

public class MsgViewHolderPicture extends MsgViewHolderBase {
    private ImageView thumbnail;

    public MsgViewHolderPicture(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_picture;
    }

    @Override
    protected void inflateContentView() {
        thumbnail = (ImageView) findViewById(R.id.message_item_thumb_thumbnail);
    }

    @Override
    protected void bindContentView() {
        Glide.with(context.getApplicationContext()).load(path()).into(thumbnail);
    }

    @Override
    protected void onItemClick() {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        final ImageView full = new ImageView(context);
        full.setScaleType(ImageView.ScaleType.FIT_CENTER);
        dialog.setContentView(full);
        full.setOnClickListener(v -> dialog.dismiss());
        Glide.with(context.getApplicationContext()).load(path()).into(full);
        dialog.show();
    }

    private String path() {
        return message.getAttachment() instanceof FileAttachment ? ((FileAttachment) message.getAttachment()).getPath() : null;
    }
}
