/*
 * Bundles several unrelated callbacks into one stateless class. JSON parsing is forwarded to
 * CallbackHub, and extractor creation is delegated to WavExtractor. call() only reads a companion
 * object. The error handler logs an event and then settles on a plan: it reads a stored one from
 * preferences, or draws one by weight from a comma-separated config string and stores the result.
 * If the plan is nonzero, the process ends.
 */
package app.media3;

import android.os.Process;
import android.util.JsonReader;

import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.common.BaseApplication;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;
import com.quarolor.fantasy.today.utils.check.ErrorMessage;

import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.wav.WavExtractor;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Random;

import kotlin.collections.EmptyList;
import kotlin.text.Regex;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

import app.strings.StringDecoder2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import app.callback.ResultCallback;

public final class PlanCatchGate implements CallbackHub.Listener, ResultCallback.ErrorListener, Action0, ExtractorsFactory {
    /**
     * Four instances with no fields, so they behave identically.
     */
    public static final PlanCatchGate INSTANCE_A = new PlanCatchGate();
    public static final PlanCatchGate INSTANCE_B = new PlanCatchGate();
    public static final PlanCatchGate INSTANCE_C = new PlanCatchGate();
    public static final PlanCatchGate INSTANCE_D = new PlanCatchGate();

    @Override
    public final Object parseJson(JsonReader jsonReader) {
        return CallbackHub.parse(jsonReader);
    }

    @Override
    public final void call() {
        CategoryContent2Activity.Companion companion = CategoryContent2Activity.Companion;
    }

    @Override
    public final void handleError(ErrorMessage errorMessage) {
        EventLogger.logEvent(StringDecoder2.decode(4518734393197552805L));
        // -1 means no plan is stored yet; a stored 0, 1 or 2 skips the draw entirely.
        int plan = PrefsManager.getInstance().getInt("KEY_PLAN_CATCH_NEW", -1);
        if (plan == -1) {
            String str = o000Oo0_2.OoooO0O;
            Intrinsics.checkNotNullExpressionValue(str, "plan_catch_new");
            // Kotlin's Regex.split keeps trailing empty strings, so "5,3," gives [5, 3, ""]; the
            // loop below drops them.
            List<String> split = new Regex(",").split(str, 0);
            // drop trailing empty entries
            Collection trimmed = EmptyList.INSTANCE;
            if (!split.isEmpty()) {
                ListIterator<String> iterator = split.listIterator(split.size());
                while (iterator.hasPrevious()) {
                    if (iterator.previous().length() != 0) {
                        // After previous(), nextIndex() is the index just read, so take keeps
                        // everything up to the last non-empty entry; if every entry is empty,
                        // trimmed stays empty.
                        trimmed = CollectionsKt.take(split, iterator.nextIndex() + 1);
                        break;
                    }
                }
            }
            String[] weights = (String[]) trimmed.toArray(new String[0]);
            // Plan 0 is the default, used when there are fewer than three weights or when parsing
            // fails; in those cases nothing is stored, so the next error draws again.
            plan = 0;
            if (weights.length >= 3) {
                try {
                    int length = weights.length;
                    int total = 0;
                    for (int i = 0; i < length; i++) {
                        total += Integer.parseInt(weights[i]);
                    }
                    // weighted random pick of the plan index
                    int roll = new Random().nextInt(total) + 1;
                    int length2 = weights.length;
                    for (int i = 0; i < length2; i++) {
                        int weight = Integer.parseInt(weights[i]);
                        // A zero weight is skipped, so its index can never be chosen.
                        if (weight != 0) {
                            roll -= weight;
                            if (roll <= 0) {
                                if (i == 0) {
                                    PrefsManager.getInstance().putInt("KEY_PLAN_CATCH_NEW", 0);
                                } else if (i != 1) {
                                    PrefsManager.getInstance().putInt("KEY_PLAN_CATCH_NEW", 2);
                                    plan = 2;
                                } else {
                                    PrefsManager.getInstance().putInt("KEY_PLAN_CATCH_NEW", 1);
                                    plan = 1;
                                }
                                break;
                            }
                        }
                    }
                } catch (Exception unused) {
                }
            }
        }
        // Killing the process also covers any plan stored earlier, so once a nonzero plan is
        // saved, every later error ends the app.
        if (plan != 0) {
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        return WavExtractor.OooO00o();
    }
}
