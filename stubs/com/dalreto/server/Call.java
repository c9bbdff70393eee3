/* Stand-in for the app's backend server: one request's fields (form body and query) and its caller. */
package com.dalreto.server;

import java.util.Map;

public class Call {
    public final State state;
    public final String view;
    private final Map<String, String> params;

    Call(State state, String view, Map<String, String> params) {
        this.state = state;
        this.view = view;
        this.params = params;
    }

    /**
     * The field's value, or null when it was not sent.
     */
    public String get(String name) {
        return params.get(name);
    }

    /**
     * The field's value; fails the call when it is missing or empty.
     */
    public String need(String name) {
        String value = params.get(name);
        if (value == null || value.isEmpty()) {
            throw Answer.fail("缺少参数 " + name);
        }
        return value;
    }

    public int getInt(String name, int fallback) {
        String value = params.get(name);
        try {
            return value == null || value.isEmpty() ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            throw Answer.fail("参数 " + name + " 不是数字");
        }
    }

    /**
     * The signed-in account of the token field; an unknown token answers -11.
     */
    public Account user() {
        Account account = state.accountByToken(get("token"));
        if (account == null) {
            throw Answer.expired();
        }
        return account;
    }
}
