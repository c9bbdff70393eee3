/*
 * Binds nearby-person rows into card layouts and opens a person's profile when the card is tapped.
 * setData swaps the list by reference and records the search type, which is passed to every row's
 * binding. getItem lets callers read a row by index and returns null outside the range.
 */
package com.dalreto.playcar.business.home.person;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.PersonChatBean;
import com.dalreto.playcar.databinding.ItemHomePersonBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近的人卡片，点击打开对方资料
 */
public class NewPersonAdapter extends RecyclerView.Adapter<BaseHolder<ItemHomePersonBinding>> {

    private Context mContext;
    private List<PersonChatBean.ListBean> mList = new ArrayList<>();
    private int mType = 1;

    public NewPersonAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<PersonChatBean.ListBean> list, int type) {
        mList = list == null ? new ArrayList<PersonChatBean.ListBean>() : list;
        mType = type;
        notifyDataSetChanged();
    }

    public PersonChatBean.ListBean getItem(int position) {
        return position >= 0 && position < mList.size() ? mList.get(position) : null;
    }

    @NonNull
    @Override
    public BaseHolder<ItemHomePersonBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHomePersonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_home_person, parent, false);
        return new BaseHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseHolder<ItemHomePersonBinding> holder, int position) {
        final PersonChatBean.ListBean person = mList.get(position);
        // Each row receives the adapter, its own position and the current type, so the layout's
        // binding expressions can use them.
        holder.binding.setAdapter(this);
        holder.binding.setPosition(position);
        holder.binding.setType(mType);
        holder.binding.setPerson(person);
        holder.binding.executePendingBindings();
        // The listener captures the bean from bind time. Because notifyDataSetChanged in setData
        // rebinds every row, the listener is replaced and stays in step after a refresh.
        holder.binding.cl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // startSystem adds the new-task flag itself when mContext is not an activity.
                UserInfoActivity.startSystem(mContext, person.getUserid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
