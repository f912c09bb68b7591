/*
 * Stand-in for the IronSource SDK's internal IronSourceStorageUtils; not the SDK. Only the SDK
 * itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource.sdk.utils;

import com.ironsource.o7;

import java.io.File;

public final class IronSourceStorageUtils {
    private IronSourceStorageUtils() {
    }

    public static String buildAbsolutePathToDirInCache(String baseDir, String path) {
        return new File(baseDir, path).getPath();
    }

    public static void ensurePathSafety(o7 file, String baseDir) {
    }
}
