/*
 * Stand-in for the AppLovin MAX SDK's internal debugger list item c; not the SDK. Only what the
 * app's subclass uses: its row kind, title and subtitle, and the icon/colour/disclosure hooks.
 */
package com.applovin.impl.mediation.debugger.ui.d;

import android.text.SpannedString;

public class c {
    public enum b {
        DETAIL
    }

    protected final b c;
    protected SpannedString d;
    protected SpannedString e;

    public c(b kind) {
        this.c = kind;
    }

    public boolean c() {
        return false;
    }

    public int a() {
        return 0;
    }

    public int b() {
        return 0;
    }

    public int g() {
        return 0;
    }
}
