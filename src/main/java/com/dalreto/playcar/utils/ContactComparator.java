/*
 * Sorts contacts by first letter with "#" after everything else, and by display name when the
 * first letters match.
 */
package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.ContactBean;

import java.util.Comparator;

public class ContactComparator implements Comparator<ContactBean> {

    /**
     * 按首字母升序，首字母相同按显示名升序
     */
    @Override
    public int compare(ContactBean o1, ContactBean o2) {
        // 对#的处理，总是排在最后
        if (String.valueOf(o1.getFirst()).equals("#") && !String.valueOf(o2.getFirst()).equals("#"))
            return +1;
        if (String.valueOf(o2.getFirst()).equals("#") && !String.valueOf(o1.getFirst()).equals("#"))
            return -1;
        // getFirst is dereferenced directly here, unlike in the String.valueOf checks above. Two
        // "#" contacts reach this line and are ordered by name.
        if (o1.getFirst().equals(o2.getFirst()))
            return o1.getShowName().compareTo(o2.getShowName());
        return String.valueOf(o1.getFirst()).compareTo(String.valueOf(o2.getFirst()));
    }
}
