/*
 * Receives a Bitmap loaded by Glide and posts a big-picture notification with it, using the title,
 * text and pending intent given at construction. After posting, it logs an event through the push
 * scheduler's host when one is set, then runs the optional callback. The callback therefore runs
 * only after the image has arrived and the notification has been posted.
 */
package app.home;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.messaging.fcm.utils.UNotificationUtil;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.statistics.utils.L;

import app.service.AppHost;
import app.service.PushScheduler;

import app.strings.StringTable;

import com.bumptech.glide.request.target.SimpleTarget;

public final class NotificationImageTask extends SimpleTarget<Bitmap> {
    public final UNotificationUtil notificationUtil;
    public final String title;
    public final String content;
    public final PendingIntent contentIntent;
    public final Action0 callback;

    public NotificationImageTask(UNotificationUtil notificationUtil, String title, String content, PendingIntent contentIntent, Action0 callback) {
        this.notificationUtil = notificationUtil;
        this.title = title;
        this.content = content;
        this.contentIntent = contentIntent;
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;

        // If the package lookup throws, the platform default icon and a fixed name stay in place
        // and the error is logged.
        PackageManager packageManager = notificationUtil.context.getPackageManager();
        String appName = StringTable.decodeString(704807858612447485L);
        int appIcon = android.R.drawable.sym_def_app_icon;
        try {
            appIcon = packageManager.getApplicationInfo(notificationUtil.context.getPackageName(), 0).icon;
            appName = packageManager.getApplicationInfo(notificationUtil.context.getPackageName(), 0).name;
        } catch (Exception e) {
            L.log(StringTable.decodeString(704807854317480189L) + e);
        }

        // The builder uses a fixed channel id. The bitmap serves as both the large icon and the
        // big picture, and bigLargeIcon(null) hides the large icon in the expanded view so the
        // image is not shown twice. A null title or text is replaced by a fixed string.
        Notification build = new NotificationCompat.Builder(notificationUtil.context, StringTable.decodeString(704807699698657533L))
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(appIcon)
                .setContentTitle(title == null ? StringTable.decodeString(704807605209377021L) : title)
                .setContentText(content == null ? StringTable.decodeString(704807600914409725L) : content)
                .setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null))
                .setContentIntent(contentIntent)
                .build();
        // This assignment replaces every flag that build set with auto-cancel alone, so a tap
        // dismisses the notification. The notification is posted with fixed id 2, so a new one
        // replaces the previous one.
        build.flags = Notification.FLAG_AUTO_CANCEL;
        ((NotificationManager) notificationUtil.context.getSystemService(StringTable.decodeString(704807596619442429L))).notify(2, build);

        // The host can be null, and then no event is logged.
        AppHost host = PushScheduler.Holder.INSTANCE.host;
        if (host != null) {
            host.logEvent(StringTable.decodeString(704807540784867581L), StringTable.decodeString(704807480655325437L),
                    StringTable.decodeString(704807424820750589L));
        }
        if (callback != null) {
            callback.call();
        }
    }
}
