/*
 * Two captured objects serve two unrelated callbacks. As a store callback, execute hands the
 * second capture, an Iterable, to the first capture's eventStore in one recordAll call and returns
 * null. As a p.a_2 event, invoke passes the same pair as b.a_2 and Exception to a_2.Oooo000.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.p;

import store.AppStore;
import app.tasks2.SyncEngine;

public final class o0000O00_2 implements p.a_2, AppStore.StoreCallback {

    public final Object OooO0oO;
    public final Object OooO0oo;

    public o0000O00_2(Object target, Object items) {
        this.OooO0oO = target;
        this.OooO0oo = items;
    }

    @Override
    public final Object execute() {
        SyncEngine eventBatchTask = (SyncEngine)
                this.OooO0oO;
        Iterable iterable =
                (Iterable) this.OooO0oo;
        // A null eventStore or a non-Iterable second capture fails here, before anything is
        // recorded.
        eventBatchTask.eventStore.recordAll(iterable);
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        a_2.Oooo000(
                (b.a_2)
                        this.OooO0oO,
                (Exception)
                        this.OooO0oo,
                (b) obj);
    }
}
