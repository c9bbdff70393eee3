/*
 * Holds the personal-tag lists for the tag page. Gson fills one list field of TagBean items per
 * JSON key, and each key has the same name as its field. There is a general list plus six category
 * lists under the names waixing, xingge, ziwomiaoshu, xingqu, yundong and zidingyi. Any category
 * the response leaves out stays null, so callers must check before they iterate. The class only
 * stores the lists and applies no logic of its own.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

import java.util.List;

/**
 * 个性标签 列表界面JavaBean
 */
public class PersonalTagListBean extends BasicBean {


    /**
     * Filled from the JSON key "list", separate from the category lists below.
     */
    private List<TagBean> list;
    private List<TagBean> waixing;
    private List<TagBean> xingge;
    private List<TagBean> ziwomiaoshu;
    private List<TagBean> xingqu;
    private List<TagBean> yundong;
    private List<TagBean> zidingyi;

    public List<TagBean> getList() {
        return list;
    }

    public void setList(List<TagBean> list) {
        this.list = list;
    }

    public List<TagBean> getWaixing() {
        return waixing;
    }

    public void setWaixing(List<TagBean> waixing) {
        this.waixing = waixing;
    }

    public List<TagBean> getXingge() {
        return xingge;
    }

    public void setXingge(List<TagBean> xingge) {
        this.xingge = xingge;
    }

    public List<TagBean> getZiwomiaoshu() {
        return ziwomiaoshu;
    }

    public void setZiwomiaoshu(List<TagBean> ziwomiaoshu) {
        this.ziwomiaoshu = ziwomiaoshu;
    }

    public List<TagBean> getXingqu() {
        return xingqu;
    }

    public void setXingqu(List<TagBean> xingqu) {
        this.xingqu = xingqu;
    }

    public List<TagBean> getYundong() {
        return yundong;
    }

    public void setYundong(List<TagBean> yundong) {
        this.yundong = yundong;
    }

    public List<TagBean> getZidingyi() {
        return zidingyi;
    }

    public void setZidingyi(List<TagBean> zidingyi) {
        this.zidingyi = zidingyi;
    }
}
