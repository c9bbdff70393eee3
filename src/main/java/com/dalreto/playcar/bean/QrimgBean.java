/*
 * Holds the qrimg string returned for a QR code request.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

/**
 * 二维码JavaBean
 */
public class QrimgBean extends BasicBean {

    private String qrimg;

    public String getQrimg() {
        return qrimg;
    }

    public void setQrimg(String qrimg) {
        this.qrimg = qrimg;
    }
}
