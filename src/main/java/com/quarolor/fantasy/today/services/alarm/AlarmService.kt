/*
 * Runs a foreground service that checks stored alarms once a minute and, when one matches the
 * current day and time, shows a reminder, plays a looping alarm sound and can vibrate. A minute
 * interval, observed on the main thread, reloads open alarms through the greenDAO session and
 * stops the service when none are open and currentClock is not open. It then passes currentClock
 * and each open alarm to triggerAlarm. triggerAlarm shares playback state through the object from
 * createConfig and the static Config.mediaPlayer, and sets ringing. refreshForegroundNotification,
 * the Singleton event handler and onDestroy stop that sound and clear ringing.
 */
package com.quarolor.fantasy.today.services.alarm

import kotlin.Unit
import app.services.alarm.EmptyHolder
import app.services.alarm.PlaybackStartListener
import app.services.alarm.Singleton
import app.services.alarm.StartForegroundTask
import app.services.alarm.AlarmUtils.cancelVibration
import app.services.alarm.AlarmUtils.createConfig
import app.services.alarm.AlarmUtils.vibrate
import app.services.alarm.AlarmStopReceiver
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import app.background.ForegroundNotifier
import com.quarolor.fantasy.today.App
import com.quarolor.fantasy.today.R
import com.quarolor.fantasy.today.greendao.AlarmClock
import com.quarolor.fantasy.today.greendao.AlarmClockDao
import com.quarolor.fantasy.today.greendao.RingDao
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmCloseActivity
import com.quarolor.fantasy.today.utils.NotificationUtil
import app.dao.DaoHolder
import io.reactivex.rxjava3.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import storage.FileDirs
import app.holder.ClockHolder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.rxjava3.schedulers.Schedulers
import app.strings.StringDecoder2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.io.File
import java.util.Calendar
import java.util.Objects
import java.util.concurrent.TimeUnit

class AlarmService : Service() {

  /**
   * Holds the minute-interval subscription so onDestroy can dispose it and stop further ticks.
   */
  var disposable: Disposable? = null
  /**
   * Set when triggerAlarm starts a sound and cleared wherever playback is stopped; EmptyHolder
   * events act only while it is true.
   */
  var ringing = false
  /**
   * This class only ever clears it; when it is non-null, each tick keeps the service alive while
   * it is open and passes it to triggerAlarm with checkTime true.
   */
  var currentClock: AlarmClock? = null
  /**
   * Epoch minute of the last tick that did work; a tick falling in the same minute as the previous
   * one does nothing.
   */
  var lastCheckedMinute: Long = 0
  /**
   * Values are read as epoch-millisecond numbers, and each new minute removes any entry older than
   * 300000 ms (five minutes).
   */
  val recentAlarms = HashMap<Any, Any>()
  val stopReceiver = AlarmStopReceiver()
  private var handlerThread: HandlerThread? = null

