/*
 * Fills the shared CommonDialog with a fixed notice that the payment did not complete. Its single
 * left button only dismisses the dialog, and the bean is fully built before it is passed to
 * setDialogBean.
 */
package com.dalreto.playcar.business.mine.wallet.withdraw;

import android.content.Context;
import android.view.View;

import com.dalreto.playcar.bean.DialogBean;
import com.dalreto.playcar.widget.CommonDialog;

/**
 * 充值未完成 Dialog
 */
public class WalletRechargeFailDialog extends CommonDialog {

    WalletRechargeFailDialog(Context context) {
        super(context);
        DialogBean bean = new DialogBean();
        bean.setContent("支付未完成，请检查：\n账户余额是否充足\n网络连接是否正常");
        bean.setShowLeft(true).setLeftBtnString("好的").setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setDialogBean(bean);
    }
}
