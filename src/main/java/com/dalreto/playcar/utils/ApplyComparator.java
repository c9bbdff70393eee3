package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.ApplyBean;

import java.util.Comparator;

public class ApplyComparator implements Comparator<ApplyBean> {

    /**
     * 时间降序
     */
    @Override
    public int compare(ApplyBean o1, ApplyBean o2) {
        // Newer dates sort first; the long difference is cast to int, so the result is only the
        // sign of the gap when that gap fits in an int.
        return (int) (o2.getDate() - o1.getDate());
    }
}
