/*
 * Carries a salvaged bottle response: the bottle itself plus an int face-verification flag read
 * from the JSON key is_face_verific. The nested Bottle adds bottle fields to the user fields it
 * inherits. It also works out its distance from the current user once, then caches it.
 */
package com.dalreto.playcar.bean;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.utils.SPUtils;

import java.io.Serializable;

public class SalvageBottleBean extends BasicBean {

    /**
     * Null until set or filled from a response that contains a bottle object.
     */
    private Bottle bottle;
    @SerializedName("is_face_verific")
    private int isFaceVerific;

    public int getIsFaceVerific() {
        return isFaceVerific;
    }

    public void setIsFaceVerific(int isFaceVerific) {
        this.isFaceVerific = isFaceVerific;
    }

    public Bottle getBottle() {
        return bottle;
    }

    public void setBottle(Bottle bottle) {
        this.bottle = bottle;
    }

    /**
     * Extends UserInfoBean, so its latitude and longitude come from there. It is Serializable, so
     * it can be passed as a whole object.
     */
    public static class Bottle extends UserInfoBean implements Serializable {

        private String addr;

        /**
         * The JSON key bottle_type is mapped onto this camel-case field; the same applies to
         * is_online below.
         */
        @SerializedName("bottle_type")
        private int bottleType;
        private String dbid;
        private String info;
        private int high_face;
        private String age;
        private int high_value;
        @SerializedName("is_online")
        private String isOnline;

        /**
         * A negative value means the distance has not been computed yet; getDistance replaces it
         * on first call.
         */
        private float distance = -1F;

        public int getBottleType() {
            return bottleType;
        }

        public void setBottleType(int bottleType) {
            this.bottleType = bottleType;
        }

        public String getDbid() {
            return dbid;
        }

        public void setDbid(String dbid) {
            this.dbid = dbid;
        }

        public String getIsOnline() {
            return isOnline;
        }

        public void setIsOnline(String isOnline) {
            this.isOnline = isOnline;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public int getHigh_value() {
            return high_value;
        }

        public void setHigh_value(int high_value) {
            this.high_value = high_value;
        }

        public int getHigh_face() {
            return high_face;
        }

        public void setHigh_face(int high_face) {
            this.high_face = high_face;
        }

        /**
         * Computes the distance lazily, only while the cached value is negative. Any result or
         * fallback is at least zero, so after the first call the stored value is returned without
         * being computed again.
         */
        public float getDistance() {
            try {
                if (distance < 0) {
                    // Double.parseDouble throws on a null or non-numeric coordinate string, which
                    // sends control to the catch block.
                    LatLng latLng1 = new LatLng(Double.parseDouble(getLatitude()), Double.parseDouble(getLongitude()));
                    // The user's own location comes from the SPUtils store, so it must be saved
                    // before this point or the call fails.
                    LocationBean locationBean = SPUtils.getInstanceOther().getMineLocation();
                    // Straight-line distance between the bottle's position and the user's stored
                    // position.
                    final float calculateLineDistance = AMapUtils.calculateLineDistance(latLng1, new LatLng(locationBean.latitude, locationBean.longitude));

                    distance = calculateLineDistance;
                }

            } catch (Exception e) {
                e.printStackTrace();
                // On any failure the distance is pinned to 0, so the failed attempt is not retried
                // on later calls.
                distance = 0;
            }

            return distance;
        }
    }
}
