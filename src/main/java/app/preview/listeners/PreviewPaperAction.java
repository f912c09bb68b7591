/*
 * Wraps two untyped values and reads them differently per interface. call() casts them to the
 * preview adapter and a WallPaper and applies that wallpaper. invoke() casts them to an analytics
 * event time and media metadata and forwards both, with the listener, to
 * DefaultAnalyticsCollector.Ooooo0o. Passing values of the wrong types for the interface in use
 * fails with ClassCastException.
 */
package app.preview.listeners;

import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;

// Serves two call sites: as an Action0 it holds an adapter and a wallpaper,
// as a ListenerSet.Event it holds an event time and media metadata.
public final class PreviewPaperAction implements Action0, ListenerSet.Event {
   public final Object first;
   public final Object second;

   public PreviewPaperAction(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final void call() {
      VideoPreviewActivity.VideoPreviewAdapter adapter = (VideoPreviewActivity.VideoPreviewAdapter)this.first;
      WallPaper paper = (WallPaper)this.second;
      BaseActivity activity = adapter.activity;
      String fileName = VideoPreviewActivity.videoFileName;
      // Applying is skipped once the adapter's activity reports itself destroyed, so a late call
      // does nothing.
      if (!activity.isActivityDestroyed()) {
         adapter.applyWallpaper(adapter.activity, paper);
      }

   }

   @Override
   public final void invoke(Object listener) {
      DefaultAnalyticsCollector.Ooooo0o((AnalyticsListener.EventTime)this.first, (MediaMetadata)this.second, (AnalyticsListener)listener);
   }
}
