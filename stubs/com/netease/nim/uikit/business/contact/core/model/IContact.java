/* Stand-in for the IM UI kit: a session partner (user or group) as shown in search results. */
package com.netease.nim.uikit.business.contact.core.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface IContact {
    String getContactId();

    SessionTypeEnum getContactType();

    String getDisplayName();
}
