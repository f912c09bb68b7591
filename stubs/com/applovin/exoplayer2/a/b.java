/*
 * Stand-in for the AppLovin SDK's internal player-analytics listener type b; not the SDK. Only
 * the SDK itself would hand the app one or its event time (b.a_2), so they carry no members.
 */
package com.applovin.exoplayer2.a;

public interface b {
    class a_2 {
    }
}
