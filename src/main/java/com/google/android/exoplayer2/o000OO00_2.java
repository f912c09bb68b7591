/*
 * Reads one JSON object into a record built field by field: base address, size, name and a
 * Base64-decoded uuid, skipping any other key. It also takes a Boolean callback and writes
 * subscription status 3 for true or 1 for false to the shared subscription store. The class has no
 * instance fields, so its two shared instances behave the same.
 */
package com.google.android.exoplayer2;

import android.util.Base64;
import android.util.JsonReader;

import kotlin.jvm.internal.Intrinsics;
import config.Config;
import app.media3.CallbackHub;
import app.strings.StringDecoder2;
import app.common.SubscriptionStore;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.Oooo0_2;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;

import java.io.IOException;
import java.util.Objects;

public final class o000OO00_2 implements OooOO0_2, CallbackHub.Listener, Action1 {

        public static final o000OO00_2 OooO0oO = new o000OO00_2();

        public static final o000OO00_2 OooO0oo = new o000OO00_2();
        @Override
        public final Object OooO0OO(JsonReader jsonReader) throws IOException {
                Config config = CallbackHub.config;
                Oooo0_2.OooO00o_2 builder = new Oooo0_2.OooO00o_2();
                // The reader must sit at the start of an object, or this throws.
                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                        String name = jsonReader.nextName();
                        switch (name) {
                                case "baseAddress" -> builder.OooO00o = jsonReader.nextLong();
                                case "size" -> builder.OooO0O0 = jsonReader.nextLong();
                                case "name" -> {
                                        String value = jsonReader.nextString();
                                        // A JSON null here makes nextString throw, so this check
                                        // adds the "Null name" message only for a null result.
                                        Objects.requireNonNull(value, "Null name");
                                        builder.OooO0OO = value;
                                }
                                // The uuid is decoded with the NO_WRAP flag, then its bytes become
                                // text in the charset that CrashlyticsReport supplies.
                                case "uuid" -> builder.OooO0Oo = new String(Base64.decode(jsonReader.nextString(), Base64.NO_WRAP), CrashlyticsReport.OooO00o);
                                default -> jsonReader.skipValue();
                        }
                }
                // Consumes the closing brace so the caller's reader continues after this object.
                jsonReader.endObject();
                return builder.OooO00o();
        }
        @Override
        public final void call(Object object) {

                Boolean d = (Boolean) object;
                BaseBillingActivity.Companion companion = BaseBillingActivity.Companion;
                // A null input fails here with a named check rather than at the unboxing below.
                Intrinsics.checkNotNull(d, StringDecoder2.decode(4518745633126966437L));

                if (d) {
                        SubscriptionStore.getInstance().setSubStatus(3L);
                } else {
                        SubscriptionStore.getInstance().setSubStatus(1L);
                }
        }
}
