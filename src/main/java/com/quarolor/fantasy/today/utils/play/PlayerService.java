/*
 * Plays a list of Ring entries in the background with an ExoPlayer instance, keeps an ongoing
 * custom notification with play/pause and next buttons, and publishes progress over EventBus.
 * Callers start the service with an Intent whose KEY_COMMAND extra selects either loading a
 * playlist or seeking/pausing the current item, and onStartCommand routes these to loadPlaylist
 * and resumeAt. The player listener keeps the shared flags playing, suspended and playbackEnded in
 * step with the player's state, and those flags gate the progress Handler and choose the
 * notification's button icon. Notification buttons send package-scoped broadcasts that
 * ControlReceiver turns into play/pause, previous, next or favourite toggles. onCreate must build
 * the player before any command arrives, and onDestroy releases it and unregisters the receiver.
 */
package com.quarolor.fantasy.today.utils.play;

import app.background.ForegroundNotifier;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.android.billingclient.api.o000Oo0_2;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.UserManager;

import java.io.File;
import java.util.List;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import storage.FileDirs;

import app.playback.ProgressPoller;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import app.dao.RingRepository;

import app.dispatch.SdkActionRunnable;

import org.apache.commons.R;

public class PlayerService extends Service {

    /**
     * A millisecond seek position used when no saved progress (-1) is given, not a playlist index.
     */
    public static final int startIndex = 0;

    /**
     * These action strings serve both as the receiver's filter actions and as the broadcast
     * actions built in updateNotification.
     */
    private static final String ACTION_FAV_OR_NOR = "ACTION_FAV_OR_NOR";
    private static final String ACTION_PLAY_OR_PAUSE = "ACTION_PLAY_OR_PAUSE";
    private static final String ACTION_NEXT = "ACTION_NEXT";
    private static final String ACTION_PREVIOUS = "ACTION_PREVIOUS";
    /**
     * Extra keys read by onStartCommand.
     */
    private static final String KEY_COMMAND = "KEY_COMMAND";
    private static final String KEY_RINGS = "KEY_RINGS";
    private static final String KEY_POSITION = "KEY_POSITION";
    private static final String KEY_PROGRESS = "KEY_PROGRESS";
    private static final String KEY_IS_PLAY = "KEY_IS_PLAY";
    /**
     * Any other command value, including the default 0 when the extra is missing, makes
     * onStartCommand do nothing.
     */
    private static final int COMMAND_LOAD_PLAYLIST = 1;
    private static final int COMMAND_RESUME_AT = 2;
    /**
     * updateNotification posts with the literal id 1, so it and onDestroy share one notification
     * slot and replace each other.
     */
    private static final int NOTIFICATION_ID = 1;

