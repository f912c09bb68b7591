/*
 * Throttles and drives configuration refreshes. checkAndUpdate returns if called within 30 seconds
 * of App.lastSyncTime. Otherwise it either posts the daily task or loads cached translations and
 * pro config, and then requests server config and remote config. fetchRemoteConfig runs at most
 * once per 8 hours, using a stored timestamp, and attaches WhenAllCompleteListener to the fetch
 * chain. That listener loads the activated and default configs together.
 * ProfileSyncCompleteListener then reads a boolean flag, stores a user type when the flag is true,
 * subscribes to a messaging topic and saves another string. TopicSubscribeResultListener logs the
 * outcome of the subscription as an event.
 */
package app.background2

import android.content.Context
import android.text.TextUtils
import app.analytics.EventLogger
import cache.ConfigFetchParam
import app.config.ConfigValueLoader
import app.strings.StringDecoder2
import cache.ConfigValueReader
import cache.FetchContinuation
import com.quarolor.fantasy.today.statistics.utils.UserManager
import com.android.billingclient.api.o000Oo0_2
import com.applovin.exoplayer2.dispatch.ImageDownloadTask
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.services.RingtoneCollectionService
import com.quarolor.fantasy.today.services.TranslateUpdate
import scheduler.ContextTaskRunner
import java.util.concurrent.TimeUnit

