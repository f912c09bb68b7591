/*
 * Runs one deferred action against a single untyped target, with the branch picked by an integer
 * kind fixed at construction, so one Runnable class can be queued for many unrelated callers.
 * run() casts the target to the type its kind expects, and a mismatched pair fails with
 * ClassCastException only when it runs. Kind 3 drives an IronSource interstitial load for a
 * FullIronSource. Kind 4 resets the device wallpaper to the built-in one, and kind 5 swaps a list
 * fragment from its loading view to its refresh layout. The other kinds forward the target to
 * static helpers of other libraries.
 */
package app.ads.loader;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.inmobi.media.b6;
import com.ironsource.ld$b;
import com.ironsource.mediationsdk.IronSource;
import com.renlarix.sdk.RenlaRixRewardedAd;
import com.quarolor.fantasy.today.statistics.api.StatManager;
import com.quarolor.fantasy.today.statistics.platform.full.FullIronSource;
import com.quarolor.fantasy.today.statistics.platform.full.FullIronSourceAdListener;
import com.quarolor.fantasy.today.statistics.utils.L;
import com.quarolor.fantasy.today.ui.dialog.WarningDialog;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;

import io.bidmachine.media3.ui.LegacyPlayerControlView;
import io.bidmachine.rendering.utils.UiUtils;

import java.io.IOException;

import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.vpaid.helpers.FileLoader;

import kotlin.jvm.internal.Intrinsics;
import app.strings.LabelFormatter;
import ads.renlarix.full.FullIronSourceImpressionListener;
import wallpaper.list.WallpaperListFragment;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); any value outside 0 to 9 falls to the default FileLoader
     * branch.
     */
    public final int taskKind;
    /**
     * Kept in a final field, so the target stays reachable for as long as the runnable is queued.
     */
    public final Object target;

    public ActionRunnable(Object target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    public final void run() {
        switch (this.taskKind) {
            case 0:
                b6.c((b6) this.target);
                return;
            case 1:
                ld$b uiReadyListener = (ld$b) this.target;
                // Throws NullPointerException for a null target before onUIReady is reached.
                Intrinsics.checkNotNullParameter(uiReadyListener, "this$0");
                uiReadyListener.onUIReady();
                return;
            case 2:
                RenlaRixRewardedAd.OooO0OO((RenlaRixRewardedAd) this.target);
                return;
            case 3: {
                FullIronSource source = (FullIronSource) this.target;
                // When no statistics API is registered nothing happens, not even the logEvent
                // call.
                if (StatManager.getInstance().getStatisticsApi() != null) {
                    // TextUtils.isEmpty treats null and "" alike, so a missing ad id skips
                    // IronSource and passes the request to logEvent.
                    if (TextUtils.isEmpty(source.adid)) {
                        L.log(LabelFormatter.formatValue(-26845533795929L));
                        source.loader.logEvent(source.request);
                    } else if (source.activity == null) {
                        // IronSource.init below takes the activity, so without one the request
                        // goes to logEvent and no ad is requested.
                        source.loader.logEvent(source.request);
                    } else {
                        // The user id is set from the advertiser id, read through the loader's
                        // context, before init runs.
                        IronSource.setUserId(IronSource.getAdvertiserId(source.loader.getContext()));
                        try {
                            // The statistics API is checked again because it is read again for the
                            // app key; an init failure is only printed, and setup continues below.
                            if (StatManager.getInstance().getStatisticsApi() != null) {
                                IronSource.init(source.activity,
                                        StatManager.getInstance().getStatisticsApi().getIronSourceAppKey(),
                                        IronSource.AD_UNIT.INTERSTITIAL);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Both listeners are registered before any load or ready check, so the
                        // ready path below can report through adListener; the impression listener
                        // is also stored on the source.
                        FullIronSourceAdListener adListener = new FullIronSourceAdListener(source);
                        IronSource.setInterstitialListener(adListener);
                        IronSource.addImpressionDataListener(source.impressionListener = new FullIronSourceImpressionListener(source));
                        L.log(LabelFormatter.formatValue(-26970087847513L)
                                + IronSource.isInterstitialPlacementCapped(source.adid));
                        // For a capped placement the source is torn down and the request goes to
                        // logEvent. Otherwise an interstitial that is already ready is reported at
                        // once through the listener, and only a missing one triggers
                        // loadInterstitial.
                        if (!IronSource.isInterstitialPlacementCapped(source.adid)) {
                            if (IronSource.isInterstitialReady()) {
                                adListener.onInterstitialAdReady();
                            } else {
                                IronSource.loadInterstitial();
                            }
                        } else {
                            source.onDestroy();
                            try {
                                source.loader.logEvent(source.request);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return;
            }
            case 4:
                Context context = (Context) this.target;
                int defaultTheme = WarningDialog.DEFAULT_THEME;
                try {
                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
                    Drawable buildInDrawable = null;
                    // A null result makes getBitmap throw NullPointerException, and a non-bitmap
                    // drawable makes the cast throw ClassCastException; the outer catch prints
                    // either one and no wallpaper is set.
                    buildInDrawable = wallpaperManager.getBuiltInDrawable();
                    try {
                        Bitmap bitmap = ((BitmapDrawable) buildInDrawable).getBitmap();
                        // An IOException from setBitmap is caught by the inner handler, so every
                        // failure in this branch is only printed.
                        wallpaperManager.setBitmap(bitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
                return;
            case 5:
                WallpaperListFragment fragment = (WallpaperListFragment) this.target;
                // Hides the loading view and shows the refresh layout; as calls on views, this
                // needs the thread that owns them.
                fragment.loadingView.setVisibility(View.GONE);
                fragment.refreshLayout.setVisibility(View.VISIBLE);
                return;
            case 6:
                CommonInitAwaitingGetHeaderBiddingToken.OooO00o((CommonInitAwaitingGetHeaderBiddingToken) this.target);
                return;
            case 7:
                LegacyPlayerControlView.OooO00o((LegacyPlayerControlView) this.target);
                return;
            case 8:
                UiUtils.OooO0O0((View) this.target);
                return;
            case 9:
                ((MRAIDView) this.target).close();
                return;
            // Any kind other than 0 to 9 lands here and treats the target as a FileLoader.
            default:
                FileLoader.OooO0O0((FileLoader) this.target);
                
        }
    }
}
