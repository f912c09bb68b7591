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

    public static void Oooo0O0(b.a_2 eventTime, boolean value, b listener) {
    }
    public static void OoooO(b.a_2 eventTime, boolean value, b listener) {
    }
    public static void OoooOO0(b.a_2 eventTime, int value, b listener) {
    }
    public static void OooOoO0(b.a_2 eventTime, int count, long first, long second, b listener) {
    }
    public static void OooOOO(b.a_2 eventTime, com.applovin.exoplayer2.c.e counters, b listener) {
    }
    public static void OooooOO(b.a_2 eventTime, com.applovin.exoplayer2.c.e counters, b listener) {
    }
    public static void Oooo0o(b.a_2 eventTime, com.applovin.exoplayer2.c.e counters, b listener) {
    }
    public static void OooOoo0(b.a_2 eventTime, com.applovin.exoplayer2.c.e counters, b listener) {
    }
    public static void OooOOOo(b.a_2 eventTime, com.applovin.exoplayer2.an.a_2 value, b listener) {
    }
    public static void OooOoOO(b.a_2 eventTime, com.applovin.exoplayer2.v format,
            com.applovin.exoplayer2.c.h evaluation, b listener) {
    }
    public static void Oooo000(b.a_2 eventTime, Exception error, b listener) {
    }
    public static void OoooOo0(b.a_2 eventTime, com.applovin.exoplayer2.g.a_2 value, b listener) {
    }
    public static void OoooO00(b.a_2 eventTime, com.applovin.exoplayer2.ac value, b listener) {
    }
    public static void OooooO0(b listener, com.applovin.exoplayer2.l.m flags) {
    }
    public static void Oooo00o(a_2 collector, com.applovin.exoplayer2.an player, b listener,
            com.applovin.exoplayer2.l.m flags) {
    }
}
