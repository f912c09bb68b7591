/*
 * Shows a full-screen video ad described by VAST data in the shared currentWeb field, which must
 * be set before launch. onCreate first sizes the media container and plays the first media file
 * from a local file map. It then fills the text views, sends content taps to one listener,
 * requests the impression URL and drops the ad from FullMobfoxWeb's cache. onDestroy reports the
 * close to the ad's listener and clears currentWeb.
 */
package com.github.mitefen.ui

import tracking.TrackingHandler
import callbacks.ImpressionListener
import clicks.ActivityClickListener
import listeners.CloseClickListener
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.applovin.exoplayer2.a.o00000_2
import com.github.mitefen.custom.CustomAdMediaView
import com.github.mitefen.full.FullMobfoxWeb
import com.github.draletro.okhttp.repository.utils.OkHttpUtils
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import requests.RequestHelper.Callbacks.ImpressionCallback
import config.AppConfig2
import strings.StringDecryptor
import java.io.File

class MobfoxFullActivity : Activity() {

    companion object {
        var currentWeb: FullMobfoxWeb? = null
    }

    var container: FrameLayout? = null
    var imageView: ImageView? = null
    var titleView: TextView? = null
    var descriptionView: TextView? = null
    var btnAdClose: View? = null
    var ctaView: TextView? = null
    var closeClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_mobfox_full)

        // Unlike VerizonFullActivity, a missing ad does not finish the activity; the layout stays
        // on screen with nothing wired to it.
        if (currentWeb == null) {
            return
        }

        val decorView = window.decorView
        // Sticky immersive mode hides the status and navigation bars and lets them reappear only
        // briefly after a swipe.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

        container = findViewById(R.id.containerFullVerizon)
        imageView = findViewById(R.id.imageView)
        titleView = findViewById(R.id.titleView)
        descriptionView = findViewById(R.id.bodyView)
        ctaView = findViewById(R.id.ctaView)
        btnAdClose = findViewById(R.id.btnAdClose)
        // fails fast if the config or the app state is missing
        AppConfig2.getInstance().fullFullCloseDelay!!
        App.state!!
        btnAdClose!!.setOnClickListener(CloseClickListener(this, 0))

        currentWeb?.let { web ->
            val clickListener = ActivityClickListener(web, 1)

            // the media container is one and a half screen widths high
            val intPx = web.activity.resources.displayMetrics.widthPixels
            // For a screen 1080 pixels wide, the container becomes 1620 pixels high.
            val intPx2 = (1.5 * intPx).toInt()

            // New params are made only when the container has none, and either way the height is
            // overwritten with the computed value.
            val params = container!!.layoutParams ?: ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                intPx2
            )
            params.height = intPx2
            container!!.layoutParams = params

            // Only the first creative and its first media file are used. An empty list or a blank
            // URL adds no video view, but the text views are still filled.
            if (web.vastData?.ad?.inLine?.creatives?.list?.isNotEmpty() == true
            ) {
                web.vastData?.ad?.inLine?.creatives?.list?.let { localCreatives ->

                    if (localCreatives[0].linear().files().list.isNotEmpty()
                    ) {

                        if (!TextUtils.isEmpty(localCreatives[0].linear().files().list[0].url)) {
                            val url = localCreatives[0].linear().files().list[0].url
                            val view = CustomAdMediaView(web.activity)
                            view.setMute(false)

                            // The local path is looked up by media URL in fileMap; a null map or a
                            // URL with no entry falls back to a fixed string.
                            view.setMediaSource(
                                File(
                                    web.fileMap?.get(url)
                                        ?: StringDecryptor.decrypt(-295086282281)
                                )
                            )

                            view.setCompleteListener(o00000_2(this, web, 1))

                            container?.addView(view)
                        }
                    }
                }
            }

            container?.setOnClickListener(clickListener)

            imageView?.let {
                it.visibility = View.GONE
                it.setOnClickListener(clickListener)
            }

            titleView?.let {
                it.text = web.vastData?.ad?.inLine?.adTitle
                it.setOnClickListener(clickListener)
            }

            descriptionView?.let {
                // A missing description falls back to a fixed string, while a missing title leaves
                // titleView empty.
                it.text = web.vastData?.ad?.inLine?.description ?: StringDecryptor.decrypt(-299381249577)
                it.setOnClickListener(clickListener)
            }

            ctaView?.let {
                it.text = StringDecryptor.decrypt(-303676216873)
                it.visibility = View.VISIBLE
                it.setOnClickListener(clickListener)
            }

            // The impression request is sent with an empty header map, and a missing impression
            // URL skips it.
            web.vastData?.ad?.inLine?.impression?.let { url ->
                OkHttpUtils.get(
                    url,
                    HashMap<String, String>(),
                    ImpressionCallback(TrackingHandler.shared, ImpressionListener(web, 1))
                )
            }

            // Once this key is removed from the cache, the same ad can no longer be found there
            // for a later show.
            FullMobfoxWeb.cache.remove(web.key)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentWeb?.let {
            // The close callback fires on every destroy while an ad is set, whether or not the
            // close button was tapped, since closeClicked is not checked.
            it.data.listener?.onClosed()
        }
        currentWeb = null
    }
}
