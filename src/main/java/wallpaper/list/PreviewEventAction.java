/*
 * Serves two callback roles, and the type of target decides which one can work. As Action0, it
 * treats target as WallpaperListFragment and opens PreviewActivity at the position given by
 * argument. As ListenerSet.Event, it treats target as o000O0_2 and passes it, argument and a
 * Player.Listener to o00000O0_2.OooOo0o. Calling the role that does not match the type of target
 * throws ClassCastException.
 */
package wallpaper.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;
import io.bidmachine.media3.exoplayer.o000O0_2;

import java.util.ArrayList;

public final class PreviewEventAction implements Action0, ListenerSet.Event {
  public final int argument;
  public final Object target;

  public PreviewEventAction(Object target, int argument) {
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void call() {
    WallpaperListFragment wallpaperListFragment = (WallpaperListFragment) this.target;
    int previewPosition = this.argument;
    int defaultPosition = WallpaperListFragment.defaultPosition;
    // Does nothing when the fragment has no activity or its activity is destroyed, so
    // requireActivity below is only reached with a live activity. Exceptions from building or
    // starting the intent are printed and dropped.
    if (wallpaperListFragment.getActivity() != null && !wallpaperListFragment.getActivity().isDestroyed()) {
      try {
        Activity activity = wallpaperListFragment.requireActivity();
        Intent intent = new Intent();
        ArrayList list = wallpaperListFragment.wallPapers;
        Bundle bundle = new Bundle();
        String tag = VideoPreviewActivity.TAG;
        bundle.putSerializable("preViewList", list);
        intent.putExtras(bundle);
        intent.putExtra("isLikedFragment", false);
        intent.putExtra("preViewPosition", previewPosition);
        intent.setClass(activity, PreviewActivity.class);
        activity.startActivity(intent);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public final void invoke(Object obj) {
    // obj is cast to Player.Listener, so this event may only be sent to listeners of that type.
    o00000O0_2.OooOo0o((o000O0_2) this.target, this.argument, (Player.Listener) obj);
  }
}
