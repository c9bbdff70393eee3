/* Stand-in for the IM SDK: role of a team member. */
package com.netease.nimlib.sdk.team.constant;

public enum TeamMemberType {
    Normal, Owner, Manager
}
