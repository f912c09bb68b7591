/* Stand-in for the BidMachine SDK's PlayerEventListener; not the SDK. */
package io.bidmachine.rendering.internal.adform.video.player;

import io.bidmachine.rendering.model.Error;

public interface PlayerEventListener {
    void onPrepared(VideoPlayer player);

    void onLoadError(VideoPlayer player, Error error);

    void onStarted(VideoPlayer player);

    void onPlayingChanged(VideoPlayer player, boolean isPlaying);

    void onProgress(VideoPlayer player, long positionMs);

    void onFirstQuartile(VideoPlayer player);

    void onMidpoint(VideoPlayer player);

    void onThirdQuartile(VideoPlayer player);

    void onFinished(VideoPlayer player);

    void onPlaybackError(VideoPlayer player, Error error);

    void onBufferingStarted(VideoPlayer player);

    void onBufferingFinished(VideoPlayer player);

    void onVolumeChanged(VideoPlayer player, float volume);

    void onClicked(VideoPlayer player);
}
