/*
 * Pulls resultStatus and two codes out of a raw result map; a null map leaves all three null, and
 * a missing "result" entry leaves both codes null.
 */
package com.evvodor.zhenyuanqi;

import java.util.Map;

/**
 * 支付宝授权结果 (AuthTask.authV2): resultStatus, 以及 result 中的 result_code 和 auth_code
 */
public class AuthResult {
    private final String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        String result = rawResult == null ? null : rawResult.get("result");
        if (result == null) {
            return;
        }
        // Each pair is split at its first '=', so a value may itself contain '='. Pairs with no
        // '=' are skipped, and a repeated key keeps its last value; e.g. with removeBrackets,
        // `result_code="A"&auth_code="B"` gives A and B.
        for (String pair : result.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // The length check matters for a value that is a single quote mark, which both starts
            // and ends with one and would make substring(1, 0) throw.
            if (removeBrackets && value.startsWith("\"") && value.endsWith("\"") && value.length() > 1) {
                value = value.substring(1, value.length() - 1);
            }
            if (pair.startsWith("result_code=")) {
                resultCode = value;
            } else if (pair.startsWith("auth_code=")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
