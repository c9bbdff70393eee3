/* Stand-in for the IM SDK: a future whose in-process call has already finished; callbacks run at once. */
package com.netease.nimlib.sdk;

public class ResultFuture<T> implements AbortableFuture<T> {
    private final T result;
    private final int code;

    public ResultFuture(T result) {
        this(result, ResponseCode.RES_SUCCESS);
    }

    public ResultFuture(T result, int code) {
        this.result = result;
        this.code = code;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        if (code == ResponseCode.RES_SUCCESS) {
            callback.onSuccess(result);
        } else {
            callback.onFailed(code);
        }
    }
}
