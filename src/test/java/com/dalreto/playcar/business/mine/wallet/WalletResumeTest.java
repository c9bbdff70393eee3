package com.dalreto.playcar.business.mine.wallet;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.dalreto.playcar.Host;
import com.dalreto.playcar.R;
import com.dalreto.playcar.business.MainActivity;
import com.dalreto.playcar.business.mine.Ui;
import com.dalreto.playcar.business.mine.wallet.password.EditPasswordActivity;
import com.dalreto.playcar.business.mine.wallet.setting.PayManageActivity;
import com.dalreto.playcar.databinding.FragmentMineBinding;
import com.dalreto.playcar.utils.SPUtils;
import com.dalreto.server.Account;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wallet comes back on top (onRestart, onResume) and refetches what the screens above changed. */
@RunWith(RobolectricTestRunner.class)
public class WalletResumeTest {
    @Test
    public void payManageShowsThePasswordSetFromTheWalletPrompt() {
        SPUtils.getInstance().clear();
        Host host = new Host();
        Account me = host.signIn("13800190001");
        me.balance = 500;
        MainActivity main = (MainActivity) host.launch();
        // a new user's first look at the main screen: taps through its guide
        while (main.findViewById(R.id.layout_guide).getVisibility() == View.VISIBLE) {
            Host.touch(main.findViewById(R.id.layout_guide));
        }
        Host.touch(main.findViewById(R.id.tv_mine));
        host.settle();
        FragmentMineBinding mine = DataBindingUtil.getBinding(main.getCurrentPage().getView());
        Host.touch(mine.linMineWallet);
        WalletActivity wallet = (WalletActivity) host.settle();
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Ui.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即设置");
        EditPasswordActivity set = (EditPasswordActivity) host.settle();
        set.binding.passInput.setText("135790");
        set.binding.passInput.setText("135790");
        Host.touch(Ui.view(set.binding, "mboundView3"));
        assertEquals(wallet, host.settle());
        Host.touch(Ui.view(wallet.binding, "mboundView1"));
        PayManageActivity manage = (PayManageActivity) host.settle();
        assertTrue(Host.visibleTexts(manage).toString(), Host.visibleTexts(manage).contains("已设置"));
    }
}
