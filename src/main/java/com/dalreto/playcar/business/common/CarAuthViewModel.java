/*
 * Holds the Auth bean that the layout binding displays, and the click handlers the binding
 * attaches to the layout. onCancel casts its context to CarAuthActivity, so this model must be
 * created with that activity.
 */
package com.dalreto.playcar.business.common;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.SystemNoticeBean;

public class CarAuthViewModel extends BaseViewModel {

    public ObservableField<SystemNoticeBean.Auth> authBean = new ObservableField<>();

    CarAuthViewModel(Context context) {
        super(context);
    }

    public void onCancel(View view) {
        ((CarAuthActivity) this.context).finish();
    }


    public void toShare(View view) {
    }
}