  override fun onCreate() {
    super.onCreate()
    EventBus.getDefault().register(this)
    // The stop action of the ringing notification is sent by this app only.
    val stopFilter = IntentFilter(StringDecoder2.decode(4518726280004330661L))
    // From API 33 a runtime receiver must declare whether it is exported; the stop intent built in
    // buildNotification uses the same encoded action and is limited to this package.
    if (Build.VERSION.SDK_INT >= 33) {
      registerReceiver(stopReceiver, stopFilter, RECEIVER_NOT_EXPORTED)
    } else {
      registerReceiver(stopReceiver, stopFilter)
    }
    NotificationUtil(App.holder.context)
    // Started here and quit with quitSafely in onDestroy.
    val handlerThread =
        HandlerThread(StringDecoder2.decode(4518728633646408869L), Process.THREAD_PRIORITY_BACKGROUND)
    handlerThread.start()
    this.handlerThread = handlerThread
    // The first emission comes one minute after subscription and then every minute; observeOn
    // moves each tick to the main thread, so DAO queries, stopSelf and MediaPlayer calls run
    // there.
    Observable.interval(
            1L,
            1L,
            TimeUnit.MINUTES,
            Schedulers.computation())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            object : Observer<Any> {
              override fun onSubscribe(disposable: Disposable) {
                this@AlarmService.disposable = disposable
              }

              override fun onNext(aLong: Any) {
                // Interval ticks can drift, so work is keyed to the wall-clock minute. For
                // example, 1,700,000,000,000 ms gives minute 28,333,333, and a second tick in that
                // minute is skipped.
                val currentMinute = TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis())
                if (lastCheckedMinute != currentMinute) {
                  lastCheckedMinute = currentMinute
                  val iterator = recentAlarms.entries.iterator()
                  while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val value = (entry.value as Number).toLong()
                    if (System.currentTimeMillis() - value > 300000) {
                      iterator.remove()
                    }
                  }

                  Objects.requireNonNull(DaoHolder.getInstance())
                  // Clears the DAO's cached entities so the following queries read current rows
                  // rather than objects changed elsewhere.
                  DaoHolder.session.getAlarmClockDao().detachAll()

                  Objects.requireNonNull(DaoHolder.getInstance())
                  var query = DaoHolder.session.getAlarmClockDao().queryBuilder()
                  var fetched = false
                  query.where(AlarmClockDao.Properties.Open.eq(true))
                  var alarms = query.list()

                  // fetched becomes true only when a row with currentClock's id still exists and
                  // the in-memory currentClock is open; it keeps the service from stopping for
                  // that clock.
                  val currentClock = currentClock
                  if (currentClock != null) {
                    Objects.requireNonNull(DaoHolder.getInstance())
                    query = DaoHolder.session.getAlarmClockDao().queryBuilder()
                    query.where(AlarmClockDao.Properties.Id.eq(currentClock.id))
                    val unique = query.unique()
                    if (unique != null) {
                      fetched = currentClock.open
                    }
                  }

                  // triggerAlarm resets tickCount to 0. If createConfig hands back the same Config
                  // each time, an alarm started at 07:30 raises it to 1 at the 07:31 tick, and its
                  // sound is stopped there.
                  createConfig(this@AlarmService).tickCount++
                  if (createConfig(this@AlarmService).isReady &&
                      createConfig(this@AlarmService).tickCount >= 1) {
                    createConfig(this@AlarmService).stopPlayback()
                  }

                  // stopSelf only requests the stop, and the rest of this pass still runs before
                  // onDestroy.
                  if (alarms.isEmpty() && !fetched) {
                    ServiceCompat.stopForeground(
                        this@AlarmService, ServiceCompat.STOP_FOREGROUND_REMOVE)
                    stopSelf()
                  }

                  // checkTime true means a one-shot currentClock is switched off in memory only
                  // and is not written back.
                  if (triggerAlarm(this@AlarmService.currentClock, true)) {
                    this@AlarmService.currentClock = null
                  }
                  // Returns at the first alarm that rings, so at most one list alarm starts per
                  // minute; later matches in the list are skipped.
                  for (clock in alarms) {
                    if (triggerAlarm(clock, false)) {
                      return
                    }
                  }
                }
              }

              override fun onError(th: Throwable) {}

