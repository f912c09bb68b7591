/*
 * Stand-in for the IronSource SDK's internal web controller v; not the SDK. Only the SDK itself
 * would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource.sdk.controller;

import android.content.Context;

import com.ironsource.f7;
import com.ironsource.g3;
import com.ironsource.g7;
import com.ironsource.o7;
import com.ironsource.u5;

import org.json.JSONObject;

public class v implements m {
    public String OooO;
    public u5 Oooo;
    public boolean OooOOOO;
    public OfferWallListener OooOoO;
    public ReadyListener OooOOO;
    public MessageSink OoooOo0;

    public interface OfferWallListener {
        void onOWAdClosed();
    }

    public interface ReadyListener {
        void a(v controller);
    }

    public interface MessageSink {
        void a(String message);
    }

    @Override
    public void a() {
    }

    public g3 OooO00o(f7.e adUnit) {
        return null;
    }

    public void a(o7 file) {
    }

    public void a(o7 file, g7 error) {
    }

    public void e(JSONObject connectionInfo) {
    }

    public void m(String networkType) {
    }

    public Context q() {
        return null;
    }

    public int r() {
        return 0;
    }
}
