/* Stand-in for the AMap search service: the small place table that geocoding, POI and input-tip search look up. */
package com.amap.api.services.core;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    // name|province|city|district|township|street|number|lat|lng|cityCode|adCode
    private static final String TABLE =
            "天安门|北京市|北京市|东城区|东华门街道|东长安街|1号|39.908692|116.397477|010|110101\n"
            + "故宫博物院|北京市|北京市|东城区|东华门街道|景山前街|4号|39.916345|116.397155|010|110101\n"
            + "王府井步行街|北京市|北京市|东城区|王府井街道|王府井大街|255号|39.914000|116.410500|010|110101\n"
            + "北京西站|北京市|北京市|丰台区|太平桥街道|莲花池东路|118号|39.894917|116.321945|010|110106\n"
            + "东方明珠|上海市|上海市|浦东新区|陆家嘴街道|世纪大道|1号|31.239703|121.499718|021|310115\n"
            + "外滩|上海市|上海市|黄浦区|外滩街道|中山东一路|12号|31.240218|121.490317|021|310101\n"
            + "广州塔|广东省|广州市|海珠区|赤岗街道|阅江西路|222号|23.106414|113.324553|020|440105\n"
            + "世界之窗|广东省|深圳市|南山区|沙河街道|深南大道|9037号|22.536442|113.973390|0755|440305\n"
            + "断桥残雪|浙江省|杭州市|西湖区|北山街道|北山街|1号|30.259000|120.151000|0571|330106\n"
            + "春熙路|四川省|成都市|锦江区|春熙路街道|春熙路|8号|30.657000|104.080500|028|510104\n"
            + "黄鹤楼|湖北省|武汉市|武昌区|黄鹤楼街道|蛇山西山坡|特1号|30.544600|114.302600|027|420106\n"
            + "钟楼|陕西省|西安市|碑林区|南院门街道|东大街|1号|34.261000|108.947000|029|610103\n"
            + "新街口|江苏省|南京市|秦淮区|洪武路街道|中山南路|1号|32.041700|118.784300|025|320104\n"
            + "解放碑|重庆市|重庆市|渝中区|解放碑街道|民族路|177号|29.557600|106.577000|023|500103\n";

    /** Distance within which a point still gets the nearest place's region (province to township). */
    public static final float REGION_RADIUS = 20000f;

    public static final List<Place> ALL;

    static {
        List<Place> list = new ArrayList<>();
        for (String line : TABLE.split("\n")) {
            String[] f = line.split("\\|");
            list.add(new Place(f[0], f[1], f[2], f[3], f[4], f[5], f[6],
                    Double.parseDouble(f[7]), Double.parseDouble(f[8]), f[9], f[10]));
        }
        ALL = Collections.unmodifiableList(list);
    }

    private Places() {
    }

    public static float distance(double lat1, double lng1, double lat2, double lng2) {
        return AMapUtils.calculateLineDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
    }

    public static Place nearest(double lat, double lng) {
        Place best = null;
        float bestDistance = Float.MAX_VALUE;
        for (Place p : ALL) {
            float d = distance(lat, lng, p.lat, p.lng);
            if (d < bestDistance) {
                bestDistance = d;
                best = p;
            }
        }
        return best;
    }

    public static final class Place {
        public final String name, province, city, district, township, street, number, cityCode, adCode;
        public final double lat, lng;

        Place(String name, String province, String city, String district, String township, String street,
              String number, double lat, double lng, String cityCode, String adCode) {
            this.name = name;
            this.province = province;
            this.city = city;
            this.district = district;
            this.township = township;
            this.street = street;
            this.number = number;
            this.lat = lat;
            this.lng = lng;
            this.cityCode = cityCode;
            this.adCode = adCode;
        }

        /** Province, city (once for municipalities) and district, as AMap writes a district line. */
        public String region() {
            return province + (city.equals(province) ? "" : city) + district;
        }

        public String address() {
            return street + number;
        }

        public String formatAddress() {
            return region() + township + address() + name;
        }

        public float distanceTo(double lat, double lng) {
            return distance(lat, lng, this.lat, this.lng);
        }

        /** True when the keyword occurs in the name, address or region, or is the city code or ad code. */
        public boolean matches(String keyword) {
            if (keyword == null || keyword.trim().isEmpty()) {
                return true;
            }
            String k = keyword.trim().toLowerCase();
            return name.toLowerCase().contains(k) || formatAddress().contains(k) || k.equals(cityCode) || k.equals(adCode);
        }

        public boolean inCity(String city) {
            return city == null || city.isEmpty() || this.city.contains(city) || city.contains(this.city.replace("市", ""))
                    || city.equals(cityCode) || city.equals(adCode);
        }
    }
}
