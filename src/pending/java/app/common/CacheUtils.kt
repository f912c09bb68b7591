package app.common

import android.content.Context
import app.cache.AnalyticsEvents2
import app.request.LoadOptions
import app.request.UnlockDialogBuilder
import app.target.UnlockSuccessCallback
import com.bumptech.glide.OooO0O0_2
import com.bumptech.glide.OooO_2
import java.io.File
import java.util.ArrayList

object CacheUtils {
    @JvmStatic
    fun preload(context: Context, videoPath: String?) {
        val requestManager = OooO0O0_2.OooO0OO(context).OooO0OO(context)
        val requestBuilder = requestManager.OooO0oo(File::class.java)
        // Shared options instance, created once and locked before it is cached
        if (LoadOptions.skipMemoryCacheOptions == null) {
            // The options are configured before lock, so the cached instance is never built
            // half-configured.
            val options = LoadOptions().skipMemoryCache(true)
            options.lock()
            LoadOptions.skipMemoryCacheOptions = options
        }
        val requestBuilder1 = requestBuilder.OooO00o(LoadOptions.skipMemoryCacheOptions)
        requestBuilder1.Oooo0o0_2 = videoPath
        requestBuilder1.Oooo0oo = true
        val requestBuilder2 =
            requestBuilder1.OooO0oO(AnalyticsEvents2.CACHE_STRATEGY) as OooO_2<File>
        val listener = FilePathCallback(videoPath)
        // Any listeners already on the request are dropped, so FilePathCallback is the only one
        // attached.
        requestBuilder2.Oooo0o_2 = null
        val listeners = ArrayList<UnlockDialogBuilder<File>>()
        requestBuilder2.Oooo0o_2 = listeners
        listeners.add(listener)
        val requestManager1 = requestBuilder2.Oooo00o
        // The target is built from the request's own requestManager1 before the request starts.
        requestBuilder2.OooOoo0(UnlockSuccessCallback<File>(requestManager1))
    }

}
