/*
 * Feeds a paged list of system notices into a recycler list and picks a row layout from each
 * notice's module number. getItemHolderType maps the module to a view type, and onCreateItemHolder
 * inflates the matching data-binding layout. onBindItemHolder then dispatches on the holder class
 * to fill the row and attach click and long-click forwarding. updateAdapterInfo either replaces
 * the whole data set or appends a later page, and hasMore reports whether another page exists.
 */
package com.dalreto.playcar.business.notice;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.SystemNoticeBean;
import com.dalreto.playcar.bean.SystemNoticeListBean;
import com.dalreto.playcar.databinding.ItemImSystemNoticeBinding;
import com.dalreto.playcar.databinding.ItemImSystemNoticeCommonBinding;
import com.dalreto.playcar.databinding.ItemImSystemNoticeFaceAuthBinding;
import com.dalreto.playcar.databinding.ItemImSystemNoticeWalletBinding;
import com.dalreto.playcar.databinding.ItemSystemUndefineBinding;
import com.pridera.refresh.RefreshAdapter;

import java.util.List;

public class SystemNoticeAdapter extends RefreshAdapter<SystemNoticeListBean, RefreshAdapter.ItemHolder> {
    /**
     * This is the view type for rows without their own layout. onCreateItemHolder sends it, like
     * every unmatched value, to the generic layout.
     */
    public static final int TYPE_UNDEFINE = 0;

    /**
     * Receives taps on rows, with the row's current adapter position and the notice it was bound
     * to. Either method is called only while a listener is set.
     */
    public interface SystemNoticeItemClick {
        void onSystemNoticeItemClick(int position, SystemNoticeBean systemNoticeBean);

        void onSystemNoticeItemLongClick(int Position, SystemNoticeBean systemNoticeBean);
    }

    private SystemNoticeItemClick mSystemNoticeItemClick;

    public SystemNoticeAdapter(Context context) {
        super(context);
    }

    @Override
    public void updateAdapterInfo(SystemNoticeListBean adapterInfo) {
        // On a page other than the initial one, with data already held, the new page's notices are
        // appended to the held list and its has-more flag replaces the old one. For example, 20
        // held rows plus a 10-item page give 30 rows. Otherwise the incoming object replaces
        // everything.
        if (mCurrentPage != mInitPage && mAdapterInfo != null) {
            mAdapterInfo.getList().addAll(adapterInfo.getList());
            mAdapterInfo.setHas_more(adapterInfo.getHas_more());
        } else {
            mAdapterInfo = adapterInfo;
        }
        notifyDataSetChanged();
    }

    @Override
    public boolean hasMore() {
        // Only a has-more value of exactly 1 means another page exists. With no data held, there
        // is none.
        return mAdapterInfo != null && mAdapterInfo.getHas_more() == 1;
    }

    @Override
    public int getItemHolderCount() {
        // The count is zero until both a data object and its list exist.
        return mAdapterInfo != null && mAdapterInfo.getList() != null ? mAdapterInfo.getList().size() : 0;
    }

    @Override
    public int getItemHolderType(int position) {
        List<SystemNoticeBean> systemNoticeBeans = mAdapterInfo.getList();
        // Positions past the end of the list, and null entries, fall back to the generic type
        // instead of throwing.
        if (systemNoticeBeans == null || position >= systemNoticeBeans.size()) {
            return TYPE_UNDEFINE;
        }
        SystemNoticeBean systemNoticeBean = systemNoticeBeans.get(position);
        if (systemNoticeBean == null) {
            return TYPE_UNDEFINE;
        }
        int type = systemNoticeBean.getModule();
        // modules 1 and 2 have no dedicated layout
        if(type==1||type==2){
            return TYPE_UNDEFINE;
        }
        // Other module numbers are used directly as the view type, so modules 3 to 7 get their own
        // layouts. Anything else, say 8, passes through here and then lands on the generic layout
        // in onCreateItemHolder.
        return type;
    }

