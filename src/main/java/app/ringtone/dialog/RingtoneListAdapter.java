/*
 * Binds each Ring to an item_ring_list row and keeps playback state so rows can be redrawn.
 * convert attaches per-row listeners and picks icons from whether the ring's mp3 exists and
 * whether it is the playing ring. onPlayProgressUpdated stores state from player events and calls
 * notifyItemChanged on the affected rows, which reruns convert for them. PlayRingtoneClickListener
 * also writes playingPosition.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import java.io.File;
import java.util.List;

import app.background2.PressScaleTouchListener;

import storage.FileDirs;

// List adapter rendering ringtone items.
public final class RingtoneListAdapter extends BaseQuickAdapter<Ring, BaseViewHolder> {
  /**
   * Row of the ring from the last play event, or -1 when unknown.
   */
  public int selectedPosition = -1;
  /**
   * Row last clicked for playback, or -1 once onPlayProgressUpdated has refreshed it.
   */
  public int playingPosition = -1;
  public int lastListSize;
  public Ring selectedRing;
  public boolean playing;
  public Ring playingRing;
  public Activity activity;
  public ActivityResultLauncher<String[]> permissionLauncher;
  public ActivityResultLauncher<Ring> ringLauncher;
  public Action0[] actions;

  public RingtoneListAdapter(Activity activity, List<Ring> data, ActivityResultLauncher<String[]> permissionLauncher, ActivityResultLauncher<Ring> ringLauncher, Action0[] actions) {
    super(R.layout.item_ring_list, data);
    this.activity = activity;
    this.permissionLauncher = permissionLauncher;
    this.ringLauncher = ringLauncher;
    this.actions = actions;
  }

  @Override
  public final void convert(@NonNull BaseViewHolder helper, Ring ring) {
    helper.setText(R.id.ring_name, ring.getRingName());
    ImageView playIcon = helper.getView(R.id.play_icon);
    View downloadIcon = helper.getView(R.id.down_load_icon);
    View progressIcon = helper.getView(R.id.progress);
    View pauseIcon = helper.getView(R.id.pause_icon);

    CardView root = helper.getView(R.id.root);
    View selectedIcon = helper.getView(R.id.selected_icon);

    downloadIcon.setOnTouchListener(new PressScaleTouchListener());
    // Listeners are rebuilt on every bind so a recycled row always acts on the ring now bound to
    // it.
    downloadIcon.setOnClickListener(new RingSetClickListener(this, ring, downloadIcon, progressIcon, selectedIcon));

    File ringDir = FileDirs.getRingDir(activity);
    // The file's presence alone picks between the set icon and the download icon.
    File ringFile = new File(ringDir, String.format("%s%s", ring.getRingName(), ".mp3"));
    boolean exists = ringFile.exists();
    if (exists) {
      selectedIcon.setVisibility(View.VISIBLE);
      progressIcon.setVisibility(View.GONE);
      downloadIcon.setVisibility(View.GONE);
    } else {
      selectedIcon.setVisibility(View.GONE);
      progressIcon.setVisibility(View.GONE);
      downloadIcon.setVisibility(View.VISIBLE);
    }

    selectedIcon.setOnClickListener(new SetRingtoneClickListener(this, ring, ringFile));

    int position = helper.getLayoutPosition();
    if (position == 0) {
      helper.setImageResource(R.id.ranking, R.mipmap.one);
    } else if (position == 1) {
      helper.setImageResource(R.id.ranking, R.mipmap.two);
    } else {
      helper.setImageResource(R.id.ranking, R.mipmap.three);
    }

    // A row counts as playing only when its ring id matches playingRing and playing is true; it
    // then gets the animated icon.
    if (playingRing != null && ring.getRingId().equals(playingRing.getRingId()) && playing) {
      playIcon.setVisibility(View.VISIBLE);
      pauseIcon.setVisibility(View.GONE);
      if (playing) {
        playIcon.setImageResource(R.mipmap.ic_anim_play);
      } else {
        playIcon.setImageResource(R.mipmap.play);
      }
    } else {
      playIcon.setImageResource(R.mipmap.play);
      playIcon.setVisibility(View.VISIBLE);
      pauseIcon.setVisibility(View.GONE);
    }
    root.setOnClickListener(new PlayRingtoneClickListener(this, ring, position, playIcon, pauseIcon));
  }

  /**
   * Redraws the previously clicked row, the previously selected row and the row holding the
   * event's ring, as needed.
   */
  public final void onPlayProgressUpdated(RingUpdatePlayProgressEvent event) {
    playing = event.isPlaying();
    event.getCurrentPosition();
    event.getTotalPosition();
    playingRing = event.getRing();
    // A changed list size can move rings to other indices, so the selection is dropped and
    // searched for again.
    if (getData().size() != lastListSize) {
      selectedPosition = -1;
      selectedRing = null;
    }
    if (playingPosition != -1) {
      notifyItemChanged(playingPosition);
      playingPosition = -1;
    }
    // Same ring at a known row: only that row is redrawn and the search is skipped.
    if (selectedRing != null && selectedRing.getRingId().equals(event.getRing().getRingId()) && selectedPosition != -1) {
      notifyItemChanged(selectedPosition);
      return;
    }
    // Same ring that was not found last time: the event changes nothing further.
    if (selectedRing != null && selectedRing.getRingId().equals(event.getRing().getRingId()) && selectedPosition == -1) {
      return;
    }
    if (selectedPosition != -1) {
      notifyItemChanged(selectedPosition);
      selectedPosition = -1;
    }
    // Linear search by ring id; the first match becomes selectedPosition, otherwise it stays -1.
    for (int i = 0; i < getData().size(); i++) {
      Ring entity = getData().get(i);
      if (event.getRing().getRingId().equals(entity.getRingId())) {
        selectedPosition = i;
        notifyItemChanged(selectedPosition);
        break;
      }
    }
    lastListSize = getData().size();
    selectedRing = event.getRing();
  }

}
