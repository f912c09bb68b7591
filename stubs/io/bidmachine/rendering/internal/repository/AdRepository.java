/* Stand-in for the BidMachine SDK's AdRepository; not the SDK. */
package io.bidmachine.rendering.internal.repository;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

public class AdRepository {
    /** Hands the source back as a Uri on the main thread; nothing is downloaded. */
    public void loadSource(Context context, final String source, final UriCallback<Uri> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(Uri.parse(source));
            }
        });
    }
}
