/*
 * Stand-in for the IronSource SDK's internal type j9 (app lifecycle observer); not the SDK. Only
 * the SDK itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

public interface j9 {
    void a();

    void c();

    void d();
}
