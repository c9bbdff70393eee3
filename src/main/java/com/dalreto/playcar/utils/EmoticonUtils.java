/*
 * Chooses the drawable resource for a chat emoticon. Only faceType "1" with faceID "1" maps to a
 * real image, with split choosing the received or the sent variant; anything else, including a
 * null bean, gets the error drawable. The private helpers load a drawable with the same error
 * fallback and resolve a resource id to a file path through a content query.
 */
package com.dalreto.playcar.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.DrawableRes;
import android.support.v4.content.CursorLoader;

import com.dalreto.playcar.R;
import com.dalreto.playcar.bean.EmoticonBean;

public class EmoticonUtils {

    /**
     * 获取表情资源
     */
    public static Integer getEmoticonDrawable(Context context, EmoticonBean emoticonBean, boolean split) {
        Integer des;
        // A non-null bean with a null faceType or faceID throws here, because equals is called on
        // those values.
        if (emoticonBean != null && emoticonBean.getFaceType().equals("1") && emoticonBean.getFaceID().equals("1")) {
            des = split ? R.drawable.ic_emoticon_received_3 : R.drawable.ic_emoticon_send_3;
        } else
            des = R.drawable.ic_violation_error;
        return des;
    }

    private static Drawable getDrawable(Context context, @DrawableRes int resId) {
        Drawable drawable = context.getResources().getDrawable(resId);
        if (drawable != null) {
            return drawable;
        }
        return context.getResources().getDrawable(R.drawable.ic_violation_error);
    }

    private static String getResourcesUri(Context context, @DrawableRes int id) {
        Resources r = context.getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                "://" + r.getResourcePackageName(id)
                + "/" + r.getResourceTypeName(id)
                + "/" + r.getResourceEntryName(id));
        String[] projection = {MediaStore.Images.ImageColumns.DATA};
        CursorLoader cursorLoader = new CursorLoader(context, uri, projection, null, null, null);
        String path = null;
        try {
            Cursor cursor = cursorLoader.loadInBackground();
            cursor.moveToFirst();
            path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }
        return path;
    }
}
