package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.ApplyBean;

import java.util.Comparator;

public class ApplyComparator implements Comparator<ApplyBean> {

    /**
     * 时间降序
     */
    @Override
    public int compare(ApplyBean o1, ApplyBean o2) {
        // Newer dates sort first; the long values are compared directly, so the result has the
        // sign of the gap for any gap.
        return Long.compare(o2.getDate(), o1.getDate());
    }
}
