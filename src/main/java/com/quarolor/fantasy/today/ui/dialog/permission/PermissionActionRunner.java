/*
 * Runs one of several actions chosen by kind, reading its input from one untyped payload. As an
 * Action0, kind 0 reads the payload as a PermissionBottomDialog.PermissionRequest and opens
 * AlarmAddActivity for its ring, while any other kind runs the payload as an Action0. As a
 * ListenerSet.Event, it casts the payload to VideoSize and passes it with the listener to a static
 * method.
 */
package com.quarolor.fantasy.today.ui.dialog.permission;

import android.content.Intent;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmAddActivity;

import app.analytics.EventLogger;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.util.ListenerSet;

public final class PermissionActionRunner implements Action0, ListenerSet.Event {
    public final int kind;
    public final Object payload;

    public PermissionActionRunner(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void call() {
        Action0 action;
        switch (kind) {
            case 0:
                // The payload must match kind, or this cast throws ClassCastException.
                PermissionBottomDialog.PermissionRequest request = (PermissionBottomDialog.PermissionRequest) payload;
                EventLogger.logEvent("S_ALARM_ENTER");
                Intent intent = new Intent(request.activity, AlarmAddActivity.class);
                // The ring's id travels in the "alarm_sound" extra.
                intent.putExtra("alarm_sound", request.ring.getRingId());
                request.activity.startActivity(intent);
                return;
            default:
                action = (Action0) payload;
                // A null payload under a non-zero kind does nothing.
                if (action != null) {
                    action.call();
                }
        }
    }

    @Override
    public void invoke(Object listener) {
        io.bidmachine.media3.exoplayer.o00000O0_2.OooO0OO_2.OooO0Oo((VideoSize) payload, (Player.Listener) listener);
    }
}
