/*
 * Sorts car brands by their first letter as a string, with "#" entries placed after every letter
 * and equal to one another.
 */
package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.CarBrandBean;

import java.util.Comparator;

public class CarBrandComparator implements Comparator<CarBrandBean> {

    /**
     * 按首字母升序
     */
    @Override
    public int compare(CarBrandBean o1, CarBrandBean o2) {
        // 对#的处理，总是排在最后
        if (String.valueOf(o1.getFirst()).equals("#"))
            return String.valueOf(o2.getFirst()).equals("#") ? 0 : +1;
        if (String.valueOf(o2.getFirst()).equals("#"))
            return -1;
        return String.valueOf(o1.getFirst()).compareTo(String.valueOf(o2.getFirst()));
    }
}
