/*
 * Holds a DriftNoticeBean as the payload of a BALLOON message and converts it to and from the
 * fastjson object under the message's "data" key. CustomAttachParser creates the instance and
 * fills it through fromJson, which calls parseData. Sending calls toJson, which wraps the result
 * of packData with the type.
 */
package com.dalreto.playcar.nim.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.dalreto.playcar.bean.DriftNoticeBean;

import java.io.IOException;
import java.util.Map;

/**
 * 漂流瓶气泡消息附件
 */

public class BalloonAttachment extends CustomAttachment {

    /**
     * Null until parseData succeeds or the setter runs; while null, packData returns null and the
     * sent text holds only the type.
     */
    private DriftNoticeBean mDriftNoticeBean;

    public BalloonAttachment() {
        super(CustomAttachmentType.BALLOON);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // Gson cannot read a fastjson object, so the object goes through its text form. Only
            // IOException is caught here; a type mismatch between data and bean fields throws an
            // unchecked exception to the caller.
            mDriftNoticeBean = new Gson().getAdapter(DriftNoticeBean.class).fromJson(data.toJSONString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        if (mDriftNoticeBean != null) {
            JSONObject data = null;
            try {
                data = new JSONObject();
                TypeAdapter<DriftNoticeBean> adapter = new Gson().getAdapter(DriftNoticeBean.class);
                JsonElement element = adapter.toJsonTree(mDriftNoticeBean);
                JsonObject jsonObject = element.getAsJsonObject();
                for (Map.Entry<String, JsonElement> elementEntry : jsonObject.entrySet()) {
                    String key = elementEntry.getKey();
                    JsonElement value = elementEntry.getValue();
                    if (!value.isJsonNull()) {
                        // Every value is stored as text, so a numeric 3 becomes "3". A nested
                        // object makes getAsString throw, and the catch then returns the keys
                        // added so far.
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

    public DriftNoticeBean getDriftNoticeBean() {
        return mDriftNoticeBean;
    }

    public void setDriftNoticeBean(DriftNoticeBean mDriftNoticeBean) {
        this.mDriftNoticeBean = mDriftNoticeBean;
    }
}
