/*
 * Holds the MineFansAdapter created in the fragment, so the fragment and its view model share one
 * adapter; it stays null until setFansAdapter is called.
 */
package com.dalreto.playcar.business.mine.info;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;

public class MineFansViewModel extends BaseViewModel {
    private MineFansAdapter mAdapter;

    MineFansViewModel(Context context) {
        super(context);
    }

    public MineFansAdapter getFansAdapter() {
        return mAdapter;
    }

    public void setFansAdapter(MineFansAdapter adapter) {
        this.mAdapter = adapter;
    }
}
