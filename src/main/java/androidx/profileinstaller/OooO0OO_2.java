/*
 * A Runnable that captures its arguments now and later forwards them to one of two static methods.
 * The constructor fixes the mode: 0 for a ProfileInstaller diagnostics report, and 1 for an m1
 * call with a cb entry.
 */
package androidx.profileinstaller;

import com.inmobi.media.cb;
import com.inmobi.media.m1;

public final class OooO0OO_2 implements Runnable {
    // Selects which action run() performs
    public final int OooO0oO;
    public final Object OooO;
    public final int OooO0oo;
    public final Object OooOO0;

    public OooO0OO_2(ProfileInstaller.DiagnosticsCallback diagnosticsCallback, int code, Object data) {
        this.OooO0oO = 0;
        this.OooO = diagnosticsCallback;
        this.OooO0oo = code;
        this.OooOO0 = data;
    }

    /**
     * Arguments arrive as host, entry, code, but code goes to OooO0oo and entry to OooOO0,
     * matching the first constructor's layout so run() can read both modes the same way.
     */
    public OooO0OO_2(m1 host, cb entry, int code) {
        this.OooO0oO = 1;
        this.OooO = host;
        this.OooOO0 = entry;
        this.OooO0oo = code;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.OooO0oO) {
            case 0:
                ProfileInstaller.OooO0O0((ProfileInstaller.DiagnosticsCallback) this.OooO, this.OooO0oo, this.OooOO0);
                return;
            default:
                m1.a((m1) this.OooO, (cb) this.OooOO0, this.OooO0oo);
                return;
        }
    }
}
