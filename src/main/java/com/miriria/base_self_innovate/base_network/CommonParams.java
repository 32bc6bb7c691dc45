/*
 * Builds the key-value maps that requests send: the fixed platform and time fields, and the
 * logged-in user's id and token read through UserManager.
 */
package com.miriria.base_self_innovate.base_network;

import com.miriria.base_self_innovate.model.LoginResponse;

import app.base.common.util.UserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields every request carries.
 */
public class CommonParams {

    /**
     * A fresh map of the common fields, for the caller to add its own.
     */
    public static Map<String, String> commonParam() {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "android");
        // Milliseconds since the epoch as text, read anew on each call.
        params.put("timestamp", System.currentTimeMillis() + "");
        return params;
    }

    /**
     * userId and token of the logged-in user; empty while nobody is logged in.
     */
    public static Map<String, String> userInfo() {
        Map<String, String> info = new HashMap<>();
        LoginResponse loginResponse = UserManager.getLoginResponse();
        if (loginResponse != null) {
            // A stored login is expected to hold both a user and a token part; both values go in
            // as text.
            info.put("userId", loginResponse.getUserVo().getUserId() + "");
            info.put("token", loginResponse.getUserTokenVo().getToken());
        }
        return info;
    }
}
