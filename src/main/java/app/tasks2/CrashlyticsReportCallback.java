/*
 * One class holding a single target that serves six callback interfaces: an ad-load error handler,
 * a codec score, a player metadata event, a store read of pending events, a report-enqueue
 * continuation and a subscription-screen check. Each method casts target to the type it expects.
 * An instance therefore works only for the role whose cast matches the object it was built with;
 * any other call fails with ClassCastException.
 */
package app.tasks2;

import android.util.Log;

import com.android.billingclient.api.o0000Ooo_2;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.adplatform.nativead.NativeCustom;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5BActivity;

import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;

import java.io.File;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import adcache.AdLog;

import app.events.EventStore;

import app.strings.StringLookup;

import store.AppStore;

import report.PreloadResult;
import report.ReportSender;

public final class CrashlyticsReportCallback implements AppStore.StoreCallback, MediaCodecUtil.ScoreProvider, Continuation, Action1, Action0, ListenerSet.Event
{
    // Shared by several callbacks; what target holds depends on the interface being used.
    public final Object target;


    public CrashlyticsReportCallback(Object obj)
    {
        target = obj;
    }


    /**
     * On an ad-load error, logs the message, destroys the native ad and asks its loader for the
     * next ad with the same request. A failure of that reload is printed and not rethrown.
     */
    @Override public void call(Object obj)
    {
        NativeCustom nativeAd = (NativeCustom) target;
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNull(nativeAd, StringLookup.lookup(-233173660200165L));
        AdLog.log(StringLookup.lookup(-233195135036645L) + th.getMessage());
        nativeAd.onDestroy();
        try
        {
            nativeAd.getLoader().loadNextAd(nativeAd.getRequest());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
    }


    /**
     * Scores a codec for the captured format: 1 if it supports the format, 0 if not, and -1 if
     * querying the decoder throws.
     */
    @Override public int getScore(Object obj)
    {
        Format format = (Format) target;
        MediaCodecInfo mediaCodecInfo = (MediaCodecInfo) obj;
        Pattern pattern = MediaCodecUtil.OooO00o;
        try
        {
            return mediaCodecInfo.isFormatSupported(format) ? 1 : 0;
        } catch (MediaCodecUtil.DecoderQueryException unused)
        {
            return -1;
        }
    }


    @Override public void invoke(Object obj)
    {
        o00000O0_2.OooO0OO_2.OooO0oo((Metadata) target, (Player.Listener) obj);
    }


    /**
     * Used as a store transaction body; returns whatever pendingEvents yields for the captured
     * event store.
     */
    @Override public Object execute()
    {
        return ((EventStore) target).pendingEvents();
    }


    /**
     * On a successful task, logs the report id and deletes the report file, returning TRUE whether
     * or not the delete worked (a failed delete only logs). On a failed task, logs a warning with
     * the task's exception and returns FALSE.
     */
    @Override public Object then(Task task)
    {
        ReportSender sender = (ReportSender) target;
        Objects.requireNonNull(sender);
        if (task.isSuccessful())
        {
            PreloadResult preloaderResponse = (PreloadResult) task.getResult();
            o0000Ooo_2 cLiApp = o0000Ooo_2.OooO00o;
            cLiApp.OooO0OO(android.support.v4.media.OooO0o_2.OooO00o("Crashlytics report successfully enqueued to DataTransport: ").append(preloaderResponse.getReportId()).toString());
            File reportFile = preloaderResponse.getReportFile();
            if (reportFile.delete())
            {
                cLiApp.OooO0OO(android.support.v4.media.OooO0o_2.OooO00o("Deleted report file: ").append(reportFile.getPath()).toString());
                return Boolean.TRUE;
            }
            cLiApp.OooO(android.support.v4.media.OooO0o_2.OooO00o("Crashlytics could not delete report file: ").append(reportFile.getPath()).toString(), null);
            return Boolean.TRUE;
        }
        Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
        return Boolean.FALSE;
    }


    @Override public void call()
    {
        SubscribeWeekStyle5BActivity pIAct = (SubscribeWeekStyle5BActivity) target;
        int i = SubscribeWeekStyle5BActivity.defaultCode;
        // Only an activity that is not destroyed and whose user is VIP shows the toast and leaves
        // for the main screen; otherwise nothing happens.
        if (!pIAct.isDestroyed() && App.isVip())
        {
            pIAct.showToast(pIAct.getResources().getString(2131886710));
            pIAct.goToMainAndFinish();
        }
    }
}
