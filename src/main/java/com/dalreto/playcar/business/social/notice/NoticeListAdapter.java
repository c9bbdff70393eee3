/*
 * Draws two kinds of rows from one list of ApplyBean. Title rows (isTitle 1) show only a title
 * text. Every other row is a friend or group application, with age, wealth, source label and an
 * accept button. Tapping the row opens the user profile for types 0 and 1 and the group page for
 * other types. Tapping accept posts to one of three endpoints chosen by type. On success, the
 * row's state becomes 1 and only that row is rebound, except for group invites, which go back
 * through GroupPass for a full reload.
 */
package com.dalreto.playcar.business.social.notice;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.ApplyBean;
import com.dalreto.playcar.business.home.person.UserInfoActivity;
import com.dalreto.playcar.business.social.team.GroupDataActivity;
import com.dalreto.playcar.databinding.ItemMessageNoticeBinding;
import com.dalreto.playcar.databinding.ItemNotice2Binding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.FriendRequestServices;
import com.dalreto.playcar.utils.BroadcastHandler;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;

import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeListAdapter extends RecyclerView.Adapter<BaseHolder> {

    // view type of title rows
    private static final int A_TYPE = 0x65;
    /**
     * This is the exact list passed to setmBeans, not a copy, and it stays null until setmBeans is
     * first called.
     */
    private List<ApplyBean> mBeans;
    private GroupPass mGroupPass;

    private Context mContext;

    public NoticeListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than A_TYPE falls back to the application row layout.
        if (viewType == A_TYPE) {
            ItemNotice2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_notice_2, parent, false);
            return new MyHolder2(binding);
        } else {
            ItemMessageNoticeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_message_notice, parent, false);
            return new MyHolder(binding);
        }
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof MyHolder) {
            MyHolder holder1 = (MyHolder) holder;

            ApplyBean applyBeans = mBeans.get(position);
            holder1.binding.setApplyBean(applyBeans);

            ((MyHolder) holder).binding.tvState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks read the bean at the holder's current adapter position, not the bound
                    // position, so they follow the row if the list shifts. The accept call is sent
                    // only while the state text equals "接受".
                    if (mBeans.get(holder.getAdapterPosition()).getState_text().equals("接受")) {
                        passApply(holder.getAdapterPosition());
                    }
                }
            });

            String time = applyBeans.getBirthday();
            int age;
            // If the birthday is missing or cannot be parsed, the exception is caught and the age
            // shown defaults to 18.
            try {
                age = TimeUtils.getAge(new Date(TimeUtils.getMillis(time)));
            } catch (Exception e) {
                e.printStackTrace();
                age = 18;
            }
            holder1.binding.setAge(age + "岁");

            String rich = applyBeans.getRich();
            // An empty value becomes "0". Any other value is divided by 100 and cut to an int with
            // a "W" suffix, so "12345" gives 123.45, then 123, then "123W". A non-numeric value
            // fails in Double.valueOf and is kept as the raw string.
            try {
                if (TextUtils.isEmpty(rich)) {
                    rich = "0";
                }

                if (!rich.equals("0")) {
                    rich = ((int) (Double.valueOf(rich) / 100.0)) + "W";
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            holder1.binding.setRich(rich);


            // The group view is hidden only when the value is exactly "0", so an unparsable raw
            // value still leaves it visible.
            if (rich.equals("0")) {
                ((MyHolder) holder).binding.group.setVisibility(View.GONE);
            } else {
                ((MyHolder) holder).binding.group.setVisibility(View.VISIBLE);
            }


            // Sources "1", "2" and "3" each map to a fixed label, while an empty, null or unknown
            // source shows no label.
            String fromString = "";
            if (!TextUtils.isEmpty(applyBeans.getFrom())) {
                switch (applyBeans.getFrom()) {
                    case "1":
                        fromString = "（来自有钱人）";
                        break;
                    case "2":
                        fromString = "（来自氢气球）";
                        break;
                    case "3":
                        fromString = "（来自许愿墙）";
                        break;
                    default:
                        fromString = "";
                        break;
                }
            }
            holder1.binding.setFrom(fromString);


            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Types 0 and 1 open the applicant's profile by userid. Every other type opens
                    // GroupDataActivity with the bean's gid as "group_id".
                    if (mBeans.get(holder.getAdapterPosition()).getType() == 0 || mBeans.get(holder.getAdapterPosition()).getType() == 1) {
                        UserInfoActivity.startSystem(mContext, mBeans.get(holder.getAdapterPosition()).getUserid());
                    }else {
                        Intent intent = new Intent(mContext, GroupDataActivity.class);
                        intent.putExtra("group_id", mBeans.get(holder.getAdapterPosition()).getGid());
                        mContext.startActivity(intent);
                    }
                }
            });
        } else if (holder instanceof MyHolder2) {
            MyHolder2 holder2 = (MyHolder2) holder;
            // Title rows only set their text and get no click handlers.
            holder2.binding.setText(mBeans.get(holder.getAdapterPosition()).getStrTitle());
        }
    }

    /**
     * Type 0 is a friend request, type 1 a group join request and type 2 a group invite. Any other
     * type sends nothing.
     */
    private void passApply(int position) {

        String token = SPUtils.getInstance().getToken();

        ApplyBean applyBean = mBeans.get(position);

        if (applyBean.getType() == 0) {
            papply(position, token, "userFriend/passApply");
        } else if (applyBean.getType() == 1) {
            papply(position, token, "group/passApply");
        } else if (applyBean.getType() == 2) {
            papply(position, token, "group/passGroupInvite");
        }

    }

    /**
     * The request runs on the io scheduler and its result is handled on the main thread, so the
     * bean update and notifyItemChanged run on the UI thread. The position is the one captured at
     * tap time.
     */
    private void papply(int position, String token, String s) {
        MyRequestUtils.getRequestServices(mContext, FriendRequestServices.class)
                .passApply(s, token, mBeans.get(position).getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(mContext) {
                    @Override
                    public void taskSuccess(BasicBean data) {
                        // An accepted invite skips the local update and returns, leaving the
                        // listener's reload to refresh the list. With no listener set, it falls
                        // through and is marked accepted like the other types.
                        if ("group/passGroupInvite".equals(s) && mGroupPass != null) {
                            mGroupPass.onGroupPass();
                            return;
                        }
                        // The row is marked accepted and rebound.
                        mBeans.get(position).setState(1);
                        notifyItemChanged(position);
                        // Only an accepted friend request sends the friend-update broadcast.
                        if ("userFriend/passApply".equals(s)) {
                            BroadcastHandler.sendUpdateFriendCast(mContext);

                        }
                    }
                });
    }

    @Override
    public int getItemViewType(int position) {
        // Non-title rows use the constant 102, which only needs to differ from A_TYPE.
        return mBeans.get(position).getIsTitle() == 1 ? A_TYPE : 102;
    }

    @Override
    public int getItemCount() {
        // Reports no rows until a list has been set, so the adapter can be attached before data
        // arrives.
        return mBeans == null ? 0 : mBeans.size();
    }

    public void setmBeans(List<ApplyBean> mBeans) {
        // Any list replacement redraws every row.
        this.mBeans = mBeans;
        notifyDataSetChanged();
    }

    public class MyHolder extends BaseHolder<ItemMessageNoticeBinding> {

        public MyHolder(ItemMessageNoticeBinding binding) {
            super(binding);
        }
    }

    public class MyHolder2 extends BaseHolder<ItemNotice2Binding> {

        public MyHolder2(ItemNotice2Binding binding) {
            super(binding);
        }
    }

    public void setGroupPass(GroupPass mGroupPass) {
        this.mGroupPass = mGroupPass;
    }

    /**
     * The owner implements this to run a full reload after a group invite is accepted.
     */
    public interface GroupPass {
        void onGroupPass();
    }
}
