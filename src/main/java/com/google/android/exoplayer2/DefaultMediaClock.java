/*
 * Chooses where playback position and playback parameters come from: a renderer's media clock, or
 * a standalone clock. The isUsingStandaloneClock flag and whether rendererMediaClock is set decide
 * which one is used. Parameter changes go to the renderer clock first. Whatever that clock reports
 * back is then copied to the standalone clock, so both hold the same parameters when control moves
 * between them.
 */
package com.google.android.exoplayer2;

import androidx.annotation.Nullable;

import java.util.Objects;

import com.google.android.exoplayer2.util.MediaClock;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.StandaloneMediaClock;

public final class DefaultMediaClock
    implements MediaClock

{

    public DefaultMediaClock(PlaybackParametersListener playbackparameterslistener, Clock playerlistener)
    {
        listener = playbackparameterslistener;
        standaloneClock = new StandaloneMediaClock(playerlistener);
        // Starts on the standalone clock, because no renderer clock is attached yet.
        isUsingStandaloneClock = true;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackparameters)
    {
        if (rendererMediaClock != null)
        {
            rendererMediaClock.setPlaybackParameters(playbackparameters);
            // The renderer clock may not take the requested values exactly, so its actual
            // parameters are read back and passed on to the standalone clock.
            playbackparameters = rendererMediaClock.getPlaybackParameters();
        }
        standaloneClock.setPlaybackParameters(playbackparameters);
    }

    @Override
    public final PlaybackParameters getPlaybackParameters()
    {
        if (rendererMediaClock != null)
        {
            return rendererMediaClock.getPlaybackParameters();
        } else
        {
            // Reads the standalone clock's field directly rather than calling a getter.
            return standaloneClock.playbackParameters;
        }
    }

    @Override
    public final long getPositionUs()
    {
        long l;
        if (isUsingStandaloneClock)
        {
            l = standaloneClock.getPositionUs();
        } else
        {
            MediaClock mediaclock = rendererMediaClock;
            // When the flag is false, a renderer clock must already be set, or this throws
            // NullPointerException.
            Objects.requireNonNull(mediaclock);
            l = mediaclock.getPositionUs();
        }
        return l;
    }

    public final PlaybackParametersListener listener;
    public boolean playbackParamsChanged;
    @Nullable
    public Renderer rendererClock;
    @Nullable
    public MediaClock rendererMediaClock;
    public final StandaloneMediaClock standaloneClock;
    public boolean isUsingStandaloneClock;

    public interface PlaybackParametersListener
    {
    }
}