class ConfigUpdater {
    /**
     * Runs when the fetch chain completes. Only if it succeeded are both config containers loaded,
     * and the next step waits until both loads have finished.
     */
    class WhenAllCompleteListener(val loader: ConfigValueLoader) :
        OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            val resultTask = if (task.isSuccessful) {
                val activated = loader.activatedConfig.load()
                val default = loader.defaultConfig.load()
                Tasks.whenAllComplete(activated, default).continueWithTask<Boolean>(
                    loader.executor,
                    ImageDownloadTask(loader, activated, default) as com.google.android.gms.tasks.Continuation<List<Task<*>>, Task<Boolean>>
                )
            } else {
                // On failure resultTask is null, so the ?. call below attaches nothing and the
                // profile step never runs.
                null
            }
            resultTask?.addOnCompleteListener(ProfileSyncCompleteListener(loader))
        }

        /**
         * Applies the loaded values once the activated/default load chain completes. onComplete
         * never checks task.isSuccessful, so it runs even if that chain failed.
         */
        class ProfileSyncCompleteListener(val loader: ConfigValueLoader) :
            OnCompleteListener<Boolean> {
            override fun onComplete(task: Task<Boolean>) {
                // boolean lookup: activated values first, defaults as fallback
                val flagKey = o000Oo0_2.OooOo0o
                val reader = loader.settings
                var isPremium = false
                // The labeled run lets return@lookup leave early once the activated cache has
                // settled the value, which skips the default fallback.
                run lookup@{
                    val activatedValue =
                        ConfigValueReader.readString(reader.activatedCache, flagKey)
                    // An activated value that matches neither pattern falls through to the
                    // defaults, and so does a missing one.
                    if (activatedValue != null) {
                        if (ConfigValueReader.TRUE_PATTERN.matcher(activatedValue).matches()) {
                            // onValueRead is called only for values taken from the activated
                            // cache, never for defaults.
                            reader.onValueRead(
                                flagKey,
                                ConfigValueReader.readContainer(reader.activatedCache)
                            )
                            isPremium = true
                            return@lookup
                        }
                        if (ConfigValueReader.FALSE_PATTERN.matcher(activatedValue).matches()) {
                            reader.onValueRead(
                                flagKey,
                                ConfigValueReader.readContainer(reader.activatedCache)
                            )
                            return@lookup
                        }
                    }
                    // Example: if the activated value is absent and the default matches
                    // TRUE_PATTERN, isPremium becomes true. If the default is absent or matches
                    // neither pattern, the key is logged as missing and isPremium stays false.
                    val defaultValue = ConfigValueReader.readString(reader.defaultCache, flagKey)
                    if (defaultValue != null) {
                        if (ConfigValueReader.TRUE_PATTERN.matcher(defaultValue).matches()) {
                            isPremium = true
                        } else if (!ConfigValueReader.FALSE_PATTERN.matcher(defaultValue).matches()) {
                            ConfigValueReader.logMissingValue(flagKey, "Boolean")
                        }
                    } else {
                        ConfigValueReader.logMissingValue(flagKey, "Boolean")
                    }
                }
                // Only a true flag writes the user type. A false flag leaves any value stored
                // earlier unchanged.
                if (isPremium) {
                    App.holder.app
                    PrefsManager.getInstance()
                        .putInt("KEY_FAVORITE_USER_TYPE", 5)
                }
                val topic = loader.getValue(StringDecoder2.decode(4518756821516772517L))
                // Subscribes only when the value is non-empty and differs from another decoded
                // string. The result of the subscription goes to TopicSubscribeResultListener.
                if (!TextUtils.isEmpty(topic) && StringDecoder2.decode(4518756658308015269L) != topic) {
                    FirebaseMessaging.getInstance().subscribeToTopic(topic)
                        .addOnCompleteListener(TopicSubscribeResultListener(topic))
                }
                val miscData = loader.getValue(StringDecoder2.decode(4518756636833178789L))
                // Uses the same non-empty and differs-from-decoded-string test before the value is
                // saved to prefs.
                if (!TextUtils.isEmpty(miscData) && StringDecoder2.decode(4518756473624421541L) != miscData) {
                    PrefsManager.getInstance().putString(
                        StringDecoder2.decode(
                            4518756465034486949L
                        ), miscData
                    )
                }
            }

            /**
             * Logs one of two events depending on whether the subscription succeeded, and passes
             * an empty string when the topic is null. A logging failure is printed, not rethrown.
             */
            class TopicSubscribeResultListener(val topic: String?) :
                OnCompleteListener<Void> {
                override fun onComplete(task: Task<Void>) {
                    try {
                        if (task.isSuccessful) {
                            EventLogger.logEventWithParam(
                                StringDecoder2.decode(4518770651311465637L),
                                topic ?: "",
                                StringDecoder2.decode(4518770582591988901L)
                            )
                        } else {
                            EventLogger.logEventWithParam(
                                StringDecoder2.decode(4518770548232250533L),
                                topic ?: "",
                                StringDecoder2.decode(4518770479512773797L)
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                }
            }
        }
    }

    fun checkAndUpdate() {
        try {
            // Example: synced at 100000 ms and called at 120000 ms gives 130000 > 120000, so the
            // call returns; from 130000 ms on it proceeds. This method never updates
            // App.lastSyncTime itself.
            if (App.lastSyncTime + 30000 > System.currentTimeMillis()) {
                return
            }
            // shouldRefresh chooses between posting DailyTaskRunner right away and the local path
            // below. Each local step has its own catch, so a failure in one does not skip the
            // other.
            if (AppInfoManager.getInstance().shouldRefresh()) {
                App.holder.postDelayed(DailyTaskRunner.INSTANCE, 0);
            } else {
                try {
                    TranslateUpdate.getInstance(App.holder.context).loadCachedConfig()
                } catch (ex: Exception) {
                }
                try {
                    if (UserManager.getInstance().isProUser()) {
                        AppInfoManager.getInstance().fetchSenseConfig()
                    }
                } catch (ign: Exception) {
                }
            }

            // Reached on both branches. An exception earlier in the outer try, for example from
            // shouldRefresh, skips both calls and is only printed.
            AppInfoManager.getInstance().fetchServerConfig()
            fetchRemoteConfig()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * A fetch starts only when more than 8 hours have passed since the stored time. The stored
     * value defaults to 0, so the first call fetches.
     */
    fun fetchRemoteConfig() {
        val lastFetchTime =
            PrefsManager.getInstance().getLong(StringDecoder2.decode(4518770982023947429L), 0)
        var now = System.currentTimeMillis()
        // Example: last fetch at hour 0 and now hour 9 gives 9 > 8, so it fetches. At hour 7
        // nothing happens and the stored time stays as it is.
        if (now - lastFetchTime > TimeUnit.HOURS.toMillis(8)) {
            try {
                val loader = FirebaseApp.getInstance()
                    .get(ConfigFetchParam::class.java)
                    .getLoader()
                val fetchHandler = loader.fetchHandler
                // Reads the configured minimum fetch interval, falling back to
                // ConfigFetchHandler.OooOO0, and passes it into FetchContinuation.
                val minFetchInterval = fetchHandler.OooO0oo.OooO00o.getLong(
                    "minimum_fetch_interval_in_seconds",
                    ConfigFetchHandler.OooOO0
                )
                fetchHandler.OooO0o.OooO0O0().continueWithTask(
                    fetchHandler.OooO0OO, FetchContinuation(fetchHandler, minFetchInterval)
                ).onSuccessTask(com.applovin.exoplayer2.j.OooO_2.OooOO0O)
                    .addOnCompleteListener(WhenAllCompleteListener(loader))
            } catch (ex: Exception) {
            }
            // The time is stored right after the async chain is built, even if building it threw.
            // A failed attempt therefore still blocks another fetch for 8 hours.
            PrefsManager.getInstance()
                .putLong(
                    StringDecoder2.decode(
                        4518770797340353701L
                    ), System.currentTimeMillis()
                )
        }
    }

    /**
     * Starts the background services with the context it is given, and ignores any exception they
     * throw.
     */
    class RingtoneServiceStarter : ContextTaskRunner.ContextTask {
        override fun run(context: Context) {
            try {
                RingtoneCollectionService.startBackgroundServices(context)
            } catch (ignore: Exception) {
            }
        }
    }
}
