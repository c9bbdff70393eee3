/*
 * Pulls two values out of an Alipay auth result map: resultStatus taken as is, and result_code
 * found inside the "&"-separated result string. Either value stays null when its source is
 * missing.
 */
package com.dalreto.playcar.business.common.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果：resultStatus 及 result 中的 result_code
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;

    /**
     * @param removeBrackets 去掉 result 中取值两边的引号
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves both fields null rather than throwing.
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (TextUtils.isEmpty(result)) {
            return;
        }
        // Each "&" piece is checked, and the last result_code piece wins. For example, with result
        // a=1&result_code="abc" and removeBrackets set, resultCode becomes abc; with
        // removeBrackets unset, it keeps the quotes.
        for (String pair : result.split("&")) {
            if (pair.startsWith("result_code=")) {
                String value = pair.substring("result_code=".length());
                // The length check stops a lone quote from being stripped into an invalid
                // substring.
                if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                resultCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }
}
