/*
 * Wraps a GetWishNoticeBean as the payload of a GET_WISH message. parseData fills it from received
 * data, and packData flattens it into a string-valued object for toJson.
 */
package com.dalreto.playcar.nim.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.dalreto.playcar.bean.GetWishNoticeBean;

import java.io.IOException;
import java.util.Map;

/**
 * 捡回愿望瓶/回应
 */
public class WishGetAttachment extends CustomAttachment {

    /**
     * Null until parsed or set; while null, packData returns null and only the type goes out.
     */
    private GetWishNoticeBean getWishNoticeBean;

    public WishGetAttachment() {
        super(CustomAttachmentType.GET_WISH);
    }

    /**
     * Package-private constructor for reusing this payload with another type code, which toJson
     * then writes.
     */
    WishGetAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // Only IOException is caught. Other Gson errors propagate, and
            // CustomAttachParser.parse swallows them with the bean left null.
            getWishNoticeBean = new Gson().getAdapter(GetWishNoticeBean.class).fromJson(data.toJSONString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        if (getWishNoticeBean != null) {
            JSONObject data = null;
            try {
                // Created before the loop so that, if an exception stops it partway, the keys
                // added so far are still returned.
                data = new JSONObject();
                TypeAdapter<GetWishNoticeBean> adapter = new Gson().getAdapter(GetWishNoticeBean.class);
                JsonElement packet = adapter.toJsonTree(getWishNoticeBean);
                JsonObject jsonObject = packet.getAsJsonObject();
                for (Map.Entry<String, JsonElement> elementEntry : jsonObject.entrySet()) {
                    String key = elementEntry.getKey();
                    JsonElement value = elementEntry.getValue();
                    // JSON null values are skipped, since getAsString throws on them.
                    if (value != null && !value.isJsonNull()) {
                        // Each value is stored in text form, so a numeric 9 becomes "9".
                        data.put(key, value.getAsString());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return data;
        }
        return null;
    }

    public GetWishNoticeBean getGetWishNoticeBean() {
        return getWishNoticeBean;
    }

    public void setGetWishNoticeBean(GetWishNoticeBean bean) {
        this.getWishNoticeBean = bean;
    }
}
