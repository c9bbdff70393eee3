/*
 * Empty view model; its package-private constructor ignores the context it is given.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;

public class WatchPicAndVideoViewMenuModel extends BaseViewModel {

    WatchPicAndVideoViewMenuModel(Context activity) {

    }
}
