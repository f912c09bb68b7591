/*
 * Plays a video ad element. load() checks the source, posts creation of a PlayerImpl to the UI
 * thread and asks the repository to resolve the source into a Uri. SourceCallback then sets that
 * Uri on the player and prepares it on the UI thread. Load success is reported only when
 * PlayerListener receives onPrepared. show, pause, resume, mute, unmute and destroy all post their
 * work to the UI thread against the shared player field and skip it when the field is null.
 * PlayerListener turns player events into event-tracker calls and ad-callback results.
 */
package io.bidmachine.rendering.internal.adform.video;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import io.bidmachine.rendering.internal.adform.AdCallback;
import io.bidmachine.rendering.internal.adform.BaseAd2;
import io.bidmachine.rendering.internal.adform.video.player.PlayerEventListener;
import io.bidmachine.rendering.internal.adform.video.player.PlayerImpl;
import io.bidmachine.rendering.internal.adform.video.player.VideoPlayer;
import io.bidmachine.rendering.internal.event.AdEventTracker;
import io.bidmachine.rendering.internal.repository.AdRepository;
import io.bidmachine.rendering.internal.repository.UriCallback;
import io.bidmachine.rendering.model.AdElementParams;
import io.bidmachine.rendering.utils.UiUtils;
import io.bidmachine.rendering.utils.Volume;

import java.util.concurrent.atomic.AtomicBoolean;

public class VideoAd2 extends BaseAd2 {

    /**
     * Set in createPlayer and cleared in releasePlayer, both run through UiUtils.onUiThread. It is
     * null before load's posted step runs and after destroy.
     */
    @Nullable
    @VisibleForTesting
    public VideoPlayer player;

    public VideoAd2(@NonNull Context context,
                    @NonNull AdRepository repository,
                    @NonNull AdElementParams adElementParams,
                    @NonNull AdCallback adCallback,
                    @NonNull AdEventTracker eventTracker) {
        super(context, repository, adElementParams, adCallback, eventTracker);
    }

    @Override
    public void destroy() {
        // Base cleanup runs at once, and the player release is posted. Once the release has run,
        // getView() returns null and every control call does nothing.
        super.destroy();
        UiUtils.onUiThread(this::releasePlayer);
    }

    @Override
    public void load() {
        String source = getAdElementParams().getSource();
        // A null or empty source fails synchronously, so neither a player nor a repository request
        // is created.
        if (TextUtils.isEmpty(source)) {
            getAdCallback().onLoadFailed(this, new io.bidmachine.rendering.model.Error("Source is null or empty"));
            return;
        }
        // Player creation is posted, but the repository request starts immediately on this thread.
        // preparePlayer therefore checks for a null player when the Uri arrives.
        UiUtils.onUiThread(this::createPlayer);
        getRepository().loadSource(getContext(), source, new SourceCallback());
    }

    @Override
    public void resume() {
        UiUtils.onUiThread(this::resumePlayer);
    }

    @Override
    public void show() {
        UiUtils.onUiThread(this::playPlayer);
    }

    @Override
    public void pause() {
        UiUtils.onUiThread(this::pausePlayer);
    }

    @Override
    public void mute() {
        UiUtils.onUiThread(this::mutePlayer);
    }

    @Nullable
    @Override
    public View getView() {
        if (player != null) {
            return player.getView();
        }
        return null;
    }

