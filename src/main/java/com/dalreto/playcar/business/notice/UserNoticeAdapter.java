package com.dalreto.playcar.business.notice;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.UserNoticeBean;
import com.dalreto.playcar.bean.UserNoticeListBean;
import com.dalreto.playcar.databinding.ItemImUserNoticeBinding;
import com.pridera.refresh.RefreshAdapter;

import java.util.List;

/**
 * Paged adapter whose data is one UserNoticeListBean; later pages are appended to the first page's
 * list.
 */
public class UserNoticeAdapter extends RefreshAdapter<UserNoticeListBean, RefreshAdapter.ItemHolder> {


    private UserNoticeItemClick mUserNoticeItemClick;

    public UserNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public void updateAdapterInfo(UserNoticeListBean userNoticeListBean) {
        // The first page, or no data yet, replaces everything; any other page appends and takes
        // the newer has_more flag.
        if (mCurrentPage == mInitPage || mAdapterInfo == null){
            this.mAdapterInfo = userNoticeListBean;
        }else{
            mAdapterInfo.getList().addAll(userNoticeListBean.getList());
            mAdapterInfo.setHas_more(userNoticeListBean.getHas_more());
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean isShowLoadingView() {
        return false;
    }

    @Override
    public boolean hasMore() {
        // The server flag uses 1 for "more pages"; any other value, or no data, stops paging.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;

    }

    @Override
    public int getItemHolderCount() {
        return mAdapterInfo != null && mAdapterInfo.getList() !=null ? mAdapterInfo.getList().size() : 0;
    }

    @Override
    public ItemHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        return new NoticeHolder((ItemImUserNoticeBinding) DataBindingUtil.inflate(LayoutInflater.from(mContext),R.layout.item_im_user_notice,parent,false));
    }

    @Override
    public void onBindItemHolder(final ItemHolder itemHolder, int position) {

        // Holders are not recycled with their own data, so the bean is captured per bind for the
        // listeners below.
        final UserNoticeBean noticeBean = mAdapterInfo.getList().get(position);
        NoticeHolder noticeHolder = (NoticeHolder) itemHolder;
        noticeHolder.binding.setNotice(noticeBean);
        noticeHolder.binding.executePendingBindings();
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mUserNoticeItemClick != null){
                    // Uses getAdapterPosition so the position stays current after removals shifted
                    // rows without a rebind.
                    mUserNoticeItemClick.onUserNoticeItemClick(itemHolder.getAdapterPosition(),noticeBean);
                }
            }
        });

        itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mUserNoticeItemClick != null){
                    mUserNoticeItemClick.onUserNoticeItemLongClick(itemHolder.getAdapterPosition(),noticeBean);
                }
                // Returning true consumes the long press so the click does not also fire.
                return true;
            }
        });

    }


    /**
     * Returns the live list, not a copy; callers that remove from it must notify the adapter
     * themselves.
     */
    public List<UserNoticeBean> getDataList(){
        return mAdapterInfo.getList();
    }

    public class NoticeHolder extends RefreshAdapter.ItemHolder{

        private ItemImUserNoticeBinding binding;

        NoticeHolder(ItemImUserNoticeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setUserNoticeItemClick(UserNoticeItemClick mUserNoticeItemClick) {
        this.mUserNoticeItemClick = mUserNoticeItemClick;
    }

    public  interface UserNoticeItemClick{
        void onUserNoticeItemClick(int itemPosition, UserNoticeBean noticeBean);
        void onUserNoticeItemLongClick(int itemPosition, UserNoticeBean noticeBean);
    }
}
