package interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the authorisation headers its source gives to every request, leaving a header the request
 * already names as it is.
 */
public final class AuthInterceptor implements Interceptor {

    /** Gives the headers to add, worked out anew for each request. */
    public interface HeaderSource {
        Map<String, String> getHeaders();
    }

    public final HeaderSource source;

    public AuthInterceptor(HeaderSource source) {
        this.source = source;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> headers = source == null ? null : source.getHeaders();
        if (headers == null || headers.isEmpty()) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null && request.header(header.getKey()) == null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
