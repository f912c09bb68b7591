/*
 * Stand-in for the AppLovin SDK's internal player-analytics type a; not the SDK. Only the SDK
 * itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void OoooOOO(a_2 arg0) {
    }

    public static void OooO00o(b.a_2 eventTime, String value, b listener) {
    }

    public static void OooO0o(b.a_2 eventTime, com.applovin.exoplayer2.am value, b listener) {
    }

    public static void OooOooo(b.a_2 eventTime, com.applovin.exoplayer2.h.j loadInfo,
            com.applovin.exoplayer2.h.m mediaLoad, b listener) {
    }

    public static void Oooo00O(b.a_2 eventTime, com.applovin.exoplayer2.h.j loadInfo,
            com.applovin.exoplayer2.h.m mediaLoad, b listener) {
    }

    public static void Ooooo0o(b.a_2 eventTime, com.applovin.exoplayer2.h.m mediaLoad, b listener) {
    }

    public static void OoooOOo(b.a_2 eventTime, b listener) {
    }
    public static void OooOO0o(b.a_2 eventTime, b listener) {
    }
    public static void OooOooO(b.a_2 eventTime, b listener) {
    }
}
