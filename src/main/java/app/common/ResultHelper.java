/*
 * Callback object that plays a different role depending on which interface method is called. As an
 * RxJava Consumer it shows the load-error state on a category page. As an RxJava Function it
 * merges a wallpaper response into the greenDAO WallPaper table and records when that update
 * happened. As an Action0 its type chooses an open-loading ad step, a price refresh or a weekly
 * subscription refresh. As a MiddleAction1 it deletes a file. Only call() reads type; the other
 * methods rely on target matching their casts.
 */
package app.common;

import android.text.TextUtils;
import android.view.View;

import androidx.core.graphics.OooO00o_2;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.github.dranorix.utils.action.MiddleAction1;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.greendao.WallPaperDao;
import com.quarolor.fantasy.today.repository.beans.ResponseWallpaper;
import com.quarolor.fantasy.today.repository.beans.ResponseWallpaperData;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;
import com.quarolor.fantasy.today.ui.activity.open_loading.OpenLoadingActivity;
import com.quarolor.fantasy.today.ui.activity.open_loading.OpenLoadingActivity.ShowAdRunnable;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5Activity;
import com.quarolor.fantasy.today.utils.splash.AD_POSITION;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.dao.DaoHolder;

import app.ad.AdSettings;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.greendao.query.QueryBuilder;

import app.background2.PrefsManager;

import app.repository.MainRepository;

public final class ResultHelper implements MiddleAction1, Function, Consumer, Action0 {
    // Selects which action call() performs.
    public final int type;
    public final Object target;

