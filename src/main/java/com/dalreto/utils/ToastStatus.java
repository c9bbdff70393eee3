package com.dalreto.utils;

/**
 * Kind of top toast: DEFAULT shows text only, SUCCESS and FAIL add their icon.
 */
public enum ToastStatus {
    DEFAULT, SUCCESS, FAIL
}
