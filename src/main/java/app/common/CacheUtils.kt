package app.common

import android.content.Context
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import java.io.File

object CacheUtils {
    @JvmStatic
    fun preload(context: Context, videoPath: String?) {
        val requestManager = Glide.with(context)
        val requestBuilder = requestManager.`as`(File::class.java)
        val requestBuilder1 = requestBuilder.apply(RequestOptions.skipMemoryCacheOf(true))
            .load(videoPath)
        val requestBuilder2 =
            requestBuilder1.diskCacheStrategy(DiskCacheStrategy.ALL)
        val listener = FilePathCallback(videoPath)
        // Any listeners already on the request are dropped, so FilePathCallback is the only one
        // attached. The preload target is built from the request's own request manager.
        requestBuilder2.listener(listener).preload()
    }

}
