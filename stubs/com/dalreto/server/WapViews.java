/* Stand-in for the app's backend server: the web pages WebActivity opens (report and feedback forms, whose submissions it keeps; the agreement as plain text). */
package com.dalreto.server;

import java.util.ArrayList;
import java.util.List;

public class WapViews {

    /** One submitted report or feedback. */
    public static class Entry {
        public String userid;
        public String toid;
        public String type;
        public String content;
    }

    public static class Data {
        final List<Entry> reports = new ArrayList<>();
        final List<Entry> feedback = new ArrayList<>();

        /** The reports made against the user (toid). */
        public List<Entry> reportsOf(String toid) {
            List<Entry> list = new ArrayList<>();
            for (Entry entry : reports) {
                if (entry.toid.equals(toid)) {
                    list.add(entry);
                }
            }
            return list;
        }

        /** The feedback the user sent. */
        public List<Entry> feedbackOf(String userid) {
            List<Entry> list = new ArrayList<>();
            for (Entry entry : feedback) {
                if (entry.userid.equals(userid)) {
                    list.add(entry);
                }
            }
            return list;
        }
    }

    static void register(State s) {
        s.view("wap/reportView", WapViews::reportView);
        s.view("wap/report", WapViews::report);
        s.view("wap/feedbackView", WapViews::feedbackView);
        s.view("wap/feedback", WapViews::feedback);
        s.view("wap/agreementView", WapViews::agreementView);
    }

    static Data data(Call c) {
        return c.state.part(Data.class);
    }

    static Object reportView(Call c) {
        c.user();
        return Page.html("举报", "<form method=\"post\" action=\"index.php\">"
                + hidden("view", "wap/report") + hidden("token", c.get("token"))
                + hidden("toid", c.need("toid")) + hidden("type", c.get("type"))
                + "<p>举报原因</p><textarea name=\"content\"></textarea><button type=\"submit\">提交</button></form>");
    }

    static Object report(Call c) {
        Entry entry = new Entry();
        entry.userid = c.user().userid;
        entry.toid = c.need("toid");
        entry.type = c.get("type");
        entry.content = c.need("content");
        data(c).reports.add(entry);
        return Page.html("举报", "<p>举报已提交，我们会尽快处理</p>");
    }

    static Object feedbackView(Call c) {
        c.user();
        return Page.html("意见反馈", "<form method=\"post\" action=\"index.php\">"
                + hidden("view", "wap/feedback") + hidden("token", c.get("token"))
                + "<p>意见反馈</p><textarea name=\"content\"></textarea><button type=\"submit\">提交</button></form>");
    }

    static Object feedback(Call c) {
        Entry entry = new Entry();
        entry.userid = c.user().userid;
        entry.content = c.need("content");
        data(c).feedback.add(entry);
        return Page.html("意见反馈", "<p>感谢您的反馈</p>");
    }

    static Object agreementView(Call c) {
        return Page.html("用户协议与隐私政策", "<h1>用户协议与隐私政策</h1>"
                + "<p>使用本应用即表示您同意遵守本协议。我们只为提供服务收集必要的信息，不会向第三方出售您的个人信息。</p>");
    }

    static String hidden(String name, String value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + escape(value) + "\">";
    }

    static String escape(String value) {
        return value == null ? "" : value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}
