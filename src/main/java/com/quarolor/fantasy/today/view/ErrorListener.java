/*
 * Reports every media player error as handled, so no completion callback follows.
 */
package com.quarolor.fantasy.today.view;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return true;
    }
}
