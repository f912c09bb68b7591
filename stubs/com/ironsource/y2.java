/*
 * Stand-in for the IronSource SDK's internal type y2 (event pipeline owner); not the SDK. Only the
 * SDK itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

public class y2 {
    public interface d {
        void a(t5 pipeline);
    }
}
