package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.quarolor.fantasy.today.services.alarm.AlarmService;

/**
 * Runnable; kind selects the behaviour and fixes the type target must have.
 */
public final class OooO_2 implements Runnable {
    public final int kind;
    public final Object target;

    public OooO_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Posted after an alarm is saved or switched: the alarm service, which checks the
                // alarms every minute, is started as a foreground service (its onStartCommand puts
                // up the foreground notification). Nothing else starts it. If the system refuses
                // the start, the failure is printed and the saved alarm waits for the next start.
                Context context = (Context) this.target;
                try {
                    ContextCompat.startForegroundService(context, new Intent(context, AlarmService.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
