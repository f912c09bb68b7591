/* Stand-in for the Unity Ads SCAR adapter's signals listener (under the imported name); not the SDK. */
package signals;

public interface UnityAdListener {
    void onSignalsCollected(String signalKey, String query);

    void onSignalsCollectionFailed(String errorMessage);
}
