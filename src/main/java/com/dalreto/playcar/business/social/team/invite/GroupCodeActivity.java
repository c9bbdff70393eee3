/*
 * Shows a group's QR code and offers a more menu that can save a snapshot of the code area or
 * reset the code. The group id, name and avatar arrive as intent extras and go straight into the
 * view model, which fetches and draws the code. The toolbar action builds the menu dialog on its
 * first tap and reopens the same dialog after that. Menu choices call back into the view model.
 */
package com.dalreto.playcar.business.social.team.invite;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityGroupCodeBinding;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;
import java.util.List;

/**
 * 群二维码
 */
public class GroupCodeActivity extends BaseActivity<ActivityGroupCodeBinding, GroupCodeViewModel> {

    @Override
    public GroupCodeViewModel initViewModel() {
        // Extras missing from the intent come through as null and are passed on unchanged.
        String mGroupId = getIntent().getStringExtra("groupId");
        String mGroupName = getIntent().getStringExtra("groupName");
        String mAvatar = getIntent().getStringExtra("avatar");
        return new GroupCodeViewModel(this, binding, mGroupId, mGroupName, mAvatar);
    }

    @Override
    public int initVariableId() {
        return 312;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_group_code;
    }

    @Override
    public void initViewObservable() {
        setTitle("群组二维码");
        showLeftBack();
        ToolbarAction mMoreAction = new ToolbarAction();
        mMoreAction.setDrawable(getResources().getDrawable(R.drawable.ic_right_more))
                .setListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is built lazily, so only the first tap pays for the list and
                        // the styling. Later taps reuse the same instance.
                        if (mDialog != null) {
                            mDialog.show();
                        } else {
                            addIcon();
                        }
                    }
                });
        showRightAction(mMoreAction);
    }

    private void addIcon() {
        List<String> data = new ArrayList<>();
        data.add("保存二维码");
        data.add("重置二维码");
        showDialog(new SelectDialog.SelectDialogListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // The drawing cache is built first so getDrawingCache() has the current
                        // pixels of the code layout. The bitmap made from that cache is what gets
                        // saved, so the saved image shows the whole layout rather than only the QR
                        // image.
                        binding.llGroupCode.buildDrawingCache();
                        viewModel.saveQRCore(Bitmap.createBitmap(binding.llGroupCode.getDrawingCache()));
                        break;
                    case 1:
                        viewModel.resetQRCore();
                        break;
                    default:
                        break;
                }
            }
        }, data);


    }

    private SelectDialog mDialog;

    /**
     * Stores the new dialog in mDialog before showing it, which lets later toolbar taps reuse it.
     * Both item colors and the bottom color use the same text color.
     */
    private void showDialog(SelectDialog.SelectDialogListener listener, List<String> data) {
        mDialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, data);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        int dialogColor = getResources().getColor(R.color.text_black_new);
        mDialog.setItemColor(dialogColor, dialogColor);
        mDialog.setBottomColor(dialogColor);
        // Skips showing while the activity is finishing, so no dialog window is attached to a
        // closing activity.
        if (!this.isFinishing()) {
            mDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed and cleared only if it is still showing when the activity is
        // destroyed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
