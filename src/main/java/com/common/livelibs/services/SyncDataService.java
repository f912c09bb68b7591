package com.common.livelibs.services;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;

import app.tasks.SyncCompletionListener;

/**
 * Plays the media the start intent names (its data Uri) over and over: at each completion
 * SyncCompletionListener posts play() again to mainHandler. A stop request sets stopping first;
 * play() then starts nothing more.
 */
public class SyncDataService extends Service {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Handler workHandler;
    public HandlerThread workThread;
    public MediaPlayer player;
    public boolean playing = false;
    public boolean stopping = false;

    @Override
    public void onCreate() {
        super.onCreate();
        workThread = new HandlerThread("SyncDataService");
        workThread.start();
        workHandler = new Handler(workThread.getLooper());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Uri uri = intent != null ? intent.getData() : null;
        if (uri != null && player == null) {
            try {
                player = new MediaPlayer();
                player.setDataSource(this, uri);
                player.setOnCompletionListener(new SyncCompletionListener(this));
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                player.release();
                player = null;
            }
        }
        play();
        return START_STICKY;
    }

    /**
     * Starts the player from where it stands (the start after a completion). Does nothing while
     * already playing, once stopping, or without a player.
     */
    public void play() {
        if (playing || stopping || player == null) {
            return;
        }
        playing = true;
        player.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        stopping = true;
        playing = false;
        if (player != null) {
            player.release();
            player = null;
        }
        if (workThread != null) {
            workThread.quitSafely();
        }
        super.onDestroy();
    }
}
