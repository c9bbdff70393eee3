package com.dalreto.playcar.utils;

import com.dalreto.playcar.bean.FriendInfoBean;

import java.util.Comparator;

public class FriendBySearchTypeComparator implements Comparator<FriendInfoBean> {
    private String searchWord;

    public FriendBySearchTypeComparator(String searchWord) {
        this.searchWord = searchWord;
    }

    /**
     * Orders by the match type each friend gets for the search word (setItemType assigns it).
     */
    @Override
    public int compare(FriendInfoBean o1, FriendInfoBean o2) {
        // Both beans get their item type set on every comparison, so sorting also changes each
        // friend's item type.
        o1.setItemType(this.searchWord);
        o2.setItemType(this.searchWord);
        return o1.getItemType() - o2.getItemType();
    }
}