    /**
     * Built in onCreate with the custom user agent; loadPlaylist uses it only for cached local
     * files, and the remote branch makes its own factory.
     */
    public DefaultDataSourceFactory dataSourceFactory;
    public SimpleExoPlayer player;
    /**
     * One poller per loaded track: loadPlaylist interrupts and drops the previous one before
     * starting a new one with this service.
     */
    public ProgressPoller backgroundThread;
    public List<Ring> playlist;
    /**
     * Set from a validated position, so it is never negative; it also picks the notification image
     * by index modulo 3.
     */
    public int playlistIndex;
    public Ring currentRing;
    /**
     * Set by the play/pause broadcast and cleared by the progress handler on every fifth tick.
     */
    public boolean pauseRequested;
    public boolean playbackEnded = false;
    /**
     * True while the player is idle or buffering; it suppresses progress events and isPlaying
     * callbacks until READY or ENDED clears it.
     */
    public boolean suspended = false;
    public boolean playing = false;
    public ControlReceiver controlReceiver;
    public IntentFilter intentFilter;
    /**
     * Bound to the main looper, so the player reads and EventBus posts happen on the thread that
     * built the player in onCreate.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        // Counts handled ticks so the pause-request check runs on ticks 0, 5, 10 and so on.
        private int progressCounter = 0;

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only messages whose what is 1 are handled.
            if (msg.what == 1) {
                // Skips once the player is released by onDestroy, after a track ends, or while
                // buffering, so listeners get no stale positions.
                if (player == null || playbackEnded || suspended) return;
                EventBus.getDefault().post(new RingUpdatePlayProgressEvent(playlist, playlistIndex, currentRing, player.isPlaying(),
                        player.getCurrentPosition(), player.getDuration()));
                // Example: ticks 0 and 5 clear a pending request; ticks 1 to 4 leave it set.
                if (progressCounter % 5 == 0) {
                    if (pauseRequested) {
                        pauseRequested = false;
                    }
                }
                ++progressCounter;
            }
        }
    };

    /**
     * Wraps past the end: with 3 items at index 2 the next index is 0. With a single item the
     * wrapped index equals the current one, so the track is restarted in place, because
     * loadPlaylist on the same ring id would call resumeAt with isPlay false and pause instead.
     */
    public static void playNext(PlayerService service) {
        if (service.playlist != null && service.playlistIndex >= 0) {
            int nextIndex = service.playlistIndex + 1;
            if (nextIndex >= service.playlist.size()) nextIndex = 0;
            if (nextIndex != -1) {
                if (service.playlistIndex == nextIndex) {
                    try {
                        service.player.seekTo(0);
                        service.player.setPlayWhenReady(true);
                    } catch (Exception ignored) {
                    }
                } else
                    service.loadPlaylist(service.playlist, nextIndex, -1, false);
            }
        }
    }

