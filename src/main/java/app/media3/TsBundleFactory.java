/*
 * Combines three stateless callbacks. JSON parsing is forwarded to CallbackHub, extractor creation
 * is delegated to TsExtractor, and the Bundleable creator hands the Bundle to a static method of
 * TrackGroupArray. The three instances share no state.
 */
package app.media3;

import android.os.Bundle;
import android.util.JsonReader;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.ts.TsExtractor;

public final class TsBundleFactory implements CallbackHub.Listener, Bundleable.Creator, ExtractorsFactory {
    public static final TsBundleFactory INSTANCE_A = new TsBundleFactory();
    public static final TsBundleFactory INSTANCE_B = new TsBundleFactory();
    public static final TsBundleFactory INSTANCE_C = new TsBundleFactory();

    @Override
    public final Object parseJson(JsonReader jsonReader) {
        return CallbackHub.parse(jsonReader);
    }

    @Override
    public final Extractor[] createExtractors() {
        return TsExtractor.OooO00o();
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        return TrackGroupArray.OooO00o(bundle);
    }
}
