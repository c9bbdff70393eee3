/*
 * Wraps one message-search hit as a SearchBean row. A row is either a title row built from a type
 * and text, or a hit built from a contact and index record. A hit resolves its single or multi
 * type later from the record's match count.
 */
package com.dalreto.playcar.bean;

import android.text.SpannableStringBuilder;

import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

public class SearchMsgItem implements SearchBean {

    /**
     * Stays at MSG_DEFAULT for items built with the contact/record constructor, until setItemType
     * resolves it.
     */
    private int itemType = MSG_DEFAULT;
    private IContact contact;
    private MsgIndexRecord record;
    private SpannableStringBuilder lightText;
    private String titleString;
    private boolean querySession;

    /**
     * Builds a heading-style row; contact and record stay null.
     */
    public SearchMsgItem(int type, String title) {
        itemType = type;
        titleString = title;
    }

    public SearchMsgItem(IContact contact, MsgIndexRecord record, boolean querySession) {
        this.contact = contact;
        this.record = record;
        this.querySession = querySession;
    }

    public IContact getContact() {
        return contact;
    }

    public MsgIndexRecord getRecord() {
        return record;
    }

    public boolean isQuerySession() {
        return querySession;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(String query) {
        // The query is ignored. Only an unresolved MSG_DEFAULT item changes, so repeated calls are
        // harmless. For example, a record count of 3 gives TYPE_MSG_MULTI, while 1 or 0 gives
        // TYPE_MSG_SIGNAL.
        if (itemType == MSG_DEFAULT) {
            if (record.getCount() > 1) {
                itemType = TYPE_MSG_MULTI;
            }
            else {
                itemType = TYPE_MSG_SIGNAL;
            }
        }
    }

    public SpannableStringBuilder getLightText() {
        return lightText;
    }

    public void setLightText(SpannableStringBuilder text) {
        lightText = text;
    }

    @Override
    public String getTitleString() {
        // Always returns the same fixed label for message rows.
        return "聊天记录";
    }
}
