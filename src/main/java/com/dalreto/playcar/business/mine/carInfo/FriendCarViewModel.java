/*
 * Adds a car list field but no behaviour to the base view model; the activity creates it with
 * itself as context.
 */
package com.dalreto.playcar.business.mine.carInfo;

import android.content.Context;

import com.dalreto.frame.BaseViewModel;
import com.dalreto.playcar.bean.CarInfoBean;

import java.util.List;

public class FriendCarViewModel extends BaseViewModel {

    private List<CarInfoBean> carInfoBeans;

    public FriendCarViewModel(Context context) {
        super(context);
    }

}
