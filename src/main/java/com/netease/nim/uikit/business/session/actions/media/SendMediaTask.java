/*
 * Turns one picked Media item into a File and then, on the main thread, passes it to sendImage or
 * sendVideo of the given callback. doInBackground only wraps the path, and onPostExecute chooses
 * the callback method.
 */
package com.netease.nim.uikit.business.session.actions.media;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.example.mediapicker.entity.Media;
import com.netease.nim.uikit.common.util.media.ImageUtil;

import java.io.File;

public class SendMediaTask extends AsyncTask<Void, Void, File> {

    private Context context;
    private Media media;
    private MediaCallback callback;

    public SendMediaTask(Context c, Media m, MediaCallback callback) {
        context = c;
        media = m;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected File doInBackground(Void... voids) {
        String path = media.path;
        // With an empty or null path the result is null, and no callback fires.
        if (!TextUtils.isEmpty(path)) return new File(path);
        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        if (file != null && callback != null) {
            // A file goes to sendImage when ImageUtil.isInvalidPictureFile returns true for its
            // path, and to sendVideo otherwise.
            if (ImageUtil.isInvalidPictureFile(file.getPath()))
                callback.sendImage(file);
            else callback.sendVideo(file);
        }
    }
}
