/*
 * Once the install referrer service has connected, reads the referrer string and passes it to
 * VendingInstallReferrerReceiver inside a newly built Intent. The connection is then closed. A
 * RemoteException while reading is printed and ignored.
 */
package app.billing.flow

import android.content.Intent
import android.os.RemoteException
import app.strings.StringDecoder2
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.quarolor.fantasy.today.common.BaseApplication
import com.quarolor.fantasy.today.utils.VendingInstallReferrerReceiver

class InstallReferrerListener(

    val referrerClient: InstallReferrerClient,
    val application: BaseApplication

) : InstallReferrerStateListener {

    override fun onInstallReferrerSetupFinished(responseCode: Int) {

        // 0: the referrer service connected successfully
        if (responseCode == 0) {

            try {

                val response: ReferrerDetails = referrerClient.installReferrer
                val referrerBundle = response.installReferrer
                response.referrerClickTimestampSeconds
                response.installBeginTimestampSeconds

                // The receiver is called directly with the application; it is not registered and
                // nothing is broadcast to it.
                val receiver = VendingInstallReferrerReceiver()
                val data =
                    Intent(StringDecoder2.decode(4518755335458088101L))
                data.putExtra(
                    StringDecoder2.decode(4518755176544298149L),
                    referrerBundle
                )
                receiver.handleInstallReferrer(application, data, false)

            } catch (e: RemoteException) {

                e.printStackTrace()
            }
        }

        // This runs for every response code, so the client is released even when setup failed.
        referrerClient.endConnection()
    }

    override fun onInstallReferrerServiceDisconnected() {

    }
}
