/*
 * Posts an OooO_2 built from the context and the value 1 to the main looper.
 */
package app.services.alarm

import android.content.Context
import android.os.Handler
import android.os.Looper

fun postToMainThread(context: Context) {
    Handler(Looper.getMainLooper()).post(com.google.android.exoplayer2.ui.OooO_2(context, 1))
}
