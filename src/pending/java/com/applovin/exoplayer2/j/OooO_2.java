package com.applovin.exoplayer2.j;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Small shared callbacks, one per kind. Kind 0 (OooOO0O) ends a Remote Config fetch: once the
 * fetch succeeds its response is not needed, so it completes with null and the caller's
 * activation step runs next.
 */
public final class OooO_2 implements SuccessContinuation {
    public static final OooO_2 OooOO0O = new OooO_2(0);

    public final int kind;

    public OooO_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Task then(Object result) {
        return Tasks.forResult(null);
    }
}
