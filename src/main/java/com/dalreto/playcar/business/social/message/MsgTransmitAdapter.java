/*
 * Shows recent contacts as forwarding targets, with one header row at position 0, so a contact's
 * list position is its data index plus one. setData replaces the contents, and onBindViewHolder
 * fills either kind of row. Taps leave through ItemOnClickListenering: header taps as
 * toCreateNewChat or toStranger, contact taps as an adapter position that the caller turns back
 * into a contact with getItem.
 */
package com.dalreto.playcar.business.social.message;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.databinding.HeaderMsgTransmitBinding;
import com.dalreto.playcar.databinding.ItemMsgTransmitBinding;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * A header (new chat, strangers) followed by the recent contacts; positions count the header.
 */
public class MsgTransmitAdapter extends RecyclerView.Adapter<BaseHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Context mContext;
    /**
     * Passed to the header binding so the header layout can react to the mode; the adapter itself
     * does not branch on it.
     */
    private int mType;
    private List<RecentContact> mList = new ArrayList<>();
    /**
     * Optional: every click checks it for null, so taps before setItemOnClickListenering do
     * nothing.
     */
    private ItemOnClickListenering mListener;

    public MsgTransmitAdapter(Context context, int type) {
        this.mContext = context;
        this.mType = type;
    }

    public void setItemOnClickListenering(ItemOnClickListenering listener) {
        this.mListener = listener;
    }

    public void setData(List<RecentContact> list) {
        // Copies the caller's elements into the adapter's own list, so later changes to the
        // caller's list show only after another setData.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public RecentContact getItem(int position) {
        // Positions count the header, so position 1 returns the first contact; position 0 is the
        // header and has no contact.
        return mList.get(position - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            HeaderMsgTransmitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.header_msg_transmit, parent, false);
            return new BaseHolder<>(binding);
        }
        ItemMsgTransmitBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_msg_transmit, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(final BaseHolder holder, int position) {
        // Rows are told apart by binding class, which matches getItemViewType because each view
        // type inflates its own layout.
        if (holder.binding instanceof HeaderMsgTransmitBinding) {
            HeaderMsgTransmitBinding binding = (HeaderMsgTransmitBinding) holder.binding;
            binding.setType(mType);
            View.OnClickListener createNewChat = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.toCreateNewChat();
                    }
                }
            };
            binding.setCreateNewChat(createNewChat);
            // A tap anywhere on the header and the bound createNewChat handler both lead to
            // toCreateNewChat.
            binding.getRoot().setOnClickListener(createNewChat);
            binding.setToStranger(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.toStranger();
                    }
                }
            });
            binding.executePendingBindings();
            return;
        }
        ItemMsgTransmitBinding binding = (ItemMsgTransmitBinding) holder.binding;
        RecentContact contact = getItem(position);
        binding.setItem(contact);
        // Group sessions get their team's icon, looked up by contact id; every other session type
        // loads a user avatar.
        if (contact.getSessionType() == SessionTypeEnum.Team) {
            binding.ivIcon.loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(contact.getContactId()));
        } else {
            binding.ivIcon.loadBuddyAvatar(contact.getContactId());
        }
        binding.tvNick.setText(UserInfoHelper.getUserTitleName(contact.getContactId(), contact.getSessionType()));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Reads the position when the tap happens, not when the row was bound, so it
                    // stays right after rows move. It still includes the header offset.
                    mListener.itemOnClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows it.
        return mList.size() + 1;
    }

    public interface ItemOnClickListenering {
        void itemOnClick(int position);

        void toCreateNewChat();

        void toStranger();
    }
}
