/*
 * Writes each downloaded ResponseBody to a new file under a subfolder of the app cache directory.
 * It records cacheKey mapped to the file name in a map kept as Base64-encoded JSON in
 * AppPreferences. The pendingKeys map is shared by the subscribers of one batch: each success
 * marks its own key true, and once every key is true the success callback gets the whole map on
 * the main thread. A failure, while writing or from the stream, clears pendingKeys and posts the
 * error callback on the main thread. After clearing, later subscribers neither report success nor
 * report a second error.
 */
package app.ads.cache

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import adcache.AdLog
import app.prefs.AppPreferences
import ads.core.state.AdState
import com.google.gson.Gson
import com.quarolor.fantasy.today.statistics.utils.action.Action1
import app.strings.StringLookup
import io.reactivex.rxjava3.core.Observer
import okhttp3.ResponseBody
import io.reactivex.rxjava3.disposables.Disposable
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlin.random.Random

class CacheSubscriber(
    val cacheKey: String,
    val pendingKeys: MutableMap<String, Boolean>,
    val successCallback: Action1<Map<String, String>>,
    val errorCallback: Action1<Throwable>
) : Observer<ResponseBody> {
    override fun onSubscribe(d: Disposable) {}
    override fun onNext(responseBody: ResponseBody) {
        val st = AdState.holder.get()
        // Both !! run before the try, so a missing platform or application throws out of onNext
        // and does not reach the error callback.
        val mainDir = File(st.platform!!.application!!.cacheDir, StringLookup.lookup(-269259975421157L))
        // Current millis followed by a random int, for example 1000 and -7 give "1000-7".
        val fileName = "${System.currentTimeMillis()}${Random.nextInt()}"
        val file = File(mainDir, fileName)
        try {
            val inputStream: InputStream = responseBody.byteStream()
            if (!mainDir.exists()) {
                mainDir.mkdirs()
            }
            val fileOutputStream =
                FileOutputStream(file)
            try {
                val bytes = ByteArray(2048)
                var len: Int
                // read returns -1 at end of stream, and len is the count actually read, so a short
                // last chunk is written exactly.
                while (inputStream.read(bytes).also { len = it } != -1) {
                    fileOutputStream.write(bytes, 0, len)
                }
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }

            // 更新缓存映射表
            val map: MutableMap<String, String> = if (TextUtils.isEmpty(AppPreferences.getInstance().stringPreference)) {
                HashMap()
            } else {
                Gson().fromJson(String(android.util.Base64.decode(AppPreferences.getInstance().stringPreference!!, android.util.Base64.NO_WRAP), Charsets.UTF_8), MapTypeToken().type)
            }
            // A repeated cacheKey replaces its earlier file name.
            map[cacheKey] = file.name
            AppPreferences.getInstance().stringPreference = android.util.Base64.encodeToString(Gson().toJson(map).toByteArray(Charsets.UTF_8), android.util.Base64.NO_WRAP)

            if (pendingKeys.containsKey(cacheKey)) {
                pendingKeys[cacheKey] = true
            }
            // An empty map never counts as complete, so after a clear no success is posted.
            val allComplete = pendingKeys.isNotEmpty() && pendingKeys.values.all { it }
            "$cacheKey${StringLookup.lookup(-268611435359461L)}"
            AdState.holder.get().platform?.isDebug()
            if (allComplete) {
                Handler(Looper.getMainLooper()).post(ListRefreshRunnable(successCallback, map, 0))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes a partly written file so no unmapped file is left behind.
            if (file.exists()) {
                file.delete()
            }
            if (pendingKeys.isNotEmpty()) {
                pendingKeys.clear()
                Handler(Looper.getMainLooper()).post(EventRunnable(errorCallback, e, 0))
            }
        } finally {
            // The body is closed on success and failure alike.
            responseBody.close()
        }
    }

    override fun onError(e: Throwable) {
        AdLog.log("$cacheKey${StringLookup.lookup(-268589960522981L)}")
        e.printStackTrace()
        if (pendingKeys.isNotEmpty()) {
            pendingKeys.clear()
            Handler(Looper.getMainLooper()).post(ErrorActionRunnable(errorCallback, e))
        }
    }
    override fun onComplete() {}
}
