package com.common.livelibs.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A short-lived service with no binding; UiTaskRunnable (task 0) stops it on the main thread.
 */
public class TempService extends Service {

    public static final int NONE = 0;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
