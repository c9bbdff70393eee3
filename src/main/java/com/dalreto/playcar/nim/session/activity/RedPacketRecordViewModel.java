/*
 * Holds the list adapter for one record page; the fragment sets it while building the list, then
 * reads it back to attach it.
 */
package com.dalreto.playcar.nim.session.activity;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;

public class RedPacketRecordViewModel extends BaseViewModel {

    private RedPacketRecordAdapter mAdapter;

    RedPacketRecordViewModel(Context context) {
        super(context);
    }

    public RedPacketRecordAdapter getRedPacketRecordAdapter() {
        return mAdapter;
    }

    public void setRedPacketRecordAdapter(RedPacketRecordAdapter adapter) {
        mAdapter = adapter;
    }
}
