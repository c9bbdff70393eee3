/* Stand-in for the IM UI kit: picks the view holder class for a message (registered custom holders first). */
package com.netease.nim.uikit.business.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderFactory {
    private static final Map<Class<?>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
                return MsgViewHolderText.class;
            case image:
                return MsgViewHolderPicture.class;
            case video:
                return MsgViewHolderVideo.class;
            case tip:
                return MsgViewHolderTip.class;
            case custom:
                MsgAttachment attachment = message.getAttachment();
                for (Class<?> c = attachment != null ? attachment.getClass() : null; c != null; c = c.getSuperclass()) {
                    Class<? extends MsgViewHolderBase> holder = viewHolders.get(c);
                    if (holder != null) {
                        return holder;
                    }
                }
                return MsgViewHolderUnknown.class;
            default:
                return MsgViewHolderUnknown.class;
        }
    }
}
