/*
 * Pairs two untyped objects and serves two callback interfaces, each casting them to the types it
 * needs. execute() reads the pair as a SyncEngine and a map from log source to dropped-event
 * count, and records every entry with reason INVALID_PAYLOD in the engine's metrics store;
 * invoke() forwards both objects with the listener and flags to a_2.Oooo00o.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.m;
import com.applovin.exoplayer2.l.p;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import store.AppStore;

import app.tasks2.SyncEngine;

public final class o000O0_2 implements p.b, AppStore.StoreCallback {
    public final Object first;
    public final Object second;

    public o000O0_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute() {
        SyncEngine uploader = (SyncEngine) this.first;
        Map map = (Map) this.second;
        Objects.requireNonNull(uploader);
        // Record the dropped event count for each log source
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.metricsStore.recordDroppedEvent(((Integer) entry.getValue()).intValue(),
                    LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        // There is no result to give; an empty map records nothing and still returns null.
        return null;
    }

    @Override // com.applovin.exoplayer2.l.p.b
    public final void invoke(Object listener, m flags) {
        a_2.Oooo00o((a_2) this.first, (an) this.second, (b) listener, flags);
    }
}
