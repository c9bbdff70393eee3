/*
 * Lists seven share destination constants for callers to choose from.
 */
package com.dalreto.playcar.bean;

public enum SHARE_MEDIA {
    SINA, QZONE, QQ, WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVIRUTE, TENCENT
}
