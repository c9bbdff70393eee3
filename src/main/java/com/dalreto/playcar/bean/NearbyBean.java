/*
 * Represents a searched place whose equality depends only on name and coordinates, so the address
 * text and the selected flag never affect equals or hashCode.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

/**
 * A place from the map search: name, address text and coordinates (as strings); selected marks the
 * chosen row. Two places are equal when name and coordinates match.
 */
public class NearbyBean implements Serializable {
    private String name;
    private String addressInfo;
    /**
     * Coordinates stay strings, so equality compares their text: "30.5" and "30.50" count as
     * different places.
     */
    private String lat;
    private String lng;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(String addressInfo) {
        this.addressInfo = addressInfo;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        // A same-reference check comes first as a shortcut.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof NearbyBean)) {
            return false;
        }
        NearbyBean other = (NearbyBean) o;
        return same(name, other.name) && same(lat, other.lat) && same(lng, other.lng);
    }

    @Override
    public int hashCode() {
        // Hashes only name and lat, counting a null as 0. Leaving lng out still agrees with
        // equals, because equal beans share both fields. For name "A" and a null lat the hash is
        // 65 * 31 = 2015.
        return (name == null ? 0 : name.hashCode()) * 31 + (lat == null ? 0 : lat.hashCode());
    }

    /**
     * Null-safe string comparison: two nulls match, and one null against a value does not.
     */
    private static boolean same(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
