/* Stand-in for the RenlaRix ad SDK's AdLifecycleEventListener; not the SDK. */
package com.renlarix.sdk;

import java.util.Map;

public interface AdLifecycleEventListener {
    void onAdLifecycleEvent(AdLifecycleEvent event, ExtendedAdType adType, Map map) throws Throwable;
}
