package com.applovin.exoplayer2.m;

import android.view.Display;

/** Stand-in for AppLovin's bundled ExoPlayer copy's m (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public class m {
    public static void OooO00o(m a0, Display a1) { }

    public interface b {
        public interface a_2 {
            void onDefaultDisplayChanged(Display defaultDisplay);
        }
    }
}
