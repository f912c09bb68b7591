/*
 * Follows the same shared-target pattern, where each interface method casts target to the type it
 * needs. When the deferred native component arrives, it is stored in the NativeComponentProxy's
 * availableComponent, with a debug log only when that tag is loggable. The player event forwards
 * to SimpleBasePlayer.OooOOO, and timestamp conversion delegates to
 * FlacStreamMetadata.getSampleNumber.
 */
package app.crash.nativesession;

import android.util.Log;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.extractor.BinarySearchSeeker;
import io.bidmachine.media3.extractor.FlacStreamMetadata;

import java.util.Objects;

import deferred.DeferredProvider;
import deferred.ValueSupplier;

public final class AnalyticsConnectorCallback
        implements DeferredProvider.EventListener, ListenerSet.Event, BinarySearchSeeker.SeekTimestampConverter {
    public final Object target;

    @Override // deferred.DeferredProvider.EventListener
    public final void onAvailable(ValueSupplier valueSupplier) {
        NativeComponentProxy holder = (NativeComponentProxy) this.target;
        Objects.requireNonNull(holder);
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        // Whatever the supplier returns is cast to NativeSessionComponent and stored, so a wrong
        // type throws here.
        holder.availableComponent.set((NativeSessionComponent) valueSupplier.get());
    }

    public AnalyticsConnectorCallback(Object obj) {
        this.target = obj;
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        SimpleBasePlayer.OooOOO((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
    }

    @Override // io.bidmachine.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long j) {
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }
}
