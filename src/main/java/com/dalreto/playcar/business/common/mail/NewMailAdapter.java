/*
 * Shows a contact list as one fixed header row followed by rows taken from a list of
 * FriendInfoBean, where each bean's own type picks either a letter-index row or a user row.
 * updateAdapterInfo replaces the list and redraws everything; positions given to item binding are
 * used directly as indexes into that list. Header and row clicks are forwarded to the optional
 * HeadOnClickListener and ItemOnClickListener set by the owning screen, and the mode passed to the
 * constructor is bound into the header.
 */
package com.dalreto.playcar.business.common.mail;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.databinding.HeadMailTopBinding;
import com.dalreto.playcar.databinding.ItemMailBinding;
import com.dalreto.playcar.databinding.ItemMailLetterBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;
import com.pridera.refresh.RefreshAdapter;

import java.util.Date;
import java.util.List;

public class NewMailAdapter extends RefreshAdapter<List<FriendInfoBean>, RefreshAdapter.ItemHolder> {
    /**
     * Screen mode from the constructor, bound into the header so its layout can vary by mode.
     */
    private int mType;

    @Override
    public void updateAdapterInfo(List<FriendInfoBean> mAdapterInfo) {
        // The whole list is swapped and fully redrawn; with a null list the item count is zero and
        // no rows are bound.
        this.mAdapterInfo = mAdapterInfo;
        notifyDataSetChanged();
    }

    public NewMailAdapter(Context context, int type) {
        super(context);
        this.mType = type;
    }

    @Override
    public boolean hasMore() {
        // Paging is off: every entry arrives through updateAdapterInfo at once.
        return false;
    }

    @Override
    public int getItemHeaderCount() {
        return 1;
    }

    @Override
    public int getItemHolderCount() {
        return mAdapterInfo == null ? 0 : mAdapterInfo.size();
    }

    @Override
    public int getItemHolderType(int position) {
        // The bean decides its own row kind, and onCreateItemHolder maps type 1 to a letter row
        // and every other value to a user row.
        return mAdapterInfo.get(position).getType();
    }

    @Override
    public ItemHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        return new TopHolder(DataBindingUtil.inflate(mInflater, R.layout.head_mail_top, parent, false));
    }

    @Override
    public ItemHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        // view type 1 is a letter index row
        if (viewType == 1) {
            return new NewMailAdapter.LetterViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_mail_letter, parent, false));
        }
        return new NewMailAdapter.ItemViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_mail, parent, false));

    }

    @Override
    public void onBindHeaderHolder(ItemHolder holder, final int position) {

        final TopHolder topHolder = (TopHolder) holder;
        topHolder.mDataBinding.setType(mType);
        // The unread flag is read from shared preferences on every header bind, so it reflects
        // whatever was last stored.
        boolean hasUnread = SPUtils.getInstance().getBoolean("unread_msg");
        topHolder.mDataBinding.setHasUnread(hasUnread);
        topHolder.mDataBinding.setNoticeOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears only the bound flag so the marker disappears at once; the stored
                // preference is not changed here, so a later rebind reads it again.
                topHolder.mDataBinding.setHasUnread(false);
                if (headOnClickListener != null) {
                    headOnClickListener.noticeOnClick();
                }
            }
        });
        topHolder.mDataBinding.setStrangerOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headOnClickListener != null) {
                    headOnClickListener.strangerOnClick();
                }
            }
        });

    }

    private HeadOnClickListener headOnClickListener;

    @Override
    public void onBindItemHolder(ItemHolder holder, final int position) {
        if (holder instanceof LetterViewHolder) {
            LetterViewHolder letterHolder = (LetterViewHolder) holder;
            // Letter rows only show the bean's first-letter value; no click handling is attached.
            letterHolder.mDataBinding.setFirstPinYin(mAdapterInfo.get(position).getFirst());
            letterHolder.mDataBinding.executePendingBindings();
        } else if (holder instanceof ItemViewHolder) {
            final FriendInfoBean itemBean = mAdapterInfo.get(position);
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            String birthday = itemBean.getBirthday();
            // 18 is shown whenever parsing the birthday or computing the age throws, for example
            // on a null or malformed birthday.
            int age = 18;
            try {
                age = TimeUtils.getAge(new Date(TimeUtils.getMillis(birthday)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            itemHolder.mDataBinding.setAge(age + "岁");
            String rich = itemBean.getRich();
            try {
                // A null or empty value is treated as "0", which hides the group below.
                if (TextUtils.isEmpty(rich)) {
                    rich = "0";
                }
                if (!rich.equals("0")) {
                    // Divides by 100 and truncates to an int before adding the W suffix: "250"
                    // gives 2.5, shown as "2W", and "99" gives "0W", which stays visible because
                    // the string is not "0".
                    rich = (int) (Double.valueOf(rich) / 100) + "W";
                }
            } catch (NumberFormatException e) {
                // On a non-numeric value the raw string is kept and shown, and the group stays
                // visible.
                e.printStackTrace();
            }
            itemHolder.mDataBinding.setRich(rich);
            if (rich.equals("0")) {
                itemHolder.mDataBinding.group.setVisibility(View.GONE);
            } else {
                itemHolder.mDataBinding.group.setVisibility(View.VISIBLE);
            }
            itemHolder.mDataBinding.setUser(itemBean);
            itemHolder.mDataBinding.setTime(getTimeStr(itemBean));
            // Reset on each bind because holders are recycled and may carry an earlier row's
            // state.
            itemHolder.mDataBinding.setHasCheck(false);
            itemHolder.mDataBinding.relContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemOnClickListener != null) {
                        // itemBean is captured per bind, so a recycled row reports the bean it was
                        // last bound to.
                        itemOnClickListener.onMailListener(itemBean);
                    }
                }
            });

            // Applies the bindings immediately so the recycled view is not drawn with the previous
            // row's values.
            itemHolder.mDataBinding.executePendingBindings();
        }

    }

    public String getTimeStr(FriendInfoBean bean) {
        // Only is_online == 1 counts as online; any other value shows the last-seen time.
        if (bean.getIs_online() == 1) {
            return "在线";
        } else {
            // last_time is in seconds; multiplying by the long literal 1000L gives milliseconds in
            // long arithmetic, so the product cannot overflow an int.
            return TimeUtils.getShowLastTime(bean.getLast_time() * 1000L);
        }
    }

    private ItemOnClickListener itemOnClickListener;

    public interface ItemOnClickListener {
        void onMailListener(FriendInfoBean userBean);
    }

    public void setItemOnClickListener(ItemOnClickListener onClickListener) {
        this.itemOnClickListener = onClickListener;
    }

    public interface HeadOnClickListener {
        void noticeOnClick();

        void strangerOnClick();
    }

    public void setHeadOnClickListener(HeadOnClickListener onClickListener) {
        this.headOnClickListener = onClickListener;
    }

    public static class TopHolder extends ItemHolder {
        public HeadMailTopBinding mDataBinding;

        public TopHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            mDataBinding = (HeadMailTopBinding) itemView;
        }
    }

    public static class LetterViewHolder extends ItemHolder {
        public ItemMailLetterBinding mDataBinding;

        private LetterViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            this.mDataBinding = (ItemMailLetterBinding) itemView;
        }
    }

    public static class ItemViewHolder extends ItemHolder {

        public ItemMailBinding mDataBinding;

        private ItemViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            this.mDataBinding = (ItemMailBinding) itemView;
        }
    }
}
