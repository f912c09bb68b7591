/*
 * Lists every stored AlarmClock in a RecyclerView and lets the user edit an alarm or switch it on
 * or off. initViews loads the alarms from the greenDAO session, wires the adapter's two callbacks
 * and the header icons, and may open PermissionFullIntentActivity. A switch tap passes through
 * notification and overlay permission checks before toggleAlarmOpen flips and saves the alarm. The
 * result launchers are property initializers, so they are registered while the activity is
 * constructed, before it starts, as registerForActivityResult requires. ClockHolder events from
 * EventBus, registered in initViews and unregistered in onDestroy, replace entries in the alarms
 * list that backs the adapter.
 */
package com.quarolor.fantasy.today.ui.activity.alarm

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.OooO00o_2
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.alarm.listeners.ActionClickListener
import app.alarm.listeners.AlarmAdapter
import app.alarm.listeners.AlarmListPermissionCallback
import app.alarm.listeners.AlarmResultCallback
import app.alarm.listeners.StartSettingsContract
import app.alarm.listeners.WallpaperDeleteClickListener
import app.analytics.EventLogger
import app.background2.PrefsManager
import app.background2.PressScaleTouchListener
import app.background2.ScreenHeightUtil
import app.background2.WeekRepeatUtils
import app.binding.ListPanelBinding
import app.dao.DaoHolder
import app.fullscreenintent.OverlayPermissionContract
import app.holder.ClockHolder
import app.services.alarm.postToMainThread
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.exoplayer2.o000oOoO_2
import com.google.android.exoplayer2.o0OoOo0_2
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.greendao.AlarmClock
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的闹钟
 **/
class AlarmListActivity : BaseActivity() {

    lateinit var binding: ListPanelBinding
    lateinit var adapter: AlarmAdapter
    /**
     * Holds the alarm whose switch was tapped while the notification permission was missing.
     * Nothing in this class reads it back.
     */
    @JvmField var pendingAlarm: AlarmClock? = null

    /**
     * Handed to AlarmAdapter below and updated in place by onMessageEvent.
     */
    var alarms = ArrayList<AlarmClock>()

