/*
 * Loads a whole asset file into a String in one pass.
 */
package com.assets.reader.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the app's assets.
 */
public class AssetUtils {

    /**
     * The whole asset as UTF-8 text, or null when it cannot be read.
     */
    public static String readAsset(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            // The buffer is sized by available(), and the loop repeats because read may return
            // fewer bytes than asked.
            byte[] buffer = new byte[in.available()];
            int read = 0;
            while (read < buffer.length) {
                read += in.read(buffer, read, buffer.length - read);
            }
            // An open or read failure gives null, and try-with-resources closes the stream either
            // way.
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
