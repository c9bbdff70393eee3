package com.dalreto.playcar.bean;

import java.io.Serializable;

/**
 * 游戏资源配置（default.res.json）里的一个资源组
 */
public class GameGroupsBean implements Serializable {
}
