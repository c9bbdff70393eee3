/*
 * Carries one page of fuel-card recharge records, together with a has_more flag that the caller
 * reads to decide on paging.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

/**
 * 油卡充值记录列表
 */
public class OilRechargeReocrdListBean extends BasicBean {


    /**
     * Records in the order the server sends them; Gson leaves this null if the response has no
     * list key.
     */
    private List<OilRechargeReocrdBean> list;
    /**
     * has_more : 0
     */

    private int has_more;

    public List<OilRechargeReocrdBean> getList() {
        return list;
    }

    public void setList(List<OilRechargeReocrdBean> list) {
        this.list = list;
    }

    public int getHas_more() {
        return has_more;
    }

    public void setHas_more(int has_more) {
        this.has_more = has_more;
    }
}
