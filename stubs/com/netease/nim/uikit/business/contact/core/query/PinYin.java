/* Stand-in for the IM UI kit: Chinese-to-pinyin lookup, backed by the platform's ICU transliterator. */
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;
import android.icu.text.Transliterator;

public class PinYin {
    private static Transliterator transliterator;

    public static void init(Context context) {
        try {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        } catch (Throwable e) {
            transliterator = null;
        }
    }

    /** True when the lookup works (a known character comes out as its pinyin). */
    public static boolean validate() {
        return "zhong".equals(getPinYin("中"));
    }

    private static String getPinYin(String text) {
        if (transliterator == null || text == null) {
            return text;
        }
        return transliterator.transliterate(text).replace(" ", "");
    }
}
