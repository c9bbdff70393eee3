/*
 * Edits the signed-in user's profile: nickname, signature, birthday and a grid of wall pictures
 * that can be added, replaced, deleted and reordered by dragging. The view model holds the profile
 * and the picture adapter, and this activity only wires views to it. Picture picks go through a
 * chooser dialog, which records the target slot in mReplacePosition. The picker result then either
 * replaces that slot or appends a new item. Every edit sets the view model's change flag, which
 * finishActivity checks so that leaving with unsaved edits asks for confirmation first.
 */
package com.dalreto.playcar.business.mine.mineInfo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.AdapterView;

import com.example.mediapicker.adapter.GridSpacingItemDecoration;
import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.base.BaseHolder;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.bean.FriendInfoBean;
import com.dalreto.playcar.bean.MediaBean;
import com.dalreto.playcar.databinding.ActivityEditMineInfoBinding;
import com.dalreto.playcar.utils.MediaChooseUtil;
import com.dalreto.playcar.utils.Utils;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.playcar.widget.FullyGridLayoutManager;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditMineInfoActivity extends BaseActivity<ActivityEditMineInfoBinding,EditMineInfoViewModel> {
    /**
     * Intent extra key for a serializable FriendInfoBean. When it is present, the screen edits
     * that profile instead of fetching one.
     */
    public static final String PARAMETER_FRIEND_INFO = "parameter_friend_info";
    private SelectDialog mSelectDialog;
    private CommonDialog mDialog;
    /**
     * Adapter index of the picture being replaced, or -1 to append the next picked media. It is
     * cleared when the chooser opens and again after a picker result is handled.
     */
    private int mReplacePosition=-1;
    @Override
    public int initContentView() {
        return R.layout.activity_edit_mine_info;
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public EditMineInfoViewModel initViewModel() {
        return new EditMineInfoViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The profile extra is copied first, then the toolbar and grid are built; initRecycler
        // also assigns viewModel.mAdapter, which the view model's updateView writes into.
        getExtra();
        initToolbar();
        initRecycler();
    }

    private void getExtra() {
        // A missing or wrong-typed extra is not an error: friendInfo just stays null, and the view
        // model then loads the profile itself.
        FriendInfoBean bean = (FriendInfoBean) getIntent().getSerializableExtra(PARAMETER_FRIEND_INFO);
        if(bean!=null){
            viewModel.friendInfo.set(bean);
        }
    }

    private void initRecycler() {
        // Three columns; the decoration uses the same count and 6dp spacing so gaps line up with
        // the grid.
        binding.rvPicture.setLayoutManager(new FullyGridLayoutManager(this,3));
        viewModel.mAdapter= new MinePictureEditAdapter(this);
        binding.rvPicture.addItemDecoration(new GridSpacingItemDecoration(3,Utils.dip2px(6),false));
        binding.rvPicture.setAdapter(viewModel.mAdapter);
        // Nested scrolling is disabled so the grid scrolls with its parent instead of on its own.
        binding.rvPicture.setNestedScrollingEnabled(false);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new TouchHelperCallback());
        itemTouchHelper.attachToRecyclerView(binding.rvPicture);
        viewModel.mAdapter.setItemOnClickListenter(new MinePictureEditAdapter.ItemOnClickListenter() {
            @Override
            public void itemOnClick(BaseHolder baseHolder, int position) {
                // The trailing add cell only offers adding (position -1). A real picture offers
                // replacing, and also deleting when more than one picture exists, so the last
                // picture can never be deleted here.
                if(baseHolder instanceof MinePictureEditAdapter.AddViewHolder){
                    showSelectDialog(false,-1);
                }else {
                    showSelectDialog(viewModel.mAdapter.getList().size()>1,position);
                }
            }
        });
    }

    private void initToolbar() {
        // The left "cancel" action takes the same confirm-before-discard path as the back key. The
        // right "save" action hands off to the view model's submit.
        showLeftAction(new ToolbarAction().setText("取消").setTextColor(getResources().getColor(R.color.text_black_new)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivity();
            }
        }));
        showRightAction(new ToolbarAction().setText("保存").setTextColor(getResources().getColor(R.color.text_black_new)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.submit();
            }
        }));
    }

    @Override
    public void onBackPressed() {
        // Back is routed through finishActivity so unsaved edits are not lost without the
        // confirmation dialog.
        finishActivity();

    }

    /**
     * Builds a new chooser dialog on each call. Items are album and camera, with delete inserted
     * at index 0 when hasDelete is true, which shifts album and camera to indices 1 and 2.
     */
    public void showSelectDialog(boolean hasDelete,int position) {
        // Cleared up front so a chooser dismissed without a choice cannot leave an old target slot
        // behind.
        mReplacePosition=-1;
        List<String> items = new ArrayList<>();
        items.add("相册");
        items.add("拍摄");
        if (hasDelete)
            items.add(0, "删除");


        mSelectDialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int which, long id) {
                        // Index mapping depends on hasDelete. For example, which = 1 means album
                        // with delete shown but camera without it. Album opens with a limit of one
                        // item, so only one media comes back.
                        if(hasDelete){
                            switch (which){
                                case 0:
                                    viewModel.mAdapter.deleteItem(position);
                                    break;
                                case 1:
                                    mReplacePosition=position;
                                    MediaChooseUtil.openAlbum(EditMineInfoActivity.this, true, true, 1, true);
                                    break;
                                case 2:
                                    mReplacePosition=position;
                                    MediaChooseUtil.openCamera(EditMineInfoActivity.this, true, true);
                                    break;
                                default:
                                    break;
                            }
                        }else {
                            switch (which){
                                case 0:
                                    mReplacePosition=position;
                                    MediaChooseUtil.openAlbum(EditMineInfoActivity.this, true, true, 1, true);
                                    break;
                                case 1:
                                    mReplacePosition=position;
                                    MediaChooseUtil.openCamera(EditMineInfoActivity.this, true, true);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, items);
        int textColor = getResources().getColor(R.color.img_select_text);
        // Only when delete is present does the first row get the red button color, marking the
        // destructive option.
        if (hasDelete) {
            int BtnColorRed = getResources().getColor(R.color.color_btn_red);
            mSelectDialog.setItemColor(BtnColorRed, textColor);
        } else {
            mSelectDialog.setItemColor(textColor, textColor);
        }
        mSelectDialog.setBottomColor(textColor);
        mSelectDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results are ignored, so no field changes and the change flag is not
        // set.
        if(resultCode==RESULT_OK&&data!=null){
            switch (requestCode) {
                // The extra keys must stay the same as in the signature and nickname screens.
                case MineSignatureSetActivity.REQUEST_EDIT_SIGN:
                    String sign = data.getStringExtra("parameter_sign");
                    // A null extra becomes an empty string, so the profile never stores null for
                    // these fields.
                    sign = sign == null ? "" : sign;
                    viewModel.friendInfo.get().setSign(sign);
                    viewModel.setChange(true);
                    break;
                case MineNameSetActivity.REQUEST_EDIT_NICKNAME:
                    String nickname = data.getStringExtra("parameter_nickname");
                    nickname = nickname == null ? "" : nickname;
                    viewModel.friendInfo.get().setNickname(nickname);
                    viewModel.setChange(true);
                    break;
                // Camera and album share one handler: only the first returned media is used, and
                // it is marked local so submit compresses and uploads it instead of sending its
                // path as-is.
                case MediaChooseUtil.REQUEST_CODE_CAMERA:
                case MediaChooseUtil.REQUEST_CODE_ALBUM:
                    MediaChooseUtil.onActivityResult(requestCode,resultCode,data, new MediaChooseUtil.DataCallBack() {
                        @Override
                        public void onDataCallBack(ArrayList<Media> list, int type) {
                            if(list!=null&&list.size()>0){
                                Media media = list.get(0);
                                media.isLocal = true;
                                // A recorded slot means the user chose replace on an existing
                                // picture; -1 means the add cell was tapped.
                                if(mReplacePosition!=-1){
                                    viewModel.mAdapter.replaceItem(media,mReplacePosition);
                                }else {
                                    viewModel.mAdapter.addItem(media);
                                }
                                viewModel.setChange(true);
                            }

                        }
                    });
                    // Reset after handling so a later result without a fresh chooser choice
                    // appends instead of overwriting.
                    mReplacePosition=-1;
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Both dialogs may still be showing when the activity is destroyed; dismissing them here
        // avoids leaking their windows.
        if (mSelectDialog != null)
            mSelectDialog.dismiss();
        if (mDialog != null)
            mDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Lets pictures be reordered by drag in any direction. Swiping is disabled, so onSwiped never
     * has work to do. The add cell can neither be dragged nor be a drop target, so it stays at the
     * end.
     */
    private class TouchHelperCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Zero movement flags make the add cell inert to drag.
            if (viewHolder instanceof MinePictureEditAdapter.AddViewHolder) {
                return 0;
            }
            int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT | ItemTouchHelper.UP | ItemTouchHelper.DOWN;//允许上下左右拖动。
            int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder
                target) {
            // Refusing the move keeps a dragged picture from taking the add cell's slot.
            if (target instanceof MinePictureEditAdapter.AddViewHolder)
                return false;
            // The backing list is reordered before the adapter is told about the move, so rebinds
            // read the new order.
            onItemMove(viewModel.mAdapter.getList(), source.getAdapterPosition(), target.getAdapterPosition());
            viewModel.mAdapter.notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
            viewModel.mAdapter.notifyItemRangeChanged(source.getAdapterPosition(),target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Dims the item while it is being dragged; clearView restores full opacity when the
            // gesture ends.
            if(actionState!= ItemTouchHelper.ACTION_STATE_IDLE){
                viewHolder.itemView.setAlpha(0.8f);
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            viewHolder.itemView.setAlpha(1f);
        }
    }

    /**
     * 根据顺序交换两对象的顺序
     * @param list
     * @param from
     * @param to
     */
    private void onItemMove(List<?> list,int from, int to) {

        // Moves the element step by step with adjacent swaps instead of one swap, so items in
        // between shift by one. For example, from 0 to 2 on [A,B,C] swaps (0,1) then (1,2), giving
        // [B,C,A].
        if (from < to) {
            for (int i = from; i < to; i++) {
                swapPos(list,i, i + 1);
                Collections.swap(list, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                swapPos(list,i, i - 1);
                Collections.swap(list, i, i - 1);

            }
        }

    }
    /**
     * Before two elements trade places, their stored position fields are swapped too, so each list
     * slot keeps the position value it had. For example, [A(pos 0), B(pos 1)] becomes [B(pos 0),
     * A(pos 1)]. Elements that are neither both MediaBean nor both Media are left unchanged.
     */
    private void swapPos(List<?> list,int pos1, int pos2) {
        Object o1 = list.get(pos1);
        Object o2 = list.get(pos2);
        if (o1 instanceof MediaBean && o2 instanceof MediaBean) {
            MediaBean mediaBean1 = (MediaBean) o1;
            int pos = mediaBean1.getOriginalPos();
            MediaBean mediaBean2 = (MediaBean) o2;
            mediaBean1.setOriginalPos(mediaBean2.getOriginalPos());
            mediaBean2.setOriginalPos(pos);
        }
        else if (o1 instanceof Media && o2 instanceof Media) {
            Media mediaBean1 = (Media) o1;
            int pos = mediaBean1.getPos();
            Media mediaBean2 = (Media) o2;
            mediaBean1.setPos(mediaBean2.getPos());
            mediaBean2.setPos(pos);
        }
    }

    /**
     * Leaves at once when nothing changed. Otherwise it shows a "discard edits" prompt whose left
     * button keeps editing and whose right button dismisses and finishes.
     */
    public void finishActivity() {
        if (viewModel.isChange()) {
            // The confirmation dialog is created on first need and reused afterwards; onDestroy
            // dismisses it.
            if (mDialog == null) {
                DialogBean bean = new DialogBean("放弃修改资料", null);
                bean.setShowLeft(true)
                        .setLeftBtnString("继续编辑")
                        .setLeftTextColor(getResources().getColor(R.color.text_grey))
                        .setLeftOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                            }
                        })
                        .setShowRight(true)
                        .setRightBtnString("放弃")
                        .setRightTextColor(getResources().getColor(R.color.text_grey))
                        .setRightOnClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mDialog.dismiss();
                                finish();
                            }
                        });
                mDialog = new CommonDialog(this, bean);
            }
            mDialog.show();
        }else {
            finish();
        }
    }
}
