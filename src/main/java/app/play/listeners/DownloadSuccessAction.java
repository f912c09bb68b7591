/*
 * Runs after a ringtone download completes for a PlayActivity. It swaps the download button for
 * the set-as-ringtone button, marks the current Ring as downloaded and stores it through the DAO
 * session with insertOrReplace. It then broadcasts a RingUpdateEvent. The permission dialog is
 * handed to a delayed runnable rather than shown at once.
 */
package app.play.listeners;

import android.view.View;

import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;

import app.background2.RingtoneDownloader;
import app.background2.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import app.dao.DaoHolder;

import com.google.android.exoplayer2.o000oOoO_2;

public final class DownloadSuccessAction implements Action1 {
    public final PlayActivity activity;
    public final PermissionBottomDialog dialog;

    public DownloadSuccessAction(PlayActivity activity1, PermissionBottomDialog dialog1) {
        activity = activity1;
        dialog = dialog1;
    }
    @Override
    public final void call(Object obj) {
        String str = (String) obj;
        PlayActivity activity1 = this.activity;
        PermissionBottomDialog dialog1 = this.dialog;
        int i = PlayActivity.ZERO;
        // Every step is skipped once the activity is destroyed, so no view change or database
        // write happens for a closed screen.
        if (!activity1.isDestroyed()) {
            ToastUtils.showCustomToast(activity1, "Download Successfully", true);
            activity1.downloadButton.setVisibility(View.GONE);
            activity1.setAsRingButton.setVisibility(View.VISIBLE);
            activity1.currentRing.setIsDownload(true);
            DaoHolder.getInstance().session.getRingDao().insertOrReplace(activity1.currentRing);
            // The dialog runnable fires 2000 ms after the success toast is shown.
            RingtoneDownloader.postDelayed(activity1, new o000oOoO_2(dialog1, 2), 2000);
            // 发送更新事件
            EventBus.getDefault().post(new RingUpdateEvent(activity1.currentRing));
        }
    }
}
