/* Stand-in for the IM UI kit: settings passed to NimUIKit.init. */
package com.netease.nim.uikit.api;

public class UIKitOptions {
    /** Folder for files the kit writes (videos moved before sending). */
    public String appCacheDir;
}
