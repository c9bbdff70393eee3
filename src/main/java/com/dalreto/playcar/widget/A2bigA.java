package com.dalreto.playcar.widget;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows lower-case letters as upper case (display only; the text itself keeps its case).
 */
public class A2bigA extends ReplacementTransformationMethod {
    /**
     * LOWER and UPPER pair by index, so both must keep the same length and order.
     */
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    @Override
    protected char[] getOriginal() {
        return LOWER;
    }

    @Override
    protected char[] getReplacement() {
        return UPPER;
    }
}
