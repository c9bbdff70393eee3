/* Stand-in for the IM UI kit: kinds of files the kit keeps under its cache directory. */
package com.netease.nim.uikit.common.util.storage;

public enum StorageType {
    TYPE_VIDEO("video/");

    private final String dir;

    StorageType(String dir) {
        this.dir = dir;
    }

    public String getStoragePath() {
        return dir;
    }
}
