package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.FriendInfoBean;

import java.util.Comparator;

/**
 * Friends within one letter group: names starting with a Chinese character first, then by the
 * pinyin sort key (pinyin of the first character followed by the name).
 */
public class FriendComparator2 implements Comparator<FriendInfoBean> {

    @Override
    public int compare(FriendInfoBean o1, FriendInfoBean o2) {
        boolean chinese1 = startsWithChinese(o1.getShow_name());
        boolean chinese2 = startsWithChinese(o2.getShow_name());
        // Chinese-first decides the order before the pinyin key is looked at.
        if (chinese1 != chinese2)
            return chinese1 ? -1 : +1;
        return String.valueOf(o1.getPinyin()).compareTo(String.valueOf(o2.getPinyin()));
    }

    private static boolean startsWithChinese(String name) {
        if (name == null || name.isEmpty())
            return false;
        char c = name.charAt(0);
        // U+4E00 to U+9FA5 is the basic CJK Unified Ideographs block. Rarer characters outside it
        // count as non-Chinese.
        return c >= 0x4E00 && c <= 0x9FA5;
    }
}
