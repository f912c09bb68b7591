/*
 * Handles broadcasts that drive a daily festival promotion. For one recognised action, it stores
 * an int flag based on the premium state. It clears the stored festival records when the day
 * changes. For non-premium users who have not reached the notice step today, it posts a
 * notification for the first festival whose notice window contains the current time, with the
 * picture loaded by Glide. It then preloads the images of current festivals, at most once per 24
 * hours. All of this state lives in AppPreferences as day and timestamp values, so repeated
 * broadcasts on the same day skip the repeated work.
 */
package com.github.dranorix.api;



import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.android.billingclient.api.o00000O_2;
import com.bumptech.glide.RequestBuilder;
import com.github.dranorix.activity.NotificationEnterActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.github.dranorix.utils.MiddleNotificationUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.bridge.AppEnvironment;

import app.common.NotificationBitmapTarget;
import common.DayUtils;
import app.common.CacheUtils;
import app.common.AppPreferences;
import app.common.FestivalUtils;

import app.strings.StringDecoder;

public class MiddleObserver extends BroadcastReceiver {
    /**
     * Returns at once for a null intent. Otherwise it matches the action by hash code and then by
     * equals, so a different string with the same hash still ends with actionIndex -1.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        String action = intent.getAction();
        int actionIndex = -1;
        int hashCode = action.hashCode();
        // Stays 0 unless the non-premium branch reads a stored value. It is also appended to the
        // message passed on at the end of that branch.
        int vipState = 0;
        if (hashCode != -2128145023) {
            if (hashCode == -1454123155 && action.equals(StringDecoder.decode(-46782590248064L))) {
                actionIndex = 0;
            }
        } else if (action.equals(StringDecoder.decode(-46645151294592L))) {
            actionIndex = 1;
        }
        // Only actionIndex 0 does any work. For 1 or -1 the method ends without effect.
        if (actionIndex == 0) {
            // Premium users get 1 written under the decoded key. For other users a stored int is
            // read, and if it equals 1, the value 2 is written under the key decoded there.
            if (AppEnvironment.getInstance().config.isPremium()) {
                AppPreferences prefs = AppPreferences.getInstance();
                String key = StringDecoder.decode(-46503417373824L);
                Objects.requireNonNull(prefs);
                SharedPreferences.Editor editor = AppPreferences.editor;
                if (editor != null) {
                    // commit writes synchronously on the receiving thread. Nothing is written when
                    // the shared editor has not been set up.
                    editor.putInt(key, 1).commit();
                }
                o00000O_2.OooO00o(StringDecoder.decode(-46554956981376L));
            } else {
                AppPreferences prefs = AppPreferences.getInstance();
                String key = StringDecoder.decode(-46370273387648L);
                Objects.requireNonNull(prefs);
                SharedPreferences preferences = AppPreferences.prefs;
                // Without a preferences object, vipState keeps its default of 0, so no write
                // follows.
                if (preferences != null) {
                    vipState = preferences.getInt(key, 0);
                }
                if (vipState == 1) {
                    AppPreferences prefs1 = AppPreferences.getInstance();
                    String key1 = StringDecoder.decode(-46421812995200L);
                    Objects.requireNonNull(prefs1);
                    SharedPreferences.Editor editor = AppPreferences.editor;
                    if (editor != null) {
                        editor.putInt(key1, 2).commit();
                    }
                }
                o00000O_2.OooO00o(StringDecoder.decode(-46198474695808L) + vipState);
            }
            // Reset the stored festival records once per day
            long lastDay = AppPreferences.getInstance().getLong(StringDecoder.decode(-46292963976320L));
            // On the first broadcast of a new day, the festival records are replaced with an empty
            // map and the dialog counts are cleared. Today is then stored, so later broadcasts
            // that day skip this block.
            if (DayUtils.currentDay() != lastDay) {
                HashMap map = new HashMap<>();
                Gson gson = new Gson();
                try {
                    // Gson turns the empty map into {}, so the stored value stays valid JSON. Any
                    // failure is only printed.
                    AppPreferences.getInstance().putString(StringDecoder.decode(-58048289465472L), gson.toJson(map));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FestivalUtils.saveDialogCounts(new HashMap<>());
                AppPreferences.getInstance().putLong(StringDecoder.decode(-46155525022848L), DayUtils.currentDay());
            }
            // Premium users never get the festival notice. Other users reach the notice logic only
            // when the day stored under this key differs from today.
            if (AppEnvironment.getInstance().config.isPremium()) {
                o00000O_2.OooO00o(StringDecoder.decode(-46018086069376L));
            } else if (AppPreferences.getInstance().getLong(StringDecoder.decode(-45820517573760L)) != DayUtils.currentDay()) {
                // Find the first festival whose notice window contains the current time
                Iterator<ResponseFestival> iterator = FestivalUtils.getFestivals().iterator();
                // Finds the first festival in list order with noticeBegin <= now <= noticeEnd, or
                // null when none match. For example, begin 1000 and end 2000 stop the loop at now
                // 1500 but move on at now 2500. The clock is read again for each comparison.
                ResponseFestival festival;
                do {
                    if (!iterator.hasNext()) {
                        festival = null;
                        break;
                    }
                    festival = iterator.next();
                } while (festival.getFestivalNoticeBegin() > System.currentTimeMillis()
                        || System.currentTimeMillis() > festival.getFestivalNoticeEnd());
                // No current festival, a notice switch of 0, or a festival that is not targeted
                // each end this branch. Each only passes a decoded message on and posts nothing.
                if (festival == null) {
                    o00000O_2.OooO00o(StringDecoder.decode(-45747503129728L));
                } else if (festival.getFestivalNoticeSwitch() == 0) {
                    o00000O_2.OooO00o(StringDecoder.decode(-45708848424064L));
                } else if (!FestivalUtils.isTargeted(festival)) {
                    o00000O_2.OooO00o(StringDecoder.decode(-45537049732224L));
                } else {
                    // Logs the event, with the festival name joined into one of the values, before
                    // the notification is built.
                    AppEnvironment.getInstance().getActions().saveLog(StringDecoder.decode(-45627244045440L));
                    AppEnvironment.getInstance().getActions()
                            .saveLog(StringDecoder.decode(-45421085615232L), StringDecoder.decode(-45356661105792L),
                            StringDecoder.decode(-45455445353600L) + festival.getFestivalName(),
                            StringDecoder.decode(-45283646661760L), StringDecoder.decode(-45232107054208L));
                    // The utility supplies the context, request code and channel id used for the
                    // intent and the builder.
                    MiddleNotificationUtils utils = new MiddleNotificationUtils(AppEnvironment.getInstance().getContext());
                    NotificationManager systemService = (NotificationManager) utils.context.getSystemService(StringDecoder.decode(-55497078891648L));
                    Intent enterIntent = new Intent(utils.context, NotificationEnterActivity.class);
                    // The extras carry an int code and the festival object, which the entry
                    // activity receives when the notification is tapped.
                    enterIntent.putExtra(StringDecoder.decode(-55303805363328L), 256);
                    enterIntent.putExtra(StringDecoder.decode(-55265150657664L), festival);
                    PendingIntent pendingIntent = PendingIntent.getActivity(utils.context, utils.requestCode, enterIntent, 201326592);
                    // The builder is bound to the utility's channel and stamped with the current
                    // time. Both the small and the large icon come from the same drawable
                    // resource. The notification cancels itself when tapped and opens the entry
                    // activity.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(utils.context, utils.channelId)
                            .setWhen(System.currentTimeMillis());
                    AppEnvironment.getInstance().getActions().getAppIcon();
                    NotificationCompat.Builder builder1 = builder.setSmallIcon(2131689562);
                    Resources resources = AppEnvironment.getInstance().config.getApplication().getResources();
                    AppEnvironment.getInstance().getActions().getAppIcon();
                    NotificationCompat.Builder builder2 = builder1.setLargeIcon(BitmapFactory.decodeResource(resources,
                            2131689562)).setAutoCancel(true).setContentIntent(pendingIntent).setDefaults(8);
                    // Load the notice picture, with a plain colour as fallback, then post the notification
                    RequestBuilder pictureRequest = com.bumptech.glide.Glide.with(utils.context).asBitmap();
                    pictureRequest = pictureRequest.load(festival.getFestivalNoticePic());
                    RequestBuilder colorRequest = com.bumptech.glide.Glide.with(utils.context).asBitmap();
                    colorRequest = colorRequest.load(new ColorDrawable(Color.parseColor(StringDecoder.decode(-55346755036288L))));
                    // If the picture request fails, error() switches to the plain-colour request,
                    // so the target can still get a bitmap.
                    pictureRequest = pictureRequest.error(colorRequest);
                    // Loading is asynchronous and may finish after onReceive has returned. The
                    // target is given the builder, festival and notification manager it needs.
                    pictureRequest.into(new NotificationBitmapTarget(utils, builder2, festival, systemService));
                    // The day is stored as soon as the load starts. This write happens even if the
                    // image never arrives.
                    AppPreferences.getInstance().putLong(StringDecoder.decode(-45335186269312L), DayUtils.currentDay());
                }
            } else {
                o00000O_2.OooO00o(StringDecoder.decode(-45687373587584L));
            }
            // Runs after every actionIndex 0 broadcast, whatever the notice outcome. Its own
            // timestamp check limits the real work.
            cacheFestivalImages();
        }
    }

    /**
     * Returns early while no more than one day has passed since the stored timestamp. For example,
     * with a stored time of 10:00 yesterday, a call at 09:59 today returns, while one at 10:01
     * goes on to preload.
     */
    public static void cacheFestivalImages() {
        if (System.currentTimeMillis() - AppPreferences.getInstance().getLong(StringDecoder.decode(-45202042283136L)) <= TimeUnit.DAYS.toMillis(1)) {
            return;
        }
        List<ResponseFestival> festivals = FestivalUtils.getFestivals();
        ArrayList arrayList = new ArrayList();
        // Keeps only festivals whose begin and end dates include the current time. Both bounds are
        // inclusive.
        for (ResponseFestival responseFestival : festivals) {
            if (responseFestival.getFestivalBeginDate() <= System.currentTimeMillis() && System.currentTimeMillis() <= responseFestival.getFestivalEndDate()) {
                arrayList.add(responseFestival);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ResponseFestival responseFestival2 = (ResponseFestival) it.next();
            // Each festival has its own try block. An exception during one festival's preloads
            // skips that festival's remaining images but not the later festivals.
            try {
                if (!TextUtils.isEmpty(responseFestival2.getFestivalBannerPic())) {
                    // Banner, dialog, icon and header URLs may point to animations, which go to
                    // the animation preloader. Notice, background and both subscription images
                    // always go to CacheUtils. Empty or null URLs are skipped.
                    if (FestivalUtils.isAnimationUrl(responseFestival2.getFestivalBannerPic())) {
                        FestivalUtils.preloadAnimation(responseFestival2.getFestivalBannerPic());
                    } else {
                        CacheUtils.preload(AppEnvironment.getInstance().getContext(), responseFestival2.getFestivalBannerPic());
                    }
                }
                if (!TextUtils.isEmpty(responseFestival2.getFestivalNoticePic())) {
                    CacheUtils.preload(AppEnvironment.getInstance().getContext(), responseFestival2.getFestivalNoticePic());
                }
                if (!TextUtils.isEmpty(responseFestival2.getFestivalPageBackground())) {
                    CacheUtils.preload(AppEnvironment.getInstance().getContext(), responseFestival2.getFestivalPageBackground());
                }
                if (!TextUtils.isEmpty(responseFestival2.getFestivalDialogPic())) {
                    if (FestivalUtils.isAnimationUrl(responseFestival2.getFestivalDialogPic())) {
                        FestivalUtils.preloadAnimation(responseFestival2.getFestivalDialogPic());
                    } else {
                        CacheUtils.preload(AppEnvironment.getInstance().getContext(), responseFestival2.getFestivalDialogPic());
                    }
                }
                if (!TextUtils.isEmpty(responseFestival2.getFestivalIconPic())) {
                    if (FestivalUtils.isAnimationUrl(responseFestival2.getFestivalIconPic())) {
                        FestivalUtils.preloadAnimation(responseFestival2.getFestivalIconPic());
                    } else {
                        CacheUtils.preload(AppEnvironment.getInstance().getContext(), responseFestival2.getFestivalIconPic());
                    }
                }
                if (!TextUtils.isEmpty(responseFestival2.getFestivalPageHeader())) {
                    if (FestivalUtils.isAnimationUrl(responseFestival2.getFestivalPageHeader())) {
                        FestivalUtils.preloadAnimation(responseFestival2.getFestivalPageHeader());
                    } else {
                        CacheUtils.preload(AppEnvironment.getInstance().getContext(), responseFestival2.getFestivalPageHeader());
                    }
                }
                if (!TextUtils.isEmpty(responseFestival2.getFestivalMonthSub())) {
                    CacheUtils.preload(AppEnvironment.getInstance().getContext(), responseFestival2.getFestivalMonthSub());
                }
                if (!TextUtils.isEmpty(responseFestival2.getFestivalYearSub())) {
                    CacheUtils.preload(AppEnvironment.getInstance().getContext(), responseFestival2.getFestivalYearSub());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The run time is written after the loop, even when no festival matched or some preloads
        // threw. The next call therefore waits a full day.
        AppPreferences.getInstance().putLong(StringDecoder.decode(-44957229147264L), System.currentTimeMillis());
    }
}
