/* Stand-in for the IM SDK: picture attachment; size read from the file's header. */
package com.netease.nimlib.sdk.msg.attachment;

import android.graphics.BitmapFactory;

import com.alibaba.fastjson.JSONObject;

import java.io.File;

public class ImageAttachment extends FileAttachment {
    private final int width;
    private final int height;

    public ImageAttachment(File file, String displayName) {
        super(file, displayName, null);
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        width = Math.max(o.outWidth, 0);
        height = Math.max(o.outHeight, 0);
    }

    @Override
    protected JSONObject json() {
        JSONObject o = super.json();
        o.put("w", width);
        o.put("h", height);
        return o;
    }
}
