/* Stand-in for the app's backend server: one answer {status, msg, data}; thrown to end a view early. */
package com.dalreto.server;

public class Answer extends RuntimeException {
    public static final int OK = 1;
    public static final int FAIL = 0;
    public static final int EXPIRED = -11;

    final int status;
    final Object data;
    String statusKey = "status";

    public Answer(int status, String msg, Object data) {
        super(msg, null, false, false);
        this.status = status;
        this.data = data;
    }

    public static Answer ok(Object data, String msg) {
        return new Answer(OK, msg, data);
    }

    public static Answer fail(String msg) {
        return new Answer(FAIL, msg, null);
    }

    public static Answer expired() {
        return new Answer(EXPIRED, "登录状态失效，请重新登录", null);
    }

    /**
     * The same answer with its status under another name (the voice service calls it ret).
     */
    Answer statusKey(String key) {
        statusKey = key;
        return this;
    }
}
