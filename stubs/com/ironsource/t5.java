/*
 * Stand-in for the IronSource SDK's internal type t5 (event pipeline); not the SDK. Only the SDK
 * itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

public class t5 {
    public void a(u5 listener) {
    }
}
