/*
 * Parses a JSON native ad response with Gson and copies its click link, trackers and recognized
 * assets onto a NativeMobfoxWeb. Each failure is reported through onError before returning: empty
 * input, malformed JSON, an error field in the response, or an exception while copying. So the
 * final UI-thread post happens only on success.
 */
package com.github.mitefen.nativead

import android.text.TextUtils
import com.applovin.exoplayer2.m.a.OooO00o_2
import com.quarolor.fantasy.today.statistics.api.StatManager
import com.quarolor.fantasy.today.statistics.utils.action.Action1
import com.github.mitefen.beans.MobfoxNativeData
import com.google.gson.Gson
import strings.StringDecryptor

class NativeMobfoxWebOnAdLoaded(
    private val onError: Action1<Exception>,
    private val web: NativeMobfoxWeb
) : Action1<String> {

    override fun call(localData: String) {
        if (TextUtils.isEmpty(localData)) {
            // An empty string is reported as an error without any parsing.
            onError.call(Exception(StringDecryptor.decrypt(-34547450467881)))
            return
        }
        val responseBean: MobfoxNativeData = try {
            Gson().fromJson(localData, MobfoxNativeData::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            onError.call(e)
            return
        }
        // A response can parse cleanly and still carry an error message, which then becomes the
        // exception's message.
        if (!TextUtils.isEmpty(responseBean.error)) {
            onError.call(Exception(responseBean.error))
            return
        }

        try {
            web.clickUrl = responseBean.adm?.nativeE?.link?.url
            web.clickTrackers = responseBean.adm?.nativeE?.link?.clicktrackers
            web.impressionTrackers = responseBean.adm?.nativeE?.imptrackers
            // A missing adm, native object or asset list does not fail here; it just leaves the
            // title, image and text fields unset.
            if (responseBean.adm != null && responseBean.adm!!.nativeE != null
                && responseBean.adm!!.nativeE!!.assets != null
            ) {
                // Unknown ids fall through with no effect, and a repeated id overwrites the
                // earlier value, so the last asset with that id wins.
                for (asset in responseBean.adm!!.nativeE!!.assets!!) {
                    // asset ids of the native response
                    when (asset?.id) {
                        29901L -> {
                            web.title = asset?.title?.text
                        }
                        29902L -> {
                            web.iconUrl = asset?.img?.url
                        }
                        29903L -> {
                            web.imageUrl = asset?.img?.url
                        }
                        29904L -> {
                            web.description = asset?.data?.value
                        }
                        299014L -> {
                            web.ctaText = asset?.data?.value
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError.call(e)
            return
        }

        StatManager.getInstance().postRunOnUiThread(OooO00o_2(web, 4))
    }
}
