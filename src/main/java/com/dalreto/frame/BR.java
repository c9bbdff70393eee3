package com.dalreto.frame;

/**
 * Binding ids of the frame module: its layouts' variables and ToolbarAction's bindable fields. The
 * values are the same as in com.dalreto.playcar.BR, so either class can address the same binding.
 */
public class BR {
    public static final int _all = 0;
    public static final int bg = 22;
    public static final int drawable = 66;
    public static final int enable = 75;
    public static final int hideLine = 108;
    public static final int isLightMode = 126;
    public static final int isVisible = 137;
    public static final int leftAction = 155;
    public static final int rightAction = 236;
    public static final int rightAction2 = 237;
    public static final int rightAction3 = 238;
    public static final int showText = 267;
    public static final int text = 281;
    public static final int textColor = 282;
    public static final int title = 285;
    public static final int titleColor = 286;
}
