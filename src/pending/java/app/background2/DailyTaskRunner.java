package app.background2;

import android.content.Context;

import com.quarolor.fantasy.today.App;

public final class  DailyTaskRunner implements Runnable {

    public static final DailyTaskRunner INSTANCE = new DailyTaskRunner();

    @Override
    public final void run() {
        ServerSync serverSync = ServerSync.getInstance();
        Context context = App.holder.getContext();
        try {
            // Errors while building or running the request are only logged.
            new sync.SyncRequest().create().execute(new ServerSyncCallback(serverSync, context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is recorded whether or not the request above threw.
        App.lastSyncTime = System.currentTimeMillis();
    }

}
