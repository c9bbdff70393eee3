/*
 * Empty view model for the text size screen. It only passes the context to BaseViewModel, and
 * TextSizeActivity handles all the logic itself.
 */
package com.dalreto.playcar.business.mine.set;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;

public class TextSizeViewModel extends BaseViewModel {

    public TextSizeViewModel(Context context) {
        super(context);
    }
}
