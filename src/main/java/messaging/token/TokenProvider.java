/*
 * Defines a contract to read a messaging token, either directly or as a Task, and to delete the
 * instance ID; getToken may return null.
 */
package messaging.token;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.tasks.Task;

@KeepForSdk
public interface TokenProvider {

    @Nullable
    @KeepForSdk
    String getToken();

    @NonNull
    @KeepForSdk
    Task<String> getTokenTask();

    @KeepForSdk
    void deleteInstanceId();
}