    @Override
    public ItemHolder onCreateItemHolder(ViewGroup viewGroup, int type) {
        // Modules 6 and 7 share one layout. onBindCommonHolder tells them apart again by module.
        if (type == 3) {
            return new NoticeCarAuthHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_im_system_notice, viewGroup, false));
        } else if (type == 4) {
            return new NoticeWalletHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_im_system_notice_wallet, viewGroup, false));
        } else if (type == 5) {
            return new NoticeFaceHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_im_system_notice_face_auth, viewGroup, false));
        } else if (type == 7 || type == 6) {
            return new NoticeCommonHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_im_system_notice_common, viewGroup, false));
        } else {
            return new NoticeUndefineHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_system_undefine, viewGroup, false));
        }
    }

    @Override
    public void onBindItemHolder(ItemHolder itemHolder, int position) {
        // The holder's class, fixed when it was created from the view type, chooses the bind
        // method. The two switches must therefore stay in step.
        final SystemNoticeBean noticeBean = mAdapterInfo.getList().get(position);
        if (itemHolder instanceof NoticeCarAuthHolder) {
            onBindCarAuthHolder((NoticeCarAuthHolder) itemHolder, noticeBean);
        } else if (itemHolder instanceof NoticeWalletHolder) {
            onBindWalletHolder((NoticeWalletHolder) itemHolder, noticeBean);
        } else if (itemHolder instanceof NoticeFaceHolder) {
            onBindFaceHolder((NoticeFaceHolder) itemHolder, noticeBean);
        } else if (itemHolder instanceof NoticeCommonHolder) {
            onBindCommonHolder((NoticeCommonHolder) itemHolder, noticeBean);
        } else {//未定义类型
            onBindUndefineHolder((NoticeUndefineHolder) itemHolder, noticeBean);
        }
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSystemNoticeItemClick != null) {
                    // getAdapterPosition is read at tap time, so it reflects rows inserted or
                    // removed since binding. The notice is the one captured when the row was
                    // bound.
                    mSystemNoticeItemClick.onSystemNoticeItemClick(itemHolder.getAdapterPosition(), noticeBean);
                }
            }
        });
        itemHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mSystemNoticeItemClick != null) {
                    mSystemNoticeItemClick.onSystemNoticeItemLongClick(itemHolder.getAdapterPosition(), noticeBean);
                }
                // Returning true consumes the long press, so the ordinary click does not also fire.
                return true;
            }
        });

    }

    private void onBindCommonHolder(final NoticeCommonHolder itemHolder, SystemNoticeBean noticeBean) {
        itemHolder.binding.setNotice(noticeBean);
        int type = noticeBean.getModule();
        // Both modules put the content text in the title. The tip label, icon and description
        // differ by module below.
        itemHolder.binding.tvTitle.setText(noticeBean.getContextString());
        // Module 6 takes its description from the report data. The only other module that reaches
        // here, 7, takes it from the feedback data.
        if (type == 6) {
            SystemNoticeBean.CommonData reportBean = noticeBean.getReport();
            itemHolder.binding.tvTip.setText("举报结果通知");
            Drawable rightDrawable =  mContext.getResources().getDrawable(R.drawable.ic_system_notice_report);
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // to its minimum size first. The drawable goes in the left slot.
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            itemHolder.binding.tvTitle.setCompoundDrawables(rightDrawable, null, null, null);

            // The description is set only when the report data exists.
            if (reportBean != null) {

                itemHolder.binding.tvDes.setText(reportBean.getResult());
            }
        } else {
            // Same steps as module 6, but with the feedback tip text, the feedback icon and the
            // feedback result.
            SystemNoticeBean.CommonData feedbackBean = noticeBean.getFeedback();
            itemHolder.binding.tvTip.setText("用户反馈处理通知");
            Drawable rightDrawable =  mContext.getResources().getDrawable(R.drawable.ic_system_notice_feedback);
            rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
            itemHolder.binding.tvTitle.setCompoundDrawables(rightDrawable, null, null, null);
            if (feedbackBean != null) {

                itemHolder.binding.tvDes.setText(feedbackBean.getResult());
            }
        }

    }

    private void onBindFaceHolder(final NoticeFaceHolder itemHolder, SystemNoticeBean noticeBean) {
        itemHolder.binding.setNotice(noticeBean);
    }

    private void onBindWalletHolder(final NoticeWalletHolder itemHolder, SystemNoticeBean noticeBean) {
        itemHolder.binding.setNotice(noticeBean);

    }

    private void onBindUndefineHolder(final NoticeUndefineHolder itemHolder, SystemNoticeBean noticeBean) {
        itemHolder.binding.setNotice(noticeBean);

    }

    private void onBindCarAuthHolder(final NoticeCarAuthHolder itemHolder, final SystemNoticeBean noticeBean) {
        itemHolder.binding.setNotice(noticeBean);
        // Pushes the bound values into the views at once rather than on the next frame, unlike the
        // other bind methods.
        itemHolder.binding.executePendingBindings();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it affect the rows shown
     * after the next notify.
     */
    public List<SystemNoticeBean> getDataList() {
        return mAdapterInfo.getList();
    }

    /**
     * Each holder keeps the binding object for its layout, so the bind methods can set the notice
     * and reach named views without lookups.
     */
    public class NoticeUndefineHolder extends ItemHolder {
        private ItemSystemUndefineBinding binding;

        NoticeUndefineHolder(ItemSystemUndefineBinding mViewDataBinding) {
            super(mViewDataBinding.getRoot());
            this.binding = mViewDataBinding;
        }
    }

    public class NoticeCarAuthHolder extends ItemHolder {
        private ItemImSystemNoticeBinding binding;

        NoticeCarAuthHolder(ItemImSystemNoticeBinding mViewDataBinding) {
            super(mViewDataBinding.getRoot());
            this.binding = mViewDataBinding;
        }
    }
    public class NoticeWalletHolder extends ItemHolder {
        private ItemImSystemNoticeWalletBinding binding;

        public NoticeWalletHolder(ItemImSystemNoticeWalletBinding mViewDataBinding) {
            super(mViewDataBinding.getRoot());
            this.binding = mViewDataBinding;
        }
    }
    public class NoticeFaceHolder extends ItemHolder {
        private ItemImSystemNoticeFaceAuthBinding binding;

        public NoticeFaceHolder(ItemImSystemNoticeFaceAuthBinding mViewDataBinding) {
            super(mViewDataBinding.getRoot());
            this.binding = mViewDataBinding;
        }
    }

    public class NoticeCommonHolder extends ItemHolder {
        private ItemImSystemNoticeCommonBinding binding;

        public NoticeCommonHolder(ItemImSystemNoticeCommonBinding mViewDataBinding) {
            super(mViewDataBinding.getRoot());
            this.binding = mViewDataBinding;
        }
    }

    /**
     * Passing null stops click forwarding, since both listeners check for null before calling.
     */
    public void setSystemNoticeItemClick(SystemNoticeItemClick systemNoticeItemClick) {
        mSystemNoticeItemClick = systemNoticeItemClick;
    }
}
