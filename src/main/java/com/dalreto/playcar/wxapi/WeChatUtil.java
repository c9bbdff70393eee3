/*
 * Makes WeChat transaction strings from the type followed by the current milliseconds, or from the
 * milliseconds alone when the type is null.
 */
package com.dalreto.playcar.wxapi;

/**
 * 微信请求工具
 */
public class WeChatUtil {

    /**
     * 请求标识：类型加时间，微信回调时原样带回
     */
    public static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
