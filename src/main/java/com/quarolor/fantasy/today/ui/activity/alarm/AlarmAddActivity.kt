/*
 * Implements the screen for creating or editing one alarm: hour and minute pickers, name and note
 * fields, weekday repeat, ringtone and vibration. initViews fills the form either from an
 * AlarmClock passed as the "key_alarm" extra or from the current time and weekday. A save tap
 * first checks notification and overlay permissions through the registered result launchers, and
 * only then calls saveAlarm. saveAlarm writes the form state into the same AlarmClock entity, or
 * into a new one, stores it through the DAO session and returns it as the activity result. The
 * weekDays, isRepeat, needVibration and ringtoneId fields carry the form state between the
 * dialogs, the launcher callbacks and saveAlarm.
 */
package com.quarolor.fantasy.today.ui.activity.alarm

import app.analytics.EventLogger
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.loader.CallbackSingletons
import com.android.billingclient.api.o000OO0O_2
import com.applovin.exoplayer2.dispatch.AlarmDaysCallbackAdapter
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.greendao.AlarmClock
import com.quarolor.fantasy.today.greendao.RingDao
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity
import com.quarolor.fantasy.today.ui.dialog.WeekdaySelectDialog
import app.dao.DaoHolder
import app.binding.PickerDialogBinding
import io.bidmachine.R
import app.alarm.listeners.AlarmAddOverlayCallback
import app.alarm.listeners.AlarmAddOverlayCheckCallback
import app.alarm.listeners.AlarmNotificationPermissionCallback
import app.alarm.listeners.AlarmOverlayPermissionCallback
import app.alarm.listeners.AlarmRingResultCallback
import app.alarm.listeners.StartSettingsContract
import app.fullscreenintent.OverlayPermissionContract
import app.services.alarm.postToMainThread
import app.background2.PrefsManager
import app.background2.ScreenHeightUtil
import app.background2.WeekRepeatUtils
import java.util.Calendar

class AlarmAddActivity : BaseActivity(), View.OnClickListener {

    companion object {}

    override fun getLayoutResId(): Int = 0 // Sử dụng custom layout

    lateinit var binding: PickerDialogBinding
    /**
     * One flag per weekday, with index 0 for Monday through index 6 for Sunday, as the DAY_OF_WEEK
     * mapping in initViews shows; saveAlarm turns it into the stored comma-separated string.
     */
    @JvmField val weekDays = BooleanArray(7)

    /**
     * Created when the activity object is constructed, so a new alarm's default hour and minute
     * come from that moment, not from when initViews runs.
     */
    val calendar = Calendar.getInstance()

    /**
     * Stays null for a new alarm; once saveAlarm has inserted an alarm it holds that entity with
     * its database id.
     */
    var alarmClock: AlarmClock? = null
    var isRepeat = true
    var needVibration = true
    /**
     * A value of -1 means the default sound, which is shown as "Default"; any other value is
     * looked up by RingId in the ring table.
     */
    @JvmField var ringtoneId = -1L
    /**
     * Set when the launching intent carries an "alarm_sound" extra; saveAlarm then opens
     * AlarmListActivity before finishing.
     */
    var openListAfterSave = false

