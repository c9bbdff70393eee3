/*
 * Shows friend entries below one fixed header row. Each entry's own type picks its row: type 1
 * shows a letter heading, and any other type shows a contact row with age, wealth and online time.
 * On contact rows, the list mode given to the constructor sets a check flag and a remove flag.
 * Clicks go to listeners set from outside, and nothing happens while a listener is null. The whole
 * list is replaced through updateAdapterInfo, and hasMore is always false.
 */
package com.dalreto.playcar.business.mine.set.conceal;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.databinding.ItemContactBinding;
import com.dalreto.playcar.databinding.ItemMailListBinding;
import com.dalreto.playcar.databinding.MailTopBinding;
import com.dalreto.playcar.utils.TimeUtils;
import com.pridera.refresh.RefreshAdapter;

import java.util.Date;
import java.util.List;

public class MailAdapter extends RefreshAdapter<List<FriendInfoBean>, RefreshAdapter.ItemHolder> {

    /**
     * The list mode is fixed at construction. It is handed to the header and compared with the
     * MailListActivity constants to set the check and remove flags.
     */
    private int mType;
    private MyListener mListener;
    private HeadOnClickListener headOnClickListener;

    public void setListener(MyListener listener) {
        mListener = listener;
    }

    public void setHeadOnClickListener(HeadOnClickListener headOnClickListener) {
        this.headOnClickListener = headOnClickListener;
    }

