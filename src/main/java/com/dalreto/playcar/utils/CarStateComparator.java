/*
 * Puts a default car first, then cars whose authentication state is 2, and treats all others as
 * equal.
 */
package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.CarInfoBean;

import java.util.Comparator;

public class CarStateComparator implements Comparator<CarInfoBean> {

    /**
     * 默认车辆在前，其次是认证状态为2的车辆
     */
    @Override
    public int compare(CarInfoBean o1, CarInfoBean o2) {
        // Example: a default car against a state-2 car gives -1, and two cars in state 3 give 0.
        if (o1.getIsDefault() == 1)
            return -1;
        else if (o2.getIsDefault() == 1)
            return 1;
        else if (o1.getAuthenticationState() == o2.getAuthenticationState() && o1.getAuthenticationState() == 2)
            return 0;
        else if (o1.getAuthenticationState() == 2)
            return -1;
        else if (o2.getAuthenticationState() == 2)
            return 1;
        else
            return 0;
    }
}
