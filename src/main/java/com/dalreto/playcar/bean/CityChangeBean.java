package com.dalreto.playcar.bean;

/**
 * 城市切换: the city switch state that BaseApplication keeps for the whole app.
 */
public class CityChangeBean {
}