    public ResultHelper(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override
    public final void accept(Object input) {
        CategoryContentActivity activity = (CategoryContentActivity) target;
        Throwable throwable = (Throwable) input;
        int i = CategoryContentActivity.INITIAL_PAGE;
        throwable.printStackTrace();
        // The load-more footer switches to the error text only while it is shown.
        if (activity.loadMoreText.isShown()) {
            activity.loadMoreText.setText(activity.getResources().getString(R.string.load_more_error));
        }

        // The error layout appears only when no items have loaded at all.
        activity.loadingLayout.setVisibility(View.GONE);
        if (activity.rings.size() <= 0) {
            activity.errorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final Object apply(Object o) {
        MainRepository mainRepo = (MainRepository) target;
        ResponseWallpaperData data = (ResponseWallpaperData) o;

        Objects.requireNonNull(mainRepo);
        // Any status other than 200 yields null and leaves the database and the stored update
        // times untouched.
        if (data.status != 200) {
            return null;
        }

        ArrayList<WallPaper> wallpapers = new ArrayList<>();
        Iterator<ResponseWallpaper> iter = data.results.iterator();
        while (iter.hasNext()) {
            ResponseWallpaper remote = iter.next();

            Objects.requireNonNull(DaoHolder.getInstance());
            // Each remote item is looked up by WallpagerId. unique() returns the single match or
            // null, and it throws if several rows match.
            QueryBuilder<WallPaper> query = DaoHolder.session.getWallPaperDao().queryBuilder();
            query.where(WallPaperDao.Properties.WallpagerId.eq(remote.itemId));
            WallPaper local = query.unique();

            // New items copy every remote field and start as not favourite. Existing rows keep
            // their favourite flag and keep their stored images and name when the remote value is
            // empty. Sort, type and user type are always overwritten.
            if (local == null) {
                local = new WallPaper();
                local.setWallpagerId(remote.itemId);
                local.setConImage(remote.conImage);
                local.setPreImage(remote.preImage);
                local.setIsFav(false);
                local.setType(remote.type);
                local.setName(remote.name);
                local.setSort(remote.sort);
                local.setUserType(remote.userType);
                // unlockTime defaults to 1 when the remote string is empty or not a number. For
                // example, "3" gives 3, while "abc" or "" gives 1.
                int l = 1;
                if (!TextUtils.isEmpty(remote.unlockTime)) {
                    try {
                        l = Integer.parseInt(remote.unlockTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                local.setUnlockTime(l);
            } else {
                local.setSort(remote.sort);
                local.setType(remote.type);
                local.setUserType(remote.userType);
                local.setPreImage(TextUtils.isEmpty(remote.preImage) ? local.getPreImage() : remote.preImage);
                local.setConImage(TextUtils.isEmpty(remote.conImage) ? local.getConImage() : remote.conImage);
                local.setName(TextUtils.isEmpty(remote.name) ? local.getName() : remote.name);
                int l = 1;
                if (!TextUtils.isEmpty(remote.unlockTime)) {
                    try {
                        l = Integer.parseInt(remote.unlockTime);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                local.setUnlockTime(l);
            }

            wallpapers.add(local);
        }

        Objects.requireNonNull(DaoHolder.getInstance());
        // All merged items are written in one transaction after the loop, inserting new rows and
        // replacing existing ones.
        DaoHolder.session.getWallPaperDao().insertOrReplaceInTx(wallpapers);

        // proFlag 1 stores the time under the purchase key and any other value under the normal
        // key, so the two modes track their refresh times separately.
        if (mainRepo.proFlag == 1) {
            PrefsManager.getInstance().putLong("KEY_UPDATE_WALLPAPER_TIME_BUY", System.currentTimeMillis());
        } else {
            PrefsManager.getInstance().putLong("KEY_UPDATE_WALLPAPER_TIME", System.currentTimeMillis());
        }

        // The returned list keeps the response order and includes both new and existing entities.
        return wallpapers;
    }

    @Override
    public final void call() {
        switch (type) {
            case 3:
                OpenLoadingActivity loadingActivity = (OpenLoadingActivity) target;
                int i = OpenLoadingActivity.NO_FLAGS;
                // Once the loading activity is destroyed, nothing further happens.
                if (loadingActivity.isDestroyed()) {
                    break;
                }

                GifDrawable gif = loadingActivity.gifDrawable;
                if (gif != null) {
                    gif.stop();
                }

                // With the feature enabled, a placeholder is shown and ShowAdRunnable runs after
                // 2500 ms. Otherwise the loaded ad is shown at once, after lastPosition is set to
                // APPOPEN.
                if (AdSettings.isFeatureEnabled()) {
                    loadingActivity.placeholderView.setVisibility(View.VISIBLE);
                    App.postDelayed(new ShowAdRunnable(loadingActivity), 2500L);
                } else if (!loadingActivity.isDestroyed()) {
                    loadingActivity.placeholderView.setVisibility(View.GONE);
                    View loadingView = loadingActivity.adRequest.adLayout;
                    if (loadingView != null) {
                        loadingView.setVisibility(View.VISIBLE);
                    }

                    AdSettings.lastPosition = AD_POSITION.APPOPEN;
                    loadingActivity.adRequest.ad.show();
                }
                break;
            case 4:
                SubscribeVideoActivity videoActivity = (SubscribeVideoActivity) target;
                int j = SubscribeVideoActivity.DEFAULT_VALUE;
                // The price labels are rebuilt only while the subscription video activity is
                // alive.
                if (!videoActivity.isDestroyed()) {
                    videoActivity.priceText.setText(videoActivity.buildPriceText(true));
                    videoActivity.updatePriceTexts();
                }
                break;
            default: {
                SubscribeWeekStyle5Activity weekActivity = (SubscribeWeekStyle5Activity) target;
                int k = SubscribeWeekStyle5Activity.defaultCode;
                // The toast and view refresh run only when the activity is alive and
                // OooO00o_2.OooO00o() returns 3.
                if (!weekActivity.isDestroyed() && OooO00o_2.OooO00o() == 3L) {
                    weekActivity.showToast(weekActivity.getResources().getString(R.string.subs_week_loading_toast));
                    weekActivity.refreshViews();
                }
                break;
            }
        }
    }

    @Override
    public final void call(Object input) {
        // Target must be a File and input an Exception. The exception is not used: the file is
        // deleted if it exists, and delete errors are only printed.
        File file = (File) target;
        Exception e = (Exception) input;
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
