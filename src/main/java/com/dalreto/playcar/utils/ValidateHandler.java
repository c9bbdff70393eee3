package com.dalreto.playcar.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input checks for forms.
 */
public final class ValidateHandler {
    /**
     * Digits only, with no spaces or country prefix. For example, "13800000000" matches.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * The lookaheads need a digit and an ASCII letter somewhere in the text. Length and other
     * characters are not limited, so "a1" passes.
     */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*\\d)(?=.*[A-Za-z]).+$");
    /** Plate after the province character: a letter, then 5 (6 for new-energy cars) letters or digits. */
    private static final Pattern PLATE = Pattern.compile("^[A-Z][A-Z0-9]{5,6}$");

    private ValidateHandler() {
    }

    public static boolean validateNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    /** Mainland mobile number: 11 digits starting with 13-19. */
    public static boolean validateMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /** Holds at least one digit and one letter. */
    public static boolean validatePasswordTwo(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    public static boolean validateEquals(String first, String second) {
        // A null first value always gives false, even when both values are null.
        return first != null && first.equals(second);
    }

    /** Plate number without its province character, upper case. */
    public static boolean validateRegex(String plate) {
        // Lower case fails, so callers upper-case first. "A12345" (6 characters) and "AD12345" (7
        // characters) both match.
        return plate != null && PLATE.matcher(plate).matches();
    }
}
