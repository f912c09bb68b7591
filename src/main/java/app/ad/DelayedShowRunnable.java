/*
 * Runs one FullAdManager.ShowTask, reading the manager's loading flag and loadedAd, which the
 * dialog callbacks also touch. A destroyed activity makes it do nothing at all.
 */
package app.ad;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * 页面仍在时关闭加载对话框; 若仍处于加载流程中则展示广告并在 2 秒后执行回调。
 */
public final class DelayedShowRunnable implements Runnable {

    public final FullAdManager.ShowTask task;

    @Override
    public final void run() {
        if (task.activity.isDestroyed()) return;
        task.dialog.dismissIfAlive();
        // loadedAd is shown without a null check, so it must be set whenever loading is still
        // true.
        if (task.manager.loading) {
            task.manager.loadedAd.show();
            Action0 action = task.action;
            App.postDelayed(action::call, 2000L);
        }
        // Cleared on both paths, so a second run of this task would not show the ad again.
        task.manager.loading = false;
    }

    public DelayedShowRunnable(FullAdManager.ShowTask task) {
        this.task = task;
    }
}
