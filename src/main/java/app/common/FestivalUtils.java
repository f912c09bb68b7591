/*
 * Decides which promotional festival, if any, to show as a banner, dialog or icon, and plays its
 * Lottie animation. Festivals are stored as a JSON list in AppPreferences; the first one whose
 * begin/end window contains the current time is the active one. Each surface then filters it
 * through debug mode, a switch flag, user-type targeting and a picture. For banners and dialogs, a
 * per-festival count stored as a JSON map is also compared with a limit. Animations are cached in
 * the app cache directory under a name derived from the URL, and a fallback animation plays while
 * a missing file downloads through NetworkClient.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;
import com.android.billingclient.api.o00000O_2;
import com.applovin.exoplayer2.dispatch.RingListTransformer;
import com.github.dranorix.activity.BrowserActivity;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.ZipInputStream;

import app.bridge.AppEnvironment;

import app.net.NetworkClient;

import app.strings.StringDecoder;

public final class FestivalUtils {

    // 获取专题
    public static ResponseFestival getActiveFestival() {
        // Both bounds are inclusive and the clock is read separately for each, so a festival from
        // 1000 to 2000 is active at exactly 2000; list order decides between overlapping
        // festivals.
        List<ResponseFestival> festivals = FestivalUtils.getFestivals();
        for (ResponseFestival festival : festivals) {
            if (festival.getFestivalBeginDate() <= System.currentTimeMillis() &&
                    System.currentTimeMillis() <= festival.getFestivalEndDate()) {
                return festival;
            }
        }
        return null;
    }

    public static ResponseFestival getBannerFestival() {
        ResponseFestival festival = FestivalUtils.getActiveFestival();
        if (festival == null) {
            return null;
        }

        // Debug mode hides this surface even when a festival is active; the same check guards the
        // dialog and icon paths.
        if (AppEnvironment.getInstance().isDebugMode()) {
            return null;
        }

        // A switch of 0 disables the banner; each rejection logs a reason through
        // o00000O_2.OooO00o before returning null.
        if (festival.getFestivalBannerSwitch() == 0) {
            o00000O_2.OooO00o(StringDecoder.decode(-58933052728448L));
            return null;
        }

        if (!FestivalUtils.isTargeted(festival)) {
            o00000O_2.OooO00o(StringDecoder.decode(-58731189265536L));
            return null;
        }

        if (festival.getFestivalBannerPic() == null) {
            o00000O_2.OooO00o(StringDecoder.decode(-58821383578752L));
            return null;
        }

        // Keys are festival IDs, values are counts compared with the banner limit; an empty string
        // or unparsable JSON yields an empty map.
        Map<Integer, Integer> bannerCounts;
        String countsJson = AppPreferences.getInstance().getString(StringDecoder.decode(-58417656652928L), StringDecoder.decode(-58305987503232L));
        if (TextUtils.isEmpty(countsJson)) {
            bannerCounts = new HashMap<>();
        } else {
            Gson gson = new Gson();
            try {
                Type mapType = new IntegerMapTypeToken().getType();
                bannerCounts = gson.fromJson(countsJson, mapType);
            } catch (Exception e) {
                e.printStackTrace();
                bannerCounts = new HashMap<>();
            }
        }
        Integer count = bannerCounts.get(festival.getFestivalId());
        // A missing entry counts as 0, so with a limit of 3 the banner is returned for counts 0, 1
        // and 2 and hidden from 3 on; a limit of 0 hides it at once.
        if ((count == null ? 0 : count) >= festival.getFestivalBannerLimit()) {
            o00000O_2.OooO00o(StringDecoder.decode(-58761254036608L));
            return null;
        }

        return festival;
    }

    public static ResponseFestival getDialogFestival() {
        ResponseFestival festival = FestivalUtils.getActiveFestival();
        if (festival == null) {
            return null;
        }

        if (AppEnvironment.getInstance().isDebugMode()) {
            return null;
        }

        // Same checks in the same order as the banner path, but against the dialog switch, the
        // dialog picture and the dialog limit.
        if (festival.getFestivalDialogSwitch() == 0) {
            o00000O_2.OooO00o(StringDecoder.decode(-59474218607744L));
            return null;
        }

        if (!FestivalUtils.isTargeted(festival)) {
            o00000O_2.OooO00o(StringDecoder.decode(-59298124948608L));
            return null;
        }

        if (festival.getFestivalDialogPic() == null) {
            o00000O_2.OooO00o(StringDecoder.decode(-59250880308352L));
            return null;
        }

        // Unlike the banner path, the counts come from the shared getDialogCounts helper.
        Map<Integer, Integer> dialogCounts = FestivalUtils.getDialogCounts();
        Integer count = dialogCounts.get(festival.getFestivalId());
        if ((count == null ? 0 : count) >= festival.getFestivalDialogLimit()) {
            o00000O_2.OooO00o(StringDecoder.decode(-59341074621568L));
            return null;
        }

        return festival;
    }

    public static ResponseFestival getIconFestival() {
        ResponseFestival festival = FestivalUtils.getActiveFestival();
        if (festival == null) {
            return null;
        }

        if (AppEnvironment.getInstance().isDebugMode()) {
            return null;
        }

        // Icons have no count limit; only debug mode, the switch, targeting and the icon picture
        // decide.
        if (festival.getFestivalIconSwitch() == 0) {
            o00000O_2.OooO00o(StringDecoder.decode(-59628837430400L));
            return null;
        }

        if (!FestivalUtils.isTargeted(festival)) {
            o00000O_2.OooO00o(StringDecoder.decode(-59435563902080L));
            return null;
        }

        if (festival.getFestivalIconPic() == null) {
            o00000O_2.OooO00o(StringDecoder.decode(-59388319261824L));
            return null;
        }

        return festival;
    }

    //弹窗个数记录
    public static Map<Integer, Integer> getDialogCounts() {
        // Parses the stored map from festival ID to count; an empty value or a parse error gives a
        // new empty HashMap that callers can update and pass back to saveDialogCounts.
        String countsJson = AppPreferences.getInstance().getString(StringDecoder.decode(-58301692535936L), StringDecoder.decode(-58190023386240L));
        if (TextUtils.isEmpty(countsJson)) {
            return new HashMap<>();
        }
        Gson gson = new Gson();
        try {
            Type mapType = new TypeToken<Map<Integer, Integer>>() {
            }.getType();
            Map<Integer, Integer> result = gson.fromJson(countsJson, mapType);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    public static void saveDialogCounts(Map<Integer, Integer> dialogCounts) {
        Gson gson = new Gson();
        try {
            // Replaces the whole stored map with the given one; exceptions are printed and nothing
            // is written.
            AppPreferences.getInstance().putString(StringDecoder.decode(-58074059269248L), gson.toJson(dialogCounts));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //身份
    public static int getUserType() {
        // Called so that AppPreferences.prefs gets opened, which is then read directly because
        // AppPreferences has no int getter.
        AppPreferences appPreferences = AppPreferences.getInstance();
        String key = StringDecoder.decode(-59577297822848L);
        Objects.requireNonNull(appPreferences);
        SharedPreferences prefs = AppPreferences.prefs;
        // Defaults to 0 when preferences are not loaded or the key is absent.
        return prefs != null ? prefs.getInt(key, 0) : 0;
    }

    public static boolean isTargeted(ResponseFestival festival) {
        int userType = FestivalUtils.getUserType();
        // A festival matches its exact user type, and type 3 also matches users of type 0 or 2;
        // for example, user type 1 sees only type-1 festivals, while user type 2 sees types 2 and
        // 3.
        return festival.getFestivalUserType() == userType
                || festival.getFestivalUserType() == 3 && (userType == 0 || userType == 2);
    }

    //banner个数记录
    public static Map<Integer, Integer> getBannerCounts() {
        // Same parsing and empty-map fallback as getDialogCounts, but under the banner key.
        String countsJson = AppPreferences.getInstance().getString(StringDecoder.decode(-58185728418944L), StringDecoder.decode(-58052584432768L));
        if (TextUtils.isEmpty(countsJson)) {
            return new HashMap<>();
        }
        Gson gson = new Gson();
        try {
            Type mapType = new TypeToken<Map<Integer, Integer>>() {
            }.getType();
            return gson.fromJson(countsJson, mapType);
        } catch (Exception e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }

    public static void saveBannerCounts(Map<Integer, Integer> bannerCounts) {
        Gson gson = new Gson();
        try {
            // Overwrites the stored banner map as a whole; exceptions are printed and nothing is
            // written.
            AppPreferences.getInstance().putString(StringDecoder.decode(-57962390119552L), gson.toJson(bannerCounts));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //动图
    public static void loadAnimation(final Context context, final LottieAnimationView lottieAnimationView, final String url) {
        try {
            File cacheDir = AppEnvironment.getInstance().config.getApplication().getCacheDir();
            File file = new File(cacheDir, FestivalUtils.getFileNameFromUrl(url));
            // A cached file plays immediately; otherwise a download is started and the fallback
            // resource plays in the meantime.
            if (file.exists()) {
                FestivalUtils.playAnimationFromFile(lottieAnimationView, file);
                lottieAnimationView.playAnimation();
            } else {
                File file2 = new File(cacheDir, file.getName() + StringDecoder.decode(-57610202801280L));
                HashMap<String, String> headers = new HashMap<>();
                // The temporary and final files, the context and the view are handed to the
                // download callback; a second helper also receives the temporary file.
                AnimationDownloadCallback animationDownloadCallback = new AnimationDownloadCallback(file2, file, context, lottieAnimationView);
                ResultHelper animationFileCallback = new ResultHelper(file2, 0);
                NetworkClient.enqueue(url, headers, animationDownloadCallback, animationFileCallback);

                //确保有失败监听
                FestivalUtils.ensureFailureListener(lottieAnimationView);

                try {
                    //播放兜底动画
                    lottieAnimationView.setAnimation(2131820548);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                lottieAnimationView.playAnimation();
            }
        } catch (Exception e) {
            // Any exception from the cache lookup or from enqueueing ends here and repeats the
            // fallback steps of the download branch.
            e.printStackTrace();
            //兜底
            FestivalUtils.ensureFailureListener(lottieAnimationView);
            try {
                lottieAnimationView.setAnimation(2131820548);
            } catch (Exception ex) {  //兜底
                ex.printStackTrace();
            }
            lottieAnimationView.playAnimation();
        }
    }

    public static void preloadAnimation(final String url) {
        // Only URLs ending in one of two accepted suffixes are fetched; a null url throws here,
        // before the try block.
        if (!FestivalUtils.isAnimationUrl(url)) {
            return;
        }
        try {
            File cacheDir = AppEnvironment.getInstance().config.getApplication().getCacheDir();
            // Uses the same naming as loadAnimation, so a file preloaded here passes
            // loadAnimation's exists check later.
            File file = new File(cacheDir, FestivalUtils.getFileNameFromUrl(url));
            // An existing cached file skips the download, so repeated calls do not fetch again.
            if (file.exists()) {
                return;
            }
            File tmpFile = new File(cacheDir, file.getName() + StringDecoder.decode(-57588727964800L));
            HashMap<String, String> headers = new HashMap<>();
            NetworkClient.enqueue(url, headers, new RingListTransformer(tmpFile, file, 1), new ResultHelper(tmpFile, 0));
        } catch (Exception e) {
            //兜底
            e.printStackTrace();
        }
    }

    public static void playAnimationFromFile(LottieAnimationView lottieAnimationView, File file) {
        //确保有失败监听
        FestivalUtils.ensureFailureListener(lottieAnimationView);

        // Opens the file as a zip stream and builds a composition task whose cache key is
        // formatted from the file name. The task is passed to a non-public LottieAnimationView
        // method found by reflection. Any exception, including a missing method, is printed and
        // leaves the view unchanged.
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            ZipInputStream zipInputStream = new ZipInputStream(fileInputStream);
            LottieTask<LottieComposition> task = LottieCompositionFactory.fromZipStream(zipInputStream, String.format(StringDecoder.decode(-57584432997504L), file.getName()));
            Method setCompositionTaskMethod = LottieAnimationView.class.getDeclaredMethod(StringDecoder.decode(-57545778291840L), LottieTask.class);
            setCompositionTaskMethod.setAccessible(true);
            setCompositionTaskMethod.invoke(lottieAnimationView, task);
        } catch (Exception e) {
            //兜底
            e.printStackTrace();
        }
    }

    public static void ensureFailureListener(LottieAnimationView lottieAnimationView) {
        // Reads the view's failure-listener field by reflection. If the read fails or the field is
        // null, a listener that prints the throwable is installed; an existing listener is kept.
        LottieListener<Throwable> failureListener = null;
        try {
            Field failureListenerField = LottieAnimationView.class.getDeclaredField(StringDecoder.decode(-57326734959744L));
            failureListenerField.setAccessible(true);
            failureListener = (LottieListener<Throwable>) failureListenerField.get(lottieAnimationView);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (failureListener == null) {
            lottieAnimationView.setFailureListener(Throwable::printStackTrace);
        }
    }

    public static boolean isAnimationUrl(String url) {
        // A null url throws NullPointerException here.
        return url.endsWith(StringDecoder.decode(-57395454436480L)) ||
                url.endsWith(StringDecoder.decode(-57236540646528L));
    }

    public static String getFileNameFromUrl(String url) {
        // An empty or null url gives the current time in milliseconds as the name, so each such
        // call yields a different file.
        if (TextUtils.isEmpty(url)) {
            return String.valueOf(System.currentTimeMillis());
        }
        String fileName = null;
        try {
            // Keeps the text after the last separator, cuts it at the query marker, then replaces
            // characters matching the regex.
            int separatorIndex = url.lastIndexOf(StringDecoder.decode(-57829246133376L));
            fileName = url.substring(separatorIndex + 1);

            int queryIndex = fileName.indexOf(StringDecoder.decode(-57820656198784L));
            if (queryIndex != -1) {
                fileName = fileName.substring(0, queryIndex);
            }
            String regex = StringDecoder.decode(-57812066264192L);
            String replacement = StringDecoder.decode(-57653152474240L);
            fileName = fileName.replaceAll(regex, replacement);
        } catch (Exception e) {
            //兜底
            e.printStackTrace();
        }

        // If parsing failed or gave the rejected value, the whole url is cleaned by a second regex
        // and cut to its last 50 characters; for example, a 120-character result keeps characters
        // 70 to 119.
        if (fileName == null || fileName.equals(StringDecoder.decode(-57644562539648L))) {
            fileName = url.replaceAll(StringDecoder.decode(-57640267572352L), StringDecoder.decode(-57618792735872L));
            if (fileName.length() > 50) {
                fileName = fileName.substring(fileName.length() - 50);
            }
        }

        return fileName;
    }


    public static void openFestival(Activity activity, @NonNull ResponseFestival festival) {
        // Type 0 opens FestivalActivity with the festival as an extra; any other type opens
        // BrowserActivity on the festival URL, or does nothing when that URL is empty.
        if (festival.getFestivalType() == 0) {
            int i = FestivalActivity.DEFAULT_MODE;
            Intent intent = new Intent(activity, FestivalActivity.class);
            intent.putExtra(StringDecoder.decode(-67935304180864L), festival);
            // FLAG_ACTIVITY_NEW_TASK is set on both intents.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            if (!TextUtils.isEmpty(festival.getFestivalUrl())) {
                String url = festival.getFestivalUrl();
                int i2 = BrowserActivity.defaultCode;
                Intent intent2 = new Intent(activity, BrowserActivity.class);
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent2.putExtra("key_url", url);
                activity.startActivity(intent2);
            }
        }
    }

    //专题
    public static List<ResponseFestival> getFestivals() {
        // Returns an empty list when the stored value is empty or cannot be parsed into a list of
        // festivals.
        String festivalsJson = AppPreferences.getInstance().getString(StringDecoder.decode(-59658902201472L), StringDecoder.decode(-59719031743616L));
        if (TextUtils.isEmpty(festivalsJson)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        try {
            Type arrayType = new TypeToken<List<ResponseFestival>>() {
            }.getType();
            return gson.fromJson(festivalsJson, arrayType);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }
}
