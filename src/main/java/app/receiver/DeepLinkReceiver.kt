package app.receiver

import android.content.Context
import android.content.Intent
import android.util.Base64
import app.dao.RingRepository
import app.model.NamedFlag
import app.strings.StringDecoder2
import ad.platform.PromoHelper
import app.background2.PrefsManager
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.greendao.LangOffiline
import com.quarolor.fantasy.today.uiutils.ui.Base10Activity
import java.nio.charset.StandardCharsets
import android.content.BroadcastReceiver

/**
 * Takes the media URL from the link, removes a matching offline entry, then posts the URL or
 * records the time.
 */
class DeepLinkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val link = intent?.dataString
        // Needs non-null data and at least two parts after trailing empty parts are dropped.
        // Otherwise this throws before the try.
        val splitLink = link!!.split(StringDecoder2.decode(4518729638668756133L).toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val mediaUrl = splitLink[1]

        //verificar rem offline
        val ssp = intent?.data!!.schemeSpecificPart
        // Any failure, including a missing entry, is ignored and handling continues.
        try {
            if (ssp != null && ssp != StringDecoder2.decode(4518780413772129445L)) {
                // The UTF-8 bytes are Base64-encoded without line breaks, so "ab" becomes "YWI=".
                val id = Base64.encodeToString(ssp.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP)
                val realOff = RingRepository.getLangOfflinesByTime().size
                val offline: LangOffiline = RingRepository.findLangOffiline(id)
                RingRepository.deleteLangOffline(offline)
                // The flag and time are stored only when the list actually shrank.
                if (realOff > RingRepository.getLangOfflinesByTime().size) {
                    PrefsManager.getInstance().putBoolean(StringDecoder2.decode(4518781508988789925L), true)
                    PrefsManager.getInstance().putLong(StringDecoder2.decode(4518781418794476709L), System.currentTimeMillis())
                }
            }
        } catch (_: Exception) {
        }

        if (Base10Activity.helper.shouldRequestNotifications()) {
            App.holder.postEvent(NamedFlag(mediaUrl))
        } else {
            PromoHelper.markTimeNow(StringDecoder2.decode(4518729630078821541L))
        }
    }
}