              override fun onComplete() {}
            })
    ForegroundNotifier.startForegroundNotification(this)
  }

  /**
   * Returns true only when clock is non-null, is due today and matches the current hour and
   * minute, after the reminder, notification and sound have been started; otherwise it returns
   * false with no side effects.
   */
  fun triggerAlarm(clock: AlarmClock?, checkTime: Boolean): Boolean {
    if (clock == null) {
      return false
    }

    val calendar = Calendar.getInstance().apply { firstDayOfWeek = 1 }
    // Calendar field 7 is DAY_OF_WEEK (Sunday 1 to Saturday 7). Subtracting 2 gives a Monday-first
    // index: Wednesday 4 becomes 2, and Sunday gives -1, which becomes 6.
    val weekDayIndex = calendar[7] - 2
    val adjustedWeekDayIndex = if (weekDayIndex <= -1) 6 else weekDayIndex

    // reminderWeek must be non-null and split into at least seven day flags, or the lookup throws.
    // Repeating alarms pass only on days whose flag equals the marker, and non-repeating alarms
    // pass on any day.
    val reminderWeeks =
        clock.reminderWeek!!.split(
            StringDecoder2.decode(4518728491912488101L))
    var shouldTrigger =
        (reminderWeeks[adjustedWeekDayIndex] ==
            StringDecoder2.decode(4518728483322553509L)) ||
            !clock.isRepeat

    if (shouldTrigger) {
      val currentHour = calendar[11]
      val currentMinute = calendar[12]
      // dayTime is milliseconds since midnight. For example, 27,000,000 gives hour 7, and the
      // remainder of 1,800,000 gives minute 30; fields 11 and 12 are HOUR_OF_DAY and MINUTE.
      val clockHour = (clock.dayTime / 3600000L).toInt()
      val clockMinute = (clock.dayTime % 3600000L / 60000L).toInt()
      recentAlarms[clock.dayTime]
      shouldTrigger = (currentHour == clockHour) && (clockMinute == currentMinute)
    }

    if (shouldTrigger) {
      val hour = (clock.dayTime / 3600000L).toInt()
      val minute = (clock.dayTime % 3600000L / 60000L).toInt()
      // Pads by hand, so values under 10 arrive as Strings such as "07" and larger ones as Ints;
      // the format pattern must accept both.
      val timeFormatted =
          String.format(
              StringDecoder2.decode(4518727529839813797L),
              if (hour < 10) "0$hour" else hour,
              if (minute < 10) "0$minute" else minute)

      // Show reminder
      App.holder.run {
        // The reminder screen is opened only with overlay permission or while the app is in the
        // foreground, and app.foreground also decides which activity ReminderHelper starts.
        val hasPermission =
            Settings.canDrawOverlays(context) || app.foreground
        if (hasPermission) {
          ReminderHelper(context).showReminder(timeFormatted, clock, app.foreground)
        }
      }

      Handler(Looper.getMainLooper()).post(StartForegroundTask(this, timeFormatted, clock))
      try {
        // If a sound is already playing, refreshForegroundNotification stops it and its vibration
        // and clears ringing just before ringing is set again; any exception from that step is
        // ignored.
        if (ringing) {
          refreshForegroundNotification()
        }
      } catch (e: Exception) {
        // ignore
      }

      ringing = true
      // A ringtoneId of -1 selects the system default alarm sound.
      val ringtoneId = clock.ringtoneId as Long
      // Any player left in the shared Config.mediaPlayer is stopped and released before a new one
      // replaces it.
      createConfig(this).stopPlayback()
      val config = createConfig(this)
      config.stopPlayback()

      try {
        Config.mediaPlayer =
            MediaPlayer().apply {
              // Using the alarm stream makes playback follow the alarm volume rather than the
              // media volume.
              setAudioStreamType(AudioManager.STREAM_ALARM)
            }

        if (ringtoneId == -1L) {
          Config.mediaPlayer!!.setDataSource(
              App.holder.context,
              RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        } else {
          Objects.requireNonNull(DaoHolder.getInstance())
          val ringQuery = DaoHolder.session.getRingDao().queryBuilder()
          ringQuery.where(RingDao.Properties.RingId.eq(ringtoneId))
          val ring = ringQuery.unique()
          // Falls back to the default alarm sound when no Ring row matches or when the file named
          // ringName plus ".mp3" is not in the ring directory.
          if (ring == null) {
            Config.mediaPlayer!!.setDataSource(
                App.holder.context,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
          } else {
            val ringDir = FileDirs.getRingDir(App.holder.context)
            val ringFile =
                File(ringDir, String.format("%s%s", ring.ringName, ".mp3"))
            if (ringFile.exists()) {
              Config.mediaPlayer!!.setDataSource(ringFile.absolutePath)
            } else {
              Config.mediaPlayer!!.setDataSource(
                  App.holder.context,
                  RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
            }
          }
        }

        Config.mediaPlayer!!.isLooping = true
        Config.mediaPlayer!!.setOnPreparedListener(PlaybackStartListener(config))
        // prepareAsync returns before the player is ready, and PlaybackStartListener handles the
        // prepared callback. isReady is set as soon as preparation is requested.
        Config.mediaPlayer!!.prepareAsync()

        config.isReady = true
        config.tickCount = 0
      } catch (e: Exception) {
        e.printStackTrace()
        // Retries with the same player reset to the default alarm sound; if Config.mediaPlayer is
        // null, the ?. calls do nothing, but isReady is still set.
        try {
          Config.mediaPlayer?.reset()
          Config.mediaPlayer?.setDataSource(
              App.holder.context,
              RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
          Config.mediaPlayer?.isLooping = true
          Config.mediaPlayer?.setOnPreparedListener(PlaybackStartListener(config))
          Config.mediaPlayer?.prepareAsync()
          config.isReady = true
          config.tickCount = 0
        } catch (e2: Exception) {
          e2.printStackTrace()
        }
      }

      if (clock.needVibration) {
        vibrate(this)
      }

      // A one-shot alarm is switched off after it rings; it is saved and announced with
      // ClockHolder only for a stored id (not -1) reached from the open-alarm loop.
      if (!clock.isRepeat) {
        clock.open = false
        if (clock.id != -1L && !checkTime) {
          Objects.requireNonNull(DaoHolder.getInstance())
          DaoHolder.session.getAlarmClockDao().insertOrReplace(clock)
          EventBus.getDefault().post(ClockHolder(clock))
        }
      }

      return true
    }

    return false
  }

  /**
   * Creates a silent channel, so any sound comes only from the MediaPlayer, and builds an ongoing
   * notification with a custom layout and a stop button. Creating a channel whose id already
   * exists does not reset its settings.
   */
  fun buildNotification(timeText: String, clock: AlarmClock): Notification {
    val channelId = StringDecoder2.decode(4518726919954457765L)
    val channelName = getString(R.string.alarm_reminder)

    val notificationManager =
        getSystemService(StringDecoder2.decode(4518726786810471589L)) as NotificationManager

    var channel =
        NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT)
    channel.setSound(null, null)
    notificationManager.createNotificationChannel(channel)

    val remoteViews =
        RemoteViews(App.holder.context.packageName, R.layout.notification_foreground_alarm)
    remoteViews.setTextViewText(R.id.notification_title, StringDecoder2.decode(4518726434623153317L))
    remoteViews.setTextViewText(R.id.music_detail_info_button, timeText)
    remoteViews.setTextViewText(R.id.notification_tv_stop, getString(R.string.stop_alarm))
    remoteViews.setTextColor(R.id.notification_tv_stop, Color.parseColor(StringDecoder2.decode(4518726408853349541L)))
    remoteViews.setInt(
        R.id.notification_tv_stop,
        StringDecoder2.decode(4518726374493611173L),
        R.drawable.cycle_btn_normal)

    // The stop button sends a package-restricted broadcast that matches the receiver registered in
    // onCreate; FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
    val stopIntent = Intent(StringDecoder2.decode(4518726280004330661L))
    stopIntent.setPackage(packageName)
    remoteViews.setOnClickPendingIntent(
        R.id.notification_tv_stop,
        PendingIntent.getBroadcast(
            App.holder.context, 0, stopIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

    var builder =
        NotificationCompat.Builder(this)
            .setCustomContentView(remoteViews)
            .setSmallIcon(R.drawable.closelogo)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setOngoing(true)
            .setChannelId(channelId)

    StringDecoder2.decode(4518725940701914277L)
    StringDecoder2.decode(4518725919227077797L)
    // Tapping the notification body opens AlarmCloseActivity with the same time and alarm extras
    // that ReminderHelper sends, plus a notification-entry flag.
    val intent = Intent(this, AlarmCloseActivity::class.java).apply {
      putExtra("key_time", timeText)
      putExtra("key_alarm", clock)
      putExtra("KEY_NOTIFICATION_ENTER", true)
    }

    val pendingIntent = PendingIntent.getActivity(
            this, 8226, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
    builder.setContentIntent(pendingIntent).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

    return builder.build()
  }

  /**
   * Above API 30 it posts a plain high-priority notification as id 1; on older versions it calls
   * startForegroundNotification again after 500 ms. In both cases it then stops playback and
   * vibration and clears ringing.
   */
  fun refreshForegroundNotification() {
    if (Build.VERSION.SDK_INT > 30) {
      val notification =
          NotificationCompat.Builder(this, ForegroundNotifier.CHANNEL_ID)
              .setOngoing(true)
              .setSmallIcon(ForegroundNotifier.ICON_RES)
              .setContentTitle(ForegroundNotifier.TITLE)
              .setContentText(ForegroundNotifier.CONTENT_TEXT)
              .setPriority(NotificationCompat.PRIORITY_HIGH)
              .setCategory(StringDecoder2.decode(4518728474732618917L))
              .build()

      val notificationManager =
          getSystemService(StringDecoder2.decode(4518728221329548453L)) as NotificationManager
      try {
        notificationManager.notify(1, notification)
      } catch (e: Exception) {
        // ignore
      }
    } else {
      // Handler() binds to the calling thread's Looper; the callers in this class run on the main
      // thread.
      Handler().postDelayed({ ForegroundNotifier.startForegroundNotification(this) }, 500L)
    }

    createConfig(this).stopPlayback()
    cancelVibration(this)
    ringing = false
  }

  /**
   * Repeats the tick's reload. If nothing remains open, it stops the service along with sound and
   * vibration; otherwise it refreshes the notification, which also stops the sound, so this event
   * always ends ringing.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: Singleton) {
    Objects.requireNonNull(DaoHolder.getInstance())
    DaoHolder.session.getAlarmClockDao().detachAll()
    Objects.requireNonNull(DaoHolder.getInstance())
    var query = DaoHolder.session.getAlarmClockDao().queryBuilder()
    query.where(AlarmClockDao.Properties.Open.eq(true))
    val alarms = query.list()

    var remaining = false
    val currentClock = currentClock
    if (currentClock != null) {
      Objects.requireNonNull(DaoHolder.getInstance())
      query = DaoHolder.session.getAlarmClockDao().queryBuilder()
      query.where(AlarmClockDao.Properties.Id.eq(currentClock.id))
      val unique = query.unique()
      if (unique != null) {
        remaining = currentClock.open
      }
    }

    if (alarms.isEmpty() && !remaining) {
      ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
      stopSelf()
      createConfig(this).stopPlayback()
      cancelVibration(this)
      ringing = false
      return
    }

    refreshForegroundNotification()
  }

  override fun onBind(intent: Intent?): IBinder? = null

  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: Unit) {
    throw NullPointerException()
  }

  /**
   * Turns an EmptyHolder into a Singleton event only while a sound is playing, so the Singleton
   * handler's stop path runs only then.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  fun onMessageEvent(event: EmptyHolder) {
    if (ringing) {
      EventBus.getDefault().post(Singleton)
    }
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // Promotes the service to the foreground again on every start request, as Android requires
    // soon after a foreground start.
    ForegroundNotifier.startForegroundNotification(this)
    return super.onStartCommand(intent, flags, startId)
  }

  /**
   * Unregisters both listeners and disposes the interval first so no tick or event can start new
   * playback, then releases the player and vibration.
   */
  override fun onDestroy() {
    super.onDestroy()
    EventBus.getDefault().unregister(this)
    unregisterReceiver(stopReceiver)
    disposable?.dispose()
    handlerThread?.quitSafely()
    createConfig(this).stopPlayback()
    cancelVibration(this)
    ringing = false
  }

  companion object {
    const val EMPTY_STATE = 0
  }
}
