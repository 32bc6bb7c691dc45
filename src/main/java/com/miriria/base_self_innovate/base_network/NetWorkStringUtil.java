/*
 * Converts between plain JSON text and the Base64 text used on the wire, in UTF-8 both ways and
 * with NO_WRAP, so no line breaks are added or expected.
 */
package com.miriria.base_self_innovate.base_network;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The conversion of the wire format: request JSON travels Base64-encoded in the form field "req",
 * and every response body arrives Base64-encoded.
 */
public class NetWorkStringUtil {

    public static String requestString(String json) {
        // For example, "{}" becomes "e30=".
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String responseString(String raw) {
        return new String(Base64.decode(raw, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
