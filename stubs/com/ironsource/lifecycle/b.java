/*
 * Stand-in for the IronSource SDK's internal type b (app lifecycle tracker); not the SDK. Only the
 * SDK itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource.lifecycle;

import com.ironsource.j9;

import java.util.concurrent.CopyOnWriteArrayList;

public class b {
    public final CopyOnWriteArrayList<j9> OooOO0o = new CopyOnWriteArrayList<>();
}
