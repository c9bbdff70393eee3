/* Stand-in for the IM UI kit: grid of the pictures and videos of one session, newest first; a tap opens one. */
package com.netease.nim.uikit.business.session.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.databinding.NimWatchPicVideoMenuActivityBinding;
import com.dalreto.video.PlayVideoActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class WatchPicAndVideoMenuActivity extends BaseActivity<NimWatchPicVideoMenuActivityBinding, WatchPicAndVideoViewMenuModel> {
    private static final String EXTRA_ANCHOR = "anchor";
    private static final int SPAN_COUNT = 4;
    private final List<IMMessage> medias = new ArrayList<>();

    public static void startActivity(Context context, IMMessage anchor) {
        Intent intent = new Intent(context, WatchPicAndVideoMenuActivity.class);
        intent.putExtra(EXTRA_ANCHOR, anchor);
        context.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.nim_watch_pic_video_menu_activity;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public WatchPicAndVideoViewMenuModel initViewModel() {
        return new WatchPicAndVideoViewMenuModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        setTitle("图片及视频");
        showLeftBack();
        binding.include.getRoot().setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        binding.recyclerView.setAdapter(adapter);

        IMMessage anchor = (IMMessage) getIntent().getSerializableExtra(EXTRA_ANCHOR);
        IMMessage from = MessageBuilder.createEmptyMessage(anchor.getSessionId(), anchor.getSessionType(), 0);
        NIMClient.getService(MsgService.class).queryMessageListEx(from, QueryDirectionEnum.QUERY_OLD, Integer.MAX_VALUE, false)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        medias.clear();
                        if (result != null) {
                            for (IMMessage m : result) {
                                if (m.getMsgType() == MsgTypeEnum.image || m.getMsgType() == MsgTypeEnum.video) {
                                    medias.add(m);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private static String pathOf(IMMessage message) {
        return ((FileAttachment) message.getAttachment()).getPath();
    }

    private void open(IMMessage message) {
        if (message.getMsgType() == MsgTypeEnum.video) {
            PlayVideoActivity.startForResult(this, 0, pathOf(message), null, 0);
            return;
        }
        final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView full = new ImageView(this);
        full.setScaleType(ImageView.ScaleType.FIT_CENTER);
        full.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(full);
        Glide.with(this).load(pathOf(message)).into(full);
        dialog.show();
    }

    private final RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int size = (parent.getWidth() > 0 ? parent.getWidth() / SPAN_COUNT : ScreenUtil.dip2px(90)) - 2;
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(1, 1, 1, 1);
            image.setLayoutParams(params);
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final IMMessage message = medias.get(position);
            ImageView cell = (ImageView) holder.itemView;
            if (message.getMsgType() == MsgTypeEnum.video) {
                // no frame is decoded from a video: a dark cell with a play mark stands for it
                Glide.with(WatchPicAndVideoMenuActivity.this).clear(cell);
                cell.setBackgroundColor(0xFF424242);
                cell.setScaleType(ImageView.ScaleType.CENTER);
                cell.setImageResource(R.drawable.ic_media_video_mark);
            } else {
                cell.setBackgroundColor(0xFFBDBDBD);
                cell.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(WatchPicAndVideoMenuActivity.this).load(pathOf(message)).into(cell);
            }
            holder.itemView.setOnClickListener(v -> open(message));
        }

        @Override
        public int getItemCount() {
            return medias.size();
        }
    };
}
