package com.renlarix.sdk;

/** Stand-in for the RenlaRix ad SDK's AdLifecycleEvent; not the SDK. */
public class AdLifecycleEvent {
}
