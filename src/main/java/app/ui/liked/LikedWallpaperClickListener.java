/*
 * Opens PreviewActivity for a tapped still wallpaper in WallpaperAdapter. It passes the adapter's
 * whole wallpaper list as a serializable extra, together with the tapped item's position in that
 * list and a flag marking the liked-wallpapers origin. WallpaperAdapter creates one listener per
 * bound item, each holding the adapter and its own item.
 */
package app.ui.liked;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.io.Serializable;
import java.util.List;

public final class LikedWallpaperClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final WallPaper wallpaper;

    public LikedWallpaperClickListener(WallpaperAdapter adapterInstance, WallPaper wallPaperInstance) {
        adapter = adapterInstance;
        wallpaper = wallPaperInstance;
    }

    @Override
    public final void onClick(View it) {
        WallpaperAdapter wallpaperAdapter = adapter;
        WallPaper wallPaper = wallpaper;
        Activity activity = wallpaperAdapter.activity;

        Intent intent = new Intent();
        List<WallPaper> list = wallpaperAdapter.wallpapers;

        Bundle bundle = new Bundle();
        String videoFileName = VideoPreviewActivity.videoFileName;
        // The cast needs the list to be Serializable at runtime, as the ArrayList handed in by
        // LikedWallpapersFragment is.
        bundle.putSerializable("preViewList", (Serializable) list);

        intent.putExtras(bundle);
        intent.putExtra("isLikedFragment", true);
        // getItemPosition finds the tapped item in the adapter's data, so the preview opens on it;
        // for the third cell it yields 2.
        intent.putExtra("preViewPosition", wallpaperAdapter.getItemPosition(wallPaper));
        intent.setClass(activity, PreviewActivity.class);

        activity.startActivity(intent);
    }
}
