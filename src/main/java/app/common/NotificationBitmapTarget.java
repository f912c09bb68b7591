/*
 * Glide target that waits for a festival bitmap and then fills the prepared builder with the
 * festival's notice title and description. It adds a big-picture style showing that bitmap, builds
 * the notification and posts it. The notification is posted under the id held by the
 * MiddleNotificationUtils instance, so a later post with the same id replaces it.
 */
package app.common;

import com.bumptech.glide.request.target.SimpleTarget;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.github.dranorix.beans.ResponseFestival;
import com.github.dranorix.utils.MiddleNotificationUtils;

public final class NotificationBitmapTarget extends SimpleTarget<Bitmap> {
    public final MiddleNotificationUtils utils;
    public final NotificationCompat.Builder builder;
    public final ResponseFestival festival;
    public final NotificationManager manager;

    public NotificationBitmapTarget(MiddleNotificationUtils notificationUtils,
                             NotificationCompat.Builder builder,
                             ResponseFestival festival,
                             NotificationManager manager) {
        this.utils = notificationUtils;
        this.builder = builder;
        this.festival = festival;
        this.manager = manager;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        builder.setContentTitle(festival.getFestivalNoticeTitle())
                .setContentText(festival.getFestivalNoticeDescription())
                .setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .bigLargeIcon(null));
        Notification notification = builder.build();
        manager.notify(utils.notificationId, notification);
    }
}
