/*
 * Turns a Uri into a path on disk, copying content Uris into the app's cache directory.
 */
package lib.tools.common.util;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import okio.Okio;

/**
 * Files behind Uris.
 */
public class FileUtil {

    /**
     * The file path of a file:// Uri. A content:// Uri is copied into the cache dir and that copy's
     * path answered; where it can't be read, the answered path holds no file.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Every content Uri is copied to this same name, so each call overwrites the previous
        // copy.
        File copy = new File(context.getCacheDir(), "picked");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             BufferedSink sink = Okio.buffer(Okio.sink(copy))) {
            sink.writeAll(Okio.source(in));
        } catch (IOException e) {
            // On a read or write error the partial copy is removed, yet its path is still
            // returned.
            copy.delete();
        }
        return copy.getPath();
    }
}
