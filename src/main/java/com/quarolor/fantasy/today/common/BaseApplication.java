package com.quarolor.fantasy.today.common;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * The application's base: the main-thread handler that screens and services post to.
 */
public class BaseApplication extends Application {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
}