    /**
     * Six child ids are checked in nested order. The RecyclerView, both icons and the divider view
     * go into ListPanelBinding, while the RelativeLayout and the last TextView only have to exist.
     * The first id that is not found is named in the exception.
     */
    override fun getCustomContentView(): View {

        val inflate = layoutInflater.inflate(R.layout.activity_alarm_list, null, false)
        // Each required child view is looked up; the first missing one is reported by its resource name
        var id = 2131361960
        val itemList = ViewBindings.findChildViewById<RecyclerView>(inflate, id)
        if (itemList != null) {
            id = 2131362045
            val leftIcon = ViewBindings.findChildViewById<ImageView>(inflate, id)
            if (leftIcon != null) {
                id = 2131362048
                val rightIcon = ViewBindings.findChildViewById<ImageView>(inflate, id)
                if (rightIcon != null) {
                    id = 2131363119
                    if (ViewBindings.findChildViewById<RelativeLayout>(inflate, id) != null) {
                        id = 2131363206
                        val divider = ViewBindings.findChildViewById<View>(inflate, id)
                        if (divider != null) {
                            id = 2131363275
                            if (ViewBindings.findChildViewById<TextView>(inflate, id) != null) {
                                val root = inflate as ConstraintLayout
                                binding = ListPanelBinding(root, itemList, leftIcon, rightIcon, divider)
                                return root
                            }
                        }
                    }
                }
            }
        }
        val resourceName = inflate.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)

    }

    override fun getLayoutResId(): Int {
        return 0
    }

    override fun initViews() {

        EventBus.getDefault().register(this)

        EventLogger.logEvent("S_ALARM_ENTER")

        // queryBuilder() with no conditions lists every stored alarm. addAll fills the same list
        // object that is passed to the adapter.
        alarms.addAll(DaoHolder.getInstance().session.alarmClockDao.queryBuilder().list())

        val layoutParams = binding.divider.layoutParams
        // The divider view is the top bar, as tall as the status bar.
        layoutParams.height = ScreenHeightUtil.getScreenHeight(this)
        binding.divider.layoutParams = layoutParams


        binding.rightIcon.setOnClickListener(WallpaperDeleteClickListener(this, 0))

        // The first lambda opens AlarmAddActivity with the alarm through alarmEditLauncher, so its
        // result reaches AlarmResultCallback. The second lambda handles the on/off switch.
        adapter = AlarmAdapter(
            alarms,
            { alarm ->
                // 编辑某闹钟
                val intent = Intent(this@AlarmListActivity, AlarmAddActivity::class.java)
                intent.putExtra("key_alarm", alarm)
                alarmEditLauncher.launch(intent)
            },
            { alarm ->
                // 开关闹钟，监听点击事件
                var canDrawOverlays = Settings.canDrawOverlays(this@AlarmListActivity)
                // On Android 13 and later without POST_NOTIFICATIONS, the alarm is not toggled. It
                // is kept in pendingAlarm, and the lambda returns after launching either the
                // settings contract, when a rationale should be shown after an earlier refusal, or
                // the system permission dialog.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if(ContextCompat.checkSelfPermission(this@AlarmListActivity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        pendingAlarm = alarm
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this@AlarmListActivity,
                                Manifest.permission.POST_NOTIFICATIONS
                            )
                        ) {
                            EventLogger.logEvent("S_SHOW_NOTI")
                            try {
                                // A launch error is only printed, and the switch stays unchanged.
                                notificationSettingsLauncher.launch(null)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            EventLogger.logEvent("S_SHOW_NOTI")
                            EventLogger.logEventWithParam("permission", "notification", "request")
                            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                        }
                        return@AlarmAdapter
                    }
                }
                // REQUEST_OVER_TIME counts taps that got past the notification check. It is raised
                // before the test, so only the taps that read 0 and 1 can open the overlay
                // permission screen, and only when overlays are not allowed; in that case the
                // alarm is not toggled. From the third such tap on, the alarm toggles regardless
                // of the overlay permission.
                val overIdAlarmShow = PrefsManager.getInstance().getInt("REQUEST_OVER_TIME", 0)
                PrefsManager.getInstance().putInt("REQUEST_OVER_TIME",overIdAlarmShow+1)
                if (overIdAlarmShow<2){
                    if(!canDrawOverlays) {
                        overlayPermissionLauncher.launch(null)
                    } else {
                        toggleAlarmOpen(alarm)
                    }
                }else{
                    toggleAlarmOpen(alarm)
                }
            }
        )

        binding.itemList.layoutManager = LinearLayoutManager(this)
        val recyclerView: RecyclerView? = binding.itemList
        recyclerView?.let {
            // The empty view is inflated against the list with attachToRoot false, so it gets the
            // list's layout params without being added to it here.
            val inflate = LayoutInflater.from(it.context)
                .inflate(R.layout.layout_alarm_add_header_item, it, false)
            adapter.setEmptyView(inflate)
        }

        binding.itemList.adapter = adapter

        // The footer is inflated the same way and added after the adapter is set on the list.
        val inflate =
            LayoutInflater.from(this).inflate(R.layout.layout_alarm_add_footer_item, binding.itemList, false)
        adapter.addFooterView(inflate)

        binding.leftIcon.setOnTouchListener(PressScaleTouchListener())
        binding.leftIcon.setOnClickListener(ActionClickListener(this, 0))

        // canUseFullScreenIntent is true only on Android 14 and later when the system does not
        // allow full-screen intents; on earlier versions it is false.
        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val canUseFullScreenIntent =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && !notificationManager.canUseFullScreenIntent()

        // The permission page opens only if canShowPermissionDialog(1) allows it and either
        // full-screen intents are not allowed or key_has_click_tips has not been saved as true.
        // IS_ALARM_ENTER is passed as true, and a failed start is ignored.
        if (WeekRepeatUtils.canShowPermissionDialog(1) &&
            (canUseFullScreenIntent || !PrefsManager.getInstance().getBoolean("key_has_click_tips", false))
        ) {
            try {
                val intent = Intent(this, PermissionFullIntentActivity::class.java)
                intent.putExtra("IS_ALARM_ENTER", true)
                this.startActivity(intent)
            } catch (e: Exception) {
            }
        }

    }

    /**
     * The result of the system notification dialog goes to an OooO00o_2 callback built with this
     * activity and 1.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), OooO00o_2(this, 1))


    /**
     * Launched with null input when a rationale is due; its result goes to
     * AlarmListPermissionCallback.
     */
    val notificationSettingsLauncher = registerForActivityResult(
        StartSettingsContract(),
        AlarmListPermissionCallback(this) as androidx.activity.result.ActivityResultCallback<Void?>
    )

    /**
     * 悬浮窗权限
     */
    val overlayPermissionLauncher = registerForActivityResult(OverlayPermissionContract(), o000oOoO_2(this, 0) as androidx.activity.result.ActivityResultCallback<Int>)

    /**
     * Uses the same OverlayPermissionContract as the overlay launcher but a different callback,
     * and is exposed as a plain Java field.
     */
    @JvmField val fullScreenIntentLauncher: ActivityResultLauncher<Void?> = registerForActivityResult(
        OverlayPermissionContract(),
        o0OoOo0_2(this, 0) as androidx.activity.result.ActivityResultCallback<Int>
    )

    @JvmField val alarmEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AlarmResultCallback(this)
    )

    /**
     * Flips open on the list's own object and redraws that row by its position. insertOrReplace
     * then overwrites the stored row with the same key, postToMainThread is called with the
     * application context, and the new state is logged.
     */
    fun toggleAlarmOpen(alarmClock: AlarmClock) {
        alarmClock.open = !alarmClock.open
        adapter.notifyItemChanged(adapter.data.indexOf(alarmClock))
        DaoHolder.getInstance().session.alarmClockDao.insertOrReplace(alarmClock)

        postToMainThread(App.holder.getContext())

        if(alarmClock.open) EventLogger.logEvent("S_ALARM_ON")
        else EventLogger.logEvent("S_ALARM_OFF")

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. For an event with a clock, the list entry whose id equals the
     * clock's id is replaced by the event's object; if several entries match, the last one is
     * used. The row at that index is then redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ClockHolder) {

        val alarm = event.clock
        alarm?.let {
            var index = -1
            for (clock in alarms) {
                if (clock.id.equals(it.id)) {
                    index = alarms.indexOf(clock)
                }
            }
            if (index != -1) {
                alarms[index] = alarm
            }
            adapter.notifyItemChanged(index)
        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
