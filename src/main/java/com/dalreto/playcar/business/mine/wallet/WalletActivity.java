/*
 * Shows the wallet screen: it binds a WalletViewModel, sets up the toolbar and asks the view model
 * to reload wallet settings on each resume. The toolbar has a back button, a title and a
 * right-side text action that opens WalletLogActivity. The view model receives this activity as
 * its context and later casts it to Activity to finish it or to start the password screen.
 */
package com.dalreto.playcar.business.mine.wallet;

import android.content.Intent;
import android.view.View;

import com.dalreto.frame.BaseActivity;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.mine.wallet.log.WalletLogActivity;
import com.dalreto.playcar.databinding.ActivityWalletBinding;
import com.dalreto.widget.ToolbarAction;

/**
 * 钱包
 *
 */
public class WalletActivity extends BaseActivity<ActivityWalletBinding, WalletViewModel> {
    @Override
    public WalletViewModel initViewModel() {
        return new WalletViewModel(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        initToolBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again on return from any screen started here, so the balance,
        // isWithdraw and the password prompt are re-evaluated each time.
        viewModel.getPayingSet();
    }

    private void initToolBar() {
        showLeftBack();
        setTitle("花花钱包");
        ToolbarAction toolbarAction = new ToolbarAction();
        // The listener is attached to the action before showRightAction hands it to the toolbar.
        toolbarAction.setTextColor(getResources().getColor(R.color.text_black_new)).setText("收支明细").setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(WalletActivity.this, WalletLogActivity.class));
            }
        });
        showRightAction(toolbarAction);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_wallet;
    }

    @Override
    public int initVariableId() {
        return 312;
    }
}
