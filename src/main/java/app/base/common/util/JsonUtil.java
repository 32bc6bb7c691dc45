/*
 * Wraps one shared Gson so every module writes and parses model classes the same way, typed lists
 * included.
 */
package app.base.common.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Gson conversions shared by the app and its modules.
 */
public class JsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    /**
     * Parses a JSON array; the list Gson builds is an ArrayList.
     */
    public static <T> List<T> parseList(String json, Class<T> type) {
        // getParameterized builds List of type at runtime, which a plain Class argument cannot
        // express under erasure.
        return gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
    }
}
