/*
 * List adapter for message search results. setData swaps in the records together with the query
 * that found them. Each row shows the sender's avatar, the sender's name with the message time,
 * and the message text with the first match of the query coloured. Taps are reported by position
 * to a single listener set from outside.
 */
package com.dalreto.playcar.nim.session.search;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.databinding.ItemSearchMessageBinding;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天记录搜索结果：发送人头像、名字，消息内容（关键字高亮）和时间
 */
public class SearchMessageAdapter extends RecyclerView.Adapter<BaseHolder<ItemSearchMessageBinding>> {

    private final Context mContext;
    /**
     * Starts empty so getItemCount works before the first search. setData replaces this reference
     * rather than copying the list.
     */
    private List<MsgIndexRecord> mList = new ArrayList<>();
    /**
     * Stays empty until setData is called; an empty query highlights nothing.
     */
    private String mQuery = "";
    private OnItemClickListener mListener;

    public SearchMessageAdapter(Context context) {
        mContext = context;
    }

    /**
     * The query is stored with the list so that the highlight matches the search that produced
     * these rows.
     */
    public void setData(List<MsgIndexRecord> list, String query) {
        mList = list;
        mQuery = query;
        notifyDataSetChanged();
    }

    public MsgIndexRecord getItem(int position) {
        return mList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public BaseHolder<ItemSearchMessageBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseHolder<>(ItemSearchMessageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder<ItemSearchMessageBinding> holder, final int position) {
        MsgIndexRecord record = mList.get(position);
        String from = record.getMessage().getFromAccount();
        holder.binding.headImage.loadBuddyAvatar(from);
        // The name is always looked up as a one-to-one title, even in team sessions. It is
        // followed by two spaces and the record time as year-month-day hours:minutes.
        holder.binding.setName(UserInfoHelper.getUserTitleName(from, SessionTypeEnum.P2P)
                + "  " + DateFormat.format("yyyy-MM-dd HH:mm", record.getTime()));
        holder.binding.tvMessageSub.setText(highlight(record.getText()));
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reports the position captured at bind time; if no listener is set, the tap
                    // does nothing.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    /**
     * Finds a case-insensitive match on lowercased copies, then colours the original text at the
     * same offsets. Only the first occurrence is coloured. For example, content "Hello World" with
     * query "wor" gives start 6 and a coloured range from 6 to 9. Null content is treated as an
     * empty string.
     */
    private SpannableStringBuilder highlight(String content) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content == null ? "" : content);
        int start = builder.toString().toLowerCase().indexOf(mQuery.toLowerCase());
        // indexOf of an empty string returns 0, so the length check is what stops an empty query
        // from setting a zero-width span.
        if (start >= 0 && mQuery.length() > 0) {
            builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_theme_golden)),
                    start, start + mQuery.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