    /**
     * All launchers are registered while the activity is being constructed, because
     * registerForActivityResult must be called before the activity reaches STARTED; each callback
     * receives this activity so it can act on the form.
     */
    val requestNotificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission(), AlarmNotificationPermissionCallback(this@AlarmAddActivity) as ActivityResultCallback<Boolean>)
    val notificationSettingsLauncher = registerForActivityResult(StartSettingsContract(), AlarmOverlayPermissionCallback(this@AlarmAddActivity) as ActivityResultCallback<Void?>)
    @JvmField val documentLauncher = registerForActivityResult(OverlayPermissionContract(), AlarmAddOverlayCheckCallback(this@AlarmAddActivity) as ActivityResultCallback<Int>)
    val overlayPermissionLauncher = registerForActivityResult(OverlayPermissionContract(), AlarmAddOverlayCallback(this@AlarmAddActivity) as ActivityResultCallback<Int>)
    val alarmSoundLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), AlarmRingResultCallback(this@AlarmAddActivity) as ActivityResultCallback<ActivityResult>)


    /**
     * Inflates the binding and keeps a reference to it, because initViews and every click handler
     * read binding and depend on this having run first.
     */
    override fun getCustomContentView(): View {
        val binding = PickerDialogBinding.inflate(layoutInflater)
        this.binding = binding
        return binding.root
    }

    override fun initViews() {

        // If the extra is not an AlarmClock, the cast throws, finish() is requested and alarmClock
        // stays null, so the rest of initViews still runs as for a new alarm.
        alarmClock = intent.getSerializableExtra("key_alarm")?.runCatching {
            return@runCatching this as AlarmClock
        }?.onFailure {
            finish()
        }?.getOrNull()

        ringtoneId = intent.getLongExtra("alarm_sound", -1)
        // Receiving a ringtone from the caller also means the alarm list opens after the save.
        if (ringtoneId != -1L) {
            openListAfterSave = true
        }

        // Sizes the divider to the status bar height, so the content starts below the status bar.
        val heightParams = binding.divider5.layoutParams
        heightParams.height = ScreenHeightUtil.getStatusBarHeight(this@AlarmAddActivity)
        binding.divider5.layoutParams = heightParams

        binding.hourPicker.formatter = CallbackSingletons.INSTANCE_1
        binding.minutePicker.formatter = CallbackSingletons.INSTANCE_2

        binding.run {
            titleText.setOnClickListener(this@AlarmAddActivity)
            closeButton.setOnClickListener(this@AlarmAddActivity)
            valueText.setOnClickListener(this@AlarmAddActivity)
            inputStart.setOnClickListener(this@AlarmAddActivity)
            inputEnd.setOnClickListener(this@AlarmAddActivity)
            downButton.setOnClickListener(this@AlarmAddActivity)
            labelEnd.setOnClickListener(this@AlarmAddActivity)
            resetButton.setOnClickListener(this@AlarmAddActivity)
            labelStart.setOnClickListener(this@AlarmAddActivity)
            upButton.setOnClickListener(this@AlarmAddActivity)
        }

        if (alarmClock != null) {
            // The hour and minute come from a calendar set to the helper's result plus the stored
            // dayTime. Any exception in this block is swallowed, so the fields after the failing
            // step keep their defaults.
            try {
                val timestamp = o000OO0O_2.OooO0oO(System.currentTimeMillis())
                calendar.setTimeInMillis(timestamp + alarmClock!!.dayTime)
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                binding.hourPicker.value = hour
                binding.minutePicker.value = minute
                isRepeat = alarmClock!!.isRepeat
                needVibration = alarmClock!!.needVibration
                val week = alarmClock!!.reminderWeek
                // The stored week string needs at least seven comma-separated entries, and only an
                // entry of exactly "1" marks a day as set; a shorter string throws on split[i] and
                // leaves the remaining fields unfilled.
                val split = week.split(",")
                for (i in 0 until 7) {
                    weekDays[i] = split[i] == "1"
                }
                updateWeekText()
                // Replaces the label that updateWeekText just set, this time formatting directly
                // from the stored string.
                binding.labelStart.text = WeekRepeatUtils.formatWeekFlagsFromString(alarmClock!!.reminderWeek)
                binding.inputStart.setText(alarmClock!!.alarmName)
                binding.inputEnd.setText(alarmClock!!.alarmNote)
                // vibration on / off icons
                binding.resetButton.setImageResource(if (alarmClock!!.needVibration) 2131689495 else 2131689494)
                // The stored ringtone replaces any "alarm_sound" extra read above, though
                // openListAfterSave remains as that extra set it.
                ringtoneId = alarmClock!!.ringtoneId
                if (ringtoneId != -1L) {
                    val query = DaoHolder.getInstance().session.ringDao.queryBuilder().where(RingDao.Properties.RingId.eq(ringtoneId))
                    val ring = query.unique()
                    if (ring != null) {
                        binding.labelEnd.text = ring.ringName
                    }
                } else {
                    binding.labelEnd.text = "Default"
                }
            } catch (ignored: Exception) {
            }
        } else {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so the remainder by 7 gives
            // Saturday=0, Sunday=1, Monday=2 and so on. For example, Wednesday (4) gives 4 and
            // selects weekDays[2], so today becomes the only selected day.
            val weekIndex = calendar.get(Calendar.DAY_OF_WEEK) % 7
            when (weekIndex) {
                0 -> weekDays[5] = !weekDays[5]
                1 -> weekDays[6] = !weekDays[6]
                2 -> weekDays[0] = !weekDays[0]
                3 -> weekDays[1] = !weekDays[1]
                4 -> weekDays[2] = !weekDays[2]
                5 -> weekDays[3] = !weekDays[3]
                6 -> weekDays[4] = !weekDays[4]
            }
            // These use the field calendar created with the activity, not the local one just made
            // for the weekday.
            val hour = this.calendar.get(Calendar.HOUR_OF_DAY)
            val minute = this.calendar.get(Calendar.MINUTE)
            binding.labelStart.text = WeekRepeatUtils.formatWeekDays(weekDays)
            if (ringtoneId != -1L) {
                val query = DaoHolder.getInstance().session.ringDao.queryBuilder().where(RingDao.Properties.RingId.eq(ringtoneId))
                val ring2 = query.unique()
                if (ring2 != null) {
                    binding.labelEnd.text = ring2.ringName
                }
            } else {
                binding.labelEnd.text = "Default"
            }
            binding.hourPicker.value = hour
            binding.minutePicker.value = minute
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.titleText,
            R.id.closeButton -> {
                finish()
            }

            // Before saving, notification permission is required on API 33 and above; lower
            // versions treat it as granted.
            R.id.valueText -> {
                val notificationEnabled: Boolean
                val overlaySettingsEnabled = Settings.canDrawOverlays(this@AlarmAddActivity)
                notificationEnabled = if (Build.VERSION.SDK_INT < 33) {
                    true
                } else {
                    ContextCompat.checkSelfPermission(this@AlarmAddActivity, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
                }
                val requestTime = PrefsManager.getInstance().getInt("REQUEST_OVER_TIME", 0)
                if (!notificationEnabled) {
                    // When no rationale is due, the system permission dialog is requested
                    // directly; otherwise the user is sent to the settings screen through
                    // notificationSettingsLauncher.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            this@AlarmAddActivity,
                            "android.permission.POST_NOTIFICATIONS"
                        )
                    ) {
                        EventLogger.logEvent("S_SHOW_NOTI")
                        EventLogger.logEventWithParam("permission", "notification", "request")
                        requestNotificationPermission.launch("android.permission.POST_NOTIFICATIONS")
                    } else {
                        EventLogger.logEvent("S_SHOW_NOTI")
                        try {
                            notificationSettingsLauncher.launch(null)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                } else {
                    // The counter goes up on each save tap that has notification permission. Only
                    // while its previous value is below 2 is the overlay permission requested. For
                    // example, with a stored 0 the overlay screen opens if drawing over other apps
                    // is not allowed, while with a stored 2 the alarm is saved at once.
                    PrefsManager.getInstance().putInt("REQUEST_OVER_TIME", requestTime + 1)
                    if (requestTime < 2) {
                        if (!overlaySettingsEnabled) {
                            overlayPermissionLauncher.launch(null)
                        } else {
                            saveAlarm()
                        }
                    } else {
                        saveAlarm()
                    }
                }
            }

            R.id.upButton -> {
                // The dialog receives a copy of weekDays, so its edits leave the field unchanged
                // until its callback reports back.
                val dialog = WeekdaySelectDialog(
                    this@AlarmAddActivity,
                    booleanArrayOf(
                        weekDays[0],
                        weekDays[1],
                        weekDays[2],
                        weekDays[3],
                        weekDays[4],
                        weekDays[5],
                        weekDays[6]
                    ),
                    AlarmDaysCallbackAdapter(this@AlarmAddActivity) as com.quarolor.fantasy.today.statistics.utils.action.Action1<BooleanArray>
                )
                dialog.show()
            }

            R.id.downButton -> {
                val intent = Intent(this@AlarmAddActivity, AlarmSoundChooseActivity::class.java)
                alarmSoundLauncher.launch(intent)
            }

            R.id.resetButton -> {
                // For an existing alarm the entity is updated here, because the edit branch of
                // saveAlarm does not set vibration.
                needVibration = !needVibration
                val enabled = needVibration
                if (alarmClock != null) {
                    alarmClock!!.setNeedVibration(enabled)
                }
                binding.resetButton.setImageResource(if (needVibration) 2131689495 else 2131689494)
            }

            R.id.labelStart -> {
                val dialog = WeekdaySelectDialog(
                    this@AlarmAddActivity,
                    booleanArrayOf(
                        weekDays[0],
                        weekDays[1],
                        weekDays[2],
                        weekDays[3],
                        weekDays[4],
                        weekDays[5],
                        weekDays[6]
                    ),
                    AlarmDaysCallbackAdapter(this@AlarmAddActivity) as com.quarolor.fantasy.today.statistics.utils.action.Action1<BooleanArray>
                )
                dialog.show()
            }

            R.id.labelEnd -> {
                val intent = Intent(this@AlarmAddActivity, AlarmSoundChooseActivity::class.java)
                alarmSoundLauncher.launch(intent)
            }
        }
    }

    fun updateWeekText() {
        // Formats the label from the current weekDays array.
        if (weekDays.size < 7) return
        val label = WeekRepeatUtils.formatWeekDays(weekDays)
        binding.labelStart.text = label
    }

    fun saveAlarm() {
        // Builds a seven-entry string such as "1,0,0,0,1,0,0" for Monday and Friday, and counts
        // the selected days along the way.
        val reminderWeek = StringBuilder()
        var hasWeekSelected = 0
        for (i in 0 until 7) {
            val day = if (weekDays[i]) 1 else 0
            if (day == 1) hasWeekSelected++
            reminderWeek.append(day)
            if (i != 6) reminderWeek.append(",")
        }

        val hour = binding.hourPicker.value
        val minute = binding.minutePicker.value
        // The alarm time is stored as milliseconds since midnight; for example 7:30 gives 7 ×
        // 3,600,000 + 30 × 60,000 = 27,000,000.
        val timeInMillis = hour * 60 * 60 * 1000L + minute * 60 * 1000L
        var repeatFlag = isRepeat
        // Repeating with no day selected is saved as non-repeating.
        if (repeatFlag && hasWeekSelected == 0) {
            repeatFlag = false
        }

        if (alarmClock == null) {
            val newAlarm = AlarmClock()
            alarmClock = newAlarm
            newAlarm.setReminderWeek(reminderWeek.toString())
            newAlarm.setDayTime(timeInMillis)
            newAlarm.setOpen(true)
            newAlarm.setIsRepeat(repeatFlag)
            newAlarm.setAlarmName(binding.inputStart.text.toString())
            newAlarm.setAlarmNote(binding.inputEnd.text.toString())
            newAlarm.setRingtoneId(ringtoneId)
            newAlarm.setNeedVibration(needVibration)
            // The row id returned by insertOrReplace is put back on the entity, so the result
            // extra and later saves refer to the stored row.
            val insertOrReplace = DaoHolder.getInstance().session.alarmClockDao.insertOrReplace(alarmClock)
            alarmClock!!.setId(insertOrReplace)
            val intent = Intent()
            intent.putExtra("key_alarm", alarmClock)
            // Result code 8241 marks a newly created alarm, and 8242 in the other branch marks an
            // edit; both put the entity in "key_alarm".
            this@AlarmAddActivity.setResult(8241, intent)
        } else {
            alarmClock!!.setReminderWeek(reminderWeek.toString())
            alarmClock!!.setDayTime(timeInMillis)
            alarmClock!!.setIsRepeat(repeatFlag)
            alarmClock!!.setRingtoneId(ringtoneId)
            alarmClock!!.setAlarmName(binding.inputStart.text.toString())
            alarmClock!!.setAlarmNote(binding.inputEnd.text.toString())
            // Saving an edited alarm always switches it on, as it does for a new one.
            alarmClock!!.setOpen(true)
            DaoHolder.getInstance().session.alarmClockDao.insertOrReplace(alarmClock)
            val intent2 = Intent()
            intent2.putExtra("key_alarm", alarmClock)
            this@AlarmAddActivity.setResult(8242, intent2)
        }

        postToMainThread(App.instance)
        // When the screen was opened with a ringtone, the alarm list is started before this
        // activity finishes.
        if (openListAfterSave) {
            val intent3 = Intent(this@AlarmAddActivity, AlarmListActivity::class.java)
            startActivity(intent3)
        }
        EventLogger.logEvent("S_ALARM_ON")
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Handled only on ACTION_DOWN, so each tap is checked once at its start.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view != null) {
                // hide the keyboard when touching outside the focused text field
                val hideKeyboard = if (view is EditText) {
                    // Both the field's window location and the event coordinates are in window
                    // space, so they can be compared directly. The comparisons are strict, so a
                    // touch exactly on the field's edge counts as outside.
                    val location = IntArray(2)
                    view.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val right = left + view.width
                    val bottom = top + view.height
                    !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
                } else {
                    false
                }

                if (hideKeyboard) {
                    val iBinder = view.windowToken
                    if (iBinder != null) {
                        val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.hideSoftInputFromWindow(iBinder, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
        }
        // The event is always passed on, so the tap still reaches its target after the keyboard is
        // hidden.
        return super.dispatchTouchEvent(ev)
    }
}
