/*
 * Holds three driving-license strings on top of BasicBean: brand, series and plate_number. Each is
 * stored and returned exactly as given, with no validation or formatting.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

public class DrivingLicenseBean extends BasicBean {
    private String brand;
    private String series;
    private String plate_number;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getSeries() {
        return series;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }
}
