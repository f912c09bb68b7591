/*
 * Writes one fixed looked-up log line when an InMobi native video completes, changes audio state
 * or is skipped; the audio flag b does not go into the log.
 */
package ads.listener

import com.inmobi.ads.InMobiNative
import com.inmobi.ads.listeners.VideoEventListener
import app.strings.StringLookup
import adcache.AdLog

/**
 * 视频广告监听
 */
class InmobiVideoListener : VideoEventListener() {
    override fun onVideoCompleted(inMobiNative: InMobiNative) {
        super.onVideoCompleted(inMobiNative)
        AdLog.log(StringLookup.lookup(-232211587525861L))
    }

    override fun onAudioStateChanged(inMobiNative: InMobiNative, b: Boolean) {
        super.onAudioStateChanged(inMobiNative, b)
        AdLog.log(StringLookup.lookup(-232383386217701L))
    }

    override fun onVideoSkipped(inMobiNative: InMobiNative) {
        super.onVideoSkipped(inMobiNative)
        AdLog.log(StringLookup.lookup(-232052673735909L))
    }
}
