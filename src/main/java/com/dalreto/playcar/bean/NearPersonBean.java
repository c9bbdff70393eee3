package com.dalreto.playcar.bean;

import java.io.Serializable;

/**
 * 附近的人列表中的一项
 */
public class NearPersonBean implements Serializable {
}
