/*
 * Builds an in-memory table that maps remote game-resource URLs to local file paths under
 * GameSrcManager.GAME_SRC_PATH, and serves matching WebView requests from those local files.
 * updateMainDate and updateDefaultDate each parse one JSON manifest on a new thread and add
 * entries to the shared mMap. hasLocalResource and getReplacedWebResourceResponse only read that
 * map, so they find an entry only after the matching loader has finished. Nothing in the class
 * waits for the loaders to finish.
 */
package com.dalreto.playcar.business.web;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.webkit.WebResourceResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.dalreto.playcar.bean.GameResourceBean;
import com.dalreto.playcar.bean.GameWebBean;
import com.dalreto.playcar.bean.GameWebMainBean;
import com.dalreto.playcar.utils.GameSrcManager;
import com.dalreto.playcar.utils.HLog;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class DataHelper {
    public static final int GAME_TYPE_COMMON = 0;
    public static final int GAME_TYPE_ONE = 1;
    /**
     * The key is the full remote URL and the value is a path relative to GAME_SRC_PATH that starts
     * with "/". Entries are only ever added. A duplicate key overwrites the earlier value.
     */
    private Map<String, String> mMap = new HashMap<>();

    private static DataHelper mDataHelper;

    /**
     * Lazy singleton with a double null check. The second check inside the lock stops two threads
     * that both saw null from creating two instances.
     */
    public static DataHelper getInstance() {
        if (mDataHelper == null) {
            synchronized (DataHelper.class) {
                if (mDataHelper == null) {
                    mDataHelper = new DataHelper();
                }
            }
        }
        return mDataHelper;
    }

    //读取manifest.json里的内容
    public void updateMainDate() {
        // Observable.empty() emits no items and completes at once.
        // observeOn(Schedulers.newThread()) moves onCompleted onto a new thread, so parsing
        // happens there and this method returns immediately. onNext is never called.
        Observable.empty().observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                try {
                    FileInputStream fileInputStream = new FileInputStream(GameSrcManager.GAME_SRC_PATH + "/manifest.json");
                    InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
                    JsonParser jsonParser = new JsonParser();
                    // The root must be a JSON object, or getAsJsonObject throws and the catch
                    // below handles it. The object is turned back into a string so the Gson
                    // adapter can bind it to the bean.
                    JsonObject rootObj = jsonParser.parse(inputStreamReader).getAsJsonObject();
                    TypeAdapter<GameWebMainBean> mainTypeAdapter = new Gson().getAdapter(GameWebMainBean.class);
                    GameWebMainBean mainBean = mainTypeAdapter.fromJson(rootObj.toString());
                    // If either the initial list or the game list is missing or empty, nothing is
                    // added from either list.
                    if (mainBean == null) return;
                    if (mainBean.getInitial() == null || mainBean.getInitial().size() < 1) return;
                    if (mainBean.getGame() == null || mainBean.getGame().size() < 1) return;
                    for (String url : mainBean.getInitial()) {
                        if (!TextUtils.isEmpty(url)) {
                            mMap.put("http://static.appsite.example/game/" + url, "/" + url);
                        }
                    }
                    for (String url : mainBean.getGame()) {
                        if (!TextUtils.isEmpty(url)) {
                            mMap.put("http://static.appsite.example/game/" + url, "/" + url);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // This runs after the early returns too, so the size is logged on every path.
                    HLog.e("DataHelper", "map size:" + mMap.size());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    //更新default.res.json里的内容
    public void updateDefaultDate() {
        Observable.empty().observeOn(Schedulers.newThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
                try {
                    FileInputStream fileInputStream = new FileInputStream(GameSrcManager.GAME_SRC_PATH + "/default.res.json");
                    InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);
                    JsonParser jsonParser = new JsonParser();
                    JsonObject rootObj = jsonParser.parse(inputStreamReader).getAsJsonObject();
                    TypeAdapter<GameWebBean> mainTypeAdapter = new Gson().getAdapter(GameWebBean.class);
                    GameWebBean gameWebBean = mainTypeAdapter.fromJson(rootObj.toString());
                    if (gameWebBean == null) return;
                    // Groups must be non-empty for any resource to be added, although only the
                    // resources list is read below.
                    if (gameWebBean.getGroups() == null || gameWebBean.getGroups().size() < 1)
                        return;
                    if (gameWebBean.getResources() == null || gameWebBean.getResources().size() < 1)
                        return;
                    for (GameResourceBean bean : gameWebBean.getResources()) {
                        if (!TextUtils.isEmpty(bean.getUrl())) {
                            // The query string is cut off to form the file name. "img/a.png?v=3"
                            // gives the name "img/a.png", the key
                            // ".../game/resource/img/a.png?v=3" and the value
                            // "/resource/img/a.png". With no "?", the whole URL is kept.
                            int index = bean.getUrl().lastIndexOf("?");
                            if (index == -1) {
                                index = bean.getUrl().length();
                            }
                            String name = bean.getUrl().substring(0, index);
                            // A URL that starts with "?" gives an empty name and is skipped.
                            if (!TextUtils.isEmpty(name)) {
                                mMap.put("http://static.appsite.example/game/resource/" + bean.getUrl(), "/resource/" + name);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    HLog.e("DataHelper", "map size:" + mMap.size());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Object o) {

            }
        });
    }

    /**
     * The match is on the exact string, query string included, because keys from default.res.json
     * keep their query.
     */
    public boolean hasLocalResource(String url) {
        boolean bool = false;
        if (mMap.containsKey(url)) {
            bool = true;
        }
        HLog.e("DataHelper", "url: " + url + "\nlocalResource:" + mMap.get(url) +
                "--hasLocalResource:" + bool);
        return bool;
    }

    /**
     * Returns null when the URL is not mapped or the local file cannot be opened, and otherwise a
     * response that streams the local file.
     */
    public WebResourceResponse getReplacedWebResourceResponse(Context context, String url) {
        WebResourceResponse webResourceResponse = null;
        try {
            String localResource = mMap.get(url);
            if (TextUtils.isEmpty(localResource)) {
                return null;
            }
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(GameSrcManager.GAME_SRC_PATH + localResource);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // The MIME type comes from the extension in the requested URL, not in the local path.
            // For an unknown extension it may be null. The encoding is always reported as utf-8.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
            String encoding = "utf-8";
            // The open stream is passed to the response and is not closed here.
            webResourceResponse = new WebResourceResponse(mimeType, encoding, fileInputStream);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        if (webResourceResponse != null) {
            HLog.e("DataHelper", "url: " + url + "--WebResourceResponse normal");
        }
        return webResourceResponse;
    }
}
