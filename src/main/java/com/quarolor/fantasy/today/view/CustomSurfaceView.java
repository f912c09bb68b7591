/*
 * A transparent SurfaceView that loops a video from a path and fades overlay views in once
 * playback begins. The surface callbacks keep isCreate in step with the surface. play builds a new
 * MediaPlayer, attaches the holder only if the surface already exists, and prepares
 * asynchronously; the prepared listener runs the fades and starts playback. pause and stop hide
 * the operation layout, and surface destruction releases the player, so callers set the path and
 * views first and then call play.
 */
package com.quarolor.fantasy.today.view;

import android.content.Context;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.quarolor.fantasy.today.R;

import java.io.IOException;

public class CustomSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    /**
     * Null means no player is held; stopPlay releases the player and clears this field.
     */
    private MediaPlayer mMediaPlayer;
    private String videoPath;
    private RelativeLayout operationLayout;
    /**
     * Becomes true only when the prepared listener starts playback, and false on pause or stop.
     */
    private boolean isPlaying = false;
    /**
     * 用于刚开启的时候播放界面动画
     */
    private View showPart;

    /**
     * 用于停止后的更换展示铺层的一样的透明度
     */
    private View vaguePart;

    /**
     * True between surfaceCreated and surfaceDestroyed; play attaches the display only while it is
     * true.
     */
    private boolean isCreate = false;

    public CustomSurfaceView(Context context) {
        this(context, null);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setOperationLayout(RelativeLayout operationLayout) {
        this.operationLayout = operationLayout;
    }

    public void setShowPart(View showPart) {
        this.showPart = showPart;
    }

    public void setVaguePart(View vaguePart) {
        this.vaguePart = vaguePart;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public void setmMediaPlayer(MediaPlayer mMediaPlayer) {
        this.mMediaPlayer = mMediaPlayer;
    }

    /**
     * Tears the player down fully, and a released MediaPlayer cannot be reused, so the next play
     * must build a new one.
     */
    private void stopPlay() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            isPlaying = false;
        }
        if (operationLayout != null) {
            operationLayout.setVisibility(View.INVISIBLE);
        }
    }

    public void stop() {
        stopPlay();
    }

    public void pause() {
        // Pausing keeps the player, but a later play discards it and starts again from the
        // beginning with a new one.
        Animation nopa = AnimationUtils.loadAnimation(getContext(), R.anim.layout_no_alpha);
        if (vaguePart != null) {
            vaguePart.startAnimation(nopa);
        }
        if (operationLayout != null) {
            operationLayout.setVisibility(View.INVISIBLE);
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            isPlaying = false;
        }
    }

    public void play() {
        // Any previous player is stopped, reset, released and dropped before a new one is made.
        if (mMediaPlayer != null) {
            stopPlay();
        }
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setLooping(true);
        try {
            mMediaPlayer.setDataSource(videoPath);
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // The display is set only if the surface already exists; surfaceCreated itself only
            // records the flag.
            if (isCreate) {
                mMediaPlayer.setDisplay(getHolder());
            }
            mMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // On preparation, the vague part fades with one animation, the operation layout and show
        // part share the other, and looping playback starts.
        mMediaPlayer.setOnPreparedListener(mp -> {
            Animation noAlpha = AnimationUtils.loadAnimation(getContext(), R.anim.layout_no_alpha);
            if (vaguePart != null) {
                vaguePart.startAnimation(noAlpha);
            }

            Animation alpha = AnimationUtils.loadAnimation(getContext(), R.anim.layout_alpha);
            if (operationLayout != null) {
                operationLayout.startAnimation(alpha);
            }
            if (showPart != null) {
                showPart.startAnimation(alpha);
            }
            alpha.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // The operation layout becomes visible only after its fade-in ends.
                    operationLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });

            mMediaPlayer.start();
            isPlaying = true;
        });
        mMediaPlayer.setOnErrorListener(new ErrorListener());
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        isCreate = true;
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The player is released along with the surface, so a play after the surface returns
        // builds a fresh one.
        stopPlay();
        isCreate = false;
    }
}
