/*
 * Collects device and app facts: the advertising ID, a persisted device identifier, network
 * connectivity, the default locale and the installed package's version. getDeviceId reads a stored
 * identifier. When that value is empty or contains a rejected marker, it derives a new one from
 * the advertising ID, falling back to a random UUID when the ID is unusable or fails a pattern
 * check. The new value is stored through PrefsStore. When called on the main thread, this work
 * runs on a separate thread because the advertising ID lookup blocks.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import app.strings.StringDecoder;

public final class DeviceUtils {

    /**
     * Any exception from the lookup is printed, and the fixed fallback string is returned instead.
     */
    public static String getAdvertisingId(Context context) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return adInfo != null ? adInfo.getId() : StringDecoder.decode(-53564343608448L);
    }

    public static String getDeviceId(final Context context) {
        String deviceId = null;
        // Created up front so that the background thread and the value returned right away share
        // the same fallback.
        final String randomId = UUID.randomUUID().toString();
        final String prefKey = StringDecoder.decode(-53852106417280L);

        PrefsStore pref = PrefsStore.getInstance();
        // Throws NullPointerException when PrefsStore has no instance, before any preference is
        // read.
        Objects.requireNonNull(pref);
        SharedPreferences sharedPreferences = context.getSharedPreferences(StringDecoder.decode(-60526485595264L), Context.MODE_PRIVATE);

        // A null handle gives a fixed value; otherwise a missing key gives null, which the
        // emptiness check below treats as absent.
        deviceId = sharedPreferences == null ? StringDecoder.decode(-60590910104704L) : sharedPreferences.getString(prefKey, null);

        if (TextUtils.isEmpty(deviceId) || deviceId.contains(StringDecoder.decode(-53667422823552L))) {
            try {
                // On the main thread the blocking lookup moves to a new thread and the caller gets
                // randomId at once. The thread may store a different id later, so a second call
                // can return a value that differs from the first.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    new Thread() {
                        @Override
                        public void run() {
                            String id = getAdvertisingId(context);
                            if (TextUtils.isEmpty(id) || id.contains(StringDecoder.decode(-53328120407168L))) {
                                id = randomId;
                            }
                            // Runs after the emptiness check, so an ID that is non-empty but does
                            // not match the pattern is also replaced by randomId.
                            if (!Pattern.compile(StringDecoder.decode(-53418314720384L)).matcher(id).matches()) {
                                id = randomId;
                            }
                            PrefsStore.getInstance().saveString(context, StringDecoder.decode(-53225041192064L), id);
                        }
                    }.start();
                    deviceId = randomId;
                } else {
                    // Off the main thread the lookup runs inline, so the stored and returned
                    // values are the same.
                    deviceId = getAdvertisingId(context);
                    if (TextUtils.isEmpty(deviceId) || deviceId.contains(StringDecoder.decode(-53624473150592L))) {
                        deviceId = randomId;
                    }
                    if (!Pattern.compile(StringDecoder.decode(-53714667463808L)).matcher(deviceId).matches()) {
                        deviceId = randomId;
                    }
                    PrefsStore.getInstance().saveString(context, StringDecoder.decode(-53521393935488L), deviceId);
                }
            } catch (Exception e) {
                // Any exception, including one from starting the thread, makes randomId both the
                // stored and the returned value.
                deviceId = randomId;
                PrefsStore.getInstance().saveString(context, StringDecoder.decode(-53474149295232L), deviceId);
            }
        }
        return deviceId;
    }

    /**
     * Reports false for a null context, a missing connectivity service or no active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    context.getSystemService(StringDecoder.decode(-53804861777024L));
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                return activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
        }
        return false;
    }

    public static Locale getLocale() {
        // Takes the first entry of the default LocaleList and replaces a locale with an empty
        // country, such as one with only a language, by Locale.US.
        Locale locale = LocaleList.getDefault().get(0);
        if (TextUtils.isEmpty(locale.getCountry())) {
            locale = Locale.US;
        }
        return locale;
    }

    public static String getVersionName(Context context) {
        // The default is kept only if the package lookup throws; a package without a versionName
        // yields null instead.
        String versionName = StringDecoder.decode(-53749027202176L);

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Reads the int versionCode field and stays 0 if the package lookup throws.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;

        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionCode;
    }

}
