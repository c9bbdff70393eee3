/* Stand-in for the IM SDK: a user's profile as kept by the IM server. */
package com.netease.nimlib.sdk.uinfo.model;

import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;

import java.util.Map;

public interface NimUserInfo extends UserInfo {
    GenderEnum getGenderEnum();

    String getBirthday();

    Map<String, Object> getExtensionMap();
}
