/* Stand-in for the IM SDK: video attachment. */
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

public class VideoAttachment extends FileAttachment {
    private final long duration;
    private final int width;
    private final int height;

    public VideoAttachment(File file, long duration, int width, int height, String md5) {
        super(file, null, md5);
        this.duration = duration;
        this.width = width;
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    protected JSONObject json() {
        JSONObject o = super.json();
        o.put("dur", duration);
        o.put("w", width);
        o.put("h", height);
        return o;
    }
}
