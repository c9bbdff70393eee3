/*
 * Sorts car brands by brand name in plain String order, which compares UTF-16 code units, not
 * locale or pinyin order.
 */
package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.CarBrandBean;

import java.util.Comparator;

public class CarBrandComparator2 implements Comparator<CarBrandBean> {

    /**
     * 按品牌名升序
     */
    @Override
    public int compare(CarBrandBean o1, CarBrandBean o2) {
        return String.valueOf(o1.getBrand()).compareTo(String.valueOf(o2.getBrand()));
    }
}
