/* Stand-in for the RenlaRix ad SDK's AdLifecycleEvent; not the SDK. */
package com.renlarix.sdk;

public class AdLifecycleEvent {
}
