/*
 * Converts a Retrofit response body into a BasicBean-based object, reading the envelope code from
 * "ret" where MyConverter reads "status". The body text is logged, and "msg" and "data" go into a
 * MyConverter.BaseBean. Object-valued data is mapped by the type adapter and anything else from
 * "{}", then code, message and raw data are set on the result. There is no catch and no
 * handleField call, so a parse failure or a missing "ret" surfaces as an exception from convert.
 */
package com.dalreto.playcar.network;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.dalreto.playcar.utils.HLog;

import java.io.IOException;
import java.io.Reader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class MyConverterForVoice<T> implements Converter<ResponseBody, T> {
    private TypeAdapter<T> typeAdapter;

    public MyConverterForVoice(TypeAdapter typeAdapter) {
        this.typeAdapter = typeAdapter;
    }

    @Override
    public T convert(ResponseBody body) throws IOException {
        try {
            T result;
            if (body != null) {
                JsonParser jsonParser = new JsonParser();
                char[] tempChars = new char[1024];
                Reader reader = body.charStream();
                StringBuffer buffer = new StringBuffer();
                int len = 0;

                // Reads until read returns -1, appending only the len chars filled on each pass.
                while ((len = reader.read(tempChars)) > 0) {
                    buffer.append(tempChars, 0, len);
                }
                HLog.i("tag", "请求结果信息：" + buffer.toString());

                JsonObject jsonObject = jsonParser.parse(buffer.toString()).getAsJsonObject();
                MyConverter.BaseBean baseBean = new MyConverter.BaseBean();
                baseBean.setCode(jsonObject.get("ret").getAsInt());
                JsonElement jsonElement = jsonObject.get("msg");
                if (jsonElement != null) {
                    baseBean.setMess(jsonElement.getAsString());
                }
                jsonElement = jsonObject.get("data");
                if (jsonElement != null) {
                    baseBean.setData(jsonElement.toString());
                }
                // For example, "data":null, "data":[] or no data member all give a bean parsed
                // from "{}", and resultData stays null when data is absent.
                if (baseBean.getData() == null || baseBean.getData().equalsIgnoreCase("null") ||
                        "[]".equals(baseBean.getData()) || baseBean.getData().length() == 0) {
                    result = typeAdapter.fromJson("{}");

                } else {
                    //获取的内容是Json数据
                    if (jsonElement.isJsonObject()) {
                        result = typeAdapter.fromJson(baseBean.getData());
                    } else {
                        result = typeAdapter.fromJson("{}");
                    }
                }
                // The type argument must extend BasicBean, or this cast throws ClassCastException.
                BasicBean basicBean = ((BasicBean) result);
                basicBean.setResultCode(baseBean.getCode());
                basicBean.setResultMessage(baseBean.getMess());
                basicBean.setResultData(baseBean.getData());
            } else {
                result = typeAdapter.fromJson(body.charStream());
            }
            return result;
        } finally {
            body.close();
        }
    }

    /**
     * Its "ret" annotation has no effect on convert, which fills MyConverter.BaseBean through
     * setters.
     */
    public static class BaseBean {
        @SerializedName("ret")
        public int code;
        @SerializedName("msg")
        public String mess;
        @SerializedName("data")
        public String data;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMess() {
            return mess;
        }

        public void setMess(String mess) {
            this.mess = mess;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
