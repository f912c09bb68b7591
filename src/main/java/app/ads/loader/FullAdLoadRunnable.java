/*
 * Both ad paths fall back when the ad has no id: the FullCustom ad passes its request to the
 * loader's next ad, and the native ad only logs the request through its loader. With an id, the
 * FullCustom ad is fetched by that id from the shared MessageCache. The native ad instead depends
 * on the statistics API and init flag held by StatManager, and either loads at once or initialises
 * RenlaRix first.
 */
package app.ads.loader;

import android.text.TextUtils;

import com.inmobi.media.InMobiCallbackTask;
import com.renlarix.sdk.RenlaRix;
import com.renlarix.sdk.RenlaRixSettings;
import com.renlarix.sdk.privacy.RenlaRixPrivacyPreferences;
import com.applovin.exoplayer2.a.o000OOo_2;
import com.github.dranorix.activity.ActionDispatcher;
import com.quarolor.fantasy.today.adplatform.full.FullCustom;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.api.StatisticsApi;
import com.quarolor.fantasy.today.statistics.platform.nativead.NativeRenlaRix;
import com.quarolor.fantasy.today.statistics.utils.L;

import io.bidmachine.media3.ui.UiUpdateTask;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import ads.model.info.BaseAdLoader2;
import ads.renlarix.nativead.NativeInitListener;
import app.ads.cache.MessageCache;
import app.strings.LabelFormatter;
import app.strings.StringLookup;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
/**
 * Runnable dispatching on kind. Kind 0 runs an InMobi callback, 1 loads a FullCustom ad, 2 loads a
 * RenlaRix native ad, and any other kind runs a UI update task.
 */
public final class FullAdLoadRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public FullAdLoadRunnable(Object context, int kind) {
        this.kind = kind;
        this.target = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                InMobiCallbackTask.runCallback((InMobiCallbackTask) target);
                break;
            case 1:
                BaseAdLoader2 fullCustom = (FullCustom) target;
                Intrinsics.checkNotNullParameter(fullCustom, StringLookup.decode(-220069714980069L));
                // TextUtils.isEmpty treats a null and an empty ad id alike, so either sends the
                // request on to loadNextAd instead of failing here.
                if (TextUtils.isEmpty(fullCustom.getAdid())) {
                    java.lang.String tag = StringLookup.decode(-220039650208997L);
                    AdPlatform platform2 = AdState.holder.get().platform;
                    if (platform2 != null) {
                        platform2.isDebug();
                    }
                    fullCustom.getLoader().loadNextAd(fullCustom.getRequest());
                } else {
                    // One ActionDispatcher built for this ad is passed both into the o000OOo_2
                    // object and directly as the third fetch argument. Both therefore act on the
                    // same dispatcher bound to this FullCustom.
                    ActionDispatcher actionDispatcher = new ActionDispatcher(fullCustom, 2);
                    MessageCache.store.fetch(fullCustom.getAdid(), new o000OOo_2(fullCustom, actionDispatcher), actionDispatcher);
                }
                break;
            case 2:
                NativeRenlaRix nativeRenlaRix = (NativeRenlaRix) target;
                Intrinsics.checkNotNullParameter(nativeRenlaRix, LabelFormatter.formatValue(-2334155437657L));
                // With an ad id but no statistics API held by StatManager, this branch does
                // nothing at all: no load, no init and no log.
                if (TextUtils.isEmpty(nativeRenlaRix.adid)) {
                    L.log(LabelFormatter.formatValue(-2364220208729L));
                    nativeRenlaRix.loader.logEvent(nativeRenlaRix.request);
                } else {
                    if (StatManager.getInstance().getStatisticsApi() != null) {
                        StatisticsApi mobieFuseApi = StatManager.getInstance().getStatisticsApi();
                        Intrinsics.checkNotNull(mobieFuseApi);
                        // In ad-debug mode, RenlaRix test mode is switched on. The id gets a
                        // looked-up prefix only when it does not already contain a looked-up
                        // marker; the check is case-sensitive because ignoreCase is false.
                        if (mobieFuseApi.isAdDebug()) {
                            RenlaRixSettings.setTestMode(true);
                            java.lang.String stringStart = nativeRenlaRix.adid;
                            Intrinsics.checkNotNullExpressionValue(stringStart, LabelFormatter.formatValue(-2497364194905L));
                            if (!StringsKt.contains(stringStart, LabelFormatter.formatValue(-2518839031385L), false)) {
                                nativeRenlaRix.adid = LabelFormatter.formatValue(-2544608835161L) + nativeRenlaRix.adid;
                            }
                        }

                        // Privacy preferences are applied on every load, before the branch below,
                        // so they are in place whether the SDK is already initialised or about to
                        // be.
                        RenlaRixPrivacyPreferences renlaRixPrivacyPreferences = new RenlaRixPrivacyPreferences.Builder()
                                .setSubjectToCoppa(false)
                                .setUsPrivacyConsentString(LabelFormatter.formatValue(-2570378638937L)).build();
                        RenlaRix.setPrivacyPreferences(renlaRixPrivacyPreferences);
                        // After init, the ad loads directly. Otherwise RenlaRix is initialised
                        // and NativeInitListener is given this ad.
                        if (StatManager.isRenlaRixInit) {
                            nativeRenlaRix.loadAd();
                        } else {
                            // The statistics API is fetched a second time here. If that lookup
                            // returns null, the app key passed to init stays null.
                            java.lang.String renlaRixPutKey = null;
                            StatisticsApi statisticsApi = StatManager.getInstance().getStatisticsApi();
                            if (statisticsApi != null) {
                                renlaRixPutKey = statisticsApi.getRenlaRixAppKey();
                            }
                            RenlaRix.init(nativeRenlaRix.loader.getContext(),
                                    renlaRixPutKey, new NativeInitListener(nativeRenlaRix));
                        }
                    }
                }
                break;
            default:
                UiUpdateTask.runUpdate((UiUpdateTask) (target));
                break;
        }
    }
}
