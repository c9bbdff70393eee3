/* Stand-in for the IM UI kit: recent conversations, split into friends (and groups) or strangers, pinned first, with unread counts; the friend list heads with the app's cached latest system and user notices. */
package com.netease.nim.uikit.business.recent;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalreto.playcar.bean.SystemNoticeBean;
import com.dalreto.playcar.bean.UserNoticeBean;
import com.dalreto.playcar.business.notice.SystemNoticeActivity;
import com.dalreto.playcar.business.notice.UserNoticeActivity;
import com.dalreto.playcar.dataprocessing.FriendInfoListUtil;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecentContactsFragment extends Fragment {
    public static final int MESSAGE_FRIEND = 1;
    public static final int MESSAGE_STRANGER = 2;
    /** Tag change kinds handed to RecentContactListener: pinned or unpinned. */
    public static final int TAG_ADD = 1;
    public static final int TAG_REMOVE = 0;
    private static final long TAG_STICKY = 1L;

    /** Set elsewhere when pins changed; the list reloads on its next resume. */
    public static boolean refreshMessagesFriend = false;
    public static boolean refreshMessagesStrange = false;

    public interface RecentContactListener {
        void onTagChangeListener(int type, String id, SessionTypeEnum sessionType);

        void onUnReadFriendMsg(int unreadCount);

        void onUnReadStrangerMsg(int unreadCount);
    }

    private int messageType = MESSAGE_FRIEND;
    private RecentContactListener listener;
    private final List<RecentContact> items = new ArrayList<>();
    /** Rows of the latest system notice and user notice the app cached (friend list only). */
    private final List<Object> notices = new ArrayList<>();
    private TextView emptyView;

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setListener(RecentContactListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_recent_contacts, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        emptyView = view.findViewById(R.id.emptyBg);
        registerObservers(true);
        load();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageType == MESSAGE_FRIEND && refreshMessagesFriend) {
            refreshMessagesFriend = false;
            load();
        } else if (messageType == MESSAGE_STRANGER && refreshMessagesStrange) {
            refreshMessagesStrange = false;
            load();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        registerObservers(false);
    }

    private void load() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> result, Throwable exception) {
                show(result != null ? result : Collections.<RecentContact>emptyList());
            }
        });
    }

    private void show(List<RecentContact> all) {
        Set<String> friends = new HashSet<>(Arrays.asList(FriendInfoListUtil.getFriendIds().split(",")));
        items.clear();
        notices.clear();
        if (messageType == MESSAGE_FRIEND) {
            Object system = SPUtils.getInstance().getSerializable("sp_key_system_notice");
            Object user = SPUtils.getInstance().getSerializable("sp_key_custom_notice");
            if (system instanceof SystemNoticeBean) {
                notices.add(system);
            }
            if (user instanceof UserNoticeBean) {
                notices.add(user);
            }
        }
        int unread = 0;
        for (RecentContact contact : all) {
            boolean friendSide = contact.getSessionType() == SessionTypeEnum.Team || friends.contains(contact.getContactId());
            if (friendSide == (messageType == MESSAGE_FRIEND)) {
                items.add(contact);
                unread += contact.getUnreadCount();
            }
        }
        Collections.sort(items, new Comparator<RecentContact>() {
            @Override
            public int compare(RecentContact a, RecentContact b) {
                boolean pa = (a.getTag() & TAG_STICKY) != 0;
                boolean pb = (b.getTag() & TAG_STICKY) != 0;
                if (pa != pb) {
                    return pa ? -1 : 1;
                }
                return Long.compare(b.getTime(), a.getTime());
            }
        });
        adapter.notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() && notices.isEmpty() ? View.VISIBLE : View.GONE);
        }
        if (listener != null) {
            if (messageType == MESSAGE_FRIEND) {
                listener.onUnReadFriendMsg(unread);
            } else {
                listener.onUnReadStrangerMsg(unread);
            }
        }
    }

    private void openSession(RecentContact contact) {
        if (contact.getSessionType() == SessionTypeEnum.Team) {
            NimUIKit.startTeamSession(getActivity(), contact.getContactId());
        } else {
            NimUIKit.startP2PSession(getActivity(), contact.getContactId());
        }
    }

    private void showMenu(final RecentContact contact) {
        final boolean sticky = (contact.getTag() & TAG_STICKY) != 0;
        String[] items = {sticky ? "取消置顶" : "置顶聊天", "删除该聊天"};
        new AlertDialog.Builder(getActivity()).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                MsgService service = NIMClient.getService(MsgService.class);
                if (which == 0) {
                    contact.setTag(sticky ? contact.getTag() & ~TAG_STICKY : contact.getTag() | TAG_STICKY);
                    service.updateRecent(contact);
                    if (listener != null) {
                        listener.onTagChangeListener(sticky ? TAG_REMOVE : TAG_ADD, contact.getContactId(), contact.getSessionType());
                    }
                } else {
                    service.deleteRecentContact(contact);
                }
                load();
            }
        }).show();
    }

    private static String describe(RecentContact contact) {
        MsgTypeEnum type = contact.getMsgType();
        if (type == MsgTypeEnum.image) {
            return "[图片]";
        } else if (type == MsgTypeEnum.video) {
            return "[视频]";
        } else if (type == MsgTypeEnum.custom && TextUtils.isEmpty(contact.getContent())) {
            return "[自定义消息]";
        }
        return contact.getContent();
    }

    private final RecyclerView.Adapter<Holder> adapter = new RecyclerView.Adapter<Holder>() {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.nim_recent_contact_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            if (position < notices.size()) {
                bindNotice(holder, notices.get(position));
                return;
            }
            final RecentContact contact = items.get(position - notices.size());
            if (contact.getSessionType() == SessionTypeEnum.Team) {
                holder.head.loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(contact.getContactId()));
            } else {
                holder.head.loadBuddyAvatar(contact.getContactId());
            }
            holder.name.setText(UserInfoHelper.getUserTitleName(contact.getContactId(), contact.getSessionType()));
            holder.message.setText(describe(contact));
            long time = contact.getTime();
            holder.time.setText(DateUtils.isToday(time) ? DateFormat.format("HH:mm", time) : DateFormat.format("MM-dd", time));
            int unread = contact.getUnreadCount();
            holder.unread.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.unread.setText(unread > 99 ? "99+" : String.valueOf(unread));
            holder.itemView.setSelected((contact.getTag() & TAG_STICKY) != 0);
            holder.itemView.setOnClickListener(v -> openSession(contact));
            holder.itemView.setOnLongClickListener(v -> {
                showMenu(contact);
                return true;
            });
        }

        @Override
        public int getItemCount() {
            return notices.size() + items.size();
        }
    };

    private void bindNotice(Holder holder, Object notice) {
        final boolean system = notice instanceof SystemNoticeBean;
        holder.head.setImageResource(system ? com.dalreto.playcar.R.drawable.ic_system_notice : com.dalreto.playcar.R.drawable.ic_custom_notice);
        holder.name.setText(system ? "系统通知" : "互动消息");
        holder.message.setText(system ? ((SystemNoticeBean) notice).getContextString() : ((UserNoticeBean) notice).getContactsText());
        holder.time.setText(system ? ((SystemNoticeBean) notice).getShowTimeFormat() : ((UserNoticeBean) notice).getShowTimeFormat());
        holder.unread.setVisibility(View.GONE);
        holder.itemView.setSelected(false);
        holder.itemView.setOnClickListener(v -> startActivity(new Intent(getActivity(), system ? SystemNoticeActivity.class : UserNoticeActivity.class)));
        holder.itemView.setOnLongClickListener(null);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final HeadImageView head;
        final TextView name;
        final TextView message;
        final TextView time;
        final TextView unread;

        Holder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.img_head);
            name = itemView.findViewById(R.id.tv_nickname);
            message = itemView.findViewById(R.id.tv_message);
            time = itemView.findViewById(R.id.tv_date_time);
            unread = itemView.findViewById(R.id.unread_number_tip);
        }
    }

    private final Observer<List<RecentContact>> recentObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> changed) {
            load();
        }
    };

    private final Observer<RecentContact> deletedObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact deleted) {
            load();
        }
    };

    /** The app asks for a reload after friend-list, notice or pin changes. */
    private final BroadcastReceiver reloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            load();
        }
    };

    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeRecentContact(recentObserver, register);
        service.observeRecentContactDeleted(deletedObserver, register);
        Context context = NimUIKit.getContext();
        if (register) {
            BroadcastHandler.registerUpdateRecent(context, reloadReceiver);
            BroadcastHandler.registerUpdateFriendReceiver(context, reloadReceiver);
        } else {
            BroadcastHandler.unregisterReceiver(context, reloadReceiver);
        }
    }
}
