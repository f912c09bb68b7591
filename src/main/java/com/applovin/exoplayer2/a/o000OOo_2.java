/*
 * Acts both as an Action1 callback for a FullCustom ad and as a listener-set event. call() stores
 * the received PlatformMessage on the FullCustom, then asks the shared MessageCache store to
 * prefetch it with a completion object built on the same FullCustom and the stored action;
 * invoke() forwards both fields and the listener to a_2.OooO0o.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.e.b.OooO00o_2;
import com.applovin.exoplayer2.l.p;
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage;
import com.quarolor.fantasy.today.adplatform.full.FullCustom;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import app.ads.cache.MessageCache;

import strings.AdStrings;

import kotlin.jvm.internal.Intrinsics;
public final class o000OOo_2 implements p.a_2, Action1 {
    public final Object first;
    public final Object contractId;

    public o000OOo_2(Object first, Object contractId) {
        this.first = first;
        this.contractId = contractId;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action1
    public final void call(Object obj) {
        FullCustom custom = (FullCustom) this.first;
        Action1 action = (Action1) this.contractId;
        PlatformMessage message = (PlatformMessage) obj;
        // The two stored objects are null-checked before anything changes; the message itself is
        // checked only after it has been assigned.
        Intrinsics.checkNotNullParameter(custom, AdStrings.decode(-220761204714725L));
        Intrinsics.checkNotNullParameter(action, AdStrings.decode(-220164204260581L));
        custom.platformMessage = message;
        MessageCache.MessageStore messageStore = MessageCache.store;
        Intrinsics.checkNotNullExpressionValue(message, AdStrings.decode(-220138434456805L));
        // The prefetch gets the message, a helper built from custom with case 1, and the caller's
        // action.
        messageStore.prefetch(message, new OooO00o_2(custom, 1), action);
    }

    @Override // com.applovin.exoplayer2.l.p.a_2
    public final void invoke(Object obj) {
        a_2.OooO0o((b.a_2) this.first, (am) this.contractId, (b) obj);
    }
}
