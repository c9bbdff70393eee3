/*
 * Sorts group search results by an item type that each bean works out from the search word.
 * compare writes that type into both beans before subtracting, so sorting also changes the beans.
 */
package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.GroupInfoBean;

import java.util.Comparator;

public class GroupBySearchTypeComparator implements Comparator<GroupInfoBean> {
    private String searchWord;

    public GroupBySearchTypeComparator(String searchWord) {
        this.searchWord = searchWord;
    }

    /**
     * item按固定顺序排序
     * @param o1
     * @param o2
     * @return
     */
    @Override
    public int compare(GroupInfoBean o1, GroupInfoBean o2) {
        //将类型赋给bean
        o1.setItemType(this.searchWord);
        o2.setItemType(this.searchWord);
        // Ascending by type: a smaller type value sorts first.
        return o1.getItemType() -o2.getItemType();
    }
}
