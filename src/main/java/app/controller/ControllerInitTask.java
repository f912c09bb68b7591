/*
 * Builds the controller's inner object when run. It passes every captured argument to the static
 * e.OooO00o, stores the result in the controller's OooO0oo field and then calls a() on it. Any
 * Throwable from building or starting is turned into a stack-trace string and reported through
 * OooO0Oo, the same method the download timeout timer calls.
 */
package app.controller;

import android.content.Context;
import android.util.Log;

import com.ironsource.c4;
import com.ironsource.sdk.controller.e;
import com.ironsource.u3;
import com.ironsource.v2;
import com.ironsource.wd;

public final class ControllerInitTask
        implements Runnable {

    public final e controller;
    public final Context context;
    public final v2 config;
    public final wd settings;
    public final u3 loader;
    public final int timeout;
    public final c4 callback;
    public final String html;
    public final String appKey;
    public final String userId;

    public ControllerInitTask(e controller, Context context, v2 config, wd settings, u3 loader, int timeout, c4 callback, String html, String appKey, String userId) {
        this.controller = controller;
        this.context = context;
        this.config = config;
        this.settings = settings;
        this.loader = loader;
        this.timeout = timeout;
        this.callback = callback;
        this.html = html;
        this.appKey = appKey;
        this.userId = userId;
    }

    @Override
    public void run() {
        try {
            // The field is assigned before a() runs, so code reached from a() can already read
            // controller.OooO0oo.
            controller.OooO0oo = e.OooO00o(
                    controller,
                    context,
                    config,
                    settings,
                    loader,
                    timeout,
                    callback,
                    html,
                    appKey,
                    userId
            );

            // If building threw, a() is never called and OooO0oo keeps its earlier value.
            controller.OooO0oo.a();
        } catch (Throwable e) {
            controller.OooO0Oo(Log.getStackTraceString(e));
        }
    }
}
