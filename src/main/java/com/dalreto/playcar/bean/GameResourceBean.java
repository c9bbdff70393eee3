/*
 * Holds the single url string of one game resource entry, stored and returned unchanged.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

/**
 * 游戏资源配置（default.res.json）里的一项资源
 */
public class GameResourceBean implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
