/*
 * Carries out one request on the running thread and reports through the two callbacks. When
 * NetworkClient.ready is set, the arguments go by reflection to a static method of a class named
 * at runtime. If that call fails, ready is cleared and the request goes to
 * NetworkClient.Requester. Otherwise an HttpURLConnection is built with the given headers, plus
 * one extra header when the URL contains an entry from the app config. Status 200 passes the
 * response stream to onSuccess. Other outcomes pass a NetworkErrorException or the thrown
 * exception to onFailure.
 */
package app.net;

import android.accounts.NetworkErrorException;

import com.github.dranorix.utils.action.MiddleAction1;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import app.bridge.AppEnvironment;
import app.channel.CryptoUtils;
import app.strings.StringDecoder;
import kotlin.text.StringsKt;

public final class HttpTask implements Runnable {
    public final String url;
    public final Map headers;
    public final MiddleAction1 onSuccess;
    public final MiddleAction1 onFailure;

    public HttpTask(String url, Map headers, MiddleAction1 onSuccess, MiddleAction1 onFailure) {
        this.url = url;
        this.headers = headers;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void run() {
        String url = this.url;
        Map headers = this.headers;
        MiddleAction1 onSuccess = this.onSuccess;
        MiddleAction1 onFailure = this.onFailure;
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(-64340416554112L));
        Intrinsics.checkNotNullParameter(headers, StringDecoder.decode(-64456380671104L));
        Intrinsics.checkNotNullParameter(onSuccess, StringDecoder.decode(-64417725965440L));
        Intrinsics.checkNotNullParameter(onFailure, StringDecoder.decode(-64241632306304L));
        // Throws NullPointerException if NetworkClient.Requester is unset, before either path is
        // tried.
        Objects.requireNonNull(NetworkClient.Requester);
        boolean ready = NetworkClient.ready;
        // Starts at 1 and is set to 0 only when no configured entry is found in the URL.
        int matched = 1;
        if (ready) {
            try {
                // The class and method names are decoded at runtime. The method must be static,
                // since invoke gets null as its target, and must take (String, Map, MiddleAction1,
                // MiddleAction1).
                Method declaredMethod = Class.forName(StringDecoder.decode(-64215862502528L)).getDeclaredMethod(StringDecoder.decode(-64125668189312L), String.class, Map.class, MiddleAction1.class, MiddleAction1.class);
                declaredMethod.setAccessible(true);
                declaredMethod.invoke(null, url, headers, onSuccess, onFailure);
                return;
            } catch (Exception e) {
                AppEnvironment.getInstance().isDebugMode();
                NetworkClient.Requester requester = NetworkClient.Requester;
                Objects.requireNonNull(requester);
                // Clearing ready makes later tasks skip reflection and use the HttpURLConnection
                // path. This task's request is queued on Requester instead.
                NetworkClient.ready = false;
                requester.enqueue(url, headers, onSuccess, onFailure);
                return;
            }
        }
        try {
            URLConnection connection = new URL(url).openConnection();
            Intrinsics.checkNotNull(connection, StringDecoder.decode(-63919509759104L));
            HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
            httpURLConnection.setRequestMethod(StringDecoder.decode(-63644631852160L));
            httpURLConnection.setDoOutput(false);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(false);
            // 30-second limits for connecting and for reading.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(30000);
            // Header keys and values must be Strings, or the cast throws and onFailure receives
            // the exception.
            for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
                httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            try {
                Iterator it = AppEnvironment.getInstance().config.getBlockedApps().iterator();
                while (true) {
                    if (it.hasNext()) {
                        String next = (String) it.next();
                        Intrinsics.checkNotNullExpressionValue(next, StringDecoder.decode(-63764890936448L));
                        // Case-sensitive substring test. The loop stops at the first entry found
                        // in the URL, with matched still 1.
                        if (!StringsKt.contains(url, next, false)) {
                            continue;
                        }
                    } else {
                        matched = 0;
                    }
                    // The extra header is only added when the URL matches a configured entry
                    if (matched != 0) {
                        String headerName = StringDecoder.decode(-63734826165376L);
                        String strDecrypt = CryptoUtils.decrypt(StringDecoder.decode(-63550142571648L));
                        AppEnvironment.getInstance().config.getProductId();
                        httpURLConnection.setRequestProperty(headerName, strDecrypt + "802");
                    }
                    break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            httpURLConnection.connect();
            try {
                if (httpURLConnection.getResponseCode() == 200) {
                    // The connection is left open so onSuccess can read the stream. It is
                    // disconnected only on a non-200 status or an exception.
                    onSuccess.call(httpURLConnection.getInputStream());
                } else {
                    onFailure.call(new NetworkErrorException(String.valueOf(httpURLConnection.getResponseCode())));
                    httpURLConnection.disconnect();
                }
            } catch (Exception e) {
                httpURLConnection.disconnect();
                // Rethrown to the outer catch, which prints it and calls onFailure. This also
                // covers an exception thrown by onSuccess itself.
                throw e;
            }
        } catch (Exception e) {
            e.printStackTrace();
            onFailure.call(e);
        }
    }
}
