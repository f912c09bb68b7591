/*
 * Hands a component container the shared background ScheduledExecutorService kept by
 * ExecutorsRegistrar, and offers a small warning-log helper.
 */
package app.async;

import com.google.firebase.components.OooO0OO_2;
import com.google.firebase.components.OooO_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;

import io.bidmachine.media3.common.util.Log;

import java.util.concurrent.ScheduledExecutorService;

public final class BackgroundExecutorFactory implements OooO_2 {

    public static final BackgroundExecutorFactory instance = new BackgroundExecutorFactory();

    /**
     * The message is s with port appended, so s "port=" and 80 log "port=80" under trackerName.
     */
    public static void logWarning(String s, int port, String trackerName) {
        Log.w(trackerName, s + port);
    }

    @Override
    public Object OooO00o(OooO0OO_2 container) {
        // The container is ignored, and the executor is read from ExecutorsRegistrar.OooO0O0 on
        // each call.
        return (ScheduledExecutorService) ExecutorsRegistrar.OooO0O0.get();
    }

}
