/*
 * Receives tracking callbacks from Mintegral native ads for redirection, download and
 * loading-dialog events. Every handler reads the shared AdState holder. Only
 * onInterceptDefaultLoadingDialog has an effect that callers see: it writes a log line and returns
 * a value.
 */
package ads.listener

import adcache.AdLog
import ads.core.state.AdState
import app.strings.StringLookup
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.NativeListener

class MintegralTrackingListener : NativeListener.NativeTrackingListener {
    override fun onDismissLoading(campaign: Campaign?) {
        StringLookup.lookup(-253587639758053L)
        AdState.holder.get().platform?.isDebug()
    }

    override fun onDownloadFinish(campaign: Campaign?) {
        StringLookup.lookup(-254231884852453L)
        AdState.holder.get().platform?.isDebug()
    }

    override fun onDownloadProgress(n: Int) {
        StringLookup.lookup(-254115920735461L)
        AdState.holder.get().platform?.isDebug()
    }

    override fun onDownloadStart(campaign: Campaign?) {
        StringLookup.lookup(-254979209161957L)
        AdState.holder.get().platform?.isDebug()
    }

    override fun onFinishRedirection(campaign: Campaign?, s: String) {
        StringLookup.lookup(-254541122497765L)
        AdState.holder.get().platform?.isDebug()
    }

    override fun onRedirectionFailed(campaign: Campaign?, s: String?) {
        StringLookup.lookup(-254773050731749L)
        AdState.holder.get().platform?.isDebug()
    }

    override fun onShowLoading(campaign: Campaign?) {
        StringLookup.lookup(-254274834525413L)
        AdState.holder.get().platform?.isDebug()
    }

    override fun onStartRedirection(campaign: Campaign?, s: String?) {
        StringLookup.lookup(-237855174552805L)
        AdState.holder.get().platform?.isDebug()
    }

    override fun onInterceptDefaultLoadingDialog(): Boolean {
        // Logs first and then returns false, so this listener never claims the default loading
        // dialog for itself.
        AdLog.log(StringLookup.lookup(-254472403021029L))
        return false
    }
}
