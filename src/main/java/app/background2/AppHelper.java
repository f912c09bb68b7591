/*
 * Static helpers shared across screens: a debounce check against a process-wide timestamp, a
 * category image lookup from a JSON map held in a static string, and a once-a-day rate prompt
 * driven by the "data" preferences file.
 */
package app.background2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.android.billingclient.api.o000Oo0_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quarolor.fantasy.today.view.RateV2Dialog;

import java.lang.reflect.Type;
import java.util.Map;

public final class AppHelper {
    
    public static long lastActionTime = 0;
    
    /**
     * Returns true while fewer than interval milliseconds have passed since the last accepted
     * call, without moving the timestamp; otherwise it records now and returns false. With
     * lastActionTime 1000 and interval 500, a call at 1300 returns true, and a call at 1600
     * returns false and stores 1600.
     */
    public static boolean isWithinInterval(int interval) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastActionTime < interval) {
            return true;
        }
        lastActionTime = currentTime;
        return false;
    }
    
    public static String getCategoryImageUrl(String categoryName) {
        String imageUrl = "";
        if (TextUtils.isEmpty(o000Oo0_2.Oooo0OO)) {
            // An empty shared string is seeded with a built-in category-to-image JSON map, so
            // later calls reuse that map.
            o000Oo0_2.Oooo0OO = "{\"Animals\":\"https://media.example/common/802/pic_animals.webp\",\"Pop\":\"https://media.example/common/802/pic_pop.webp\",\"Comedy\":\"https://media.example/common/802/pic_comedy.webp\",\"Dance\":\"https://media.example/common/802/pic_dance.webp\",\"Hiphop\":\"https://media.example/common/802/pic_hiphop.webp\",\"Rock\":\"https://media.example/common/802/pic_rock.webp\",\"DJ\":\"https://media.example/common/802/pic_dj.webp\",\"Notification\":\"https://media.example/common/802/pic_notification.webp\",\"Anime\":\"https://media.example/common/802/pic_anime.webp\",\"Alarm\":\"https://media.example/common/802/pic_alarm.webp\",\"Funny\":\"https://media.example/common/802/pic_funny.webp\",\"Alternative\":\"https://media.example/common/802/pic_alternative.webp\",\"Popular\":\"https://media.example/common/802/pic_popular.webp\"}";
        }
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            Map<String, String> map = gson.fromJson(o000Oo0_2.Oooo0OO, type);
            // The lookup is an exact, case-sensitive key match. An unknown name, or any parse
            // failure swallowed below, yields the empty string.
            if (map.containsKey(categoryName)) {
                imageUrl = map.get(categoryName);
            }
        } catch (Exception e) {
        }
        return imageUrl;
    }
    
    public static void showRateDialogIfDue(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("data", Context.MODE_PRIVATE);
        long lastTime = prefs.getLong("lastTime", 0L);
        boolean isScore = prefs.getBoolean("isScore", false);
        long currentTime = System.currentTimeMillis();
        // The dialog shows only when isScore is false and at least 86,400,000 ms (24 hours) have
        // passed. Because lastTime defaults to 0, the first call shows it. The time is saved only
        // after the dialog is shown.
        if (!isScore && (currentTime - lastTime) >= 24 * 60 * 60 * 1000L) {
            RateV2Dialog.showRateDialog(activity);
            SharedPreferences.Editor editor = activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit();
            editor.putLong("lastTime", currentTime);
            editor.apply();
        }
    }
}
