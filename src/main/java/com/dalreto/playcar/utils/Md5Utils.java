package com.dalreto.playcar.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests for passwords and request signatures.
 */
public final class Md5Utils {
    /** Secret appended to the request values before signing; the real key is not in the source. */
    public static final String SIGN_KEY = "YOUR_SIGN_KEY";

    private Md5Utils() {
    }

    /** Lower-case hex MD5 of the UTF-8 text; "" for null. */
    public static String getMD5(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte becomes two hex digits, high nibble first. Masking with 0xf drops sign
                // extension, so byte -1 gives "ff".
                builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }

    /** Signature of a request: MD5 of its parameter values (in key order) followed by SIGN_KEY. */
    public static String getSign(String values) {
        // The caller must already have joined the values in key order. A null values argument
        // becomes the text "null".
        return getMD5(values + SIGN_KEY);
    }

    /** Upper-case MD5, as the speech service expects for its signature. */
    public static String getMD5ForVoiceTrans(String text) {
        return getMD5(text).toUpperCase();
    }
}
