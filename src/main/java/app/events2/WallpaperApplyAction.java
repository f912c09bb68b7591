/*
 * Runs one of two deferred tasks chosen by i, and as a ListenerSet event forwards to an analytics
 * listener. With i == 1 it stamps a ring as just set, saves it through the shared DAO session,
 * posts a SetEvent and queues a follow-up on the activity's UI thread. Any other i schedules a
 * delayed preview for a wallpaper. Both target and wallpaper are cast per branch.
 */
package app.events2;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.event.SetEvent;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.DelayedPreviewTask;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import app.ads.loader.PermissionRunnable;
import app.background2.RingtoneApplier;
import org.greenrobot.eventbus.EventBus;
import app.dao.DaoHolder;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Date;
import java.util.Objects;

public final class WallpaperApplyAction implements ListenerSet.Event, Action0 {
    // selects which action this instance performs and how target and wallpaper are interpreted
    public final int i;
    public final Object target;
    public final Object wallpaper;

    public WallpaperApplyAction(final Object target, final Object wallpaper, final int i) {
        this.i = i;
        this.target = target;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void call() {
        switch (i) {
            case 1: {
                // The assignment compiles only because PermissionDialogCallback is assignable to
                // RingtoneApplier.ApplyCallback.
                RingtoneApplier.ApplyCallback applyCallback = (PermissionBottomDialog.PermissionDialogCallback) this.target;
                PermissionBottomDialog.PermissionRequest permissionRequest = (PermissionBottomDialog.PermissionRequest) this.wallpaper;

                Objects.requireNonNull(applyCallback);
                // Once the activity is destroyed nothing is saved, posted or queued, and the
                // method still returns normally.
                if (!permissionRequest.activity.isDestroyed()) {
                    permissionRequest.ring.setRecentSetTime(new Date());
                    Objects.requireNonNull(DaoHolder.getInstance());
                    // The date is set before insertOrReplace, so the stored row carries the new
                    // time, and a row with the same key is overwritten.
                    DaoHolder.session.getRingDao().insertOrReplace(permissionRequest.ring);
                    EventBus.getDefault().post(new SetEvent());
                    // Queued only after the save and the SetEvent post have been issued, with 2
                    // passed to PermissionRunnable.
                    permissionRequest.activity.runOnUiThread(new PermissionRunnable(applyCallback, permissionRequest, 2));
                }
                return;
            }

            default: {
                VideoPreviewActivity.VideoPreviewAdapter videoPreviewAdapter = (VideoPreviewActivity.VideoPreviewAdapter) this.target;
                WallPaper wallPaper = (WallPaper) this.wallpaper;

                // A null adapter throws before the wallpaper is checked. A null wallpaper then
                // schedules nothing; otherwise the task is posted with a delay of 1000L.
                Objects.requireNonNull(videoPreviewAdapter);
                if (wallPaper != null) {
                    App.postDelayed(new DelayedPreviewTask(videoPreviewAdapter, wallPaper), 1000L);
                }
            }
        }
    }

    /**
     * Uses neither i nor the stored objects; it only casts the listener and calls o00ooo.
     */
    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).o00ooo();
    }
}
