/*
 * Groups several small callbacks in one class, with preset shared instances for kinds 1 to 6. Only
 * call(Object) reads kind: kind 2 dismisses a rewarded close dialog, and every other kind stores a
 * boolean preference. The other methods behave the same for every instance. apply turns its
 * argument into a SynchronizationException cause. extract returns the app's installer package
 * name, or an empty string. accept prints a throwable's stack trace. fromBundle delegates to
 * AdPlaybackState.AdGroup.OooO00o.
 */
package app.events;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.firebase.FirebaseCommonRegistrar;
import com.quarolor.fantasy.today.adplatform.custom.rewarded.AdPlatformRewardedActivity;
import com.quarolor.fantasy.today.adplatform.custom.rewarded.CloseRewardedDialog;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import io.reactivex.rxjava3.functions.Consumer;
import io.bidmachine.media3.common.AdPlaybackState;
import io.bidmachine.media3.common.Bundleable;

import logging.LogTag;
import app.background2.PrefsManager;
import app.strings.StringDecoder2;
import version.VersionComponent;

public final class AppActionHandler implements Callbacks.DbListener, VersionComponent.VersionExtractor,
        Action1, Action0, Consumer, Bundleable.Creator {

    /**
     * The constant names differ, but only kind 2 versus any other value changes behaviour, and
     * only inside call(Object). So INSTALLER_SOURCE, NO_OP and the rest act identically in every
     * other method.
     */
    public static final AppActionHandler INSTALLER_SOURCE    = new AppActionHandler(1);
    public static final AppActionHandler DIALOG_DISMISSER     = new AppActionHandler(2);
    public static final AppActionHandler ERROR_WRAPPER        = new AppActionHandler(3);
    public static final AppActionHandler NO_OP               = new AppActionHandler(4);
    public static final AppActionHandler EXCEPTION_WRAPPER   = new AppActionHandler(5);
    public static final AppActionHandler PERMISSION_SAVER   = new AppActionHandler(6);

    public final int kind;

    public AppActionHandler(int kind) {
        this.kind = kind;
    }

    // ── DbListener ───────────────────────────────────────────────────────────

    @Override
    public Object apply(Object throwable) {
        // Rethrows the throwable as a SynchronizationException.
        final Throwable cause = (Throwable) throwable;
        LogTag tag = Callbacks.LOG_TAG;
        // apply never returns normally. The incoming throwable becomes the cause, so its stack
        // trace stays reachable, and a non-Throwable argument fails earlier at the cast with
        // ClassCastException.
        throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
    }

    // ── Action0 ──────────────────────────────────────────────────────────────

    @Override
    public void call() {
        int keyframeCount = PreviewActivity.DEFAULT_INDEX;
    }

    // ── VersionExtractor ─────────────────────────────────────────────────────

    @Override
    public String extract(Object context) {
        Context ctx = (Context) context;
        // getInstallerPackageName returns null when no installer is recorded for the package,
        // which is why the fallback below is needed.
        String installerPackage = ctx.getPackageManager()
                .getInstallerPackageName(ctx.getPackageName());
        if (installerPackage == null) {
            installerPackage = "";
        } else {
            // Only a non-null name goes through FirebaseCommonRegistrar.OooO00o. Callers therefore
            // get either that result or an empty string from this method, not null from the
            // package manager.
            installerPackage = FirebaseCommonRegistrar.OooO00o(installerPackage);
        }
        return installerPackage;
    }

    // ── Consumer ─────────────────────────────────────────────────────────────

    @Override
    public void accept(Object arg) {
        final Throwable throwable = (Throwable) arg;
        throwable.printStackTrace();
    }

    // ── Action1 ──────────────────────────────────────────────────────────────

    @Override
    public void call(Object arg) {
        switch (this.kind) {
            case 2: {
                // The cast checks that the argument is a CloseRewardedDialog before it is used as
                // a plain Dialog. Any other object throws ClassCastException before dismiss runs.
                Dialog dialog = (CloseRewardedDialog) arg;
                AdPlatformRewardedActivity.Companion companion =
                        AdPlatformRewardedActivity.Companion;
                dialog.dismiss();
                return;
            }
            default: {
                // Stores the flag under a decoded preference key.
                final Boolean value = (Boolean) arg;
                PrefsManager prefs = PrefsManager.getInstance();
                String key = StringDecoder2.decode(4518732305843446949L);
                // checkNotNull throws on a null Boolean before putBoolean, so a null flag never
                // reaches preferences. The key is decoded again on every call.
                Intrinsics.checkNotNull(value);
                prefs.putBoolean(key, value);
                return;
            }
        }
    }

    // ── bundle deserializer ──────────────────────────────────────────────────

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        return AdPlaybackState.AdGroup.OooO00o(bundle);
    }
}
