/*
 * Opens VideoPreviewActivity for a tapped video wallpaper. It passes the same extras as the image
 * preview: the full adapter list as a serializable extra, an isLikedFragment flag set to true, and
 * the wallpaper's current position.
 */
package wallpaper.ui;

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

    public VideoPreviewClickListener(WallpaperAdapter adapter, WallPaper wallpaper) {
        this.adapter = adapter;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(View v) {
        WallpaperAdapter adapter = this.adapter;
        WallPaper wallpaper = this.wallpaper;
        Activity activity = adapter.activity;
        Intent intent = new Intent();
        intent.setClass(activity, VideoPreviewActivity.class);

        List<WallPaper> dataList = adapter.wallpapers;
        Bundle bundle = new Bundle();
        String videoFileName = VideoPreviewActivity.videoFileName;
        // Requires the adapter's list to be Serializable, otherwise the cast throws
        // ClassCastException.
        bundle.putSerializable("preViewList", (Serializable) dataList);
        intent.putExtras(bundle);

        intent.putExtra("isLikedFragment", true);
        // The index is computed on each click rather than when the listener is bound, so earlier
        // removals are taken into account.
        intent.putExtra("preViewPosition", adapter.getItemPosition(wallpaper));

        intent.setClass(activity, VideoPreviewActivity.class);

        activity.startActivity(intent);
    }
}
