package app.dispatch;

import android.net.Uri;
import android.view.View;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.controllers.c;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoBWeekActivity;

import java.io.File;

/**
 * Opcode 0 forwards ad meta info. Any other opcode starts playback of the downloaded file in
 * argument.
 */
public final class VideoCallbackRunnable implements Runnable {

    public final Object target;

    public final Object argument;

    // Selects which deferred call run() performs.
    public final int opcode;

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                c.OooOOOO((c) target, (AdMetaInfo) argument);
                return;
            default:
                SubscribeVideoBWeekActivity.VideoLoadListener listener = (SubscribeVideoBWeekActivity.VideoLoadListener) target;
                File finalVideoFile = (File) argument;
                // A destroyed owner is skipped. Otherwise the file is set as the source and
                // started before the video mask is hidden. INVISIBLE keeps the mask's layout
                // space.
                if (!listener.owner.isDestroyed()) {
                    listener.owner.videoView.setVideoURI(Uri.fromFile(finalVideoFile));
                    listener.owner.videoView.start();
                    listener.owner.videoMask.setVisibility(View.INVISIBLE);
                }
        }
    }

    public VideoCallbackRunnable(Object obj, Object obj2, int i) {
        this.opcode = i;
        this.target = obj;
        this.argument = obj2;
    }
}
