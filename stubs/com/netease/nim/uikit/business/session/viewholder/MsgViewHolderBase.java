/* Stand-in for the IM UI kit: one message row: time, avatar, nickname and a bubble that the subclass fills. */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.list.MsgAdapter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public abstract class MsgViewHolderBase {
    private static final long SHOW_TIME_GAP = 5 * 60 * 1000;

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;
    protected FrameLayout contentContainer;
    protected TextView timeTextView;
    protected TextView nameTextView;
    protected HeadImageView avatarLeft;
    protected HeadImageView avatarRight;
    protected ProgressBar progressBar;
    private LinearLayout contentColumn;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /** Read receipts: the stand-in SDK has none, so nothing is drawn either way. */
    protected boolean shouldDisplayReceipt() {
        return true;
    }

    protected int leftBackground() {
        return R.drawable.nim_message_item_left_selector;
    }

    protected int rightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }

    protected void onItemClick() {
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    protected final View findViewById(int id) {
        return view.findViewById(id);
    }

    public MsgAdapter getMsgAdapter() {
        return (MsgAdapter) adapter;
    }

    /** Redraws this row. */
    protected void refresh() {
        getMsgAdapter().notifyDataItemChanged(message);
    }

    public final View createView(ViewGroup parent) {
        context = parent.getContext();
        view = LayoutInflater.from(context).inflate(R.layout.nim_message_item, parent, false);
        timeTextView = view.findViewById(R.id.message_item_time);
        nameTextView = view.findViewById(R.id.message_item_nickname);
        avatarLeft = view.findViewById(R.id.message_item_portrait_left);
        avatarRight = view.findViewById(R.id.message_item_portrait_right);
        progressBar = view.findViewById(R.id.message_item_progress);
        contentColumn = view.findViewById(R.id.message_item_content_column);
        contentContainer = view.findViewById(R.id.message_item_content);
        LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
        inflateContentView();
        return view;
    }

    public final void bind(IMMessage msg, IMMessage previous) {
        message = msg;
        boolean middle = isMiddleItem();
        boolean received = isReceivedMessage();

        boolean showTime = previous == null || msg.getTime() - previous.getTime() > SHOW_TIME_GAP;
        timeTextView.setVisibility(showTime ? View.VISIBLE : View.GONE);
        timeTextView.setText(DateFormat.format("MM-dd HH:mm", msg.getTime()));

        boolean head = !middle && isShowHeadImage();
        avatarLeft.setVisibility(head && received ? View.VISIBLE : View.GONE);
        avatarRight.setVisibility(head && !received ? View.VISIBLE : View.GONE);
        HeadImageView avatar = received ? avatarLeft : avatarRight;
        if (head) {
            avatar.loadBuddyAvatar(msg.getFromAccount());
        }

        boolean showName = !middle && received && msg.getSessionType() == SessionTypeEnum.Team;
        nameTextView.setVisibility(showName ? View.VISIBLE : View.GONE);
        if (showName) {
            nameTextView.setText(UserInfoHelper.getUserName(msg.getFromAccount()));
        }

        contentColumn.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        int background = middle ? 0 : received ? leftBackground() : rightBackground();
        contentContainer.setBackgroundResource(background);
        progressBar.setVisibility(!received && msg.getStatus() == MsgStatusEnum.sending ? View.VISIBLE : View.GONE);

        contentContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        contentContainer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return getMsgAdapter().onItemLongClick(message);
            }
        });
        bindContentView();
    }
}
