/*
 * Stand-in for the IronSource SDK's internal type db (file operation result); not the SDK. Only the
 * SDK itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

public interface db {
    void a(o7 file);

    void a(o7 file, g7 error);
}
