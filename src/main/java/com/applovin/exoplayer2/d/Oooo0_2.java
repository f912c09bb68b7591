/*
 * A MediaDrm event listener forwards each DRM event to one of two handlers, chosen by the type
 * fixed at construction. Type 0 passes every event argument, along with the stored target and
 * `m.b`, to a static method on `o`. Any other type posts the event to the handler owned by the
 * session manager that encloses the stored listener.
 */
package com.applovin.exoplayer2.d;

import android.media.MediaDrm;
import android.os.Handler;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.OooOO0_2;

import java.util.Objects;

public final class Oooo0_2 implements MediaDrm.OnEventListener {
    // Selects which of the shared listener bodies this instance runs.
    public final int OooO00o;
    public final Object OooO0O0;
    public final Object OooO0OO;

    public Oooo0_2(Object target, Object argument, int type) {
        OooO00o = type;
        OooO0O0 = target;
        OooO0OO = argument;
    }

    @Override
    public final void onEvent(MediaDrm mediaDrm, byte[] sessionId, int event, int extra, byte[] data) {
        switch (OooO00o) {
            case 0:
                o.OooO0O0((o) OooO0O0, (m.b) OooO0OO, mediaDrm, sessionId, event, extra, data);
                return;
            default:
                {
                    OooOO0_2 drmWrapper = (OooOO0_2) OooO0O0;
                    ExoMediaDrm.OooO00o_2 listener = (ExoMediaDrm.OooO00o_2) OooO0OO;
                    // Throws NullPointerException at once if no wrapper was stored.
                    Objects.requireNonNull(drmWrapper);
                    // Reaches the handler through the enclosing manager of the listener, so the
                    // listener must be a `DefaultDrmSessionManager.OooO0O0_2` or a
                    // ClassCastException follows.
                    Handler handler = ((DefaultDrmSessionManager.OooO0O0_2) listener).this$0.OooOo;
                    Objects.requireNonNull(handler);
                    // The message's `what` is the event code and its `obj` is the session id;
                    // `extra` and `data` are not included.
                    handler.obtainMessage(event, sessionId).sendToTarget();
                    return;
                }
        }
    }
}
