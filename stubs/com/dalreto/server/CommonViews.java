/* Stand-in for the app's backend server: the views of CommonRequestServices (server time, mobile check, SMS codes, version check). */
package com.dalreto.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Registers four login views on the shared State and answers them from memory: the server time in
 * epoch seconds, whether an 11-digit mobile starting with 1 has an account and a password, an SMS
 * code send, and a comparison of the client's version code with the published Releases entry.
 */
public class CommonViews {
    static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    /**
     * The newest app build the server offers; none until a test or operator publishes one.
     */
    public static class Releases {
        public int code;
        public String content;
        public String download_url;
        public String size;
        public boolean forced;

        public void publish(int code, String content, String downloadUrl, long size, boolean forced) {
            this.code = code;
            this.content = content;
            this.download_url = downloadUrl;
            this.size = String.valueOf(size);
            this.forced = forced;
        }
    }

    static void register(State s) {
        s.view("login/getServerTime", CommonViews::serverTime);
        s.view("login/checkMobile", CommonViews::checkMobile);
        s.view("login/smsSend", CommonViews::smsSend);
        s.view("login/checkVersion", CommonViews::checkVersion);
    }

    static String mobile(Call c, String field) {
        String mobile = c.need(field).trim();
        if (!MOBILE.matcher(mobile).matches()) {
            throw Answer.fail("手机号码不正确");
        }
        return mobile;
    }

    static Object serverTime(Call c) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("server_time", System.currentTimeMillis() / 1000);
        return data;
    }

    static Object checkMobile(Call c) {
        Account account = c.state.accountByMobile(mobile(c, "mobile"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("exist", account == null ? "0" : "1");
        data.put("exist_password", account != null && account.is_password == 1 ? "1" : "0");
        return data;
    }

    static Object smsSend(Call c) {
        c.state.sendSms(mobile(c, "mobile"));
        return Answer.ok(null, "验证码已发送");
    }

    static Object checkVersion(Call c) {
        int current = c.getInt("code", 0);
        Releases latest = c.state.part(Releases.class);
        Map<String, Object> data = new LinkedHashMap<>();
        if (latest.code <= current) {
            data.put("update_status", 0);
            return data;
        }
        data.put("update_status", latest.forced ? 2 : 1);
        data.put("code", latest.code);
        data.put("content", latest.content);
        data.put("download_url", latest.download_url);
        data.put("size", latest.size);
        return data;
    }
}
