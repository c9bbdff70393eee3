/*
 * Holds the invite screen's selected page index as an observable field, starting at 0, which the
 * activity updates on tab clicks and swipes.
 */
package com.dalreto.playcar.business.web;

import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;

public class InviteIndexModel extends BaseViewModel {
    /**
     *  0：最近
     *  1：关注
     *  2：粉丝
     *  3：密友
     */
    public ObservableField<Integer> currentItem = new ObservableField<>(0);

    public InviteIndexModel(Context context) {
        super(context);
    }
}
