/*
 * Click handler whose behaviour depends on type. Type 0 saves a log entry and opens a festival
 * screen from an Activity. Every other type handles a tap that applies a wallpaper in the video
 * preview. VIP users and unlocked wallpapers go to a reward ad followed by PreviewPaperAction.
 * Locked wallpapers of non-zero type open an unlock dialog, and locked type-0 wallpapers go to a
 * reward ad with a different follow-up action.
 */
package app.common;

import android.app.Activity;
import android.view.View;

import com.github.dranorix.beans.ResponseFestival;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.RingtoneUnlockDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.util.Objects;

import app.events2.WallpaperApplyAction;

import app.bridge.AppEnvironment;

import app.background2.AppHelper;

import app.analytics.EventLogger;

import app.preview.listeners.PreviewPaperAction;

import app.strings.StringDecoder;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which action onClick performs.
    public final int type;
    /**
     * For type 0, target must be an Activity and payload a ResponseFestival. For other types they
     * must be the preview adapter and a WallPaper, or the casts fail.
     */
    public final Object target;
    public final Object payload;

    public ClickActionListener(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Activity activity = (Activity) target;
                ResponseFestival festival = (ResponseFestival) payload;
                AppEnvironment.getInstance().getActions().saveLog(StringDecoder.decode(-48328778474624L));
                FestivalUtils.openFestival(activity, festival);
                return;
            }
            default: {
                VideoPreviewActivity.VideoPreviewAdapter adapter = (VideoPreviewActivity.VideoPreviewAdapter) target;
                WallPaper wallPaper = (WallPaper) payload;

                Objects.requireNonNull(adapter);
                UserManager.getInstance().isProUser();
                App.shouldUpdateUser();
                // When AppHelper.isWithinInterval(1000) returns true, or the wallpaper is null,
                // the tap does nothing and no event is logged.
                if (!AppHelper.isWithinInterval(1000) && wallPaper != null) {
                    boolean isUnlocked = App.isWallpaperUnlocked(wallPaper);
                    EventLogger.logEvent("S_WALLPAPER_APPLY");
                    if (App.isVip() || isUnlocked) {
                        ((VideoPreviewActivity) adapter.activity).showRewardAd(new PreviewPaperAction(adapter, wallPaper));
                    } else {
                        // The unlock dialog gets close and unlock callbacks that both carry this
                        // adapter and wallpaper, and its unlockType copies the wallpaper's type.
                        if (wallPaper.getType() != 0) {
                            RingtoneUnlockDialog.Builder builder2 = new RingtoneUnlockDialog.Builder(adapter.activity);
                            builder2.onCloseAction = new com.applovin.exoplayer2.a.o000_2(adapter, wallPaper, 2);
                            builder2.onUnlockAction = new WallpaperApplyAction(adapter, wallPaper, 2);
                            builder2.unlockType = wallPaper.getType();
                            builder2.wallpaper = wallPaper;
                            builder2.build().show();
                        } else {
                            ((VideoPreviewActivity) adapter.activity).showRewardAd(new com.applovin.exoplayer2.a.o000O000_2(adapter, wallPaper, 3));
                        }
                    }
                }

                return;
            }
        }
    }
}
