/*
 * Lets the user pick a recent contact to forward a message to and returns that choice to the
 * caller. The list type from the launch Intent goes to both the view model and MsgTransmitAdapter.
 * Tapping a row opens a confirm dialog; confirming sets RESULT_OK with the contact's id and
 * session type, then finishes. New chat, stranger list and search each start another screen for a
 * result, and an OK result from any of them is passed on unchanged as this screen's result.
 */
package com.dalreto.playcar.business.social.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.business.mine.set.conceal.MailListActivity;
import com.dalreto.playcar.business.social.search.SearchActivity;
import com.dalreto.playcar.databinding.ActivityMsgTransmitBinding;
import com.dalreto.playcar.widget.CommonDialog;
import com.dalreto.widget.ToolbarAction;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public class MsgTransmitActivity extends BaseActivity<ActivityMsgTransmitBinding, MsgTransmitViewModel> {

    /**
     * These are the keys of the result Intent: the chosen contact's IM id and its SessionTypeEnum.
     */
    public static final String RESULT_DATA_TYPE = "transmit_result_data_type";
    public static final String RESULT_DATA_ID = "transmit_result_data_id";
    private CommonDialog mCommonDialog;
    private DialogBean mDialogBean;
    private int mType;

    /**
     * One request code covers the mail list, the stranger list and search, so onActivityResult
     * handles all three the same way.
     */
    public static final int REQUESTCODE_TRANSMIT_MAIL = 0x67;
    public static final String TYPE = "list_type";
    public static final int TYPE_NORMAL = 10;
    public static final int TYPE_STRANGER = 11;

    @Override
    public MsgTransmitViewModel initViewModel() {
        // If the extra is missing, the type falls back to TYPE_NORMAL.
        mType = getIntent().getIntExtra(TYPE, TYPE_NORMAL);

        observeSearch();

        return new MsgTransmitViewModel(this, mType);
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolbar();
        initView();

    }

    private void initView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycleView.setLayoutManager(manager);
        viewModel.setmAdapter(new MsgTransmitAdapter(this, mType));
        binding.recycleView.setAdapter(viewModel.getmAdapter());
        viewModel.getmAdapter().setItemOnClickListenering(new MsgTransmitAdapter.ItemOnClickListenering() {
            @Override
            public void itemOnClick(int position) {

                // The dialog and its bean are built on the first tap only and reused for later
                // taps.
                if (mDialogBean == null) {
                    mDialogBean = new DialogBean("确认发送给", null);
                    mCommonDialog = new CommonDialog(MsgTransmitActivity.this);
                }

                RecentContact contact = viewModel.getmAdapter().getItem(position);
                String name = UserInfoHelper.getUserTitleName(contact.getContactId(), contact.getSessionType());
                // Names longer than 10 characters are cut to the first 7 plus "...". For example,
                // a 12-character name is shown as 10 characters.
                if (name.length() > 10) {
                    name = name.substring(0, 7)+"...";
                }
                mDialogBean.setTitle("确认发送给" + name);
                mDialogBean.setShowLeft(true).setLeftBtnString("取消").setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonDialog.dismiss();
                    }
                });
                // Both button listeners are set again on each tap. Otherwise the reused bean would
                // keep the contact captured by an earlier tap.
                mDialogBean.setShowRight(true).setRightBtnString("确认").setRightOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCommonDialog.dismiss();
                        Intent intent = new Intent();
                        intent.putExtra(RESULT_DATA_ID, contact.getContactId());
                        intent.putExtra(RESULT_DATA_TYPE, contact.getSessionType());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                });

                mCommonDialog.setDialogBean(mDialogBean);

                mCommonDialog.show();

            }

            @Override
            public void toCreateNewChat() {
                Intent intent = new Intent(MsgTransmitActivity.this, MailListActivity.class);
                intent.putExtra("type", MailListActivity.MESSAGE_TRANSMIT_FRIEND);
                startActivityForResult(intent, REQUESTCODE_TRANSMIT_MAIL);
            }

            @Override
            public void toStranger() {
                Intent intent = new Intent(MsgTransmitActivity.this, MsgTransmitActivity.class);
                // Opens a second instance of this screen in stranger mode. Its result comes back
                // through onActivityResult and is passed on.
                intent.putExtra(TYPE, TYPE_STRANGER);
                startActivityForResult(intent, REQUESTCODE_TRANSMIT_MAIL);
            }
        });
    }

    private void initToolbar() {
        setTitle("发送给");
        ToolbarAction toolbarAction = new ToolbarAction();
        // The toolbar's cancel action closes the screen without setting a result.
        toolbarAction.setText("取消").setTextColor(getResources().getColor(R.color.text_black_new)).setListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showRightAction(toolbarAction);
    }

    private void observeSearch() {
        binding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MsgTransmitActivity.this, SearchActivity.class);

                Bundle bundle = new Bundle();
                // Search is opened with fixed parameters 2 and 1, and its OK result is passed on
                // like the others.
                bundle.putInt("parameter_data_type", 2);
                bundle.putInt("parameter_interface_type", 1);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODE_TRANSMIT_MAIL);

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // An OK result under the shared request code becomes this screen's own result, so a choice
        // made in a nested screen reaches the original caller. Cancelled results leave this screen
        // open.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUESTCODE_TRANSMIT_MAIL) {
            setResult(Activity.RESULT_OK, data);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The dialog exists only after the first item tap, hence the null check. Dismissing it
        // here keeps it from outliving the activity.
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
            mCommonDialog = null;
        }
    }

    @Override
    public int initContentView() {
        return R.layout.activity_msg_transmit;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
