/*
 * Stand-in for AppLovin's bundled ExoPlayer copy's DRM session listener type g (not served); not
 * the SDK. Only the SDK would hand the app an event dispatcher (g.a_2), so its event methods do
 * nothing here.
 */
package com.applovin.exoplayer2.d;

public interface g {
    class a_2 {
        public void a() {
        }

        public void b() {
        }

        public void c() {
        }

        public static void OooO00o(a_2 dispatcher, g listener, Exception error) {
        }

        public static void OooO0OO(a_2 dispatcher, g listener) {
        }

        public static void OooO0Oo(a_2 dispatcher, g listener) {
        }

        public static void OooO0o(a_2 dispatcher, g listener) {
        }
    }
}
