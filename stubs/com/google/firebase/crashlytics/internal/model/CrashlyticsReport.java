package com.google.firebase.crashlytics.internal.model;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/*
 * Stand-in for Crashlytics' report model (Crashlytics is not available here): only the text
 * encoding the app's copy reads (UTF-8).
 */
public abstract class CrashlyticsReport {
    public static final Charset OooO00o = StandardCharsets.UTF_8;
}
