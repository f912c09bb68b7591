/*
 * Picks at most one locally stored dialog and shows it, either by routing pro users to an in-app
 * screen or by posting a system notification whose image is loaded with Glide. showDialog first
 * notifies the shared PushScheduler host and stamps its lastScheduleTime. It then filters the
 * stored dialogs by time window, install age, show count and spacing, and makes a weighted random
 * choice among those left. The notification path builds a launch or view intent, wraps it in a
 * PendingIntent and hands it, with the bitmap request, to NotificationImageTask.
 */
package app.notify;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.messaging.fcm.beans.LocalDialogBeans;
import com.messaging.fcm.utils.UNotificationUtil;
import com.quarolor.fantasy.today.statistics.route.Route;
import com.quarolor.fantasy.today.statistics.utils.AppConfig;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.events.ActionDispatcher;
import app.home.DialogMessageStore;
import app.home.NotificationImageTask;
import app.service.AppHost;
import app.service.PushScheduler;
import app.strings.StringTable;

/**
 * Handles notifications.
 */
public final class NotificationHelper {
	/**
	 * Works only between 08:00 and 21:59 local time. Outside that window, or when no dialog
	 * qualifies, it returns after only the host callback and the timestamp update.
	 */
	public static void showDialog(Context context) {
		PushScheduler scheduler = PushScheduler.Holder.INSTANCE;
		
		if ( scheduler.host != null) {
			scheduler.host.onShowStart();
		}
		// Stamped before any filtering, so it records each attempt even when nothing is shown.
		scheduler.lastScheduleTime = System.currentTimeMillis();
		
		DialogMessageStore store = DialogMessageStore.getInstance();
		Map dialogs = store.loadDialogs();
		Calendar calendar = Calendar.getInstance();
		
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		if (hour >= 8 && hour < 22) {
			List candidates = new ArrayList();
			int totalPercent = 0;
			long now = calendar.getTimeInMillis();
			Iterator iterator = ((Map)dialogs).entrySet().iterator();
			
			while(iterator.hasNext()) {
				Entry entry = (Entry)iterator.next();
				LocalDialogBeans dialog = (LocalDialogBeans)entry.getValue();
				// A dialog qualifies when now lies within [begin, end], enough days have passed
				// since start, it has been shown fewer than its allowed times, and its spacing has
				// elapsed. For example, a spacing of 6 hours and a last show at 09:00 make it
				// eligible again from 15:00.
				if (dialog.getBegin() <= now && dialog.getEnd() >= now && AppConfig.getDaysSinceStart() >= dialog.getAfterInstallDays() && dialog.getShowTimes() < dialog.getTimes() && dialog.getLastShowTime() + TimeUnit.HOURS.toMillis(dialog.getSpacingTime()) <= now) {
					totalPercent += dialog.getPercent();
					candidates.add(dialog);
				}
			}

			if (totalPercent > 0 && !candidates.isEmpty()) {
				// Weighted random pick by each dialog's percent.
				int pick = (new Random()).nextInt(totalPercent);
				Iterator candidateIterator = candidates.iterator();

				while(true) {
					while(candidateIterator.hasNext()) {
						LocalDialogBeans beans = (LocalDialogBeans)candidateIterator.next();						
						// Example: percents 30, 50 and 20 give a total of 100. A pick of 65
						// becomes 35 after the first and -15 after the second, so the second
						// dialog wins. A dialog with percent 0 can never be chosen, because pick
						// is never negative before it is reached.
						pick -= beans.getPercent();
						if (pick < 0) {
							if (beans != null)
							 {
								// A non-zero type for a pro user takes the in-app route instead of
								// a notification. If the host refuses canShowDialog, control falls
								// through to the notification path below. With a null host, this
								// branch returns without routing anything.
								if (beans.getType() != 0 && UserManager.getInstance().isProUser()) {
									PushScheduler proScheduler = PushScheduler.Holder.INSTANCE;
									if (proScheduler.host == null || proScheduler.host.canShowDialog(context)) {
										proScheduler = PushScheduler.Holder.INSTANCE;
										if (proScheduler.host != null && proScheduler.host.isDialogBlocked() || !UserManager.getInstance().isProUser()) {
											return;
										}

										proScheduler = PushScheduler.Holder.INSTANCE;
										if (proScheduler.host != null && proScheduler.host.canShowDialog(context)) {
											Route.get().route(context, StringTable.decodeString(704804456998349053L), null, beans);
										}

										return;
									}
								}
								
								UNotificationUtil util = new UNotificationUtil(context);
								String url = beans.getUrl();
								String picUrl = beans.getPicUrl();
								String title = beans.getTitle();
								String content = beans.getContent();
								ActionDispatcher dispatcher = new ActionDispatcher(beans, 1) ;
								
								try {
									// An empty or null url ends the call with no notification.
									if (TextUtils.isEmpty(url)) {
										return;
									}

									Intent launchIntent;									
									// URLs with this prefix reopen the app's own launch activity
									// with the url as an extra. Any other url opens through an
									// intent built from it.
									if (url.startsWith(StringTable.decodeString(704809056908323069L))) {
										scheduler = PushScheduler.Holder.INSTANCE;
							            AppHost host = scheduler.host;
							            Context app = host.getApp();
										launchIntent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
										launchIntent.putExtra(StringTable.decodeString(704809013958650109L), StringTable.decodeString(704808962419042557L));
										// NEW_TASK is needed to start from a non-activity context.
										launchIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);						         
										launchIntent.putExtra(StringTable.decodeString(704808932354271485L), url);
										
									} else {
										launchIntent = new Intent(StringTable.decodeString(704808915174402301L), Uri.parse(url));
										launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									}

									// The request code comes from the current time, so each call
									// gets its own PendingIntent instead of updating an earlier
									// one. 201326592 is FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE.
									PendingIntent pendingIntent = PendingIntent.getActivity(util.context, (int)System.currentTimeMillis(), launchIntent, 201326592);
									Map headers = new HashMap();
									LazyHeaders.Builder headersBuilder = new LazyHeaders.Builder();
									Iterator headerIterator = headers.entrySet().iterator();
									while(headerIterator.hasNext()) {
										Entry header = (Entry) headerIterator.next();
										headersBuilder.addHeader((String) header.getKey(), (String)header.getValue());
									}
									GlideUrl imageUrl = new GlideUrl(picUrl, headersBuilder.build());
									RequestBuilder request = Glide.with(util.context).asBitmap();
									request = request.load(imageUrl);
									// Glide loads the bitmap asynchronously, so showDialog returns
									// before the image task runs.
									request.into(new NotificationImageTask(util, title, content, pendingIntent, dispatcher));
									
								} catch (Exception e) {
									// Exceptions raised while building the intent or image request
									// are printed and swallowed.
									e.printStackTrace();
								}

								
							}

							return;
						}
					}

					return;
				}
			}
		}

	}
}
