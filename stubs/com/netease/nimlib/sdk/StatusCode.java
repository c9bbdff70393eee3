/* Stand-in for the IM SDK: sign-in status. */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINED
}
