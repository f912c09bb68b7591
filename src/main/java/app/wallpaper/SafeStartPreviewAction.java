/*
 * Opens the video preview screen on the fragment's current wallpaper list at a stored position,
 * first checking for a missing or destroyed host activity.
 */
package app.wallpaper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.util.ArrayList;

public final class SafeStartPreviewAction implements Action0 {
    public final WallpaperFragment fragment;
    public final int position;

    public SafeStartPreviewAction(WallpaperFragment wallpaperFragment, int i) {
        this.fragment = wallpaperFragment;
        this.position = i;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        WallpaperFragment wallpaperFragment = this.fragment;
        int i = this.position;
        Activity hostActivity = wallpaperFragment.getActivity();
        // Both checks matter: getActivity is null once the fragment is detached, and a destroyed
        // activity is skipped instead of being asked to start another.
        if (hostActivity != null && !hostActivity.isDestroyed()) {
            try {
                Activity activity = wallpaperFragment.requireActivity();
                Intent intent = new Intent();
                // The list is read at call time, so whatever list the fragment holds then is what
                // gets sent, and preViewPosition indexes into that same list.
                ArrayList arrayList = wallpaperFragment.wallpapers;
                Bundle bundle = new Bundle();
                bundle.putSerializable("preViewList", arrayList);
                intent.putExtras(bundle);
                intent.putExtra("isLikedFragment", false);
                intent.setClass(activity, VideoPreviewActivity.class);
                intent.putExtra("preViewPosition", i);
                intent.setClass(activity, VideoPreviewActivity.class);
                activity.startActivity(intent);
            } catch (Exception e) {
                // Failures such as requireActivity throwing are only printed, so call() never
                // throws to its caller.
                e.printStackTrace();
            }
        }
    }
}
