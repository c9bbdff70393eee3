/*
 * Holds one row of a city list, which is either a city or a section title, told apart by
 * classify_type. The title constructor sets TYPE_NORMAL_TITLE and fills pinyin and title_name. The
 * five-argument constructor fills the city, province and abbreviation fields and keeps
 * TYPE_NORMAL_CITY. Both constructors upper-case pinyin, so callers can compare letters without
 * regard to case.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

public class CityBean implements Serializable {

    public static final int TYPE_NORMAL_CITY = 0;
    public static final int TYPE_NORMAL_TITLE = 14;

    private String city_id;
    private String city_name;
    private String pinyin;
    /**
     * Defaults to the city type, so the no-argument constructor also yields a city row.
     */
    private int    classify_type = TYPE_NORMAL_CITY;
    private String title_name;
    private String province;
    private String provinceAbb;

    public CityBean() {

    }

    /**
     * Builds a section header row; pinyin must not be null because toUpperCase is called on it,
     * e.g. "a" is stored as "A".
     */
    public CityBean(String pinyin, String classify_name) {
        classify_type = TYPE_NORMAL_TITLE;
        this.pinyin = pinyin.toUpperCase();
        this.title_name = classify_name;
    }

    /**
     * pinyin must not be null here either; "bj" is stored as "BJ".
     */
    public CityBean(String cityId, String cityName, String pinyin, String province, String
            provinceAbb) {
        this.city_id = cityId;
        this.city_name = cityName;
        this.pinyin = pinyin.toUpperCase();
        this.province = province;
        this.provinceAbb = provinceAbb;
        classify_type = TYPE_NORMAL_CITY;
    }


    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getPinyin() {
        return pinyin;
    }

    /**
     * Unlike the constructors, this stores pinyin unchanged, so "bj" stays lower case.
     */
    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public int getClassify_type() {
        return classify_type;
    }

    public void setClassify_type(int classify_type) {
        this.classify_type = classify_type;
    }

    public String getTitle_name() {
        return title_name;
    }

    public void setTitle_name(String title_name) {
        this.title_name = title_name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceAbb() {
        return provinceAbb;
    }

    public void setProvinceAbb(String provinceAbb) {
        this.provinceAbb = provinceAbb;
    }
}
