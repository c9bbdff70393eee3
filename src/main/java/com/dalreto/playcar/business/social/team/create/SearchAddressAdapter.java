/*
 * Lists address search results, colors the first place the typed text appears in each name, and
 * reports a tapped row's NearbyBean to the OnItemClick listener. The owner sets the list and the
 * input text, then calls notifyDataSetChanged itself, since the setters only store the references.
 */
package com.dalreto.playcar.business.social.team.create;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.NearbyBean;
import com.dalreto.playcar.databinding.ItemSearchAddressBinding;

import java.util.ArrayList;

/**
 * 搜索地址列表
 */
public class SearchAddressAdapter extends RecyclerView.Adapter<SearchAddressAdapter.MyHolder> {

    private final Context mContext;
    /**
     * Null until setAddressList is called, and getItemCount reports 0 until then.
     */
    private ArrayList<NearbyBean> mAddressList;
    //输入的文字
    private String mInputText;

    private OnItemClick mOnItemClick;

    public SearchAddressAdapter(Context context) {
        mContext = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyHolder((ItemSearchAddressBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_search_address, parent, false));
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        NearbyBean addressBean = mAddressList.get(position);
        String name = addressBean.getName();
        SpannableStringBuilder builder = new SpannableStringBuilder(name);
        //修改name中搜索关键字高亮
        if (!TextUtils.isEmpty(mInputText) && name.contains(mInputText)) {
            int start = name.indexOf(mInputText);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_search_address_light));
            builder.setSpan(colorSpan, start, start + mInputText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.binding.setName(builder);
        holder.binding.setAddress(addressBean);

        // A new listener is set on every bind, so a reused row always reports the bean it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while no listener is set.
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(addressBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mAddressList == null ? 0 : mAddressList.size();
    }

    public ArrayList<NearbyBean> getAddressList() {
        return mAddressList;
    }

    public void setAddressList(ArrayList<NearbyBean> addressList) {
        mAddressList = addressList;
    }

    public void setInputText(String inputText) {
        mInputText = inputText;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        mOnItemClick = onItemClick;
    }

    public class MyHolder extends BaseHolder<ItemSearchAddressBinding> {

        public MyHolder(ItemSearchAddressBinding binding) {
            super(binding);
        }

    }


    public interface OnItemClick {

        void onItemClick(NearbyBean addressBean);

    }

}
