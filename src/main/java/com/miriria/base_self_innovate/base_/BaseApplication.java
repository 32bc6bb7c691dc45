/*
 * Stores the application Context in a static field as soon as the app is created, then starts
 * ARouter.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The app's Application. It keeps the application Context for code that has none at hand, and
 * starts ARouter.
 */
public class BaseApplication extends Application {

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        ARouter.init(this);
    }

    /**
     * Null until onCreate has run, so callers must not use it earlier.
     */
    public static Context getContext() {
        return context;
    }
}
