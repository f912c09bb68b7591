/*
 * Acts on an option picked in PermissionBottomDialog and also forwards a player analytics event;
 * each role reads the three untyped fields as different types. call() logs the apply event. If
 * write-settings access and the option's runtime permissions are held, it acts on the option at
 * once. Otherwise it stores a PermissionRequestAction in the request and launches a permission
 * request. invoke() casts the fields to analytics types and passes them with the listener to
 * DefaultAnalyticsCollector.
 */
package com.quarolor.fantasy.today.ui.dialog.permission;

import android.provider.Settings;

import com.quarolor.fantasy.today.statistics.utils.action.Action1;
import com.quarolor.fantasy.today.ui.dialog.permission.beans.PermissionBottom;

import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.DecoderReuseEvaluation;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import java.util.Objects;

import app.background2.PermissionUtils;
import app.background2.RingtoneApplier;

import app.analytics.EventLogger;

public final class PermissionResultHandler implements Action1, ListenerSet.Event {
    public final Object dialog;
    public final Object holder;
    public final Object callback;

    public PermissionResultHandler(Object dialog, Object holder, Object callback) {
        this.dialog = dialog;
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void call(Object b) {
        PermissionBottomDialog dialog1 = (PermissionBottomDialog) dialog;
        PermissionBottomDialog.PermissionRequest request = (PermissionBottomDialog.PermissionRequest) holder;
        RingtoneApplier.ApplyCallback applyCallback = (RingtoneApplier.ApplyCallback) callback;
        PermissionBottom bottom = (PermissionBottom) b;

        // A null dialog field throws NullPointerException here, before anything is logged.
        Objects.requireNonNull(dialog1);

        EventLogger.logEvent("S_RINGTONE_APPLY");
        boolean hasWriteSettings = Settings.System.canWrite(request.activity);

        for (String permission : bottom.getRequestPermissions()) {

        }

        // Write-settings access is required in every case; the runtime list passes if
        // hasAllPermissions is true or the list is empty. Example: canWrite false with an empty
        // list still takes the permission-request branch.
        boolean hasAllRequired = hasWriteSettings && (PermissionUtils.hasAllPermissions(request.activity, bottom.getRequestPermissions()) || bottom.getRequestPermissions().length == 0);

        if (hasAllRequired) {
            // Indexes 0, 1 and 2 call setAsRingtone with types 1, 2 and 4; index 3 hands the ring
            // to ringtoneLauncher; any other index does nothing.
            switch (bottom.getIndex()) {
                case 0:
                    RingtoneApplier.setAsRingtone(request.activity, request.ring, 1, applyCallback);
                    return;
                case 1:
                    RingtoneApplier.setAsRingtone(request.activity, request.ring, 2, applyCallback);
                    return;
                case 2:
                    RingtoneApplier.setAsRingtone(request.activity, request.ring, 4, applyCallback);
                    return;
                case 3:
                    request.ringtoneLauncher.launch(request.ring);
                    return;
                default:
            }
        } else {
            // Placed in the first action slot, replacing any earlier entry, before the permission
            // launch starts.
            request.actions[0] = new PermissionRequestAction(request, bottom, applyCallback);
            request.permissionLauncher.launch(bottom.getRequestPermissions());
        }
    }

    @Override
    public void invoke(Object listener) {
        // Each cast throws ClassCastException unless this instance was built with analytics
        // objects in these fields.
        DefaultAnalyticsCollector.OooO0o((AnalyticsListener.EventTime) dialog, (Format) holder, (DecoderReuseEvaluation) callback, (AnalyticsListener) listener);
    }
}
