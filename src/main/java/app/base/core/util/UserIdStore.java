/*
 * Writes the id of the user who logged in last as a long into the shared "user" preferences file,
 * through apply.
 */
package app.base.core.util;

import android.content.Context;

import com.miriria.base_self_innovate.base_.BaseApplication;

/**
 * Remembers the id of the user who logged in last.
 */
public class UserIdStore {

    public static void save(long userId) {
        BaseApplication.getContext().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putLong("lastUserId", userId).apply();
    }
}
