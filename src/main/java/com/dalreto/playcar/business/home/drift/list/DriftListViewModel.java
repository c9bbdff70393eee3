/*
 * Holds the selected page index for the drift list screen and its actions. finishActivity closes
 * the host only when the context is an Activity. toRelease opens the release screen for a result,
 * using RELEASE.
 */
package com.dalreto.playcar.business.home.drift.list;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.business.home.drift.DriftReleaseActivity;

public class DriftListViewModel extends BaseViewModel {

    /**
     * Request code that DriftListActivity.onActivityResult checks before showing the success
     * dialog.
     */
    public static final int RELEASE = 1708;

    /**
     * Starts at 0, the thrown-bottle page.
     */
    public ObservableField<Integer> currentItem = new ObservableField<>(0);

    public DriftListViewModel(Context context) {
        super(context);
    }

    public void finishActivity() {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public void toRelease() {
        startActivityForResult(DriftReleaseActivity.class, RELEASE);
    }
}
