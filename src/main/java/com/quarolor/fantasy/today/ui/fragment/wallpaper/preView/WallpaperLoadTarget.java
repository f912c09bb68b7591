/*
 * Glide target that receives the decoded wallpaper bitmap and starts the task that applies it,
 * picking the task and its result callback from type. The callbacks read owner, wallpaper and
 * loadingView back through this object once the task reports.
 */
package com.quarolor.fantasy.today.ui.fragment.wallpaper.preView;

import com.bumptech.glide.request.target.CustomTarget;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.view.CustomTextView;

import app.background2.LockWallpaperTask;
import app.background2.HomeWallpaperTask;
import app.background2.BothWallpaperTask;
import app.background2.DownloadThreadPool;

public final class WallpaperLoadTarget extends CustomTarget<Bitmap> {
    public final PreviewActivity.WallPaperAdapter owner;
    public final int type;
    public final WallPaper wallpaper;
    public final CustomTextView loadingView;

    public WallpaperLoadTarget(PreviewActivity.WallPaperAdapter owner,
                        int type, WallPaper pager,
                        CustomTextView loadingView) {
        this.owner = owner;
        this.type = type;
        wallpaper = pager;
        this.loadingView = loadingView;
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // type 0 applies to home, 1 to lock and 2 to both, each task run on DownloadThreadPool;
        // any other value starts nothing, so no callback runs and the button state stays as it
        // was.
        if (type == 0) {
            HomeApplyCallback callback = new HomeApplyCallback(this);
            DownloadThreadPool.execute(new HomeWallpaperTask(owner.activity, resource, callback));
        } else if (type == 1) {
            LockAndHomeApplyCallback callback = new LockAndHomeApplyCallback(this);
            DownloadThreadPool.execute(new LockWallpaperTask(owner.activity, resource, callback));
        } else if (type == 2) {
            HomeAndLockApplyCallback callback = new HomeAndLockApplyCallback(this);
            DownloadThreadPool.execute(new BothWallpaperTask(owner.activity, resource, callback));
        }
    }


    /**
     * Nothing to release: the bitmap goes straight to the task and this target keeps no reference
     * to it.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
