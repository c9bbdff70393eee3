/*
 * Shows a group's avatar and lets the user pick a replacement or save the current one. The group
 * arrives as a serialized GroupInfoBean and is handed to EditGroupAvatarViewModel, which owns the
 * avatar path and the upload. A picked image comes back through onActivityResult and is written
 * into the view model's avatar field. updateAvatar then either uploads it or, when the path is
 * unchanged, closes the screen.
 */
package com.dalreto.playcar.business.social.team.edit;

import android.content.Intent;
import android.view.View;

import com.example.mediapicker.entity.Media;
import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.GroupInfoBean;
import com.dalreto.playcar.databinding.ActivityEditGroupAvatarBinding;
import com.dalreto.playcar.utils.MediaChooseUtil;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;

public class EditGroupAvatarActivity extends BaseActivity<ActivityEditGroupAvatarBinding, EditGroupAvatarViewModel> {

    private SelectDialog mDialog;

    @Override
    public EditGroupAvatarViewModel initViewModel() {
        // Uses the same extra key that EditGroupDataViewModel uses when it launches this screen.
        GroupInfoBean bean = (GroupInfoBean) getIntent().getSerializableExtra(EditGroupDataActivity.PARAMETER_GROUP_INFO);
        // finish() does not stop this method, so an empty group stands in until the screen closes.
        if (bean == null) {
            finish();
            bean = new GroupInfoBean();
        }
        return new EditGroupAvatarViewModel(this, bean);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        addIcon();
        setTitle("群头像");
        setDarkMode();
        showLeftAction(new ToolbarAction()
                .setDrawable(getResources().getDrawable(R.drawable.select_back_white))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }));
        ToolbarAction action = new ToolbarAction();
        action.setDrawable(getResources().getDrawable(R.drawable.ic_more_white))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is kept after it is first built, so a null field means it was
                        // never built and addIcon builds it.
                        if (mDialog != null) mDialog.show();
                        else addIcon();
                    }
                });
        showRightAction(action);
    }

    /**
     * 添加
     */
    private void addIcon() {
        // Builds the dialog once through MediaChooseUtil, with an extra entry labelled for saving
        // the avatar; later calls reuse the stored dialog.
        if (mDialog == null)
            mDialog = MediaChooseUtil.showCropSingleDialog(this, new MediaChooseUtil.ItemClick() {
                @Override
                public void onItemClick(int index) {
                    switch (index) {
                        // Only index 2 is acted on here, saving the shown avatar to local storage;
                        // every other index falls through to the empty default.
                        case 2:
                            viewModel.saveHeadToLocal();
                            break;
                        default:
                            break;
                    }
                }
            }, null, "保存头像");
        else
            mDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MediaChooseUtil.onActivityResult(requestCode, resultCode, data, new MediaChooseUtil.DataCallBack() {
            @Override
            public void onDataCallBack(ArrayList<Media> medias, int actionType) {
                // Takes the path of the first returned item; updateAvatar compares it with the
                // bean's avatar to choose between uploading and finishing.
                String imagePath = medias.get(0).path;
                viewModel.avatar.set(imagePath);
                viewModel.updateAvatar();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses and drops the dialog so its window is not left attached after the activity is
        // destroyed.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }

    }

    @Override
    public int initContentView() {
        return R.layout.activity_edit_group_avatar;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
