/*
 * Stand-in for the IronSource SDK's internal type ma; not the SDK. Only the SDK itself would hand
 * the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

public class ma {
    public void OooO0Oo() {
    }
}
