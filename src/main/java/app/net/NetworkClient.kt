package app.net

import android.os.Handler
import android.os.Looper

import com.github.dranorix.utils.action.MiddleAction1

import java.io.InputStream
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import app.strings.StringDecoder

class NetworkClient {

    companion object Requester {
        init {
            StringDecoder.decode(-65899489682560L)
            // main-thread handler is created but not kept
            Handler(Looper.getMainLooper())
        }

        @JvmField
        val executor: ExecutorService = Executors.newFixedThreadPool(3)
        @JvmField
        var ready = true

        @JvmStatic
        fun enqueue(
            url: String,
            data: Map<String, String>,
            success: MiddleAction1<InputStream>,
            fail: MiddleAction1<Exception>
        ) {
            StringDecoder.decode(-65689036285056L)
            StringDecoder.decode(-65654676546688L)
            StringDecoder.decode(-65482877854848L)
            // The request runs on a pool thread, so enqueue returns without waiting for it.
            executor.execute(
                HttpTask(
                    url, data,
                    success, fail
                )
            )
        }
    }
}
