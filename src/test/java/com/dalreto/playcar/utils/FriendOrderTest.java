/*
 * Sorts small friend lists with the two comparators and compares the shown names. friend builds a
 * bean from a nickname, a group letter and a pinyin key that begins with that letter. names reads
 * getShow_name, which these cases expect to equal the nickname.
 */
package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.FriendInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The order of the friend list (FriendInfoListUtil): letter groups, then names inside a group. */
@RunWith(RobolectricTestRunner.class)
public class FriendOrderTest {

    private static FriendInfoBean friend(String name, String first, String pinyin) {
        FriendInfoBean bean = new FriendInfoBean();
        bean.setNickname(name);
        bean.setFirst(first);
        bean.setPinyin(pinyin);
        return bean;
    }

    private static List<String> names(List<FriendInfoBean> list) {
        List<String> names = new ArrayList<>();
        for (FriendInfoBean bean : list) {
            names.add(bean.getShow_name());
        }
        return names;
    }

    @Test
    public void lettersAscendWithHashLast() {
        List<FriendInfoBean> list = new ArrayList<>(Arrays.asList(
                friend("9号", "#", "#9号"), friend("Zoe", "Z", "ZZoe"), friend("Amy", "A", "AAmy"), friend("白", "B", "BAI白")));
        list.sort(new FriendComparator());
        assertEquals(Arrays.asList("Amy", "白", "Zoe", "9号"), names(list));
    }

    @Test
    public void chineseNamesComeFirstInAGroupThenPinyin() {
        List<FriendInfoBean> list = new ArrayList<>(Arrays.asList(
                friend("Zoe", "Z", "ZZoe"), friend("赵六", "Z", "ZHAO赵六"), friend("张三", "Z", "ZHANG张三")));
        list.sort(new FriendComparator2());
        assertEquals(Arrays.asList("张三", "赵六", "Zoe"), names(list));
    }
}
