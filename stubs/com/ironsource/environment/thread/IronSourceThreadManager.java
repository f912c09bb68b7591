/*
 * Stand-in for the IronSource SDK's IronSourceThreadManager; not the SDK. Only its instance is
 * read.
 */
package com.ironsource.environment.thread;

public final class IronSourceThreadManager {
    public static final IronSourceThreadManager INSTANCE = new IronSourceThreadManager();

    private IronSourceThreadManager() {
    }
}
