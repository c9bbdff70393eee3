/*
 * Sorts car and car-system bean lists in place by ascending getOrder() and returns the same list
 * object.
 */
package com.dalreto.playcar.dataprocessing;

import com.dalreto.playcar.bean.CarInfoBean;
import com.dalreto.playcar.bean.CarSystemInfoBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CarListSortUtil {

    /**
     * A null list is passed back as null, untouched. Example: orders 3 and 1 compare to 2, so the
     * order-1 car moves ahead.
     */
    public static List<CarInfoBean> sortCarList(List<CarInfoBean> list){
        if(list!=null)
        Collections.sort(list, new Comparator<CarInfoBean>() {
            @Override
            public int compare(CarInfoBean carInfoBean1, CarInfoBean carInfoBean2) {
                return carInfoBean1.getOrder()-carInfoBean2.getOrder();
            }
        });
        return list;
    }

    /**
     * Unlike sortCarList, this has no null check, so the list must be non-null.
     */
    public static List<CarSystemInfoBean> sortCarSystemList(List<CarSystemInfoBean> list) {
        Collections.sort(list, new Comparator<CarSystemInfoBean>() {
            @Override
            public int compare(CarSystemInfoBean carSystemInfoBean1, CarSystemInfoBean carSystemInfoBean2) {
                return carSystemInfoBean1.getOrder()-carSystemInfoBean2.getOrder();
            }
        });
        return list;
    }
}
