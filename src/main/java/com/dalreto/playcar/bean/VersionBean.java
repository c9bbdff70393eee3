/*
 * Holds the result of an app version check: the update level, the release notes, the download
 * address, the size and a numeric code. It stores the values only, so deciding whether to prompt
 * for or force an update from update_status falls to the caller.
 */
package com.dalreto.playcar.bean;

import com.dalreto.playcar.network.BasicBean;

/**
 * update_status: 0 no update, 1 optional, 2 forced.
 */
public class VersionBean extends BasicBean {
    private int update_status;
    private String content;
    private String download_url;
    /**
     * Kept as a display string, so no unit conversion or number parsing happens here.
     */
    private String size;
    private int code;

    public int getUpdate_status() {
        return update_status;
    }

    public void setUpdate_status(int update_status) {
        this.update_status = update_status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
