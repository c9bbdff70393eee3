/*
 * Response bean that carries one list of SelectMatchDialog.SelectBean items, exposed through a
 * plain getter and setter with no copying or null handling.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.widget.SelectMatchDialog;

import java.util.List;

/**
 * 表情模块整合，列表显示的bean
 */

public class EmotionListBean extends BasicBean {

    private List<SelectMatchDialog.SelectBean> list;

    public List<SelectMatchDialog.SelectBean> getList() {
        return list;
    }

    public void setList(List<SelectMatchDialog.SelectBean> list) {
        this.list = list;
    }
}
