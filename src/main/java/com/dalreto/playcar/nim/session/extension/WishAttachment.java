/*
 * Wraps a WishAttachBean as the payload of a WISH message. CustomAttachParser creates it, fromJson
 * runs parseData on non-null data, and toJson sends the result of packData under the type.
 */
package com.dalreto.playcar.nim.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.dalreto.playcar.bean.WishAttachBean;

import java.io.IOException;
import java.util.Map;

/**
 * 愿望瓶
 */
public class WishAttachment extends CustomAttachment {

    /**
     * Null until parsed or set; a null bean means no "data" key when the message is sent.
     */
    private WishAttachBean mWishAttachBean;

    public WishAttachment() {
        super(CustomAttachmentType.WISH);
    }

    /**
     * Lets code in the same package reuse this payload with another type code, which toJson then
     * writes.
     */
    WishAttachment(int type) {
        super(type);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // Gson reads the text form of the fastjson object. Only IOException is caught here, so
            // a field type mismatch reaches the caller.
            mWishAttachBean = new Gson().getAdapter(WishAttachBean.class).fromJson(data.toJSONString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        if (mWishAttachBean != null) {
            JSONObject data = null;
            try {
                data = new JSONObject();
                TypeAdapter<WishAttachBean> adapter = new Gson().getAdapter(WishAttachBean.class);
                JsonElement packet = adapter.toJsonTree(mWishAttachBean);
                // Requires the bean to serialise to a JSON object; its fields then map one-to-one
                // to keys.
                JsonObject jsonObject = packet.getAsJsonObject();
                for (Map.Entry<String, JsonElement> elementEntry : jsonObject.entrySet()) {
                    String key = elementEntry.getKey();
                    JsonElement value = elementEntry.getValue();
                    // JSON nulls are skipped, since getAsString on one throws.
                    if (value != null && !value.isJsonNull()) {
                        // Each value is stored as text, so 4 becomes "4". A nested object throws,
                        // and the keys added so far are returned.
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

    public WishAttachBean getWishAttachBean() {
        return mWishAttachBean;
    }

    public void setWishAttachBean(WishAttachBean pOrder) {
        this.mWishAttachBean = pOrder;
    }
}
