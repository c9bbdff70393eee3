/*
 * Holds one order, with oil-card top-up fields and fine-payment fields side by side in one shape.
 * The getStr methods turn the numeric codes type, oil_type, oil_status and peccancy_status into
 * display labels, and getFormatTime formats the stored timestamp. Money amounts stay as strings,
 * so nothing here adds or compares them.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.TimeUtils;

import java.io.Serializable;
import java.util.List;

public class MyOrderBean extends BasicBean implements Serializable{

    /**
     * order_id : 18
     * order_sn : 20181113245609
     * money : 1.00
     * type : 4
     * number : 1
     * late_fee : 0.00
     * service_fee : 0.00
     * fine : 0.00
     * time : 1531177200
     */
    private String order_id;
    private String order_sn;
    private String money;
    /**
     * Treated as seconds, because getFormatTime multiplies it by 1000 before formatting.
     */
    private long time;
    private int type;
    private int oil_type;
    private int oil_status;

    /*--------油卡充值---------*/
    private String market_price;
    private String fail_result;

    private int need_file;
    private int has_file;

    /*------代缴罚金------*/
    private String number;
    private String late_fee;
    private String service_fee;
    private String fine;
    private String plate_number;

    private int peccancy_status;
    private String penalize_number;

    private List<String> img;
    private String file;

    /**
     * Type 1 gives the oil-card top-up label, type 2 the violation-payment label, and any other
     * value the ticket-payment label, so the sample type 4 shows as ticket payment.
     */
    public String getStrType() {
        String str;
        str = type == 1 ? "油卡充值" : type == 2 ? "违章代缴" : "罚单代缴";
        return str;
    }

    /**
     * time is a long, so time * 1000 is computed in long arithmetic: 1531177200 becomes
     * 1531177200000 milliseconds without int overflow.
     */
    public String getFormatTime() {
        return TimeUtils.timeStamp7Datevalue(time * 1000);
    }

    /**
     * Status 0 reads as topping up, 1 as success, and every other value, negatives included, as
     * failed.
     */
    public String getStrOilStatus() {
        String str;
        str = oil_status == 0 ? "充值中" : oil_status == 1 ? "充值成功" : "充值失败";
        return  str;
    }


    /**
     * oil_type 1 returns one oil company's name, and any other value, including the default 0,
     * returns the other company's name.
     */
    public String getStrOilType() {
        String str;
        str = oil_type == 1 ? "中石油" : "中石化";
        return str;
    }

    public int getOil_status() {
        return oil_status;
    }

    public void setOil_status(int oil_status) {
        this.oil_status = oil_status;
    }

    public int getPeccancy_status() {
        return peccancy_status;
    }

    public void setPeccancy_status(int peccancy_status) {
        this.peccancy_status = peccancy_status;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLate_fee() {
        return late_fee;
    }

    public void setLate_fee(String late_fee) {
        this.late_fee = late_fee;
    }

    public String getService_fee() {
        return service_fee;
    }

    public void setService_fee(String service_fee) {
        this.service_fee = service_fee;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }


    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOil_type() {
        return oil_type;
    }

    public void setOil_type(int oil_type) {
        this.oil_type = oil_type;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getFail_result() {
        return fail_result;
    }

    public void setFail_result(String fail_result) {
        this.fail_result = fail_result;
    }

    public int getNeed_file() {
        return need_file;
    }

    public void setNeed_file(int need_file) {
        this.need_file = need_file;
    }

    public int getHas_file() {
        return has_file;
    }

    public void setHas_file(int has_file) {
        this.has_file = has_file;
    }

    public String getPenalize_number() {
        return penalize_number;
    }

    public void setPenalize_number(String penalize_number) {
        this.penalize_number = penalize_number;
    }

    /**
     * Returns the stored list itself, so changes made by the caller reach this bean.
     */
    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    /**
     * Starts from the unpaid label, so codes outside 0 to 6 also show as unpaid and match code 0.
     * Codes 1 to 6 map in turn to in progress, success, refunded, cancelled, documents incomplete
     * and payment failed.
     */
    public String getStrPeccancyStatus() {
        String status = "未支付";
        switch (peccancy_status) {
            case 0:
                status = "未支付";
                break;
            case 1:
                status = "办理中";
                break;
            case 2:
                status = "处理成功";
                break;
            case 3:
                status = "已退款";
                break;
            case 4:
                status = "订单取消";
                break;
            case 5:
                status = "未完善证件信息";
                break;
            case 6:
                status = "付款失败";
                break;
        }
        return status;
    }
}
