/*
 * STAND-IN for the Alipay SDK (com.alipay.sdk), which no registry serves. Alipay is a billing
 * service and is not rebuilt: this answers every pay call unpaid. Only a test's own call to
 * answerForTesting may make it answer another status.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    /** Alipay's status for a payment the user did not complete. */
    public static final String UNPAID = "6001";

    private static String answer = UNPAID;

    /**
     * The activity is ignored; Alipay's PayTask uses it to show its pay screen.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Blocks like Alipay's call and answers its result map: resultStatus, result and memo.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", answer);
        result.put("result", "");
        result.put("memo", UNPAID.equals(answer) ? "支付未完成" : "");
        return result;
    }

    /** For tests only: the status the next pay calls answer. */
    public static void answerForTesting(String resultStatus) {
        answer = resultStatus;
    }
}
