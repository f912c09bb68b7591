/*
 * Opens VideoPreviewActivity for a tapped video wallpaper. It passes the adapter's whole list as a
 * serializable extra, the tapped item's position and a liked-origin flag, the same extras
 * LikedWallpaperClickListener sends to PreviewActivity. WallpaperAdapter attaches it when the
 * item's con image path contains ".mp4".
 */
package app.ui.liked;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.io.Serializable;
import java.util.List;

public final class VideoPreviewClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final WallPaper wallpaper;

    public VideoPreviewClickListener(WallpaperAdapter adapterInstance, WallPaper wallPaperInstance) {
        adapter = adapterInstance;
        wallpaper = wallPaperInstance;
    }

    @Override
    public final void onClick(View it) {
        WallpaperAdapter wallpaperAdapter = adapter;
        WallPaper wallPaper = wallpaper;
        Activity activity = wallpaperAdapter.activity;
        Intent intent = new Intent();
        intent.setClass(activity, VideoPreviewActivity.class);

        List<WallPaper> list = wallpaperAdapter.wallpapers;
        Bundle bundle = new Bundle();
        String videoFileName = VideoPreviewActivity.videoFileName;
        // The list must be Serializable at runtime for this cast to succeed.
        bundle.putSerializable("preViewList", (Serializable) list);

        intent.putExtras(bundle);
        intent.putExtra("isLikedFragment", true);
        // The position is the tapped item's index in the adapter data, so the fifth cell yields 4.
        intent.putExtra("preViewPosition", wallpaperAdapter.getItemPosition(wallPaper));

        intent.setClass(activity, VideoPreviewActivity.class);
        activity.startActivity(intent);
    }
}
