/*
 * Shows phone contacts as one flat list in which title entries split the contacts into sections.
 * Each contact row offers either an invite or an add-friend action. getItemViewType picks a row
 * type from each ContactBean, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder sets the data and click handlers. Invite sends the contact's mobile number with
 * the stored token to "user/invite" and shows a toast on success; add opens ApplyValidateActivity
 * with the contact's user id. The list is replaced with setmContacts or grown with addmContacts,
 * and both redraw every row.
 */
package com.dalreto.playcar.business.social.friend;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.ContactBean;
import com.dalreto.playcar.databinding.ItemClassifyTitleBinding;
import com.dalreto.playcar.databinding.ItemPhoneContactBinding;
import com.dalreto.playcar.databinding.ItemPhoneContactInviteBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneContactListAdapter extends RecyclerView.Adapter<BaseHolder> {

    /**
     * 普通类型
     */
    private static final int TYPE_NORMAL = 0;

    /**
     * 标题类型
     */
    private static final int TYPE_TITLE_CLASSIFY = 1;

    /**
     * 邀请
     */
    private static final int TYPE_INVITE = 2;

    private Context mContext;
    /**
     * Shared row list; it is null until setmContacts or addmContacts is called, and until then
     * getItemCount reports zero rows.
     */
    private List<ContactBean> mContacts;

    public PhoneContactListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each type value from getItemViewType has its own layout and holder class.
        if (viewType == TYPE_NORMAL) {
            ItemPhoneContactBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_phone_contact, parent, false);
            return new MyHolder(binding);
        } else if (viewType == TYPE_TITLE_CLASSIFY) {
            ItemClassifyTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_classify_title, parent, false);
            return new MyTitleHolder(binding);
        } else if (viewType == TYPE_INVITE) {
            ItemPhoneContactInviteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                    R.layout.item_phone_contact_invite, parent, false);
            return new MyInviteHolder(binding);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        // Only entries with style_normal equal to 1 are contacts; any other value makes a section
        // title that shows style_title. Among contacts, state -1 gets the invite row and any other
        // state gets the normal row, e.g. style_normal 1 with state 0 gives TYPE_NORMAL.
        if (mContacts.get(position).getStyle_normal() == 1) {

            //-1未添加  0 已经添加
            if (mContacts.get(position).getState() == -1)
                type = TYPE_INVITE;
            else
                type = TYPE_NORMAL;
        } else
            type = TYPE_TITLE_CLASSIFY;
        return type;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, final int position) {
        if (holder instanceof MyHolder) {
            MyHolder bindHolder = (MyHolder) holder;
            bindHolder.binding.setContact(mContacts.get(position));
            // The normal row is given both an invite handler and an add handler.
            bindHolder.binding.setInviteOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    invite(position);
                }
            });
            bindHolder.binding.setAddOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ApplyValidateActivity.class);
                    // The contact's user id is passed under the "touserid" extra key.
                    intent.putExtra("touserid", mContacts.get(position).getUserid());
                    mContext.startActivity(intent);
                }
            });
        } else if (holder instanceof MyTitleHolder) {
            MyTitleHolder hs = (MyTitleHolder) holder;
            hs.binding.setTitle(mContacts.get(position).getStyle_title());
        } else if (holder instanceof MyInviteHolder) {
            MyInviteHolder hs = (MyInviteHolder) holder;
            hs.binding.setContact(mContacts.get(position));
            hs.binding.setInviteOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    invite(position);
                }
            });
        }
    }

    private void invite(int position) {
        // The request carries the token read through SPUtils and the contact's mobile number. The
        // network call runs on the io scheduler and its result is delivered on the main thread,
        // where the toast is shown.
        String token = SPUtils.getInstance().getToken();
        MyRequestUtils.getRequestServices(mContext, UserRequestServices.class).invite("user/invite", token, mContacts.get(position).getMobile()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(mContext) {
                    @Override
                    public void taskSuccess(BasicBean busBean) {
                        // Success only shows a toast; no contact state or row is changed.
                        ToastUtils.showShort("邀请成功");
                    }
                });
    }

    @Override
    public int getItemCount() {
        return mContacts == null ? 0 : mContacts.size();
    }

    public void setmContacts(List<ContactBean> mContacts) {
        this.mContacts = mContacts;
        notifyDataSetChanged();
    }

    public void addmContacts(List<ContactBean> list) {
        // Creates the list on first use, so appending works before any setmContacts call.
        if (mContacts == null) {
            mContacts = new ArrayList<>();
        }
        // Entries are appended as given, with no check for duplicates.
        mContacts.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Holders for the three row kinds; BaseHolder carries the typed binding that onBindViewHolder
     * fills.
     */
    public class MyHolder extends BaseHolder<ItemPhoneContactBinding> {

        public MyHolder(ItemPhoneContactBinding binding) {
            super(binding);
        }
    }

    public class MyTitleHolder extends BaseHolder<ItemClassifyTitleBinding> {

        public MyTitleHolder(ItemClassifyTitleBinding binding) {
            super(binding);
        }
    }

    public class MyInviteHolder extends BaseHolder<ItemPhoneContactInviteBinding> {

        public MyInviteHolder(ItemPhoneContactInviteBinding binding) {
            super(binding);
        }
    }
}
