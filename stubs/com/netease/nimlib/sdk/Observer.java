/* Stand-in for the IM SDK: event observer registered with the *Observe/*Observer services. */
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
