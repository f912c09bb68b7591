/*
 * Runs one of seven deferred actions on a single stored target chosen by opcode. Opcodes 0, 1 and
 * the default forward to static methods. Opcode 2 prepares and loads a full-screen ad, and opcode
 * 3 resizes a dialog's subtitle text. Opcode 4 keeps retrying to show a rewarded ad by re-posting
 * itself on the activity's handler. Opcode 5 deletes a notification channel and ignores any
 * failure.
 */
package app.dispatch;

import android.app.Activity;
import android.app.NotificationManager;
import android.text.TextUtils;
import android.widget.TextView;

import com.inmobi.ads.controllers.a_2;
import com.inmobi.media.qc;
import com.renlarix.sdk.RenlaRix;
import com.renlarix.sdk.RenlaRixSettings;
import com.renlarix.sdk.privacy.RenlaRixPrivacyPreferences;
import com.quarolor.fantasy.today.adplatform.full.FullRenlaRix;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;
import com.quarolor.fantasy.today.utils.play.PlayerService;
import com.quarolor.fantasy.today.utils.sponsor.RewardAdMeta;
import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

import app.ad.AdSettings;
import app.ad.RewardedAdHelper;
import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import app.background.ForegroundNotifier;
import kotlin.jvm.internal.Intrinsics;
import app.binding.ProfileListBinding;
import ads.interstitial.RenlaRixInitListener;
import app.strings.StringLookup;
import kotlin.text.StringsKt;
import app.ui.TextAutoSizer;

public final class SdkActionRunnable implements Runnable {

    public final Object target;

    // Selects which deferred action run() performs.
    public final int opcode;

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                a_2.d((a_2) target);
                break;
            case 1:
                // The target is cast to HashMap and passed on unchanged.
                qc.b(
                        (HashMap) target
                );
                break;
            case 2: {
                FullRenlaRix fuse = (FullRenlaRix) target;
                LinkedHashMap map = FullRenlaRix.cache;
                // Throws for a null target before any ad state is read.
                Intrinsics.checkNotNullParameter(fuse, StringLookup.get(-221057557458149L));
                // With an empty ad id nothing is configured here, and the request goes back to the
                // loader for the next ad.
                if (TextUtils.isEmpty(fuse.getAdid())) {
                    StringLookup.get(-221027492687077L);
                    AdPlatform platform = AdState.holder.get().platform;
                    if (platform != null) {
                        platform.isDebug();
                    }
                    fuse.getLoader().loadNextAd(fuse.getRequest());
                } else {
                    AdState.Holder holder = AdState.holder;
                    // With no platform set nothing happens at all: no settings change and no load
                    // is started.
                    if (holder.get().platform != null) {
                        AdPlatform adPlatform = holder.get().platform;
                        Intrinsics.checkNotNull(adPlatform);
                        // In ad-debug mode the SDK is put in test mode, and the ad id gets a
                        // looked-up prefix unless it already ends with a different looked-up
                        // suffix. The suffix check keeps a repeated run from stacking prefixes
                        // only if the prefixed id ends with that suffix.
                        if (adPlatform.isAdDebug()) {
                            RenlaRixSettings.setTestMode(true);
                            if (!StringsKt.endsWith(fuse.getAdid(), StringLookup.get(-221418334711013L), false)) {
                                fuse.setAdid(StringLookup.get(-221444104514789L) + fuse.getAdid());
                            }
                        }

                        // Privacy preferences are set before either loading path, so both the
                        // cached load and init see them.
                        RenlaRixPrivacyPreferences prefs = (new RenlaRixPrivacyPreferences.Builder()).setSubjectToCoppa(false).setUsPrivacyConsentString(StringLookup.get(-221401154841829L)).build();
                        RenlaRix.setPrivacyPreferences(prefs);
                        // When the debug flag is on, init is skipped and a cached ad is loaded
                        // directly.
                        if (AdState.debugEnabled) {
                            fuse.loadCachedAd();
                        } else {
                            Activity activity = fuse.getActivity();
                            AdPlatform platform = holder.get().platform;
                            // If the platform was cleared meanwhile, init receives a null app key.
                            RenlaRix.init(activity, platform != null ? platform.getRenlaRixAppKey() : null, new RenlaRixInitListener(fuse));
                        }
                    }

                }
                break;
            }
            case 3: {
                RewardPostNotificationRequestDialog dialog = (RewardPostNotificationRequestDialog) target;
                int constant = RewardPostNotificationRequestDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (!dialog.isDestroyed()) {
                    ProfileListBinding binding = dialog.binding;
                    // A missing binding throws UninitializedPropertyAccessException, so this
                    // branch must run only after the binding is set.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView btnExit = binding.subtitleText;
                    Intrinsics.checkNotNullExpressionValue(btnExit, "binding.subtitleText");
                    // Runs only while the dialog is alive. It adjusts the subtitle's text size to
                    // fit.
                    TextAutoSizer.fitTextSize(btnExit);
                }
                break;
            }
            case 4: {
                VideoPreviewActivity activity = (VideoPreviewActivity) target;
                String videoFileName = VideoPreviewActivity.videoFileName;
                Objects.requireNonNull(activity);
                System.currentTimeMillis();
                RewardAdMeta rewardAdMeta = activity.rewardAdMeta;
                // Marked showable first, so a later-arriving ad can also be shown.
                rewardAdMeta.canShow = true;
                // With a loaded ad it is shown now. Otherwise it retries unless noAd says none is
                // coming.
                if (rewardAdMeta.rewardedAd != null) {
                    RewardedAdHelper.tryShow(activity, rewardAdMeta);
                } else if (!rewardAdMeta.noAd) {
                    // Re-posts this same action, opcode 4, after max(100, interval×1000 − 2000)
                    // ms. For example, an interval of 5 gives 3000 ms, and an interval of 1 gives
                    // −1000, which is raised to 100 ms. The loop ends once an ad is present or
                    // noAd is set.
                    activity.handler.postDelayed(new SdkActionRunnable(activity, 4), Math.max(100L, AdSettings.getIntervalAt(1) * 1000L - 2000L));
                }
                break;
            }
            case 5: {
                PlayerService it = (PlayerService) target;
                int startIndex = PlayerService.startIndex;
                Objects.requireNonNull(it);
                try {
                    // Any exception, including a null service, is caught and ignored. run() then
                    // returns normally whether or not the channel was deleted.
                    NotificationManager notificationManager = (NotificationManager) it.getSystemService("notification");
                    String foregroundChannelId = ForegroundNotifier.CHANNEL_ID;
                    notificationManager.deleteNotificationChannel(foregroundChannelId);
                } catch (Exception e) {
                }
                break;
            }
            // Every opcode above 5 lands here with a LoadOperationState target.
            default:
                LoadModuleDecoratorTimeout.OooO00o((LoadOperationState) target);
        }
    }

    public SdkActionRunnable(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }
}
