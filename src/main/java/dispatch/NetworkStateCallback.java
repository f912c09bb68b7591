/*
 * Empty ConnectivityManager network callback, annotated as requiring API level 24.
 */
package dispatch;

import android.net.ConnectivityManager;

import androidx.annotation.RequiresApi;

@RequiresApi(24)
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
}
