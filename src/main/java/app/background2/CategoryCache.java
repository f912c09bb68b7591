/*
 * Caches a category's ring list in preferences as JSON that holds only ring IDs, page, total and a
 * cache time. Entries are keyed per category and kept separately for pro users. cacheCategory
 * reads the existing entry through getCachedCategory to decide which timestamp to keep.
 */
package app.background2;

import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CacheCategoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CategoryCache {

    public static CacheCategoryBean getCachedCategory(Long categoryId){
        Gson gson = new Gson();
        String key = "key_cache_category_";
        boolean isPro = UserManager.getInstance().isProUser();
        if (isPro){
            key += "pro";
        }
        // For a pro user and id 12 the key is key_cache_category_pro12; otherwise it is
        // key_cache_category_12. cacheCategory must build exactly the same key.
        key += categoryId;
        String value = PrefsManager.getInstance().getString(key, "");
        if (TextUtils.isEmpty(value)) return null;

        return gson.fromJson(value, new TypeToken<CacheCategoryBean>() {}.getType());
    }

    public static void cacheCategory(List<Ring> data, int page, int total, Long categoryId){
        Gson gson = new Gson();

        ArrayList<Long> idList = new ArrayList<>();
        for (Ring ring : data){
            idList.add(ring.getRingId());
        }
        CacheCategoryBean oldCache = getCachedCategory(categoryId);
        long cacheTime = System.currentTimeMillis();
        // An entry younger than 30 minutes keeps its original time, so repeated writes do not
        // extend its age. An older or missing entry restarts the time at now.
        if (oldCache != null && (System.currentTimeMillis() - oldCache.getCacheTime() < TimeUnit.MINUTES.toMillis(30))){
            cacheTime = oldCache.getCacheTime();
        }
        String key = "key_cache_category_";
        boolean isPro = UserManager.getInstance().isProUser();
        if (isPro){
            key += "pro";
        }

        String value = gson.toJson(new CacheCategoryBean(idList, page, total, cacheTime));
        key += categoryId;
        PrefsManager.getInstance().putString(key, value);
    }

}
