/*
 * Wraps a list of ApplyBean entries and a sync_time string as one BasicBean response. Both are
 * null until assigned.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

public class ApplyListBean extends BasicBean {
    private String sync_time;
    private List<ApplyBean> apply_list;

    public String getSync_time() {
        return sync_time;
    }

    public void setSync_time(String sync_time) {
        this.sync_time = sync_time;
    }

    public List<ApplyBean> getApply_list() {
        return apply_list;
    }

    public void setApply_list(List<ApplyBean> apply_list) {
        this.apply_list = apply_list;
    }
}
