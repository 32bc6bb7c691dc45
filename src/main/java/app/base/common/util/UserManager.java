/*
 * Stores session and config data as JSON text in the private preferences file "user" and parses it
 * back through JsonUtil. Writes go through apply, so they reach memory at once and disk later.
 * Only the login response is cached in a static field; the init info and protocol text are read
 * and parsed again on every call.
 */
package app.base.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;

/**
 * Keeps the logged-in user's LoginResponse, the app's init config and the protocol texts in
 * SharedPreferences. Getters answer null while nothing is stored. The LoginResponse is also kept in
 * memory, so every caller gets the same object and sees the changes the others write into it.
 */
public class UserManager {

    private static final String KEY_LOGIN = "loginResponse";
    private static final String KEY_INIT = "initInfo";
    private static final String KEY_PROTOCOL = "protocolJson";
    private static final String KEY_TEENAGER_PASSWORD = "teenagerPassword";

    /**
     * Filled lazily by getLoginResponse and replaced by saveLoginResponse; nothing in this class
     * clears it.
     */
    private static LoginResponse loginResponse;

    /**
     * UserIdStore uses the same file name, so its key sits in the same file as these.
     */
    private static SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    public static void saveLoginResponse(LoginResponse loginResponse) {
        UserManager.loginResponse = loginResponse;
        preferences().edit().putString(KEY_LOGIN, JsonUtil.toJson(loginResponse)).apply();
    }

    public static LoginResponse getLoginResponse() {
        if (loginResponse == null) {
            // With nothing stored, getString gives null and Gson turns null into null, so the
            // field stays null and the next call reads preferences again.
            loginResponse = JsonUtil.fromJson(preferences().getString(KEY_LOGIN, null), LoginResponse.class);
        }
        return loginResponse;
    }

    public static void saveInitInfo(ConfigResponse configResponse) {
        preferences().edit().putString(KEY_INIT, JsonUtil.toJson(configResponse)).apply();
    }

    public static ConfigResponse getInitInfo() {
        return JsonUtil.fromJson(preferences().getString(KEY_INIT, null), ConfigResponse.class);
    }

    public static void saveProtocolJson(String protocolJson) {
        preferences().edit().putString(KEY_PROTOCOL, protocolJson).apply();
    }

    public static String getProtocolJson() {
        return preferences().getString(KEY_PROTOCOL, null);
    }

    public static String getTeenagerPassword() {
        return preferences().getString(KEY_TEENAGER_PASSWORD, null);
    }
}
