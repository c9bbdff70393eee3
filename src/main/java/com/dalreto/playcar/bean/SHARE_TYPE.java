/*
 * Lists three share type constants for callers to choose between.
 */
package com.dalreto.playcar.bean;

public enum SHARE_TYPE {
    TYPE_LIKE, TYPE_IMG, TYPE_TEXT
}
