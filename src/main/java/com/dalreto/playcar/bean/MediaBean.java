package com.dalreto.playcar.bean;

import java.io.Serializable;
import java.util.Locale;

/**
 * One tile of a release screen's media grid. type: 1 picture, 2 video, -1 the add tile.
 */
public class MediaBean implements Serializable {
    private int type;
    private String path;
    private String videoPath;
    /** Video length in milliseconds. */
    private long videoLength;
    /** Index of the item in the picked list it was built from. */
    private int originalPos;
    /**
     * There is only a setter, so nothing in this class reads the value back.
     */
    private String base64;

    public MediaBean() {
    }

    /**
     * Used for the add tile, for example new MediaBean(-1).
     */
    public MediaBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setVideoLength(long videoLength) {
        this.videoLength = videoLength;
    }

    /** The video length as m:ss. */
    public String getVideoTimeFormat() {
        // Integer division drops the remainder. For example, 125999 ms becomes 125 s and shows as
        // "2:05".
        long seconds = videoLength / 1000;
        // Locale.US keeps ASCII digits whatever the device locale. Minutes are not capped at 59,
        // so 3725 s shows as "62:05".
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }

    public int getOriginalPos() {
        return originalPos;
    }

    public void setOriginalPos(int originalPos) {
        this.originalPos = originalPos;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }
}
