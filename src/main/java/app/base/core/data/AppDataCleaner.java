/*
 * Empties the app's cache folder through one shared instance, deleting every file and subfolder
 * but keeping the folder itself.
 */
package app.base.core.data;

import com.miriria.base_self_innovate.base_.BaseApplication;

import java.io.File;

/**
 * Drops what the app cached for the user before: the files in its cache folder.
 */
public class AppDataCleaner {

    private static final AppDataCleaner instance = new AppDataCleaner();

    public static AppDataCleaner getInstance() {
        return instance;
    }

    public void clear() {
        delete(BaseApplication.getContext().getCacheDir(), false);
    }

    private static void delete(File file, boolean self) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain file or an unreadable folder, so the recursion ends
        // there.
        for (File child : children == null ? new File[0] : children) {
            delete(child, true);
        }
        // Children go first because a folder can only be deleted when empty; the root gets false,
        // so the cache folder stays.
        if (self) {
            file.delete();
        }
    }
}
