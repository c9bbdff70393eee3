/*
 * Callbacks a request subscriber fires, typed by the response bean: start, success, special-code
 * handling, failure, error and stop.
 */
package com.dalreto.playcar.network;

public interface TaskListener<T extends BasicBean> {

    void taskStart();

    void taskSuccess(T response);

    void taskOther(T response);

    void taskFailure(T response);

    void taskError(Throwable throwable);

    void taskStop();

}
