/* Stand-in for the IM SDK: pending result of a call that could be abandoned (sign-in). */
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
}
