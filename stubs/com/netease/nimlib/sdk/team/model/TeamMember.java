/* Stand-in for the IM SDK: one member of a group chat. */
package com.netease.nimlib.sdk.team.model;

import java.io.Serializable;

public interface TeamMember extends Serializable {
    String getAccount();
}
