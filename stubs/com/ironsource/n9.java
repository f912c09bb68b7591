/*
 * Stand-in for the IronSource SDK's internal type n9 (file command listener); not the SDK. Only the
 * SDK itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

public interface n9 {
}
