/*
 * Copies the three values out of the map payV2 returns, so a handler can check the status before
 * anything else.
 */
package com.lj.module_shop.model;

import java.util.Map;

/**
 * Alipay's result map: resultStatus ("9000" paid, "8000" being confirmed), result and memo.
 */
public class PayResult {

    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        // A missing key gives null, so getResultStatus can return null.
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
