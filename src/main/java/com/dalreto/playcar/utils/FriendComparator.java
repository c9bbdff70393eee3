/*
 * Sorts friends into letter groups by the text of getFirst, always placing the "#" group last.
 */
package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.FriendInfoBean;

import java.util.Comparator;

/**
 * Friends by first letter ascending, "#" after all letters.
 */
public class FriendComparator implements Comparator<FriendInfoBean> {

    @Override
    public int compare(FriendInfoBean o1, FriendInfoBean o2) {
        String first1 = String.valueOf(o1.getFirst());
        String first2 = String.valueOf(o2.getFirst());
        // Equal firsts are checked first so that two "#" friends compare as 0 instead of +1 both
        // ways, which keeps the ordering consistent for sorting.
        if (first1.equals(first2))
            return 0;
        if (first1.equals("#"))
            return +1;
        if (first2.equals("#"))
            return -1;
        return first1.compareTo(first2);
    }
}
