/*
 * Adds festival promotions to activities through the application's lifecycle callbacks. On first
 * creation of an activity whose class name contains a decoded fragment, it caches festival images
 * and may post a festival dialog after 1000 ms. It may also open the festival after 1200 ms while
 * the stored banner count for that festival is below its limit, raising that count each time it
 * does. On resume of a matching activity with Config2 enabled, it adds a festival icon overlay to
 * the content view, or in debug mode hides the view with id 2131362772. All delayed work goes
 * through mainHandler on the main looper, and the banner counts persist through
 * FestivalUtils.getBannerCounts and saveBannerCounts.
 */
package app.bridge

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.android.billingclient.api.o00000O_2
import com.github.dranorix.api.MiddleObserver
import com.ironsource.sdk.mediation.R
import app.common.ClickActionListener
import app.common.Config2
import app.common.FestivalClickListenerAlt
import app.common.FestivalUtils
import app.strings.StringDecoder

class FestivalLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Bound to the main looper so the delayed UI work runs on the UI thread whichever thread
     * builds this object.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (AppEnvironment.getInstance().isDebugMode) return
        // Returns early for every activity whose class name lacks the decoded fragment.
        if (!activity.javaClass.name.contains(StringDecoder.decode(-69137895023744L)) && activity.javaClass != null) return
        val festival = FestivalUtils.getActiveFestival()
        if (festival != null) {
            MiddleObserver.cacheFestivalImages()
        }
        // A recreated activity already went through this on its first create.
        if (savedInstanceState != null) return

        if (AppEnvironment.getInstance().config.isDialogEnabled) {
            // The dialog goes out only when the config flag is on and getDialogFestival returns a
            // festival, posted one second later with the activity, the festival and the value 1.
            FestivalUtils.getDialogFestival()?.let { festival ->
                mainHandler.postDelayed(com.applovin.exoplayer2.m.OooO0o_2(activity, festival, 1), 1000)
            }
        }

        o00000O_2.OooO00o(StringDecoder.decode(-69219499402368L))
        val f = FestivalUtils.getActiveFestival()
        // Decides whether to open the festival: every rejecting branch passes its own decoded
        // message to o00000O_2.OooO00o and yields false.
        val shouldShow = if (f == null) {
            o00000O_2.OooO00o(StringDecoder.decode(-59143506125952L)); false
        } else if (AppEnvironment.getInstance().isDebugMode) {
            o00000O_2.OooO00o(StringDecoder.decode(-59134916191360L)); false
        } else {
            // A switch value of 0 turns the open off for this festival.
            if (f.getFestivalMainToSubSwitch() == 0) {
                o00000O_2.OooO00o(StringDecoder.decode(-59126326256768L)); false
            } else if (!FestivalUtils.isTargeted(f)) {
                o00000O_2.OooO00o(StringDecoder.decode(-59207930635392L)); false
            } else {
                val c = FestivalUtils.getBannerCounts()[f.getFestivalId()]
                o00000O_2.OooO00o(StringDecoder.decode(-59023247041664L) + c)
                // A missing count reads as 0. With a limit of 3, counts 0, 1 and 2 pass and count
                // 3 stops it.
                if ((c ?: 0) < f.getFestivalMainToSubLimit()) {
                    true
                } else {
                    o00000O_2.OooO00o(StringDecoder.decode(-58984592336000L)); false
                }
            }
        }


        if (shouldShow && AppEnvironment.getInstance().config.isMainToSubEnabled) {
            // Count how often the banner was shown for this festival
            val counts = FestivalUtils.getBannerCounts()
            // The count is keyed by the id of the festival looked up at the start of
            // onActivityCreated, and the updated map is saved before the open is posted.
            val current = counts[festival!!.getFestivalId()] ?: 0
            counts[festival.getFestivalId()] = current + 1
            FestivalUtils.saveBannerCounts(counts)
            // The 1200 ms delay falls after the 1000 ms dialog post.
            mainHandler.postDelayed({ FestivalUtils.openFestival(activity, festival) }, 1200)
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        // Overlay work needs Config2 enabled and a matching activity class name.
        if (Config2.instance.enabled && (activity.javaClass.name.contains(StringDecoder.decode(
                -68854427182208L
            )) || activity.javaClass == null)
        ) {

            if (AppEnvironment.getInstance().isDebugMode) {
                try {
                    // In debug mode the view under this id is hidden, and any exception from the
                    // lookup is printed rather than thrown.
                    val view = activity.window.decorView.findViewById<View>(2131362772)
                    if (view != null) {
                        view.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                val data = FestivalUtils.getIconFestival()
                // The overlay is inflated only while this id is absent from the decor view and the
                // festival's icon switch is not 0.
                if (data != null && activity.window.decorView.findViewById<View>(2131362772) == null
                    && data.getFestivalIconSwitch() != 0
                ) {
                    AppEnvironment.getInstance()
                        .actions.saveLog(StringDecoder.decode(-68798592607360L))
                    val contentView =
                        activity.window.decorView.findViewById<ViewGroup>(android.R.id.content)
                    // Inflated with attachToRoot false so the content view's layout params apply,
                    // then added by hand.
                    val layout = LayoutInflater.from(activity)
                        .inflate(2131558576, contentView, false)
                    contentView.addView(layout)
                    // With as?, a layout that is already detached makes the click do nothing.
                    layout.findViewById<View>(R.id.btnClose).setOnClickListener {
                        (layout.parent as? ViewGroup)?.removeView(
                            layout
                        )
                    }
                    val iconLayout = layout.findViewById<View>(2131362771) as ViewGroup
                    // Calls getIconFestival again and clears the container, so the icon layout is
                    // inflated into it only once.
                    FestivalUtils.getIconFestival()?.let { fest ->
                        iconLayout.removeAllViews()
                        val iconView =
                            LayoutInflater.from(activity).inflate(2131558577, iconLayout, true)
                        val imageView = iconView.findViewById<ImageView>(2131362489)
                        val lottieView = iconView.findViewById<LottieAnimationView>(2131362508)
                        iconLayout.visibility = View.VISIBLE
                        // Clearing the container's listener leaves the image and animation views
                        // as the only click targets.
                        iconLayout.setOnClickListener(null)
                        imageView.setOnClickListener(
                            FestivalClickListenerAlt(
                                activity,
                                fest
                            )
                        )
                        lottieView.setOnClickListener(
                            ClickActionListener(
                                activity,
                                fest,
                                0
                            )
                        )
                        // Either of two decoded suffixes sends the picture to the Lottie view, and
                        // any other picture goes to the ImageView.
                        if (fest.getFestivalIconPic()
                                .endsWith(StringDecoder.decode(-59070491681920L)) || fest.getFestivalIconPic()
                                .endsWith(StringDecoder.decode(-59049016845440L))
                        ) {
                            imageView.visibility = View.GONE
                            lottieView.visibility = View.VISIBLE
                            FestivalUtils.loadAnimation(
                                activity,
                                lottieView,
                                fest.getFestivalIconPic()
                            )
                        } else {
                            imageView.visibility = View.VISIBLE
                            lottieView.visibility = View.GONE
                            // Pictures with this suffix load as a GIF. Other pictures load
                            // straight from the path.
                            if (fest.getFestivalIconPic().endsWith(StringDecoder.decode(-58885808088192L))) {
                                // asGif makes Glide decode the picture as an animated GIF before
                                // it goes into the ImageView.
                                val request = com.bumptech.glide.Glide.with(activity)
                                    .asGif()
                                    .load(fest.getFestivalIconPic())
                                request.into(imageView)
                            } else {
                                com.bumptech.glide.Glide.with(activity)
                                    .load(fest.getFestivalIconPic()).into(imageView)
                            }
                        }
                    }
                }
            }
        }
        if (AppEnvironment.getInstance().isDebugMode) return
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
