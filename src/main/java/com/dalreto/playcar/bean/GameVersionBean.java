/*
 * Holds one version string, kept as text and never parsed or compared here.
 */
package com.dalreto.playcar.bean;

import java.io.Serializable;

/**
 * 一个游戏资源包（首页或某个游戏）在服务器上的版本
 */
public class GameVersionBean implements Serializable {
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
