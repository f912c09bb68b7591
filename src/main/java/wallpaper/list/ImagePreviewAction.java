/*
 * Defines a deferred action that opens PreviewActivity with the fragment's wallpaper list,
 * starting at the position captured when the action was created.
 */
package wallpaper.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import java.util.ArrayList;

public final class ImagePreviewAction implements Action0 {
  public final WallpaperListFragment fragment;
  /**
   * This index is applied to the list the fragment holds when call runs, not to the list that
   * existed at construction.
   */
  public final int position;

  public ImagePreviewAction(WallpaperListFragment wallpaperListFragment, int i) {
    this.fragment = wallpaperListFragment;
    this.position = i;
  }

  @Override
  public final void call() {
    WallpaperListFragment wallpaperListFragment = this.fragment;
    int previewPosition = this.position;
    int defaultPosition = WallpaperListFragment.defaultPosition;
    Activity activity = wallpaperListFragment.getActivity();
    // A fragment already detached when the unlock ends opens nothing.
    if (activity == null) {
      return;
    }
    Intent intent = new Intent();
    // The list is read at call time. If setupAdapter has replaced it since construction, the new
    // copy is the one sent.
    ArrayList list = wallpaperListFragment.wallPapers;
    Bundle bundle = new Bundle();
    String tag = VideoPreviewActivity.TAG;
    // The extra keys are plain strings, so any rename must also be made wherever these extras are
    // read.
    bundle.putSerializable("preViewList", list);
    intent.putExtras(bundle);
    intent.putExtra("isLikedFragment", false);
    intent.putExtra("preViewPosition", previewPosition);
    intent.setClass(activity, PreviewActivity.class);
    activity.startActivity(intent);
  }
}
