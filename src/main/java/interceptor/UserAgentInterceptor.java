package interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the device's own HTTP agent (the system property http.agent) as User-Agent, in place of
 * OkHttp's default, on every request that does not name one itself.
 */
public final class UserAgentInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        String agent = System.getProperty("http.agent");
        if (agent == null || agent.isEmpty() || request.header("User-Agent") != null) {
            return chain.proceed(request);
        }
        StringBuilder clean = new StringBuilder();
        for (int i = 0; i < agent.length(); i++) {
            char c = agent.charAt(i);
            // Header values take printable ASCII only.
            clean.append(c >= 0x20 && c < 0x7f ? c : '?');
        }
        return chain.proceed(request.newBuilder().header("User-Agent", clean.toString()).build());
    }
}
