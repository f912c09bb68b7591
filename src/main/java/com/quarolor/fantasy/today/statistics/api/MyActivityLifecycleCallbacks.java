/*
 * Turns every activity lifecycle event of the application into a broadcast Intent. Each callback
 * builds an Intent whose action is a fixed label, puts the activity's fully qualified class name
 * under a fixed extra key, and sends it through the activity itself. The create and save-state
 * callbacks also copy the activity's Bundle into the Intent. The class keeps no state, so one
 * registered instance serves every activity.
 */
package com.quarolor.fantasy.today.statistics.api;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.strings.LabelFormatter;

public class MyActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * These public labels are each resolved once, at class initialisation, through
     * LabelFormatter.formatValue, and are shared constants for other code.
     */
    public final static String APP_ON_ACTION_ACTIVITY_CREATED = LabelFormatter.formatValue(-72711489549913L);
    public final static String APP_ON_ACTIVITY_DESTROYED = LabelFormatter.formatValue(-73407274251865L);
    public final static String APP_ON_ACTIVITY_STARTED = LabelFormatter.formatValue(-72844633536089L);
    public final static String APP_ON_ACTIVITY_RESUMED = LabelFormatter.formatValue(-72947712751193L);
    public final static String APP_ON_ACTIVITY_PAUSED = LabelFormatter.formatValue(-73050791966297L);
    public final static String APP_ON_ACTIVITY_SAVE_INSTANCE_STATE = LabelFormatter.formatValue(-73252655429209L);
    public final static String APP_ON_ACTIVITY_STOPPED = LabelFormatter.formatValue(-73149576214105L);
    public final static String APP_EXTRA_CLS = LabelFormatter.formatValue(-72651360007769L);


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The action and the extra key are resolved again on every callback. The extra value is
        // getClass().getName(), so two activities of the same class produce identical broadcasts.
        Intent intent = new Intent(LabelFormatter.formatValue(-71422999361113L));
        intent.putExtra(LabelFormatter.formatValue(-71556143347289L), activity.getClass().getName());
        // savedInstanceState is null on a fresh start and set only when the activity is being
        // recreated. putExtras merges all of its entries into the Intent, so a saved entry with
        // the same key as the class-name extra would replace it.
        if (savedInstanceState != null) {
            intent.putExtras(savedInstanceState);
        }
        // The broadcast uses only an action and no target component, so it reaches whichever
        // receivers are registered for that action, and none if there are no receivers.
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Same shape as the other single-extra callbacks: a new Intent per event, carrying only
        // the class name.
        Intent intent = new Intent(LabelFormatter.formatValue(-71616272889433L));
        intent.putExtra(LabelFormatter.formatValue(-71719352104537L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        Intent intent = new Intent(LabelFormatter.formatValue(-71779481646681L));
        intent.putExtra(LabelFormatter.formatValue(-71882560861785L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        Intent intent = new Intent(LabelFormatter.formatValue(-71942690403929L));
        intent.putExtra(LabelFormatter.formatValue(-72041474651737L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        Intent intent = new Intent(LabelFormatter.formatValue(-72101604193881L));
        intent.putExtra(LabelFormatter.formatValue(-72204683408985L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        Intent intent = new Intent(LabelFormatter.formatValue(-72264812951129L));
        intent.putExtra(LabelFormatter.formatValue(-72419431773785L), activity.getClass().getName());
        // outState carries whatever the activity has saved, and its entries are merged in after
        // the class-name extra. That order means a matching key in the Bundle wins over the
        // class-name extra.
        if (outState != null) {
            intent.putExtras(outState);
        }
        activity.sendBroadcast(intent);
    }


    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Sent for every destroyed activity, including one destroyed only to be recreated after a
        // configuration change.
        Intent intent = new Intent(LabelFormatter.formatValue(-72479561315929L));
        intent.putExtra(LabelFormatter.formatValue(-72591230465625L), activity.getClass().getName());
        activity.sendBroadcast(intent);
    }
}
