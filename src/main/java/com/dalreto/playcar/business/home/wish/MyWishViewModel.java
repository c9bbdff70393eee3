/*
 * Holds the selected tab index for the wish pages and provides a handler that closes the host
 * activity.
 */
package com.dalreto.playcar.business.home.wish;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;

import com.dalreto.frame.BaseViewModel;

public class MyWishViewModel extends BaseViewModel {

    /**
     * Starts at 0, the first page.
     */
    public ObservableField<Integer> currentItem = new ObservableField<>(0);

    public MyWishViewModel(Context context) {
        super(context);
    }

    /**
     * 完成页面
     */
    public void finishActivity(View view) {
        // The activity is closed only when the context is an Activity; otherwise nothing happens.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
