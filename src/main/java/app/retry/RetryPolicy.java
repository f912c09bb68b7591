/*
 * Tracks consecutive failed HTTP responses and the earliest time the next request may go out.
 * Callers check isRequestAllowed before a request and report the response status to onHttpStatus
 * afterwards, and both methods synchronize on the instance to share failureCount and
 * nextRetryTime.
 */
package app.retry;

import androidx.annotation.GuardedBy;

import java.net.HttpURLConnection;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.util.Clock;

/**
 * 通用HTTP重试策略管理器
 * 功能：
 * 1. 根据HTTP状态码动态调整重试策略
 * 2. 线程安全的状态管理
 * 3. 支持指数退避
 */
public final class RetryPolicy {
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public static final long DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    
    @GuardedBy("this")
    public int failureCount;
    
    @GuardedBy("this")
    public long nextRetryTime;
    
    public final Clock timeSource;

    public RetryPolicy() {
        this.timeSource = com.google.android.gms.common.util.DefaultClock.getInstance();
    }

    /**
     * 判断当前是否允许发起请求
     */
    public final synchronized boolean isRequestAllowed() {
        // With no recorded failures the wait is ignored, so a stale nextRetryTime never blocks
        // after a success.
        return failureCount == 0 || timeSource.currentTimeMillis() > nextRetryTime;
    }

    /**
     * 根据HTTP状态码更新重试策略
     * @param statusCode HTTP响应状态码
     */
    public final synchronized void onHttpStatus(int statusCode) {
        // 2xx, 401 and 404 count as success and clear failureCount; anything else, such as 400 or
        // 503, counts as a failure.
        boolean success = (statusCode >= HttpURLConnection.HTTP_OK && 
                          statusCode < HttpURLConnection.HTTP_MULT_CHOICE) ||
                         statusCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
                         statusCode == HttpURLConnection.HTTP_NOT_FOUND;

        if (success) {
            synchronized (this) {
                failureCount = 0;
            }
        } else {
            failureCount++;
            long backoffDelay;
            synchronized (this) {
                boolean isRetryable = (statusCode == 429) ||
                                     (statusCode >= HttpURLConnection.HTTP_INTERNAL_ERROR && 
                                      statusCode < 600);
                
                // Failures other than 429 and 5xx wait a full day. For a retryable one on the
                // third failure, 2^3 = 8 plus a jitter of 0 to 999, say 500, gives 508 ms, capped
                // at 30 minutes.
                if (!isRetryable) {
                    backoffDelay = DAY_MILLIS;
                } else {
                    double baseDelay = Math.pow(2, failureCount);
                    long jitter = (long) (Math.random() * 1000);
                    backoffDelay = (long) Math.min(baseDelay + jitter, MAX_BACKOFF_MILLIS);
                }
            }
            nextRetryTime = timeSource.currentTimeMillis() + backoffDelay;
        }
    }
}
