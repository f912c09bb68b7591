package app.media3;

import android.util.JsonReader;

import java.io.IOException;

import config.Config;

/**
 * Stand-in (not the SDK) for the crash-report JSON transform that the shrinker placed under this
 * name: the shared encoder instance, the object-parser type the app's merged classes implement, and
 * the parse entry they delegate to. Crash reports are not rebuilt here.
 */
public final class CallbackHub {
    /** The shared encoder; the app reads it and calls nothing on it. */
    public static final Config config = new Config() {
    };

    private CallbackHub() {
    }

    /** Reads one JSON value. The default skips it and yields nothing. */
    public interface Listener {
        default Object parseJson(JsonReader jsonReader) throws IOException {
            jsonReader.skipValue();
            return null;
        }
    }

    /**
     * Reads the value at the reader's position whole (nested values included) and yields nothing:
     * crash reports are not parsed here. A read error surfaces as an unchecked exception.
     */
    public static Object parse(JsonReader jsonReader) {
        try {
            jsonReader.skipValue();
            return null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
