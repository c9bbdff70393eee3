/*
 * Gives the detail screen a view model that only passes its context to BaseViewModel.
 */
package com.dalreto.playcar.business.mine.level;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;

public class LevelDetailViewModel extends BaseViewModel {
    LevelDetailViewModel(Context context) {
        super(context);
    }
}
