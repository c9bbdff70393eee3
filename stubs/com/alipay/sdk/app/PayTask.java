/* Stand-in for the Alipay SDK: no Alipay is reachable, so payV2 answers "6001" (user cancelled, not paid) after
   checking the order string; only a test's own call to answerNextPayWith may make the next payment answer otherwise. */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_CANCELLED = "6001";
    public static final String STATUS_ORDER_INVALID = "4000";

    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests: the status the next payV2 call answers with ("9000" paid, "6001" cancelled, ...). */
    public static synchronized void answerNextPayWith(String resultStatus) {
        nextStatus = resultStatus;
    }

    private static synchronized String takeNextStatus() {
        String status = nextStatus;
        nextStatus = null;
        return status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status;
        if (orderInfo == null || orderInfo.trim().isEmpty()) {
            status = STATUS_ORDER_INVALID;
        } else {
            String forced = takeNextStatus();
            status = forced != null ? forced : STATUS_CANCELLED;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        // On "9000" this stub echoes orderInfo as the result. Alipay puts its own response there.
        result.put("result", "9000".equals(status) ? orderInfo : "");
        result.put("memo", "9000".equals(status) ? "" : "4000".equals(status) ? "订单信息为空" : "用户中途取消");
        return result;
    }
}
