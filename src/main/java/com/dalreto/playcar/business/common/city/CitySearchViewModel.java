/*
 * Holds the search field's text, which the search screen reads on each text change to run its
 * query.
 */
package com.dalreto.playcar.business.common.city;

import android.content.Context;
import android.databinding.ObservableField;

import com.dalreto.frame.BaseViewModel;

public class CitySearchViewModel extends BaseViewModel {
    //搜索词
    public ObservableField<String> searchWord = new ObservableField<>();

    public CitySearchViewModel(Context context) {
        super(context);
    }
}
