/*
 * Bridges MediaPlayer completion to the sync service: when playback ends, it posts
 * MultiTaskRunnable type 0 to the service's main handler instead of acting inside the player
 * callback.
 */
package app.tasks;

import android.media.MediaPlayer;

import com.common.livelibs.services.SyncDataService;

public final class SyncCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SyncDataService service;

    public SyncCompletionListener(SyncDataService syncDataService) {
        this.service = syncDataService;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        SyncDataService syncDataService = this.service;
        syncDataService.mainHandler.post(new MultiTaskRunnable(syncDataService, 0));
    }
}
