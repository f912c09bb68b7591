/* Stand-in for the BidMachine SDK's PlayerImpl: plays nothing and shows a blank view; not the SDK. */
package io.bidmachine.rendering.internal.adform.video.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class PlayerImpl implements VideoPlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final View view;
    private PlayerEventListener listener;

    public PlayerImpl(Context context) {
        view = new View(context);
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void setListener(PlayerEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSource(Uri uri) {
    }

    /** Reports prepared on the main thread. */
    @Override
    public void prepare() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPrepared(PlayerImpl.this);
                }
            }
        });
    }

    /** Reports started, then finished, on the main thread. */
    @Override
    public void play() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onStarted(PlayerImpl.this);
                    listener.onFinished(PlayerImpl.this);
                }
            }
        });
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void mute() {
    }

    @Override
    public void unmute() {
    }

    @Override
    public void release() {
        listener = null;
    }

    /** Nothing plays, so the duration is zero. */
    @Override
    public long getDuration() {
        return 0;
    }
}
