/*
 * Wraps an EmoticonBean as the payload of an Emoticon message. parseData converts the received
 * fastjson data to the bean through Gson. packData flattens the bean back into a fastjson object
 * with string values, which toJson then wraps with the type.
 */
package com.dalreto.playcar.nim.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.dalreto.playcar.bean.EmoticonBean;

import java.io.IOException;
import java.util.Map;

/**
 * 表情消息
 */

public class EmoticonAttachment extends CustomAttachment {
    /**
     * Null until data is parsed or set; while null, packData returns null and only the type is
     * sent.
     */
    private EmoticonBean emoticonBean;

    public EmoticonAttachment() {
        super(CustomAttachmentType.Emoticon);
    }

    @Override
    protected void parseData(JSONObject data) {
        try {
            // The fastjson object goes through its text form because Gson cannot read it directly.
            // Only IOException is caught here.
            emoticonBean = new Gson().getAdapter(EmoticonBean.class).fromJson(data.toJSONString());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected JSONObject packData() {
        if (emoticonBean != null) {
            JSONObject data = null;
            try {
                data = new JSONObject();
                TypeAdapter<EmoticonBean> adapter = new Gson().getAdapter(EmoticonBean.class);
                JsonElement packet = adapter.toJsonTree(emoticonBean);
                JsonObject jsonObject = packet.getAsJsonObject();
                for (Map.Entry<String, JsonElement> elementEntry : jsonObject.entrySet()) {
                    String key = elementEntry.getKey();
                    JsonElement value = elementEntry.getValue();
                    // As in the other attachments, JSON null values are skipped here.
                    if (value != null && !value.isJsonNull()) {
                        // getAsString turns every value into text, so a numeric 5 becomes "5". A
                        // nested object makes it throw.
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

    public EmoticonBean getEmoticonBean() {
        return emoticonBean;
    }

    public void setEmoticonBean(EmoticonBean emoticonBean) {
        this.emoticonBean = emoticonBean;
    }
}
