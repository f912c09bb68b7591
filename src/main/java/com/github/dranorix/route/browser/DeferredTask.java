/*
 * Runnable that carries two untyped arguments and a mode number fixed at construction, and run()
 * casts the arguments according to that mode. Mode 0 loads a URL into a UserWebView. Mode 1 runs a
 * wrapped task under a thread factory's settings. Any other mode casts the arguments to Context
 * and a_2 and calls a_2.a.
 */
package com.github.dranorix.route.browser;

import android.content.Context;
import android.os.StrictMode;

import com.inmobi.ads.controllers.a_2;

import app.async.NamedThreadFactory2;

public final class DeferredTask implements Runnable
{
    public final int mode;

    public final Object first;

    public final Object second;

    @Override
    public final void run()
    {
        switch (mode)
        {
            case 0:
                // UserWebView.clientCallback posts this mode from other threads, so the loadUrl
                // call happens on the main looper's thread.
                UserWebView.loadUrlFromTask((UserWebView) first, (String) second);
                return;
            case 1:
                NamedThreadFactory2 factory = (NamedThreadFactory2) first;
                Runnable task = (Runnable) second;
                // Priority and the optional StrictMode policy are applied to the thread running
                // this task before the task body, so the body runs under both.
                android.os.Process.setThreadPriority(factory.priority);
                StrictMode.ThreadPolicy policy = factory.policy;
                if (policy != null)
                {
                    StrictMode.setThreadPolicy(policy);
                }
                task.run();
                return;
            default:
                a_2.a((Context) first, (a_2) second);
                return;
        }
    }

    public DeferredTask(Object arg1, Object arg2, int i)
    {
        mode = i;
        first = arg1;
        second = arg2;
    }
}
