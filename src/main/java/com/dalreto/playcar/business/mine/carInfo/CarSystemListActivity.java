/*
 * Screen listing a friend's car series, with two edit modes chosen from a toolbar menu: hiding
 * entries and reordering them by drag. The activity builds the toolbar actions and the adapter and
 * hands them to the view model. The adapter's state field decides how taps, long presses and the
 * hide icon behave. Changes are collected locally, in hideMap or in the list order itself, and are
 * sent only when the done action is pressed; the view model then resets the state to STATE_DEFAULT
 * and restores the menu action. initToolbar must run before the dialog or the done button is used,
 * since both read the actions it creates.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.CarSystemInfoBean;
import com.dalreto.playcar.bean.MenuItemBean;
import com.dalreto.playcar.databinding.ActivityCarSystemListBinding;
import com.dalreto.playcar.widget.MessageAddDialog;
import com.dalreto.widget.ToolbarAction;
import com.pridera.refresh.RefreshAdapter;
import com.pridera.refresh.RefreshRecyclerView;

import java.util.Collections;
import java.util.List;

public class CarSystemListActivity extends BaseActivity<ActivityCarSystemListBinding,CarSystemListViewModel> {
    public static final String CAR_SYSTEM_ID="car_system_id";

    /**
     * These are the values of the adapter's state field; CarSystemFriendsViewModel also uses
     * STATE_DEFAULT when it leaves edit mode.
     */
    public static final int STATE_DEFAULT=0;
    public static final int STATE_SORT_CAR=1;
    public static final int STATE_SET_CAR_HIDE=2;

    private View v_status_bar;
    private View rel_toolbar_content;
    private MessageAddDialog mDialog;
    /**
     * Set once a drag ends at a different position than it started, which tells the done action
     * whether the order must be uploaded.
     */
    private boolean isSort;
    @Override
    public int initContentView() {
        return R.layout.activity_car_system_list;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public CarSystemListViewModel initViewModel() {
        return new CarSystemListViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolbar();
        observeListAdapter();
        v_status_bar=findViewById(R.id.v_status_bar);
        rel_toolbar_content=findViewById(R.id.rel_toolbar_content);
    }
    private void initToolbar() {
        setTitle("好友座驾");
        showLeftBack();

        viewModel.mRight = new ToolbarAction();
        viewModel.mRight.setDrawable(getResources().getDrawable(R.drawable.ic_right_more)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogMenu();
            }
        });
        viewModel.mRightDone = new ToolbarAction();
        viewModel.mRightDone.setText("完成").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The done action is shown only after one of the two edit states is entered, so
                // only those two cases are handled.
                switch (viewModel.getmAdapter().state.get()){
                    case STATE_SORT_CAR:
                        viewModel.sortList(isSort);
                        break;
                    case STATE_SET_CAR_HIDE:
                        viewModel.setCarHide();
                        break;
                }
            }
        });
        showRightAction(viewModel.mRight);
    }
    private void showDialogMenu() {
        // The dialog is built once and reused, so its items, listener and offset are fixed when it
        // is first opened.
        if (mDialog == null) {
            mDialog = new MessageAddDialog(this, R.style.Dialog_grey);
            mDialog.addItem(new MenuItemBean("设置隐藏"));
            mDialog.addItem(new MenuItemBean("手动排序"))
                    .setShowLine(true)
                    .setItem_text_color(getResources().getColor(R.color.car_text))
                    .setItemOnClickLisenter(new MessageAddDialog.ItemOnClickLisenter() {
                        @Override
                        public void ItemOnClick(int position) {
                            switch (position) {
                                case 0:
                                    // Clearing first means setCarHide sends only the toggles made
                                    // in this hide session.
                                    viewModel.hideMap.clear();
                                    viewModel.getmAdapter().state.set(STATE_SET_CAR_HIDE);
                                    showRightAction(viewModel.mRightDone);
                                    break;
                                case 1:
                                    viewModel.getmAdapter().state.set(STATE_SORT_CAR);
                                    showRightAction(viewModel.mRightDone);
                                    break;
                            }
                            mDialog.dismiss();
                        }
                    });
            // The vertical offset is the toolbar's y position plus the status bar height. The
            // compound assignment truncates the float y, so y 48.7 with a 24 px bar gives 72.
            int top=0;
            if (rel_toolbar_content!=null){
                top+=rel_toolbar_content.getY();
            }
            if (v_status_bar!=null){
                top+=v_status_bar.getHeight();
            }

            mDialog.setOffset(20,top);
        }
        mDialog.show();
    }
    private void observeListAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleCar.setLayoutManager(layoutManager);

        viewModel.setmAdapter(new CarSystemListAdapter(this));

        // Change animations are turned off on the item animator, so notifyItemChanged after a hide
        // toggle redraws the row in place.
        binding.recycleCar.setAdapter(viewModel.getmAdapter());
        ((SimpleItemAnimator) binding.recycleCar.getItemAnimator()).setSupportsChangeAnimations(false);

        ItemTouchHelper.Callback helperCallBack = new ItemTouchHelper.Callback() {
            @Override
            public boolean isLongPressDragEnabled() {
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Rows can be dragged up or down but cannot be swiped away.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                int swipeFlags=0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // The item moves one adjacent swap at a time so the rows in between shift by one.
                // Moving from 1 to 3 swaps (1,2) then (2,3), leaving the dragged item at 3 and the
                // old items 2 and 3 at 1 and 2. The backing list is changed directly, so sortList
                // sends the order shown on screen.
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                if (from < to) {
                    for (int i = from; i < to; i++) {
                        Collections.swap(viewModel.getmAdapter().getMAdapterInfo().getList(), i, i + 1);
                    }
                } else {
                    for (int i = from; i > to; i--) {
                        Collections.swap(viewModel.getmAdapter().getMAdapterInfo().getList(), i, i - 1);
                    }
                }
                viewModel.getmAdapter().notifyItemMoved(from, to);
                return true;
            }
            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // The row is highlighted while it is being dragged; clearView restores the white
                // background.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
                // startPosition is set on long press, so ending the drag anywhere else counts as a
                // reorder. The full rebind refreshes the row positions captured by the click
                // listeners.
                if (viewModel.startPosition!=viewHolder.getAdapterPosition()) {
                    isSort = true;
                    viewModel.getmAdapter().notifyDataSetChanged();
                }
            }


            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

            }
        };
        final ItemTouchHelper helper=new ItemTouchHelper(helperCallBack);
        helper.attachToRecyclerView(binding.recycleCar);



        viewModel.getmAdapter().setOnItemLongClickListener(new RefreshRecyclerView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RefreshAdapter.ItemHolder holder, int position) {
                // A long press starts a drag only in sort mode, and it records where the drag
                // began so clearView can compare.
                if (viewModel.getmAdapter().state.get()==STATE_SORT_CAR) {
                    helper.startDrag(holder.getInnerHolder());
                    viewModel.startPosition = position;
                }
                return false;
            }
        });
        viewModel.getmAdapter().setOnItemClickListener(new RefreshRecyclerView.OnItemClickListener() {
            @Override
            public void onItemClick(RefreshAdapter.ItemHolder holder, int position) {
                // Outside the edit modes, a tap opens the friend screen for that car series and
                // passes the item id under CAR_SYSTEM_ID.
                if (viewModel.getmAdapter().state.get()==STATE_DEFAULT){
                    Intent intent = new Intent(CarSystemListActivity.this, CarSystemFriendsActivity.class);
                    intent.putExtra(CarSystemListActivity.CAR_SYSTEM_ID, viewModel.getmAdapter().getItemBean(position).getId());
                    startActivity(intent);
                }
            }
        });
        viewModel.getmAdapter().setCarHideOnClick(new CarSystemListAdapter.CarHideOnClick() {
            @Override
            public void hideOnClick(int position) {
                // In hide mode the hide icon flips the flag: 1 becomes 0 and any other value
                // becomes 1. The row is redrawn at once and the new flag is stored in hideMap, so
                // toggling twice stores the flag the car ended with.
                if (viewModel.getmAdapter().state.get()==STATE_SET_CAR_HIDE){
                    CarSystemInfoBean infoBean = viewModel.getmAdapter().getItemBean(position);
                    int car_hide = infoBean.getCar_hide();
                    if (car_hide==1){
                        car_hide=0;
                    }else {
                        car_hide=1;
                    }
                    infoBean.setCar_hide(car_hide);
                    viewModel.getmAdapter().notifyItemChanged(position);
                    viewModel.hideMap.put(infoBean.getId(),car_hide);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog keeps its window from outliving the activity.
        if (mDialog!=null){
            mDialog.dismiss();
            mDialog=null;
        }
    }
}
