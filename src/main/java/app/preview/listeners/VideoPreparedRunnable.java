/*
 * Runs once a preview video file is ready, pointing the owner's video view at that file and
 * starting playback. The check compares the static VideoPreviewActivity.videoFileName to the given
 * name plus ".mp4", so a file that finishes after the user has moved to another video is ignored.
 * On a match the progress bar is hidden and the text view is shown.
 */
package app.preview.listeners;

import android.widget.ProgressBar;

import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity.VideoPreviewAdapter.VideoPreparedListener;
import com.quarolor.fantasy.today.view.CustomTextView;

import java.io.File;
import android.view.View;

public final class VideoPreparedRunnable implements Runnable {
   public final File file;
   public final ProgressBar progressBar;
   public final String name;
   public final CustomTextView textView;
   public final VideoPreparedListener listener;

   public VideoPreparedRunnable(VideoPreparedListener listener, String name, File file, ProgressBar progressBar, CustomTextView textView) {
      this.listener = listener;
      this.name = name;
      this.file = file;
      this.progressBar = progressBar;
      this.textView = textView;
   }

   @Override
   public final void run() {
      VideoPreparedListener listener = this.listener;
      String name = this.name;
      File file = this.file;
      ProgressBar progressBar = this.progressBar;
      CustomTextView textView = this.textView;
      // Only play if the downloaded file is still the one being previewed
      if (listener.owner.videoView != null && VideoPreviewActivity.videoFileName.equals(name + ".mp4")) {
         // For example, the name "sea" matches only when videoFileName is "sea.mp4"; the absolute
         // path lets the view open the file directly.
         listener.owner.videoView.setVideoPath(file.getAbsolutePath());
         listener.owner.videoView.play();
         // INVISIBLE keeps the bar's layout space.
         progressBar.setVisibility(View.INVISIBLE);
         textView.setVisibility(View.VISIBLE);
      }

   }
}
