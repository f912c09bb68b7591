/*
 * Runnable that holds a video preview adapter and a wallpaper, so that when it runs it can pass
 * them to the adapter's applyWallpaper together with the adapter's activity.
 */
package com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView;

import com.quarolor.fantasy.today.greendao.WallPaper;

// Applies the wallpaper unless the activity is already gone.
public final class DelayedPreviewTask implements Runnable {
    public final VideoPreviewActivity.VideoPreviewAdapter host;
    public final WallPaper paper;

    public DelayedPreviewTask(VideoPreviewActivity.VideoPreviewAdapter host, WallPaper paper) {
        this.host = host;
        this.paper = paper;
    }

    @Override
    public final void run() {
        // The task runs some time after construction, so the activity is checked first.
        if (host.activity.isDestroyed()) {
            return;
        }

        VideoPreviewActivity.VideoPreviewAdapter adapter = host;

        adapter.applyWallpaper(adapter.activity, paper);
    }
}
