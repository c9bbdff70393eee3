/* Stand-in for the IM SDK: attachment backed by a local file (nothing is uploaded). */
package com.netease.nimlib.sdk.msg.attachment;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

public class FileAttachment implements MsgAttachment {
    protected String path;
    protected long size;
    protected String md5;
    protected String displayName;

    public FileAttachment(File file, String displayName, String md5) {
        this.path = file.getAbsolutePath();
        this.size = file.length();
        this.displayName = displayName != null ? displayName : file.getName();
        this.md5 = md5;
    }

    public String getPath() {
        return path;
    }

    protected JSONObject json() {
        JSONObject o = new JSONObject();
        o.put("path", path);
        o.put("size", size);
        o.put("md5", md5);
        o.put("name", displayName);
        return o;
    }

    /**
     * The send flag is ignored here, unlike the SDK, where it tells sending from saving locally.
     */
    @Override
    public String toJson(boolean send) {
        return json().toJSONString();
    }
}
