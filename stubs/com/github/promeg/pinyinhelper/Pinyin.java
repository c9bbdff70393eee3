/* Stand-in for TinyPinyin: upper-case toneless pinyin of Chinese characters, read from pinyin4j (com.belerweb:pinyin4j). */
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public final class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    private static String reading(char c) {
        if (c < 0x4E00 || c > 0x9FA5) {
            return null;
        }
        try {
            // For a character with several readings, this takes the first one pinyin4j lists,
            // which need not match the reading from TinyPinyin's own table.
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings == null || readings.length == 0 ? null : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return null;
        }
    }

    public static boolean isChinese(char c) {
        return c == '\u3007' || reading(c) != null;
    }

    /** The pinyin of a Chinese character, or the character itself. */
    public static String toPinyin(char c) {
        if (c == '\u3007') {
            return "LING";
        }
        String reading = reading(c);
        return reading != null ? reading : String.valueOf(c);
    }

    /** Each character's pinyin (or the character itself), joined by the separator. */
    public static String toPinyin(String str, String separator) {
        if (str == null || str.isEmpty()) {
            return str;
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(toPinyin(str.charAt(i)));
        }
        return builder.toString();
    }
}
