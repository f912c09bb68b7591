package app.common

import app.request.UnlockDialogBuilder
import app.strings.StringDecoder
import com.android.billingclient.api.o00000O_2
import java.io.File

class FilePathCallback(val path: String?) : UnlockDialogBuilder<File> {


    /**
     * A null path is concatenated as the text "null". onError uses a different decoded suffix.
     */
    override fun accept(file: File) {
        o00000O_2.OooO00o(path + StringDecoder.decode(-62798523294848L))
    }


    override fun onError() {
        o00000O_2.OooO00o(path + StringDecoder.decode(-62691149112448L))
    }
}
