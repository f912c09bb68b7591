/*
 * Stand-in for the Unity Ads SCAR adapter's signal callback type, which the app names
 * AnalyticsEvents.UnityAdCallback; not the SDK. The app only passes one on.
 */
package AnalyticsEvents;

public interface UnityAdCallback {
}
