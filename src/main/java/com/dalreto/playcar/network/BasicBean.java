package com.dalreto.playcar.network;

import android.databinding.BaseObservable;

/**
 * Base of every answer bean: the converter fills status, msg and the raw data text of the
 * answer {status, msg, data}, then the bean's own fields from data.
 */
public class BasicBean extends BaseObservable {
    /**
     * These hold the answer's status, msg and raw data text. Callers such as uploadBook treat code
     * 1 as success.
     */
    public int resultCode;
    public String resultMessage;
    public String resultData;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public void setResultMessage(String resultMessage) {
        this.resultMessage = resultMessage;
    }

    public String getResultData() {
        return resultData;
    }

    public void setResultData(String resultData) {
        this.resultData = resultData;
    }

    /**
     * Called after the fields are filled, for beans that derive values from them.
     */
    public void handleField() {
    }
}