    public MailAdapter(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    public void updateAdapterInfo(List<FriendInfoBean> list) {
        // Keeps the caller's list reference, not a copy, and refreshes every row.
        mAdapterInfo = list;
        notifyDataSetChanged();
    }

    public FriendInfoBean getInfoBean(int position) {
        return mAdapterInfo.get(position);
    }


    @Override
    public int getItemHolderCount() {
        // A null list counts as zero rows. getItemHolderType and getInfoBean index the list
        // directly, so they need a list to be set.
        return mAdapterInfo != null ? mAdapterInfo.size() : 0;
    }

    @Override
    public int getItemHolderType(int position) {
        // The row type comes from the bean. onCreateItemHolder treats 1 as a letter heading and
        // any other value as a contact row.
        return mAdapterInfo.get(position).getType();
    }

    @Override
    public int getItemHeaderCount() {
        // Always exactly one header row, inflated from mail_top.
        return 1;
    }

    @Override
    public boolean hasMore() {
        // Always false, so this adapter never reports further items to load.
        return false;
    }

    @Override
    public ItemHolder onCreateHeaderHolder(ViewGroup parent, int viewType) {
        return new TopHolder(DataBindingUtil.inflate(mInflater, R.layout.mail_top, parent, false));
    }

    @Override
    public ItemHolder onCreateItemHolder(ViewGroup parent, int viewtype) {
        //根据viewType的不同，加载不同layout,创建不同的ViewHolder
        if (viewtype == 1) {
            return new LetterViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_mail_list, parent, false));
        } else {
            return new ItemViewHolder(DataBindingUtil.inflate(mInflater, R.layout.item_contact, parent, false));
        }
    }

    @Override
    public void onBindHeaderHolder(ItemHolder viewHolder, int position) {
        TopHolder topHolder = (TopHolder) viewHolder;
        // The header receives the same list mode as the rows. Its notice click reaches
        // headOnClickListener only if one is set when tapped.
        topHolder.mDataBinding.setType(mType);

        topHolder.mDataBinding.setNoticeOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (headOnClickListener != null) {
                    headOnClickListener.noticeOnClick();
                }
            }
        });
    }

    @Override
    public void onBindItemHolder(ItemHolder itemHolder, final int position) {
        if (itemHolder instanceof LetterViewHolder) {
            LetterViewHolder holder = (LetterViewHolder) itemHolder;
            holder.mDataBinding.setFirstPinYin(mAdapterInfo.get(position).getFirst());
            holder.mDataBinding.executePendingBindings();
        } else if (itemHolder instanceof ItemViewHolder) {
            final FriendInfoBean itemBean = mAdapterInfo.get(position);
            final ItemViewHolder holder = (ItemViewHolder) itemHolder;

            String birthday = itemBean.getBirthday();
            // 18 is the fallback age. Any exception from parsing the birthday or computing the age
            // is caught and printed, and the row then shows "18岁".
            int age = 18;
            try {
                age = TimeUtils.getAge(new Date(TimeUtils.getMillis(birthday)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.mDataBinding.setAge(age + "岁");

            // An empty or null rich value becomes "0". Any other value is divided by 100 and
            // truncated, so "12345" becomes 123 and shows "123W". A non-numeric string makes
            // Double.valueOf throw, and the string is then shown unchanged.
            String str = itemBean.getRich();
            try {
                if (TextUtils.isEmpty(str)) {
                    str = "0";
                }
                if (!str.equals("0")) {
                    int rich = (int) (Double.valueOf(str) / 100);
                    str = rich + "W";
                }

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            holder.mDataBinding.setRich(str);

            // The wealth group is hidden only when the string is exactly "0", which happens when
            // rich was null, empty or "0".
            if (str.equals("0")) {
                holder.mDataBinding.group.setVisibility(View.GONE);
            } else {
                holder.mDataBinding.group.setVisibility(View.VISIBLE);
            }

            holder.mDataBinding.setUser(itemBean);
            holder.mDataBinding.setTime(getTimeStr(itemBean));
            // The check flag is off in the mail-list, black-list and message-transmit-friend modes
            // and on in any other mode. The remove flag is on only in black-list mode.
            holder.mDataBinding.setHasCheck(!(mType == MailListActivity.MAIL_LIST||mType==MailListActivity.BLACK_LIST||mType==MailListActivity.MESSAGE_TRANSMIT_FRIEND));
            holder.mDataBinding.setHasRemove(mType==MailListActivity.BLACK_LIST);

            // mListener is read when the tap happens, so a listener set after binding still
            // receives it.
            holder.mDataBinding.relContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onMailListener(itemBean);
                    }
                }
            });

            // Passes the position captured at bind time rather than the bean, so the listener
            // resolves the entry itself, for example through getInfoBean.
            holder.mDataBinding.tvRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onRemove(position);
                    }
                }
            });

            // Applies the bound values at once instead of waiting for the next frame.
            holder.mDataBinding.executePendingBindings();
        }
    }

    /**
     * 描述：ViewHolder.
     */
    public static class ItemViewHolder extends ItemHolder {
        /**
         * The binding is cast from the generic one, so this holder must be built from an
         * item_contact binding.
         */
        public ItemContactBinding mDataBinding;

        private ItemViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            mDataBinding = (ItemContactBinding) dataBinding;
        }
    }


    public static class LetterViewHolder extends ItemHolder {
        public ItemMailListBinding mDataBinding;

        private LetterViewHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            mDataBinding = (ItemMailListBinding) dataBinding;
        }
    }


    public static class TopHolder extends ItemHolder {
        public MailTopBinding mDataBinding;

        public TopHolder(ViewDataBinding dataBinding) {
            super(dataBinding.getRoot());
            mDataBinding = (MailTopBinding) dataBinding;
        }
    }


    public String getTimeStr(FriendInfoBean bean) {
        // Online flag 1 shows "在线". Otherwise last_time is treated as seconds and multiplied by
        // 1000L, so 1600000000 becomes 1600000000000 ms before formatting; the long multiplier
        // keeps an int value from overflowing.
        if (bean.getIs_online() == 1) {
            return "在线";
        } else {
            return TimeUtils.getShowLastTime(bean.getLast_time() * 1000L);
        }
    }

    /**
     * Callbacks set through setListener: a row tap calls onMailListener with the row's bean, and a
     * remove tap calls onRemove with its position.
     */
    public interface MyListener {
        void onMailListener(FriendInfoBean bean);

        void onRemove(int position);

        void search();
    }

    /**
     * Header callbacks set through setHeadOnClickListener; the header's notice click calls
     * noticeOnClick.
     */
    public interface HeadOnClickListener {
        void noticeOnClick();

        void strangerOnClick();
    }
}
