/* Stand-in for the BidMachine SDK's VideoPlayer; not the SDK. */
package io.bidmachine.rendering.internal.adform.video.player;

import android.net.Uri;
import android.view.View;

public interface VideoPlayer {
    View getView();

    void setListener(PlayerEventListener listener);

    void setSource(Uri uri);

    void prepare();

    void play();

    void pause();

    void resume();

    void mute();

    void unmute();

    void release();

    long getDuration();
}
