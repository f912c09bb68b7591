package com.quarolor.fantasy.today.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Build;
import android.service.wallpaper.WallpaperService;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import wallpaper.video.VideoStartListener;
import wallpaper.video.VideoStartListenerAlt;

/**
 * The live (video) wallpaper: plays the file at videoPath muted and looped on the wallpaper
 * surface, pauses while hidden. The preview page sets videoPath before it applies the wallpaper,
 * and when this service is already the wallpaper it broadcasts ACTION with "action" = 257 so that
 * the running engine switches to the new file.
 */
public class VideoWallpaperService extends WallpaperService {

    public static final String ACTION = "android.service.wallpaper.WallpaperService";
    public static final int ACTION_SWITCH_VIDEO = 257;

    public static String videoPath;

    @Override
    public Engine onCreateEngine() {
        return new VideoEngine();
    }

    public class VideoEngine extends Engine {

        public MediaPlayer mediaPlayer;
        private SurfaceHolder surfaceHolder;

        private final BroadcastReceiver switchReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getIntExtra("action", 0) == ACTION_SWITCH_VIDEO && surfaceHolder != null) {
                    play(surfaceHolder, true);
                }
            }
        };

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            IntentFilter filter = new IntentFilter(ACTION);
            if (Build.VERSION.SDK_INT >= 33) {
                registerReceiver(switchReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(switchReceiver, filter);
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            surfaceHolder = holder;
            play(holder, false);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            if (mediaPlayer == null) {
                return;
            }
            try {
                if (visible) {
                    mediaPlayer.start();
                } else if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            surfaceHolder = null;
            release();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            try {
                unregisterReceiver(switchReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            release();
        }

        /** Starts the current file on the surface; a switch replaces a running player. */
        private void play(SurfaceHolder holder, boolean switching) {
            release();
            if (TextUtils.isEmpty(videoPath)) {
                return;
            }
            try {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setSurface(holder.getSurface());
                mediaPlayer.setDataSource(videoPath);
                mediaPlayer.setLooping(true);
                mediaPlayer.setVolume(0f, 0f);
                if (switching) {
                    mediaPlayer.setOnPreparedListener(new VideoStartListenerAlt(this));
                } else {
                    mediaPlayer.setOnPreparedListener(new VideoStartListener(this));
                }
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
                release();
            }
        }

        private void release() {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mediaPlayer = null;
            }
        }
    }
}
