/*
 * Represents one row of a car brand list, either a brand with id, name, icon and first value, or a
 * header row built through the two- or three-argument constructor.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

/**
 * A car brand row; itemType -1 marks a letter or section header showing titleText.
 */
public class CarBrandBean implements Serializable {
    private String id;
    private String brand;
    private String icon;
    private String first;
    private int itemType;
    private String titleText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFirst() {
        return first;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    /**
     * Leaves itemType at 0 and every string null; values come from the setters.
     */
    public CarBrandBean() {
    }

    /**
     * Sets only the header fields; id, brand, icon and first stay null.
     */
    public CarBrandBean(int itemType, String titleText) {
        this.itemType = itemType;
        this.titleText = titleText;
    }

    /**
     * Delegates to the two-argument constructor first, then also sets first, while id, brand and
     * icon stay null.
     */
    public CarBrandBean(int itemType, String titleText, String first) {
        this(itemType, titleText);
        this.first = first;
    }
}