    /**
     * A millis of -1 means play from startIndex; isPlay false only pauses and keeps the position.
     * Clearing playbackEnded lets the progress handler post again after an ended track is
     * replayed.
     */
    public final void resumeAt(int millis, boolean isPlay) {
        if (player == null) return;
        if (isPlay) {
            if (millis != -1) {
                player.seekTo(millis);
            } else {
                player.seekTo(startIndex);
            }

            playbackEnded = false;
            player.setPlayWhenReady(true);
        } else {
            player.setPlayWhenReady(false);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; clients control the service only through start intents and
        // broadcasts.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The user agent joins app name, version name ("?" when the package lookup fails), Android
        // release and a library tag, for example "Name/1.2 (Linux;Android 12)
        // ExoPlayerLib/2.15.1".
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this);
        String appName = getResources().getString(R.string.app_name);
        String versionName = "?";
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        String systemVersion = Build.VERSION.RELEASE;
        String userAgent = appName + '/' + versionName + " (Linux;Android " + systemVersion + ") " + "ExoPlayerLib/2.15.1";
        dataSourceFactory = new DefaultDataSourceFactory(this, userAgent);
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this);
        builder.setTrackSelector(trackSelector);
        player = builder.build();
        player.addListener(new Player.Listener() {

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // While buffering, isPlaying flips are ignored so the icon does not flicker; the
                // READY branch posts the state itself.
                if (suspended) return;
                playing = isPlaying;
                updateNotification();
                EventBus.getDefault().post(new RingUpdatePlayProgressEvent(playlist, playlistIndex, currentRing, isPlaying,
                        player.getCurrentPosition(), player.getDuration()));
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                switch (state) {
                    case Player.STATE_IDLE:
                        // IDLE only marks the service suspended and leaves playing as it was.
                        suspended = true;
                        break;
                    case Player.STATE_BUFFERING:
                        playing = false;
                        suspended = true;
                        break;
                    case Player.STATE_READY:
                        playbackEnded = false;
                        suspended = false;
                        playing = true;
                        updateNotification();
                        EventBus.getDefault().post(new RingUpdatePlayProgressEvent(playlist, playlistIndex, currentRing, true,
                                player.getCurrentPosition(), player.getDuration()));
                        break;
                    case Player.STATE_ENDED:
                        suspended = false;
                        playbackEnded = true;
                        playing = false;
                        // Example: "a,b,0" gives false; "a,b" has no third entry, get throws, and
                        // the default true is kept.
                        String configV = o000Oo0_2.OoooOO0;
                        List<String> split = StringsKt.split(configV, new String[]{","}, false, 0);
                        // Auto-advance unless the third config entry says otherwise
                        boolean autoPlayNext = true;
                        try {
                            autoPlayNext = "1".equals(split.get(2));
                        } catch (Exception ignored) {
                        }
                        if (autoPlayNext) {
                            PlayerService.playNext(PlayerService.this);
                        }
                        break;
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // Errors are only printed; the flags keep whatever the last state callback set.
                error.printStackTrace();
            }
        });
        // Stays paused until a command loads media.
        player.setPlayWhenReady(false);
        controlReceiver = new ControlReceiver();
        intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_FAV_OR_NOR);
        intentFilter.addAction(ACTION_PLAY_OR_PAUSE);
        intentFilter.addAction(ACTION_NEXT);
        intentFilter.addAction(ACTION_PREVIOUS);
        // Not exported, so only this app's broadcasts arrive, which is why updateNotification sets
        // its own package on each button intent.
        registerReceiver(controlReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onDestroy() {
        // Posted before the release below because it reads position and duration from the live
        // player, and tells listeners playback stopped.
        EventBus.getDefault().post(new RingUpdatePlayProgressEvent(playlist, playlistIndex, currentRing, false, player.getCurrentPosition(),
                player.getDuration()));
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }

        try {
            // On Android 12 and later, pro users get a replacement notification under
            // NOTIFICATION_ID; on older releases a runnable is scheduled on App 500 ms later
            // instead.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                if (UserManager.getInstance().isProUser()) {
                    Notification builder = new NotificationCompat.Builder(this, ForegroundNotifier.CHANNEL_ID)
                            .setOngoing(true)
                            .setSmallIcon(ForegroundNotifier.ICON_RES)
                            .setContentTitle(ForegroundNotifier.TITLE)
                            .setContentText(ForegroundNotifier.CONTENT_TEXT)
                            .setPriority(NotificationCompat.PRIORITY_HIGH)
                            .setCategory("service").build();
                    NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                    try {
                        notificationManager.notify(NOTIFICATION_ID, builder);
                    } catch (Exception ignored) {
                    }
                }
            } else {
                App.postDelayed(new SdkActionRunnable(this, 5), 500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        stopForeground(true);
        // Pairs with registerReceiver in onCreate; unregistering the same receiver twice would
        // throw IllegalArgumentException.
        unregisterReceiver(controlReceiver);

        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A missing command extra yields 0, which matches no case.
        int command = intent.getIntExtra(KEY_COMMAND, 0);
        switch (command) {
            case COMMAND_LOAD_PLAYLIST:
                // KEY_RINGS must hold a serialized List of Ring; position defaults to 0, progress
                // to -1 (start) and isPlay to false.
                loadPlaylist((List<Ring>) intent.getSerializableExtra(KEY_RINGS), intent.getIntExtra(KEY_POSITION, 0),
                        intent.getIntExtra(KEY_PROGRESS, -1),
                        intent.getBooleanExtra(KEY_IS_PLAY, false));
                break;
            case COMMAND_RESUME_AT:
                resumeAt(intent.getIntExtra(KEY_PROGRESS, -1), intent.getBooleanExtra(KEY_IS_PLAY, false));
                break;
        }
        // If the process is killed, the system does not recreate the service until a new start
        // intent arrives.
        return Service.START_NOT_STICKY;
    }

    public final void loadPlaylist(List<Ring> rings, int position, int progressMillis, boolean isLoadOnly) {
        // An empty list gives size - 1 = -1, so every position is rejected.
        if (rings == null || position < 0 || position > rings.size() - 1) return;
        // These are stored before the empty-URL check below, so after that early return they point
        // at the new entry while currentRing still holds the previous ring.
        playlist = rings;
        playlistIndex = position;
        Ring ring = rings.get(position);

        // A new track is loaded only when the ring id differs; the same id falls to the else
        // branch, where isLoadOnly becomes resumeAt's isPlay, so true seeks and plays and false
        // pauses.
        if (ring != null && (currentRing == null || !ring.getRingId().equals(currentRing.getRingId()))) {
            if (TextUtils.isEmpty(ring.getRingMusicUrl())) return;

            currentRing = ring;

            MediaSource audioSource;

            File musicDir = FileDirs.getRingDir(this);
            // A cached copy named after the ring plus ".mp3" in the ring directory is played from
            // disk; otherwise the ring's URL is streamed through a fresh HTTP factory.
            File musicFile = new File(musicDir, String.format("%s%s", ring.getRingName(), ".mp3"));
            if (musicFile.exists()) {

                Uri uri = Uri.parse(musicFile.getAbsolutePath());
                ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory());
                audioSource = mediaSourceFactory.createMediaSource(new MediaItem.Builder().setUri(uri).build());
            } else {

                DefaultHttpDataSource.Factory httpDataSourceFactory = new DefaultHttpDataSource.Factory();
                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, httpDataSourceFactory);
                ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory());
                Uri uri = Uri.parse(currentRing.getRingMusicUrl());
                audioSource = mediaSourceFactory.createMediaSource(new MediaItem.Builder().setUri(uri).build());
            }

            // prepare comes before the seek so the seek applies to the new source.
            player.setMediaSource(audioSource);
            player.prepare();
            updateNotification();

            if (progressMillis == -1) {
                player.seekTo(startIndex);
            } else {
                player.seekTo(progressMillis);
            }

            // For a new track playback starts whatever isLoadOnly says.
            player.setPlayWhenReady(true);
            playbackEnded = false;
            try {
                // Failures while swapping pollers are swallowed so loading still succeeds.
                if (backgroundThread != null) {
                    backgroundThread.interrupt();
                    backgroundThread = null;
                }
            } catch (Exception ex) {
            }

            try {
                backgroundThread = new ProgressPoller(this);
                backgroundThread.start();
            } catch (Exception ex) {
            }
        } else {
            // With no ring at the position and nothing loaded before, only the foreground state is
            // dropped.
            if (ring == null && currentRing == null) {
                stopForeground(true);
            } else {
                if (player != null)
                    resumeAt(progressMillis, isLoadOnly);
            }

        }
    }

    public final void updateNotification() {
        if (player != null) {
            // The channel is recreated on every call while the player exists; re-creating an
            // existing channel id leaves most of its settings unchanged.
            NotificationChannel channel = new NotificationChannel("test", "playerService", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);
        }

        // Nothing is posted until a track has been loaded.
        if (currentRing != null) {
            App.AppHolder holder = App.holder;
            RemoteViews remoteViews = new RemoteViews(holder.getContext().getPackageName(), R.layout.notification_view);
            remoteViews.setTextViewText(R.id.ringName, currentRing.getRingName());

            // Uses the ring's own category text, else looks it up by category id; if the lookup
            // finds nothing, the layout's default text stays.
            if (TextUtils.isEmpty(currentRing.getRingCategory())) {
                Category category = RingRepository.getCategoryById(currentRing.getCategoryId());
                if (category != null) {
                    remoteViews.setTextViewText(R.id.ringCategory, category.getCategoryName());
                }
            } else {
                remoteViews.setTextViewText(R.id.ringCategory, currentRing.getRingCategory());
            }
            // Images cycle with the index: index 4 gives 4 % 3 = 1, so icon_tv_two.
            if (playlistIndex % 3 == 0)
                remoteViews.setImageViewResource(R.id.icon_tv_image, R.drawable.icon_tv_one);
            else if (playlistIndex % 3 == 1) {
                remoteViews.setImageViewResource(R.id.icon_tv_image, R.drawable.icon_tv_two);
            } else if (playlistIndex % 3 == 2)
                remoteViews.setImageViewResource(R.id.icon_tv_image, R.drawable.icon_tv_three);

            // The button shows the stop icon while the playing flag is set.
            if (playing)
                remoteViews.setImageViewResource(R.id.playBtn, R.drawable.icon_stop);
            else
                remoteViews.setImageViewResource(R.id.playBtn, R.drawable.icon_play);

            // Both button PendingIntents use request code 0 but differ in action, so they stay
            // distinct instead of replacing each other.
            Intent playOrPauseIntent = new Intent(ACTION_PLAY_OR_PAUSE);
            playOrPauseIntent.setPackage(holder.getContext().getPackageName());
            remoteViews.setOnClickPendingIntent(R.id.playBtn, PendingIntent.getBroadcast(holder.getContext(), 0, playOrPauseIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            Intent nextIntent = new Intent(ACTION_NEXT);
            nextIntent.setPackage(holder.getContext().getPackageName());
            remoteViews.setOnClickPendingIntent(R.id.nextBtn, PendingIntent.getBroadcast(holder.getContext(), 0, nextIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

            //点击跳转到指定Activity
            Intent viewIntent = new Intent(this, MainActivity.class);
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0, viewIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // The builder is created without a channel, so setChannelId ties it to the channel
            // made above.
            NotificationCompat.Builder newRingNotificationBuilder = new NotificationCompat.Builder(this)
                    .setCustomContentView(remoteViews)
                    .setSmallIcon(R.drawable.icon_cycle_region)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setOngoing(true)
                    .setChannelId("test");

            newRingNotificationBuilder.setContentIntent(contentIntent);
            newRingNotificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);

            android.app.NotificationManager manager = (android.app.NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            try {
                // Id 1 is the same slot as NOTIFICATION_ID, so each refresh replaces the previous
                // notification; post failures are swallowed.
                manager.notify(1, newRingNotificationBuilder.build());
            } catch (Exception ignored) {
            }
        }
    }

    public final class ControlReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (ACTION_PLAY_OR_PAUSE.equals(action)) {
                // Flags the request before toggling; the progress handler clears it later.
                pauseRequested = true;
                try {
                    // Toggles on the playing flag rather than the player, so a tap while buffering
                    // (playing false) asks to play.
                    if (playing) {
                        player.setPlayWhenReady(false);
                    } else {
                        player.setPlayWhenReady(true);
                    }
                } catch (Exception e) {
                }
            } else if (ACTION_PREVIOUS.equals(action)) {
                if (playlist != null && playlistIndex >= 0) {
                    // Wraps backwards: at index 0 of 4 items the previous index is 3; a single
                    // item restarts in place as in playNext.
                    int prevIndex = playlistIndex - 1;
                    if (prevIndex < 0) prevIndex = playlist.size() - 1;
                    if (prevIndex != -1) {
                        if (playlistIndex == prevIndex) {
                            try {
                                player.seekTo(0);
                                player.setPlayWhenReady(true);
                            } catch (Exception ignored) {
                            }
                        } else
                            loadPlaylist(playlist, prevIndex, -1, false);
                    }
                }
            } else if (ACTION_NEXT.equals(action)) {
                PlayerService.playNext(PlayerService.this);
            } else if (ACTION_FAV_OR_NOR.equals(action)) {
                if (currentRing != null) {
                    // Flips the favourite flag, tells listeners the ring changed, then redraws the
                    // notification.
                    RingRepository.toggleRingFav(currentRing);
                    EventBus.getDefault().post(new RingUpdateEvent(currentRing));
                    PlayerService.this.updateNotification();
                }
            }
        }
    }
}
