/*
 * Shows the drift rules in a dialog. Building the dialog inflates its layout, makes the OK button
 * dismiss it, and starts a request for the rule text. The constructor does not show the dialog; it
 * appears only when the request succeeds and the text has been filled in. If the request fails,
 * the dialog stays hidden.
 */
package com.dalreto.playcar.business.home.drift;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.DriftExplainBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.BottleRequestServices;
import com.dalreto.playcar.utils.SPUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DriftRuleDialog extends Dialog{
    private TextView mTvThrow;

    public DriftRuleDialog(@NonNull Context context) {
        // Uses the Dialog_grey style when no theme is given.
        this(context, R.style.Dialog_grey);
    }

    public DriftRuleDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);

        init();
    }

    private void init(){
        setContentView(R.layout.dialog_drift_rule);

        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Kept as a field because the text arrives later, in the network callback.
        mTvThrow = findViewById(R.id.tv_throw);

        getExplain();
    }

    private void getExplain(){
        String token = SPUtils.getInstance().getToken();

        MyRequestUtils.getRequestServices(getContext(), BottleRequestServices.class)
                .getBottleExplain("bottleNew/getBottleExplain", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MySubscriber<DriftExplainBean>(getContext()) {
                    @Override
                    public void taskSuccess(DriftExplainBean driftExplainBean) {
                        // Dialog records an Activity context as its owner. If that Activity is
                        // finishing or destroyed, the reply is dropped instead of showing a window
                        // on it; with no owner, the text is set and the dialog is shown.
                        Activity owner = getOwnerActivity();
                        if (owner != null && (owner.isFinishing() || owner.isDestroyed())) {
                            return;
                        }
                        mTvThrow.setText(driftExplainBean.getThrowBottle());

                        show();
                    }
                });
    }
}
