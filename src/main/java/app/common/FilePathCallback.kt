/*
 * Glide request listener for a File load that reports the outcome for the path it was built with.
 */
package app.common

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.strings.StringDecoder
import com.android.billingclient.api.o00000O_2
import java.io.File

class FilePathCallback(val path: String?) : RequestListener<File> {


    override fun onResourceReady(file: File, model: Any, target: Target<File>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        // Passes the path plus a decoded suffix to o00000O_2.OooO00o; returning false leaves the
        // event unconsumed, so Glide still notifies the target.
        o00000O_2.OooO00o(path + StringDecoder.decode(-62798523294848L))
        return false
    }


    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>, isFirstResource: Boolean): Boolean {
        // The failure case takes the same route with a different decoded suffix, and again lets
        // Glide continue its normal failure handling.
        o00000O_2.OooO00o(path + StringDecoder.decode(-62691149112448L))
        return false
    }
}
