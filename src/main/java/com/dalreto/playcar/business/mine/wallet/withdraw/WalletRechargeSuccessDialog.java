/*
 * Shows the recharged amount, which is passed in as ready text and handed straight to the binding,
 * with a confirm view that only dismisses the dialog.
 */
package com.dalreto.playcar.business.mine.wallet.withdraw;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.dalreto.playcar.R;
import com.dalreto.playcar.databinding.DialogWalletRechargeSuccessBinding;

/**
 * 充值成功 Dialog
 */
public class WalletRechargeSuccessDialog extends Dialog {

    WalletRechargeSuccessDialog(Context context, String money) {
        super(context, R.style.Dialog_grey);
        // Inflated without a parent and then set as the content, so the dialog's own window holds
        // the view.
        DialogWalletRechargeSuccessBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_wallet_recharge_success, null, false);
        setContentView(binding.getRoot());
        binding.setMoney(money);
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
