/*
 * Serves two unrelated interfaces through two untyped fields whose meaning depends on which method
 * is called. As an Action1, call takes a BannerCustom in first and a success action in second,
 * stores the received PlatformMessage on the banner and asks MessageCache's store to prefetch it
 * with a MultiCallback for the banner plus the success action. As a ListenerSet.Event, invoke
 * forwards first, second and the listener to a static helper of DefaultAnalyticsCollector.
 */
package ads.banner.callback;

import com.quarolor.fantasy.today.adplatform.banner.BannerCustom;
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.List;

import app.events2.MultiCallback;

import app.ads.cache.MessageCache;

import app.strings.StringLookup;

import kotlin.jvm.internal.Intrinsics;
public final class PlatformMessageHandler implements Action1, ListenerSet.Event {
    public final Object first;
    public final Object second;

    public PlatformMessageHandler(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void call(Object value) {
        BannerCustom this$0 = (BannerCustom) this.first;
        Action1 succeed = (Action1) this.second;
        PlatformMessage message = (PlatformMessage) value;

        Intrinsics.checkNotNullParameter(this$0, StringLookup.get(-182896773033189L));
        Intrinsics.checkNotNullParameter(succeed, StringLookup.get(-182849528392933L));
        // The message is stored before prefetching, so BannerClickListener can read its link once
        // a click arrives.
        this$0.platformMessage = message;

        MessageCache.MessageStore messageStore = MessageCache.store;

        Intrinsics.checkNotNullExpressionValue(message, StringLookup.get(-182823758589157L));
        messageStore.prefetch(message,new MultiCallback(this$0, 1),succeed);
    }

    @Override
    public final void invoke(Object obj) {
        // Here first must be an EventTime and second a List, unlike in call.
        DefaultAnalyticsCollector.OoooOoO((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) obj);
    }
}
