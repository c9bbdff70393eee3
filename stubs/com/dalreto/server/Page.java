/* Stand-in for the app's backend server: an answer sent as it is (a web page or a file) instead of {status, msg, data}. */
package com.dalreto.server;

import java.nio.charset.StandardCharsets;

public class Page {
    final String type;
    final byte[] body;

    public Page(String type, byte[] body) {
        this.type = type;
        this.body = body;
    }

    public static Page html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        return new Page("text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
