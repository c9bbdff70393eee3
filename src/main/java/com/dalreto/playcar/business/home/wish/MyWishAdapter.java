/*
 * Binds pages of the user's wishes, either released (type 0) or taken (type 1), into list rows,
 * and handles each row's actions: open details, delete after confirmation, start a chat, or open
 * the editor. Pages from the refresh base class are merged in updateAdapterInfo into mAdapterInfo,
 * which getItemHolderCount and onBindItemHolder then read. Deletion runs from the row button
 * through showDelDialog to delWish, which removes the row only after the server reports success.
 * Editing starts the editor for a result on the hosting activity.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.NewWishBean;
import com.dalreto.playcar.bean.NewWishListBean;
import com.dalreto.playcar.databinding.ItemWishMyBinding;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.WishRequestServices;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.playcar.utils.TimeUtils;
import com.dalreto.playcar.utils.ToastUtils;
import com.dalreto.playcar.widget.CommonDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.pridera.refresh.RefreshAdapter;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyWishAdapter extends RefreshAdapter<NewWishListBean, MyWishAdapter.WishHolder> {
    /**
     * 类型: 0 发布 1 揭榜
     **/
    private int mType;
    /**
     * 删除弹框
     **/
    private CommonDialog mDelWishDialog;

    MyWishAdapter(Context context, int type) {
        super(context);
        mType = type;
    }

    @Override
    public void updateAdapterInfo(NewWishListBean refreshBean) {
        // The first page, or any page that arrives while nothing is held yet, replaces everything;
        // later pages append. Example: page one brings 20 wishes and page two brings 5, giving 25
        // rows and page two's has_more flag.
        if (mCurrentPage == mInitPage || mAdapterInfo == null) {
            mAdapterInfo = refreshBean;
        } else {
            if (refreshBean != null) {
                if (refreshBean.getList() != null) {
                    // A later page with a null list adds no rows but still updates has_more; a
                    // null page changes nothing.
                    mAdapterInfo.getList().addAll(refreshBean.getList());
                }
                mAdapterInfo.setHas_more(refreshBean.getHas_more());
            }
        }
    }

    @Override
    public int getItemHolderCount() {
        // Returns zero when nothing is loaded or the list is null, so no rows are bound.
        return mAdapterInfo != null && mAdapterInfo.getList() != null ? mAdapterInfo.getList().size() : 0;
    }

    @Override
    public WishHolder onCreateItemHolder(ViewGroup viewGroup, int viewType) {
        return new WishHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.item_wish_my, viewGroup, false));
    }

    @Override
    public void onBindItemHolder(final WishHolder itemHolder, int position) {
        final NewWishBean wishBean = mAdapterInfo.getList().get(position);
        itemHolder.binding.setWish(wishBean);
        itemHolder.binding.setType(mType);
        // Taken wishes, and released wishes that have already been taken, show the take time
        // followed by " 揭榜" in grey; all other wishes show their expiry instead.
        if (mType == 1 || wishBean.getRecruited_status() == 1) {
            itemHolder.binding.tvDate.setText(TimeUtils.timeStamp2Date(wishBean.getRecruited_created_at(),
                    "yyyy/MM/dd HH:mm") + " 揭榜");
            itemHolder.binding.tvDate.setTextColor(mContext.getResources().getColor(R.color.text_grey));
        } else {
            // Status 3 shows "已过期"; any other status counts down to exp_time.
            if (wishBean.getStatus() == 3) {
                itemHolder.binding.tvDate.setText("已过期");
                itemHolder.binding.tvDate.setTextColor(mContext.getResources().getColor(R.color.text_grey));
            } else {
                // exp_time is in seconds, so it is multiplied by 1000 before
                // TimeUtils.differentDays; a result of 0 is shown as 1, so a wish ending later
                // today reads "1天后过期".
                int day = TimeUtils.differentDays(Long.valueOf(wishBean.getExp_time()) * 1000);
                itemHolder.binding.tvDate.setText((day == 0 ? "1" : day) + "天后过期");
                itemHolder.binding.tvDate.setTextColor(mContext.getResources().getColor(R.color.text_drift_golden));
            }
        }
        // On the take tab, the chat label and chat target use the publisher's fields; on the
        // release tab they use the taker's recruited_ fields. A sex value of 0 picks "联系他" and any
        // other value picks "联系她".
        if (mType == 1) {
            itemHolder.binding.tvChat.setText(wishBean.getSex() == 0 ? "联系他" : "联系她");
        } else {
            itemHolder.binding.tvChat.setText(wishBean.getRecruited_sex() == 0 ? "联系他" : "联系她");
        }
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toWishDetail(wishBean);
            }
        });
        itemHolder.binding.setToDelete(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured during binding, so it
                // reflects rows removed after this row was bound.
                showDelDialog(itemHolder.getAdapterPosition(), wishBean);
            }
        });
        itemHolder.binding.setToChat(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mType == 1) {
                    NimUIKit.startP2PSession(mContext, wishBean.getIm_user_id());
                } else {
                    NimUIKit.startP2PSession(mContext, wishBean.getRecruited_im_user_id());
                }
            }
        });
        itemHolder.binding.setToEdit(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toEditWish(itemHolder.getAdapterPosition(), wishBean);
            }
        });
    }

    private void toWishDetail(NewWishBean wishBean) {
        WishInfoActivity.start(mContext, wishBean.getWish_id());
    }

    /**
     * New button handlers are built on every call so the confirm button acts on this row, while
     * one CommonDialog is created lazily and reused for every row.
     */
    private void showDelDialog(final int index, final NewWishBean wishBean) {
        DialogBean dialogBean = new DialogBean("确认删除该愿望?", null);
        dialogBean.setLeftBtnString("取消").setShowLeft(true).setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDelWishDialog.dismiss();
            }
        });
        dialogBean.setRightBtnString("确认").setShowRight(true).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delWish(index, wishBean);
            }
        });
        if (mDelWishDialog == null) {
            mDelWishDialog = new CommonDialog(mContext);
        }
        mDelWishDialog.setDialogBean(dialogBean);
        // Back presses and outside taps cannot close it, so only the two buttons end the dialog.
        mDelWishDialog.setCancelable(false);
        mDelWishDialog.setCanceledOnTouchOutside(false);
        mDelWishDialog.show();
    }

    private void delWish(final int index, NewWishBean wishBean) {
        String sessionId = SPUtils.getInstance().getToken();
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the list and the dialog can be changed.
        MyRequestUtils.getRequestServices(mContext, WishRequestServices.class)
                .delWish("wishWall/delWish", sessionId, wishBean.getWish_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<BasicBean>(mContext) {
                    @Override
                    public void taskSuccess(BasicBean bean) {
                        ToastUtils.showShort("删除成功!");
                        // index is the position taken when the dialog opened; removing that item
                        // from the shared list before notifying keeps the data and the view in
                        // step.
                        mAdapterInfo.getList().remove(index);
                        notifyItemRemoved(index);
                        // Rows from index to the end are rebound to their shifted data; for
                        // example, deleting row 2 rebinds getItemCount() - 2 items starting at 2.
                        notifyItemRangeChanged(index, getItemCount() - index);
                        // The dialog is closed only here, on success; if the request does not
                        // succeed, it stays open.
                        mDelWishDialog.dismiss();
                    }
                });
    }

    /**
     * Starts WishReleaseActivity in edit mode with the whole wish bean as an extra; because of the
     * cast, mContext must be an Activity.
     */
    private void toEditWish(int position, NewWishBean wishBean) {
        Intent intent = new Intent(mContext, WishReleaseActivity.class);
        // The edit result goes back to MyWishActivity, which hands it to the visible fragment for
        // a refresh.
        intent.putExtra("parameter_key_type", WishReleaseActivity.TYPE_EDIT);
        intent.putExtra("parameter_key_data", wishBean);
        ((Activity) mContext).startActivityForResult(intent, WishReleaseActivity.WISH_EDIT_REQUEST_CODE);
    }

    /**
     * Keeps the row's generated binding so onBindItemHolder can set variables and views directly.
     */
    class WishHolder extends RefreshAdapter.ItemHolder {
        private ItemWishMyBinding binding;

        WishHolder(ItemWishMyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
