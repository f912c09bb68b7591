/*
 * Handles ad events for a CollectionActivity. When the loader is a BaseNativeUtils, it is stored
 * on the activity and its view becomes the only child of the toolbar's content layout; any other
 * loader is destroyed. Shown ads are passed to AdFrequencyManager, and the other callbacks do
 * nothing.
 */
package app.ui.listeners2

import android.view.View
import adcache.AdFrequencyManager
import adcache.AdRequestCallback
import ads.model.info.BaseAdLoader2
import com.quarolor.fantasy.today.adplatform.nativead.BaseNativeUtils
import com.quarolor.fantasy.today.ui.activity.customWallpaperPage.CollectionActivity

class CollectionAdListener(private val activity: CollectionActivity) : AdRequestCallback {
    override fun onAdLoaded(adUtils: BaseAdLoader2?, adView: View?) {
        if (adUtils is BaseNativeUtils) {
            activity.nativeAdUtils = adUtils
            // Existing children are removed first, so a later load replaces the previous ad
            // instead of stacking under it.
            activity.binding?.toolbar?.contentLayout?.removeAllViews()
            activity.binding?.toolbar?.contentLayout?.addView(adView)
            activity.binding?.toolbar?.contentLayout?.invalidate()
        } else {
            adUtils?.onDestroy()
        }
    }

    override fun onAdFailed() {
    }

    override fun onAdShown(error: String?) {
        AdFrequencyManager.tryRecordAd(activity, error)
    }

    override fun onAdClosed() {
    }

    override fun onAdClicked() {
    }

    override fun onNoAd() {
    }

    override fun onUserRewarded() {
    }
}
