/*
 * Opens the video preview screen on the fragment's current wallpaper list, starting at the
 * position captured when this action was created.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.util.ArrayList;

public final class StartPreviewAction implements Action0 {
    public final WallpaperFragment fragment;
    public final int position;

    public StartPreviewAction(WallpaperFragment wallpaperFragment, int i) {
        this.fragment = wallpaperFragment;
        this.position = i;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        WallpaperFragment wallpaperFragment = this.fragment;
        int i = this.position;
        // getActivity returns null rather than throwing when detached; a destroyed activity is not
        // checked here, and exceptions from startActivity reach the caller of call().
        Activity activity = wallpaperFragment.getActivity();
        // A fragment already detached when the unlock ends opens nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        ArrayList arrayList = wallpaperFragment.wallpapers;
        Bundle bundle = new Bundle();
        bundle.putSerializable("preViewList", arrayList);
        intent.putExtras(bundle);
        intent.putExtra("isLikedFragment", false);
        intent.setClass(activity, VideoPreviewActivity.class);
        // The position indexes the list sent above, so it must come from the same order the
        // fragment holds, which may be shuffled.
        intent.putExtra("preViewPosition", i);
        intent.setClass(activity, VideoPreviewActivity.class);
        activity.startActivity(intent);
    }
}
