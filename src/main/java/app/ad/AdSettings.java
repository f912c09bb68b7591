/*
 * Holds process-wide static ad flags and gating helpers that FullAdManager and AdDialogListener
 * share; both write lastPosition and clicked. canShowAppOpen refuses for VIP users, during a
 * cooldown after the stored last-open time, and when AdFrequencyManager disallows the unit.
 * showBanner and destroyBanner show and tear down an AppOpenSlot. The remaining getters parse
 * comma-separated config strings and fall back to defaults when a field is missing or is not an
 * integer.
 */
package app.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.o000Oo0_2;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import app.background2.PrefsManager;

import app.ad.slot.AppOpenSlot;

import adcache.AdFrequencyManager;

public final class AdSettings {

    /** Track the last AD_POSITION where an ad was shown */
    public static AD_POSITION lastPosition = AD_POSITION.NONE;

    public static boolean splashShown;

    /** True if user clicked on an ad */
    public static boolean clicked;

    public static int lastInterval = Integer.MAX_VALUE;

    public static boolean canShowAppOpen(@NonNull Activity activity,
                                         String unitId, boolean trackFrequency) {
        if (App.isVip()) return false;

        // Cooldown since the last recorded open time
        String[] configParts = o000Oo0_2.OooOoo.split(",");
        int coldStartInterval = 120000; // default 2 minutes
        try {
            coldStartInterval = Integer.parseInt(configParts[2]);
        } catch (Exception ignored) {
        }
        long lastOpenTime = PrefsManager.getInstance().getLong(
            "KEY_LAST_OPEN_TIME", 0L);
        // Example: a stored time of T and a current time of T+90000 against the 120000 default
        // gives 90000 < 120000, so the call is refused. If no time was ever stored, the key yields
        // 0 and the check passes.
        if (System.currentTimeMillis() - lastOpenTime
                < coldStartInterval) {
            return false;
        }

        if (!AdFrequencyManager.hasEligibleAds(activity, unitId)) return false;

        if (!AdFrequencyManager.canShowAd(activity, unitId)) {
            // When tracking is on, a refused request is still recorded with the frequency manager.
            if (trackFrequency) {
                AdFrequencyManager.tryRecordAd(activity, unitId);
            }
            return false;
        }

        return true;
    }

    public static void showBanner(@Nullable Activity activity, AppOpenSlot slot) {
        if (activity.isDestroyed() || activity.isFinishing() || slot.ad == null) {
            if (slot.closeAction != null) {
                slot.closeAction.call();
            }
            return;
        }
        // With a loaded ad that is not pending, closeAction runs instead, so the caller still
        // moves on.
        if (slot.pendingShow && !activity.isFinishing() && !activity.isDestroyed()) {
            slot.pendingShow = false;
            if (slot.adLayout != null) {
                slot.adLayout.setVisibility(View.VISIBLE);
            }
            lastPosition = AD_POSITION.APPOPEN;
            slot.ad.show();
        } else {
            if (slot.closeAction != null) {
                slot.closeAction.call();
            }
        }
    }

    /**
     * Accepts null; it also resets pendingShow so that a later showBanner on this slot will not
     * show.
     */
    public static void destroyBanner(AppOpenSlot slot) {
        if (slot == null) return;
        if (slot.ad != null) {
            slot.ad.onDestroy();
            slot.ad = null;
        }
        if (slot.adLayout != null) {
            slot.adLayout.removeAllViews();
            slot.adLayout.setVisibility(View.GONE);
            slot.adLayout = null;
        }
        slot.pendingShow = false;
    }

    /**
     * Example: config "5,10" gives 5 for index 0, 10 for index 1, and the fallback 12 for index 2.
     * An empty config gives 8 for index 0 and 12 for any other index.
     */
    public static int getIntervalAt(int index) {
        int fallback = (index == 0) ? 8 : 12;
        if (TextUtils.isEmpty(o000Oo0_2.OooOooo)) return fallback;
        String[] parts = o000Oo0_2.OooOooo.split(",");
        if (parts.length <= index) return fallback;
        try {
            return Integer.parseInt(parts[index]);
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Example: "1,30" is enabled with getFeatureValue 30. A lone "1" is disabled because it has
     * fewer than two fields. "0,30" is disabled, yet getFeatureValue still returns 30.
     */
    public static boolean isFeatureEnabled() {
        if (TextUtils.isEmpty(o000Oo0_2.Oooo00O)) return false;
        String[] p = o000Oo0_2.Oooo00O.split(",");
        return p.length >= 2 && "1".equals(p[0]);
    }

    public static int getFeatureValue() {
        if (TextUtils.isEmpty(o000Oo0_2.Oooo00O)) return 0;
        String[] p = o000Oo0_2.Oooo00O.split(",");
        if (p.length < 2) return 0;
        try {
            return Integer.parseInt(p[1]);
        } catch (Exception e) {
            return 0;
        }
    }
}
