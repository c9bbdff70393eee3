/*
 * Reports one usage event to the server's user/collectionData endpoint, tagged with a module code
 * and an action name. collectionData reads the saved token, turns the caller's value into a small
 * JSON object for the actions that carry one, then sends the request on the IO scheduler and
 * observes it on the main thread. Nothing is done with the response. The module and action codes
 * are the constants below.
 */
package com.dalreto.playcar.utils;

import android.text.TextUtils;

import com.dalreto.playcar.base.BaseApplication;
import com.dalreto.playcar.network.BasicBean;
import com.dalreto.playcar.network.MyRequestUtils;
import com.dalreto.playcar.network.MySubscriber;
import com.dalreto.playcar.services.UserRequestServices;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectDataUtils {

    public static final String COLLECTION_ACTION_FIRST_START = "FIRST_START";//内部启动
    public static final String COLLECTION_ACTION_WISH_INDEX = "WISH_INDEX";//心愿
    public static final String COLLECTION_ACTION_BOTTLE_INDEX = "BOTTLE_INDEX";//漂流瓶
    public static final String COLLECTION_ACTION_BOTTLE_COLLECT = "BOTTLE_COLLECT";//被收藏漂流瓶
    public static final String COLLECTION_ACTION_BOTTLE_THROW = "BOTTLE_THROW";//扔入的漂流瓶
    public static final String COLLECTION_ACTION_GAME_INDEX = "GAME_INDEX";//游乐场
    public static final String COLLECTION_ACTION_GAME_CREATE = "GAME_CREATE";//创建游戏
    public static final String COLLECTION_ACTION_GAME_ENTER = "GAME_ENTER";//进入游戏
    public static final String COLLECTION_ACTION_CHAT_GAME = "CHAT_GAME";//游戏功能
    public static final String COLLECTION_ACTION_CHAT_DETAIL = "CHAT_DETAIL";//聊天

    /**
     * Module codes are digit strings and are sent as they are.
     */
    public static final String COLLECTION_MODULE_OTHER = "5";//其他功能
    public static final String COLLECTION_MODULE_BOTTLE = "1";//漂流瓶
    public static final String COLLECTION_MODULE_WISH = "2";//心愿
    public static final String COLLECTION_MODULE_GAME = "3";//游戏
    public static final String COLLECTION_MODULE_CHAT = "4";//聊天

    public static final String SP_KEY_FIRST_START_TIME = "sp_key_first_start_time";


    /**
     * 数据收集
     */

    public static void collectionData(String module, String action, String value) {
        BaseApplication mContext = BaseApplication.getInstance();
        String token = SPUtils.getInstance().getToken();
        // An empty token is sent as null rather than as an empty string.
        if (TextUtils.isEmpty(token))
            token = null;

        JSONObject jsonObject = new JSONObject();
        // Maps the actions that carry a value to a slot; any other action leaves i at -1.
        int i = -1;
        try {
            switch (action) {
                case COLLECTION_ACTION_WISH_INDEX:
                    i = 1;
                    break;
                case COLLECTION_ACTION_GAME_INDEX:
                    i = 0;
                    break;
                case COLLECTION_ACTION_GAME_CREATE:
                    i = 2;
                    break;
                case COLLECTION_ACTION_GAME_ENTER:
                    i = 3;
                    break;
                case COLLECTION_ACTION_CHAT_DETAIL:
                    i = 4;
                    break;
            }
            // Example: GAME_ENTER with "42" gives {"game_id":"42"}, and WISH_INDEX with "30" gives
            // {"time_len":"30"}.
            switch (i) {
                case 0:
                case 1:
                    jsonObject.put("time_len", value);
                    break;
                case 2:
                case 3:
                    jsonObject.put("game_id", value);
                    break;
                case 4:
                    jsonObject.put("to_id", value);
                    break;
            }

            // Actions without a slot send a null value and drop what the caller passed; for
            // example, BOTTLE_INDEX with "10" sends null.
            if (jsonObject.length() > 0)
                value = jsonObject.toString();
            else
                value = null;
        } catch (Exception e) {
            // If a put fails, value keeps the caller's raw string, and that string is sent.
            e.printStackTrace();
        }

        // Fire and forget: all three callbacks are empty, so success, failure and errors are all
        // ignored.
        MyRequestUtils.getRequestServices(mContext, UserRequestServices.class).collectionData("user/collectionData", token, module, action, value)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MySubscriber<BasicBean>(mContext) {

            @Override
            public void taskFailure(BasicBean model) {
            }

            @Override
            public void taskSuccess(BasicBean model) {
            }

            @Override
            public void taskError(Throwable error) {
            }
        });
    }
}
