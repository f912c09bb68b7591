/*
 * Implements three factory interfaces, with each method delegating to a single static helper. The
 * class has no fields, so the three public instances behave identically and their names only mark
 * where each is meant to be used.
 */
package app.media;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.h.a.a_2;
import com.vungle.ads.internal.util.FileUtility;

import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.flv.FlvExtractor;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public final class MediaProvider implements g_2.a_2, FileUtility.ObjectInputStreamProvider, ExtractorsFactory {
    public static final MediaProvider FLV_EXTRACTORS = new MediaProvider();
    public static final MediaProvider BUNDLE_READER = new MediaProvider();
    public static final MediaProvider STREAM_READER = new MediaProvider();

    @Override
    public Extractor[] createExtractors() {
        return FlvExtractor.OooO00o();
    }

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream stream) throws IOException {
        // An IOException raised while opening the stream propagates to the caller unhandled.
        return FileUtility.OooO00o(stream);
    }
    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        // Builds the g_2 object entirely from the bundle through a_2.a_3.
        return a_2.a_3.OooO00o(bundle);
    }
}
