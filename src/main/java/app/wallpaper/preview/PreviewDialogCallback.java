/*
 * Handles a choice in the set-wallpaper dialog built by SetButtonClickListener. When a wallpaper
 * is present, each choice first stamps its recent-set time and saves it through the greenDAO
 * session, and each choice posts a WallpaperSetEvent. Choice 0 opens CustomWallpaperActivity with
 * the wallpaper; choices 1 to 3 build a WallpaperLoadTarget and then, by VIP status, unlock state
 * and wallpaper type, either pass a load action to showRewardAd or show an unlock dialog.
 */
package app.wallpaper.preview;

import android.content.Intent;

import com.applovin.impl.mediation.debugger.ui.a.OooOO0O_2;
import com.applovin.impl.mediation.debugger.ui.a.OooOO0_2;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.event.WallpaperSetEvent;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CustomWallpaperActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.RingtoneUnlockDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.CustomItemDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity.WallPaperAdapter;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.WallpaperLoadTarget;
import com.quarolor.fantasy.today.view.CustomTextView;

import java.util.Date;
import java.util.Objects;

import app.analytics.EventLogger;
import app.background2.AppHelper;
import app.dao.DaoHolder;

import org.greenrobot.eventbus.EventBus;

public final class PreviewDialogCallback implements CustomItemDialog.ItemClickListener {

    public final WallPaperAdapter previewHost;
    public final WallPaper wallPaper;
    public final CustomTextView titleView;
    
    public PreviewDialogCallback(WallPaperAdapter previewHost,
                                 WallPaper wallPaper, CustomTextView titleView) {
        this.previewHost = previewHost;
        this.wallPaper = wallPaper;
        this.titleView = titleView;
    }

    @Override
    public final void onItemClick(CustomItemDialog dialog, int position) {
        WallPaperAdapter host = previewHost;
        WallPaper paper = wallPaper;
        CustomTextView view = titleView;
        Objects.requireNonNull(host);
        // A null wallpaper skips only the save; the event below is still posted.
        if (paper != null) {
            paper.setRecentSetTime(new Date());
            Objects.requireNonNull(DaoHolder.getInstance());
            DaoHolder.session.getWallPaperDao().insertOrReplace(paper);
        }
        // Posted before the branch, so listeners get it even when the choice later returns early
        // or opens the custom screen.
        EventBus.getDefault().post(new WallpaperSetEvent());
        // Item 0 opens the custom wallpaper screen, items 1-3 set the wallpaper
        if (position != 0) {
            if (position == 1 || position == 2 || position == 3) {
                // A true result from isWithinInterval(1000) ends the choice here, after the save
                // and event above have already run.
                if (AppHelper.isWithinInterval(1000)) {
                    return;
                }
                    // position - 1 turns the dialog rows into 0 for Home screen, 1 for Lock screen
                    // and 2 for All screens, following the row order in SetButtonClickListener.
                    WallpaperLoadTarget wallpaperLoadTarget =
                            new WallpaperLoadTarget(host, position - 1, paper, view);
                    boolean unlocked = App.isWallpaperUnlocked(paper);
                    // VIP users and unlocked wallpapers, and below them type 0 wallpapers, both go
                    // through showRewardAd with an action that loads the same image into the same
                    // target.
                    if (App.isVip() || unlocked) {
                        host.previewActivity.showRewardAd(new ImageLoadAction(host, paper,
                                wallpaperLoadTarget));
                        return;
                    } else if (paper.getType() == 0) {
                        host.previewActivity.showRewardAd(new ImageLoadTaskAction(host, paper,
                                wallpaperLoadTarget));
                        return;
                    } else {
                        // Any other type gets an unlock dialog; the type is passed as unlockType,
                        // and the close and unlock actions both carry the same load target.
                        RingtoneUnlockDialog.Builder builder = new RingtoneUnlockDialog.Builder(host.activity);
                        builder.onCloseAction = new OooOO0O_2(host, paper, wallpaperLoadTarget);
                        builder.onUnlockAction = new OooOO0_2(host, paper, wallpaperLoadTarget);
                        builder.unlockType = paper.getType();
                        builder.wallpaper = paper;
                        builder.build().show();
                        return;
                    }
            }
        } else {
            // Logs the tap, then passes the wallpaper as the customWallpaper extra with fromWhere
            // set to PreviewActivity.
            EventLogger.logEventWithTwoParams("normal_page", "wallpaper_page", "custom_button", "interaction", "click");
            Intent intent = new Intent(host.activity, CustomWallpaperActivity.class);
            intent.putExtra("fromWhere", "PreviewActivity");
            intent.putExtra("customWallpaper", paper);
            host.activity.startActivity(intent);
        }
    }
}
