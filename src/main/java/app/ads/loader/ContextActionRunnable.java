/*
 * Runs one deferred call chosen by kind. Kind 0 runs an InMobi context task with extra as its
 * Context, and any other kind starts loading an HtmlAd with extra as a String.
 */
package app.ads.loader;

import android.content.Context;

import com.inmobi.media.InMobiContextTask;

import io.bidmachine.rendering.internal.adform.html.HtmlAd;

public final class ContextActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ContextActionRunnable(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InMobiContextTask.runWithContext((InMobiContextTask) target, (Context) extra);
                break;
            default:
                HtmlAd.runLoad((HtmlAd) target, (String) extra);
                break;
        }
    }

}
