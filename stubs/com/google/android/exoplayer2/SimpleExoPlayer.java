package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Replacement for ExoPlayer 2's SimpleExoPlayer over android.media.MediaPlayer; not ExoPlayer.
 * Plays one source at a time: setMediaSource/setMediaItem, prepare (prepareAsync), then plays
 * while play-when-ready is set. State changes (IDLE, BUFFERING, READY, ENDED), is-playing changes
 * and errors reach the listeners on the main looper, in the order they happened.
 */
public class SimpleExoPlayer implements ExoPlayer {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    private final ArrayDeque<ListenerEvent> pendingEvents = new ArrayDeque<>();
    private boolean dispatching;

    @Nullable
    private MediaPlayer mediaPlayer;
    @Nullable
    private MediaSource mediaSource;
    private boolean prepared;
    private boolean released;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean lastIsPlaying;
    /** Position to start from once prepared, in ms. */
    private long pendingPositionMs;

    protected SimpleExoPlayer(Builder builder) {
        this.context = builder.context;
    }

    private interface ListenerEvent {
        void invoke(Listener listener);
    }

    @Override
    public void addListener(Listener listener) {
        if (!released) listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        setMediaSource(new ProgressiveMediaSource.Factory(new DefaultDataSourceFactory(context), new DefaultExtractorsFactory())
                .createMediaSource(mediaItem));
    }

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        if (released) return;
        releaseMediaPlayer();
        this.mediaSource = mediaSource;
        pendingPositionMs = 0;
        setPlaybackState(STATE_IDLE);
        updateIsPlaying();
        flushEvents();
    }

    @Override
    public void prepare() {
        if (released || mediaSource == null || playbackState != STATE_IDLE) return;
        MediaItem item = mediaSource.getMediaItem();
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        prepared = false;
        mp.setOnPreparedListener(this::onPrepared);
        mp.setOnCompletionListener(this::onCompletion);
        mp.setOnErrorListener(this::onError);
        mp.setLooping(repeatMode != REPEAT_MODE_OFF);
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        setPlaybackState(STATE_BUFFERING);
        try {
            Uri uri = item.uri;
            if (uri == null) throw new IllegalArgumentException("Media item has no URI");
            String scheme = uri.getScheme();
            if (scheme == null || "file".equalsIgnoreCase(scheme)) {
                mp.setDataSource(uri.getPath());
            } else {
                Map<String, String> headers = mediaSource.getDataSource().getRequestHeaders(context, uri);
                mp.setDataSource(context, uri, headers);
            }
            mp.prepareAsync();
        } catch (Exception e) {
            fail(new PlaybackException("Can't open the media: " + e.getMessage(), e,
                    PlaybackException.ERROR_CODE_IO_UNSPECIFIED));
        }
        flushEvents();
    }

    private void onPrepared(MediaPlayer mp) {
        if (mp != mediaPlayer) return;
        prepared = true;
        if (pendingPositionMs > 0) mp.seekTo((int) Math.min(pendingPositionMs, Integer.MAX_VALUE));
        setPlaybackState(STATE_READY);
        applyPlayWhenReady();
        flushEvents();
    }

    private void onCompletion(MediaPlayer mp) {
        if (mp != mediaPlayer) return;
        setPlaybackState(STATE_ENDED);
        updateIsPlaying();
        flushEvents();
    }

    private boolean onError(MediaPlayer mp, int what, int extra) {
        if (mp != mediaPlayer) return true;
        fail(new PlaybackException("MediaPlayer error " + what + ", " + extra, null,
                PlaybackException.ERROR_CODE_UNSPECIFIED));
        flushEvents();
        return true;
    }

    private void fail(final PlaybackException error) {
        pendingPositionMs = getCurrentPosition();
        releaseMediaPlayer();
        enqueue(listener -> listener.onPlayerError(error));
        setPlaybackState(STATE_IDLE);
        updateIsPlaying();
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void setPlayWhenReady(final boolean playWhenReady) {
        if (released) return;
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            enqueue(listener -> listener.onPlayWhenReadyChanged(playWhenReady, 1));
        }
        applyPlayWhenReady();
        flushEvents();
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** Starts or pauses the MediaPlayer to match play-when-ready while READY. */
    private void applyPlayWhenReady() {
        MediaPlayer mp = mediaPlayer;
        if (mp != null && prepared && playbackState == STATE_READY) {
            if (playWhenReady && !mp.isPlaying()) {
                mp.start();
            } else if (!playWhenReady && mp.isPlaying()) {
                mp.pause();
            }
        }
        updateIsPlaying();
    }

    @Override
    public void seekTo(long positionMs) {
        if (released) return;
        long position = Math.max(0, positionMs);
        MediaPlayer mp = mediaPlayer;
        if (mp != null && prepared) {
            mp.seekTo((int) Math.min(position, Integer.MAX_VALUE));
            if (playbackState == STATE_ENDED) {
                // A seek after the end makes the media playable again.
                setPlaybackState(STATE_READY);
                applyPlayWhenReady();
            }
        } else {
            pendingPositionMs = position;
        }
        flushEvents();
    }

    @Override
    public long getCurrentPosition() {
        MediaPlayer mp = mediaPlayer;
        if (mp != null && prepared) {
            return mp.getCurrentPosition();
        }
        return pendingPositionMs;
    }

    @Override
    public long getDuration() {
        MediaPlayer mp = mediaPlayer;
        if (mp != null && prepared) {
            int duration = mp.getDuration();
            return duration < 0 ? C.TIME_UNSET : duration;
        }
        return C.TIME_UNSET;
    }

    @Override
    public boolean isPlaying() {
        return playbackState == STATE_READY && playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public void setRepeatMode(final int repeatMode) {
        if (released || this.repeatMode == repeatMode) return;
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        enqueue(listener -> listener.onRepeatModeChanged(repeatMode));
        flushEvents();
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void stop() {
        if (released) return;
        pendingPositionMs = getCurrentPosition();
        releaseMediaPlayer();
        setPlaybackState(STATE_IDLE);
        updateIsPlaying();
        flushEvents();
    }

    @Override
    public void release() {
        if (released) return;
        releaseMediaPlayer();
        released = true;
        playbackState = STATE_IDLE;
        listeners.clear();
        pendingEvents.clear();
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void releaseMediaPlayer() {
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        prepared = false;
        if (mp != null) {
            mp.setOnPreparedListener(null);
            mp.setOnCompletionListener(null);
            mp.setOnErrorListener(null);
            try {
                mp.reset();
            } catch (IllegalStateException ignored) {
            }
            mp.release();
        }
    }

    private void setPlaybackState(final int state) {
        if (playbackState == state) return;
        playbackState = state;
        enqueue(listener -> listener.onPlaybackStateChanged(state));
    }

    private void updateIsPlaying() {
        final boolean isPlaying = isPlaying();
        if (isPlaying != lastIsPlaying) {
            lastIsPlaying = isPlaying;
            enqueue(listener -> listener.onIsPlayingChanged(isPlaying));
        }
    }

    private void enqueue(ListenerEvent event) {
        pendingEvents.add(event);
    }

    /**
     * Hands the queued events to the listeners on the main looper. An event raised by a listener
     * while this runs joins the queue and is delivered after the current one.
     */
    private void flushEvents() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(this::flushEvents);
            return;
        }
        if (dispatching) return;
        dispatching = true;
        try {
            ListenerEvent event;
            while ((event = pendingEvents.poll()) != null) {
                List<Listener> snapshot = new ArrayList<>(listeners);
                for (Listener listener : snapshot) {
                    event.invoke(listener);
                }
            }
        } finally {
            dispatching = false;
        }
    }

    /** Builds a SimpleExoPlayer for a context. */
    public static final class Builder {
        private final Context context;
        @Nullable
        private DefaultTrackSelector trackSelector;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(this);
        }
    }
}
