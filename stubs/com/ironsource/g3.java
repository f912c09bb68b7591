/*
 * Stand-in for the IronSource SDK's internal type g3 (shows an ad of a unit); not the SDK. Only the
 * SDK itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

public interface g3 {
    void a(f7.e adUnit, String placement);
}