    @Override
    public void unmute() {
        UiUtils.onUiThread(this::unmutePlayer);
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    private void createPlayer() {
        player = new PlayerImpl(getContext());
        // The listener is attached before any source is set, so prepare and load-error events from
        // the player reach PlayerListener.
        player.setListener(new PlayerListener());
    }

    private void mutePlayer() {
        if (player != null) {
            player.mute();
        }
    }

    private void pausePlayer() {
        if (player != null) {
            player.pause();
        }
    }

    private void playPlayer() {
        if (player != null) {
            player.play();
        }
    }

    private void resumePlayer() {
        if (player != null) {
            player.resume();
        }
    }

    private void unmutePlayer() {
        if (player != null) {
            player.unmute();
        }
    }

    public final class SourceCallback implements UriCallback<Uri> {

        private SourceCallback() {
        }

        @Override
        public void onSuccess(@NonNull Uri uri) {
            // Player setup is posted to the UI thread, like every other player access in this
            // class.
            UiUtils.onUiThread(() -> preparePlayer(uri));
        }

        private void preparePlayer(Uri uri) {
            // If the player was released before the Uri arrived, the source is dropped and no load
            // result is reported from here.
            if (player != null) {
                player.setSource(uri);
                player.prepare();
            }
        }

        @Override
        public void onError(@NonNull io.bidmachine.rendering.model.Error error) {
            // Unlike onSuccess, this failure is reported directly on whatever thread invoked the
            // callback, without posting.
            getAdCallback().onLoadFailed(VideoAd2.this, error);
        }
    }

    public final class PlayerListener implements PlayerEventListener {

        // Guards the finish event so it is reported only once
        @NonNull
        private final AtomicBoolean paused = new AtomicBoolean(false);

        @Override
        public void onClicked(@NonNull VideoPlayer videoPlayer) {
            getEventTracker().trackClick();
        }

        @Override
        public void onVolumeChanged(@NonNull VideoPlayer videoPlayer,
                                    @Volume float volume) {
            // do nothing
        }

        @Override
        public void onPlayingChanged(@NonNull VideoPlayer videoPlayer,
                                     boolean isPlaying) {
            AdEventTracker eventTracker = getEventTracker();
            // true is tracked as a resume and false as a pause. The first start is tracked
            // separately by onStarted.
            if (isPlaying) {
                eventTracker.trackResume();
            } else {
                eventTracker.trackPause();
            }
        }

        @Override
        public void onProgress(@NonNull VideoPlayer videoPlayer,
                               long positionMs) {
            // The player's reported duration is passed together with the current position, both
            // read from the player as given.
            getEventTracker().trackProgress(videoPlayer.getDuration(), positionMs);
        }

        @Override
        public void onStarted(@NonNull VideoPlayer videoPlayer) {
            getEventTracker().trackStart();
        }

        @Override
        public void onFirstQuartile(@NonNull VideoPlayer videoPlayer) {
            getEventTracker().trackFirstQuartile();
        }

        @Override
        public void onMidpoint(@NonNull VideoPlayer videoPlayer) {
            getEventTracker().trackMidpoint();
        }

        @Override
        public void onThirdQuartile(@NonNull VideoPlayer videoPlayer) {
            getEventTracker().trackThirdQuartile();
        }

        @Override
        public void onPlaybackError(@NonNull VideoPlayer videoPlayer,
                                    @NonNull io.bidmachine.rendering.model.Error error) {
            // A playback error is reported as a show failure and then routed through onFinished so
            // the finish event is tracked. Because of the guard, a later onFinished from the
            // player is then ignored.
            getAdCallback().onShowFailed(VideoAd2.this, error);
            onFinished(videoPlayer);
        }

        @Override
        public void onLoadError(@NonNull VideoPlayer videoPlayer,
                                @NonNull io.bidmachine.rendering.model.Error error) {
            // Player load errors surface as load failures, through the same callback
            // SourceCallback.onError uses.
            getAdCallback().onLoadFailed(VideoAd2.this, error);
        }

        @Override
        public void onPrepared(@NonNull VideoPlayer videoPlayer) {
            // This is the only place load success is reported, so onLoaded waits for the player to
            // finish preparing, not just for the Uri to resolve.
            getAdCallback().onLoaded(VideoAd2.this);
        }

        @Override
        public void onBufferingStarted(@NonNull VideoPlayer videoPlayer) {
            getEventTracker().trackBufferingStart();
        }

        @Override
        public void onBufferingFinished(@NonNull VideoPlayer videoPlayer) {
            getEventTracker().trackBufferingEnd();
        }

        @Override
        public void onFinished(@NonNull VideoPlayer videoPlayer) {
            // compareAndSet changes false to true only for the first caller. Every later call
            // returns here, whether it comes from the player or from onPlaybackError.
            if (!paused.compareAndSet(false, true)) {
                return;
            }
            getEventTracker().trackFinished();
        }
    }
}
