package app.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import app.background2.EmptyHolder
import app.background2.ListSubscriber
import app.background2.PrefsManager
import app.common.DeviceUtils
import app.holder.FlagHolder
import app.strings.StringDecoder2
import ad.platform.PromoHelper
import org.greenrobot.eventbus.EventBus
import com.android.billingclient.api.o000O00_2
import com.github.dranorix.events.CLSaveEvent
import com.github.dranorix.utils.ScreenUtils
import com.applovin.exoplayer2.m.OooO00o_2
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.event.ASOEvent
import com.quarolor.fantasy.today.statistics.route.Route
import com.quarolor.fantasy.today.statistics.utils.UserManager
import com.quarolor.fantasy.today.uiutils.ui.Base10Activity
import com.quarolor.fantasy.today.uiutils.utils.ActivityTracker
import com.quarolor.fantasy.today.uiutils.utils.NewsUtils
import com.quarolor.fantasy.today.utils.NotificationUtil
import java.util.concurrent.TimeUnit
import android.content.BroadcastReceiver
import app.repository.MainRepository
import rules.AdRulesCallback

/**
 * Runs the startup checks in a fixed order: sync refresh, the sticky-broadcast check, entitlement
 * routing, then the prompt or notification choice.
 */
class StartupReceiver2 : BroadcastReceiver() {
    @JvmField
    val helper = EmptyHolder()

    override fun onReceive(context: Context?, intent: Intent?) {
        EventBus.getDefault().post(ASOEvent())

        AdRulesCallback.getInstance().register(ListSubscriber())
        // refetch once 24 hours have passed since the last sync
        val syncTs = PrefsManager.getInstance().getLong(StringDecoder2.decode(4518730059575551141L), 0L)
        // If this key is absent, the other timestamp is used. If both are absent the value is 0,
        // so the 24-hour check passes and the fetch runs.
        val lastSyncTs = PrefsManager.getInstance().getLong(StringDecoder2.decode(4518729913546663077L), syncTs)
        // The limit is 86,400,000 ms. Reaching exactly 24 hours already triggers the fetch.
        if (System.currentTimeMillis() - lastSyncTs >= TimeUnit.HOURS.toMillis(24)) {
            // Only a successful onNext stores a new time. On error nothing is written, so the next
            // receive fetches again.
            MainRepository().fetchMainRing().subscribe(TimestampObserver())
        }

        val base10CheckRequired = Base10Activity.helper.shouldRequestNotifications()
        // When this check stays false, FlagHolder is posted here and again in the else branch
        // below.
        if (!base10CheckRequired) {
            EventBus.getDefault().post(FlagHolder())
        }
        // sticky broadcast check and CLS
        if (Base10Activity.helper.shouldRequestNotifications()) {
            val filter = IntentFilter(StringDecoder2.decode(4518730454712542373L))
            // Passing a null receiver only returns the current sticky intent. From API 33 the call
            // takes an export flag.
            val sticky = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                App.holder.context.registerReceiver(null, filter, Context.RECEIVER_EXPORTED)
            } else {
                App.holder.context.registerReceiver(null, filter)
            }
            // Throws NullPointerException when no matching sticky broadcast is held.
            val stickyIntent = sticky!!
            // A missing extra gives -1, which never matches.
            val extra: Int = stickyIntent.getIntExtra(StringDecoder2.decode(4518730291503785125L), -1)
            // Only the values 1, 2 and 4 count.
            val extraMatches: Boolean = extra == 1 || extra == 2 || extra == 4

            // CLSaveEvent needs both promo checks, the extra match and an available network.
            if (PromoHelper.canShowFor(StringDecoder2.decode(4518730257144046757L)) && extraMatches) {
                if (PromoHelper.canShowFor(StringDecoder2.decode(4518730218489341093L))) {
                    if (DeviceUtils.isNetworkAvailable(context)) App.holder.postEvent(CLSaveEvent(context))
                }
            }
        } else {
            EventBus.getDefault().post(FlagHolder())
        }

        val isEntitled = o000O00_2.OooO00o(App.holder.context)

        if (isEntitled) {
            Route.get().route(context, StringDecoder2.decode(4518730179834635429L))
        }

        // This needs the same entitlement result that routed above.
        if (Base10Activity.helper.shouldShowNewPrompt() && o000O00_2.OooO00o(App.holder.context)) {
            // Nothing is shown while a finishing activity or any non-Base10 activity is tracked.
            if (ActivityTracker.getInstance()!!.hasFinishingActivities() || ActivityTracker.getInstance()!!.hasNonBase10Activities()) {
                // nothing is shown while either check holds
            } else {
                val timestamp = PrefsManager.getInstance().getLong(StringDecoder2.decode(4518772768730342565L), 0L)
                val intervalHours = PrefsManager.getInstance().getInt(StringDecoder2.decode(4518772657061192869L), 3)
                val interval = TimeUnit.HOURS.toMillis(intervalHours.toLong())
                // The interval defaults to 3 hours. With that default, more than 27 hours must
                // pass since the stored time. A missing time (0) always allows it.
                val canShow = System.currentTimeMillis() - (timestamp + interval) > 86400000L

                val outputs = NotificationUtil(App.holder.context)

                if (Base10Activity.helper.shouldRequestNotifications()) {
                    if (UserManager.getInstance().isProUser) {
                        if (canShow) {
                            outputs.showNewsNotification()
                        } else {
                            // When the news notification isn't due, the callback is chosen by
                            // promo state, screen state and entitlement.
                            if (PromoHelper.canShowFor(StringDecoder2.decode(4518772566866879653L)) && ScreenUtils.isConfirm(App.holder.context)) {
                                if (o000O00_2.OooO00o(App.holder.context)) {
                                    NewsUtils.canShow(App.holder.context, OooO00o_2.OooO0oo)
                                } else
                                    NewsUtils.canShow(App.holder.context, OooO00o_2.OooO)
                            } else {
                                NewsUtils.canShow(App.holder.context, OooO00o_2.OooOO0)
                            }
                        }
                    } else {
                        if (canShow) {
                            outputs.showNewsNotification()
                        } else
                            NewsUtils.canShow(App.holder.context, OooO00o_2.OooOO0O)
                    }
                } else {
                    // Pro users get nothing on this path.
                    if (!UserManager.getInstance().isProUser) {
                        if (canShow) {
                            outputs.showNewsNotification()
                        } else
                            NewsUtils.canShow(App.holder.context, OooO00o_2.OooOO0o)
                    }
                }
            }
        }
    }
}
