/*
 * Stand-in for the Unity Ads SCAR adapter's signal-collector base (under the name the app's copy
 * of the adapter imports); not the SDK. A format's signal key is the format's own name.
 */
package signals;

import android.content.Context;

import com.unity3d.scar.adapter.common.scarads.UnityAdFormat;

import AnalyticsEvents.UnityAdCallback;

public abstract class ScarAdapterBase {
    public abstract void generateSignal(Context context, String adString, UnityAdFormat adFormat,
                                        UnityAdCallback unityAdCallback, UnityAdListener unityAdListener);

    public abstract void requestSignal(Context context, UnityAdFormat unityAdFormat,
                                       UnityAdCallback unityAdCallback, UnityAdListener unityAdListener);

    public String getSignalKey(UnityAdFormat unityAdFormat) {
        return unityAdFormat.name();
    }
}
