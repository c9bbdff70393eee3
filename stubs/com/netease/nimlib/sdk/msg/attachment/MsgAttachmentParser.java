/* Stand-in for the IM SDK: turns the wire form of a custom attachment back into an object. */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachmentParser extends Serializable {
    MsgAttachment parse(String attach);
}
