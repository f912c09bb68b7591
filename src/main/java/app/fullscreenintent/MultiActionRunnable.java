/*
 * Runs one of four actions on a pair of untyped payloads, chosen by the mode given at
 * construction. Mode 0 shows the contact-ringtone success toast, using a context and a contact
 * name. Modes 1 and 2, and every other value, pass the two payloads to static helpers of the
 * classes they are cast to.
 */
package app.fullscreenintent;

import android.content.Context;
import android.graphics.SurfaceTexture;

import com.quarolor.fantasy.today.R;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.rendering.ad.view.AdView;

import app.background2.ToastUtils;

public final class MultiActionRunnable implements Runnable {

    public final int mode;
    public final Object first;
    public final Object second;

    // 按mode分发不同的任务
    @Override
    public void run() {
        // The casts depend on the caller pairing the right payload types with the mode; a mismatch
        // throws ClassCastException when run, not when constructed.
        switch (this.mode) {
            case 0:
                Context activity = (Context) this.first;
                String contactName = (String) this.second;
                // The template's format placeholder is filled with the contact name, and the toast
                // is shown in its success style.
                String template = activity.getString(R.string.set_ringtone_contact_success);
                String result = String.format(template, contactName);
                ToastUtils.showCustomToast(activity, result, true);
                return;
            case 1:
                UnclosedAdDetector detector = (UnclosedAdDetector) this.first;
                String sessionId = (String) this.second;
                UnclosedAdDetector.OooO0O0(detector, sessionId);
                return;
            case 2:
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) this.first;
                SurfaceTexture texture = (SurfaceTexture) this.second;
                SphericalGLSurfaceView.OooO0O0(view, texture);
                return;
        }

        // Reached for any mode other than 0, 1 or 2, because each case returns.
        AdView view2 = (AdView) this.first;
        io.bidmachine.rendering.model.Error error = (io.bidmachine.rendering.model.Error) this.second;
        AdView.OooO0oo(view2, error);

    }

    public MultiActionRunnable(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }
}
