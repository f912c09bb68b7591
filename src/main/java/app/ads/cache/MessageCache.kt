package app.ads.cache

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import adcache.AdLog
import ads.core.state.AdState
import app.api.config.ConfigApiHolder
import app.channel.CryptoUtils
import app.common.DeviceUtils
import app.prefs.AppPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.adplatform.beans.PlatformMessage
import com.quarolor.fantasy.today.repository.beans.BodyAdConfig
import com.quarolor.fantasy.today.statistics.utils.AppConfig
import com.quarolor.fantasy.today.statistics.utils.UserManager
import com.quarolor.fantasy.today.statistics.utils.action.Action1
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import loader.ResourceLoader
import okhttp3.Request
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException

/**
 * The house ads' messages and media. [MessageStore.fetch] asks the server for the message of one
 * house-ad id (kept in memory for the day); [MessageStore.prefetch] downloads the message's media
 * into the ad media folder of the cache and answers with the map media URL -> file name there.
 */
object MessageCache {
    /** The server path of a house ad's message. */
    private const val MESSAGE_PATH = "adplatform"

    @JvmField
    val store = MessageStore()

    /** Forgets the messages of the day, so the next request asks the server again. */
    @JvmStatic
    fun flush() {
        store.clear()
    }

    class MessageStore {
        private val messages = HashMap<String, PlatformMessage>()
        private val main = Handler(Looper.getMainLooper())

        @Synchronized
        fun clear() {
            messages.clear()
        }

        fun fetch(adid: String, onMessage: Action1<in PlatformMessage>, onError: Action1<in Throwable>) {
            val cached = synchronized(this) { messages[adid] }
            if (cached != null) {
                main.post { onMessage.call(cached) }
                return
            }
            val context = App.holder.getContext()
            val body = BodyAdConfig(
                802L, 2, DeviceUtils.getDeviceId(context), DeviceUtils.getVersionCode(context),
                DeviceUtils.getVersionName(context),
                CryptoUtils.encrypt(UserManager.getInstance().getBuyUserChannel()),
                AppConfig.getDaysSinceStart(), adid, UserManager.getInstance().getCampaign()
            )
            ConfigApiHolder.api.fetchAdPlatformMessage(MESSAGE_PATH, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val message = result.data
                    if (message == null) {
                        onError.call(IOException("no message for $adid"))
                    } else {
                        synchronized(this) { messages[adid] = message }
                        onMessage.call(message)
                    }
                }, { e -> onError.call(e) })
        }

        fun prefetch(
            message: PlatformMessage,
            onReady: Action1<in Map<String, String>>,
            onError: Action1<in Throwable>
        ) {
            val ready = Action1<Map<String, String>> { onReady.call(it) }
            val failed = Action1<Throwable> { onError.call(it) }
            val urls = listOf(message.mediaImage, message.mediaVideo, message.iconImage)
                .filter { !TextUtils.isEmpty(it) }.map { it!! }.distinct()
            val map = readMap()
            val dir = mediaDir()
            val pending = LinkedHashMap<String, Boolean>()
            for (url in urls) {
                val name = map[url]
                if (name == null || !File(dir, name).exists()) {
                    pending[url] = false
                }
            }
            if (pending.isEmpty()) {
                main.post { onReady.call(map) }
                return
            }
            AdLog.log("prefetch ${pending.keys}")
            // One after another: CacheSubscriber's pending map is not shared safely between
            // threads, and two downloads finishing at once would both report the media ready.
            for (url in ArrayList(pending.keys)) {
                download(url)
                    .subscribeOn(Schedulers.single())
                    .subscribe(CacheSubscriber(url, pending, ready, failed))
            }
        }

        private fun download(url: String): Observable<ResponseBody> = Observable.fromCallable {
            val retrofit = ResourceLoader.getRetrofit()
            val target = retrofit.baseUrl().resolve(url) ?: throw IOException("bad url $url")
            val response = retrofit.callFactory().newCall(Request.Builder().url(target).build())
                .execute()
            if (!response.isSuccessful) {
                response.close()
                throw IOException("HTTP ${response.code} for $url")
            }
            response.body ?: throw IOException("empty body for $url")
        }

        /** The media folder CacheSubscriber writes into. */
        private fun mediaDir(): File =
            File(AdState.holder.get().platform!!.application.cacheDir,
                app.strings.StringLookup.lookup(-269259975421157L))

        private fun readMap(): MutableMap<String, String> {
            val stored = AppPreferences.getInstance().stringPreference
            if (TextUtils.isEmpty(stored)) return HashMap()
            return try {
                Gson().fromJson(
                    String(Base64.decode(stored!!, Base64.NO_WRAP), Charsets.UTF_8),
                    object : TypeToken<MutableMap<String, String>>() {}.type
                )
            } catch (e: Exception) {
                HashMap()
            }
        }
    }
}
