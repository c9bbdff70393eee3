/* Stand-in for the AMap search SDK: the address found for a point (empty strings where nothing is known). */
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    /**
     * City code and ad code are stored but have no getters here, unlike AMap's RegeocodeAddress,
     * which offers getCityCode and getAdCode.
     */
    private final String formatAddress, province, city, district, township, cityCode, adCode;
    private final StreetNumber streetNumber;

    RegeocodeAddress(String formatAddress, String province, String city, String district, String township,
                     StreetNumber streetNumber, String cityCode, String adCode) {
        this.formatAddress = formatAddress;
        this.province = province;
        this.city = city;
        this.district = district;
        this.township = township;
        this.streetNumber = streetNumber;
        this.cityCode = cityCode;
        this.adCode = adCode;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownship() {
        return township;
    }

    public StreetNumber getStreetNumber() {
        return streetNumber;
    }
}
