/*
 * Runs one deferred job on an untyped payload, chosen by kind, and casts the payload to the type
 * that kind expects, so a mismatched pair throws ClassCastException when run. Kinds 2 and 3 build
 * and load a Vungle banner or start Unity initialization for a rewarded ad. When the ad id is
 * empty they hand the request back to the loader's next ad instead. Kind 4 sends one of two
 * broadcasts, picked by a table check, and any other kind goes to the last branch.
 */
package app.background

import android.content.Intent
import android.text.TextUtils
import ads.core.state.AdState
import ad.rewarded.UnityInitListener
import ads.banner.callback.BannerVungleListener
import app.strings.LabelFormatter
import app.strings.StringLookup
import com.inmobi.media.a1
import com.quarolor.fantasy.today.adplatform.banner.BannerVungle
import com.quarolor.fantasy.today.adplatform.rewarded.RewardedUnity
import com.quarolor.fantasy.today.statistics.constant.TableName
import com.quarolor.fantasy.today.statistics.platform.banner.BannerRenlaRix
import com.quarolor.fantasy.today.statistics.utils.action.Action0
import com.unity3d.ads.UnityAds
import com.vungle.ads.VungleAdSize
import com.vungle.ads.VungleBannerView
import io.bidmachine.rendering.internal.controller.e

/**
 * Runs one of several deferred jobs on [payload]; [kind] selects which one.
 */
class TaskRunner(@JvmField val payload: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // The kind picks the branch, and any value outside 0 to 4 reaches the else branch, which
        // also casts payload.
        when (kind) {
            0 -> (payload as Action0).call()
            1 -> a1.c(payload as String)
            2 -> {
                val vungle = payload as BannerVungle
                // TextUtils.isEmpty is true for null or empty, and either case means no banner can
                // be built, so the loader moves on to its next ad.
                if (TextUtils.isEmpty(vungle.adid)) {
                    // the decoded text and the debug flag are both left unused
                    StringLookup.decode(-174465752231141L)
                    AdState.holder.get().platform?.isDebug
                    vungle.loader.loadNextAd(vungle.request)
                } else {
                    val applicationContext = vungle.activity.applicationContext
                    val adid = vungle.adid
                    // isBanner picks the standard banner size, and otherwise the medium rectangle
                    // size is used.
                    val size = if (vungle.isBanner) VungleAdSize.BANNER else VungleAdSize.MREC
                    val view = VungleBannerView(applicationContext, adid, size)
                    // The listener wraps the BannerVungle and is attached before load() so load
                    // callbacks can reach the payload.
                    view.adListener = BannerVungleListener(vungle)
                    view.load()
                    // The view is stored on the payload after load() starts, which lets other code
                    // holding the BannerVungle reach it.
                    vungle.vungleBannerView = view
                }
            }
            3 -> {
                val unity = payload as RewardedUnity
                // An empty or null ad id skips initialization, and the loader tries its next ad.
                if (TextUtils.isEmpty(unity.adid)) {
                    // the decoded text and the debug flag are both left unused
                    StringLookup.decode(-144048793840869L)
                    AdState.holder.get().platform?.isDebug
                    unity.loader.loadNextAd(unity.request)
                } else if (AdState.holder.get().platform == null) {
                    StringLookup.decode(-144512650308837L)
                    AdState.holder.get().platform?.isDebug
                    unity.loader.loadNextAd(unity.request)
                } else {
                    val applicationContext = unity.activity.applicationContext
                    // The platform was checked non-null just above, and the result of
                    // initialization is reported to UnityInitListener, which holds the
                    // RewardedUnity.
                    UnityAds.initialize(
                        applicationContext,
                        "",
                        AdState.holder.get().platform!!.isAdDebug,
                        UnityInitListener(unity)
                    )
                }
            }
            4 -> {
                val fuse = payload as BannerRenlaRix
                // Table 1 is checked before table 3, so a senseName matching both sends only the
                // first broadcast, and one matching neither sends nothing.
                if (TableName.checkTable(fuse.senseName, 1)) {
                    val context = fuse.loader.context
                    val action = LabelFormatter.decode(-4584718300761L)
                    // The broadcast carries only an action string, with no extras or target
                    // component.
                    context.sendBroadcast(Intent(action))
                } else if (TableName.checkTable(fuse.senseName, 3)) {
                    val context = fuse.loader.context
                    val action = LabelFormatter.decode(-4631962941017L)
                    context.sendBroadcast(Intent(action))
                }
            }
            else -> e.OooOO0_2.OooO00o(payload as e.OooOO0_2)
        }
    }
}
