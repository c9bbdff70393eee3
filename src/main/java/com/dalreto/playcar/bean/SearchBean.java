/*
 * Sets the contract for rows in a search result list: an int type code, a hook that resolves that
 * code from the query, and a section title. The codes fall into bands, with -1 for titles, 0–7 for
 * friends, 10–12 for groups and 20–22 for messages.
 */
package com.dalreto.playcar.bean;

public interface SearchBean {
    static final int TYPE_TITLE = -1;
    static final int FRIEND_DEFAULT = 0;
    static final int FRIEND_REMARK = 1;
    static final int FRIEND_NAME_NO_REMARK = 2;
    static final int FRIEND_NAME_REMARK = 3;
    static final int FRIEND_PLATE_NUMBER = 4;
    static final int FRIEND_MOBILE = 5;
    static final int FRIEND_USERID = 6;
    static final int FRIEND_NICKNAME_GROUP = 7;
    static final int GROUP_DEFAULT = 10;
    static final int TYPE_GROUP_NAME = 11;
    static final int TYPE_GROUP_ID = 12;
    static final int MSG_DEFAULT = 20;
    static final int TYPE_MSG_SIGNAL = 21;
    static final int TYPE_MSG_MULTI = 22;

    /**
     * Returns one of the codes above.
     */
    int getItemType();
    /**
     * Refines the item type using the search query; an implementation may ignore the query.
     */
    void setItemType(String query);
    String getTitleString();
}
