/*
 * Implements WebBridge by passing its HTTP requests to OkHttpUtils and turning its two flag
 * setters into analytics events. postRequest and getRequest wrap the caller's two callbacks in
 * PostCallback or GetCallback. Those split OkHttp's single callback into outcomes: a successful
 * status hands the body stream to onSuccess, and a non-successful status closes the response and
 * reports its status message through onFailed. A transport error reaches onFailed as the
 * IOException itself. The user agent comes from ImageUtils.getString and the version code from
 * DeviceUtils.
 */
package ad.platform

import android.content.Context
import app.analytics.EventLogger
import app.background2.Flags
import app.common.DeviceUtils
import bridge.WebBridge
import com.common.core.utils.ImageUtils
import com.github.draletro.okhttp.repository.utils.OkHttpUtils
import com.quarolor.fantasy.today.App
import okhttp3.Call
import okhttp3.Callback as HttpCallback
import okhttp3.Response
import java.io.IOException
import java.io.InputStream
import updater.Callback

class NetworkApiImpl : WebBridge {
    override fun setEnabled(enabled: Boolean) {
        // Both outcomes log under the same event and parameter, so only the value success or fail
        // tells them apart.
        EventLogger.logEventWithParam("GININ","download",
            if (enabled) "success" else "fail")
    }

    override fun postRequest(
        url: String,
        content: String,
        headers: MutableMap<String, String>,
        onSuccess: Callback<InputStream>,
        onFailed: Callback<Exception>,
    ) {
        OkHttpUtils.post(url, content, headers, PostCallback(onFailed, onSuccess))
    }

    override fun getRequest(
        url: String,
        headers: MutableMap<String, String>,
        onSuccess: Callback<InputStream>,
        onFailed: Callback<Exception>,
    ) {
        OkHttpUtils.get(url, headers, GetCallback(onFailed, onSuccess))
    }

    override fun getUserAgent(): String {
        return ImageUtils.getString("A15F0A80B4D25CEF2439418D02E01E2A9A2DDE4C9EBB5F9307F84A1F2956335D35C3CB14A782D503563321CBD356DA8CA218D9EA313C0852738948DB8D9DC29A")
    }

    override fun setDebugEnabled(enabled: Boolean) {
        // This uses the same GININ event as setEnabled, and the parameter name installed keeps
        // these entries apart from the download ones.
        EventLogger.logEventWithParam("GININ","installed",
            if (enabled) "success" else "fail")
    }


    override fun log(tag: String, message: String) {
        App.getContext()
        val code = Flags.CODE
    }

    override fun getVersionCode(context: Context): Int {
        return DeviceUtils.getVersionCode(context)
    }

    /**
     * Both callbacks are nullable, and a null one simply drops that outcome without any other
     * signal.
     */
    class GetCallback(
        private val fail: Callback<Exception>?,
        private val success: Callback<InputStream>?,
    ) : HttpCallback {
        override fun onFailure(call: Call, e: IOException) {
            fail?.call(e)
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                // The response is not closed on this path, so whoever receives the stream must
                // close it to release the connection.
                success?.call(response.body!!.byteStream())
            } else {
                // The response is closed first because no body is passed on. For example, a 404
                // reaches fail as an Exception that carries only the status message.
                response.close()
                fail?.call(Exception(response.message))
            }
        }

    }

    class PostCallback(
        private val fail: Callback<Exception>?,
        private val success: Callback<InputStream>?
    ) : HttpCallback {
        override fun onFailure(call: Call, e: IOException) {
            fail?.call(e);
        }

        override fun onResponse(call: Call, response: Response) {
            if (response.isSuccessful) {
                success?.call(response.body!!.byteStream());
            } else {
                response.close()
                fail?.call(Exception(response.message));
            }
        }

    }

}
