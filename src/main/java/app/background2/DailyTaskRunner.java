/*
 * Shared Runnable that refreshes app info through AppInfoManager with the flag set to true, prints
 * any exception, and then stamps App.lastSyncTime.
 */
package app.background2;

import android.content.Context;

import com.quarolor.fantasy.today.App;

public final class  DailyTaskRunner implements Runnable {

    public static final DailyTaskRunner INSTANCE = new DailyTaskRunner();

    @Override
    public final void run() {
        AppInfoManager serverSync = AppInfoManager.getInstance();
        Context context = App.holder.getContext();
        try {
            AppInfoManager.fetchAppInfo(serverSync, context, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The timestamp is updated even when the fetch threw.
        App.lastSyncTime = System.currentTimeMillis();
    }

}
