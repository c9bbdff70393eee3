package com.dalreto.playcar.business.mine.mineInfo;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.AdapterView;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.ActivityMineCodeBinding;
import com.dalreto.playcar.widget.SelectDialog;
import com.dalreto.widget.LoadingDialog;
import com.dalreto.widget.ToolbarAction;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen showing the user's QR code, with a toolbar menu to save it as an image or reset it on the
 * server.
 */
public class MineCodeActivity extends BaseActivity<ActivityMineCodeBinding, MineCodeViewModel> {

    private SelectDialog mDialog;

    @Override
    public MineCodeViewModel initViewModel() {
        return new MineCodeViewModel(this, binding);
    }

    @Override
    public void initViewObservable() {
        initToolbar();
    }

    private void initToolbar() {
        setTitle("我的二维码");
        showLeftBack();
        ToolbarAction action = new ToolbarAction();
        action.setDrawable(getResources().getDrawable(R.drawable.ic_more_white)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu dialog is built on the first tap only; later taps reuse the same
                // instance.
                if (mDialog != null)
                    mDialog.show();
                else
                    addIcon();
            }
        });
        showRightAction(action);
    }

    private void addIcon() {
        List<String> list = new ArrayList<>();
        list.add("保存二维码");
        list.add("重置二维码");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int which, long id) {
                // which is the position in the list built above: 0 saves, 1 resets; other
                // positions do nothing.
                switch (which) {
                    case 0:
                        // The saved image is taken from the drawing cache of the whole llMineCode
                        // layout, so it includes whatever that layout shows around the code, not
                        // just the QR bitmap.
                        binding.llMineCode.buildDrawingCache();
                        // createBitmap copies the cache so the saved image does not depend on the
                        // view's cache after this call.
                        viewModel.saveQRCore(Bitmap.createBitmap(binding.llMineCode.getDrawingCache()));
                        break;
                    case 1:
                        viewModel.resetQRCore();
                        break;
                }
            }
        }, list);
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        mDialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        int color = getResources().getColor(R.color.text_black_new);
        mDialog.setItemColor(color, color);
        mDialog.setBottomColor(color);
        // Showing a dialog on a finishing activity can fail, so the show is skipped then; the
        // dialog is still kept in mDialog.
        if (!isFinishing()) mDialog.show();
        return mDialog;
    }

    @Override
    protected LoadingDialog getLoadingDialog() {
        // Text shown while the reset request runs.
        return new LoadingDialog(this, "重置中...");
    }

    @Override
    public int initContentView() {
        return R.layout.activity_mine_code;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
