/*
 * Extends RingBaseAdapter with two row layouts: type 0 is a playable ring row and type 2 is a
 * category header. convert binds each row from the Ring, the category table and the ring file in
 * storage, and wires fresh click listeners that get the adapter and the row's bound position.
 * Playback progress arrives through onPlayProgressUpdate, which stores the event in fields and
 * calls refreshItemProgress only for affected rows instead of rebinding the list; convert reads
 * the same fields, so rebound rows match. remove restarts playback when the removed row held the
 * playing ring.
 */
package app.ring.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.o000OO0O_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.greendao.CategoryDao;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import java.io.File;
import java.util.List;

import app.base.RingBaseAdapter;
import app.dao.DaoHolder;
import app.playback.PlaybackController;
import org.greenrobot.greendao.query.QueryBuilder;
import storage.FileDirs;
import app.download.ui.TouchConsumer;

/**
 * Binds ring rows and category headers of the ring list and keeps the playing row's progress in sync.
 */
public final class RingListAdapter extends RingBaseAdapter {
    /**
     * Shared with the listener and download action classes, which read it for toasts, playback
     * calls and the destroyed check.
     */
    public BaseBillingActivity activity;
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Ring> ringLauncher;
    public Action0[] actions;
    /**
     * playingRing, currentPosition, totalDuration and isPlaying hold the latest progress event;
     * convert and refreshItemProgress draw the playing row from them.
     */
    public Ring playingRing;
    public long currentPosition;
    public long totalDuration;
    public boolean isPlaying;
    /**
     * lastListSize, currentRing and playingPosition cache the last scan in onPlayProgressUpdate,
     * so later ticks for the same ring skip the search.
     */
    public int lastListSize;
    public Ring currentRing;
    /**
     * -1 means the playing ring's row is unknown or not in the list.
     */
    public int playingPosition = -1;
    /**
     * A row to refresh once on the next progress event, after which it is reset to -1.
     */
    public int pendingPosition = -1;

    public RingListAdapter(BaseBillingActivity activity, List<Ring> rings, ActivityResultLauncher<String[]> permissionLauncher, ActivityResultLauncher<Ring> ringLauncher, Action0[] actions) {
        super(rings);
        this.activity = activity;
        this.permissionLauncher = permissionLauncher;
        this.ringLauncher = ringLauncher;
        this.actions = actions;
        // Item types 0 (ring row) and 2 (category header) each get a layout; convert switches on
        // the same values.
        this.addItemType(0, 2131558624);
        this.addItemType(2, 2131558623);
    }

    @Override
    public final void remove(int position) {
        // The match is checked before super.remove because afterwards the index points at the next
        // row.
        boolean isCurrent = this.playingRing != null && ((Ring) getData().get(position)).getRingId().equals(this.playingRing.getRingId());
        super.remove(position);
        if (isCurrent) {
            // Playback restarts at the same index in the shrunken list, i.e. the row that moved
            // up: removing row 3 of 6 while it plays starts the ring that was at 4.
            PlaybackController.startPlayback(this.activity, getData(), position, false);
        }

    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object o) {
        Ring ring = (Ring) o;
        // Ring also serves as the row model; its item type picks the branch, and any other type
        // binds nothing.
        switch(ring.getItemType()) {
            case 0:
                ImageView bg = (ImageView)baseViewHolder.getView(2131362988);
                ImageView play_stop = (ImageView)baseViewHolder.getView(2131362093);
                View ring_info = baseViewHolder.getView(2131362555);
                TextView time = (TextView)baseViewHolder.getView(2131363274);
                TextView txtCategory = (TextView)baseViewHolder.getView(2131363273);
                TextView txt = (TextView)baseViewHolder.getView(2131362820);
                LottieAnimationView lottie = (LottieAnimationView)baseViewHolder.getView(2131362532);
                ImageView cover = (ImageView)baseViewHolder.getView(2131362274);
                ImageView playOrLock = (ImageView)baseViewHolder.getView(2131362926);
                ImageView rightImg = (ImageView)baseViewHolder.getView(2131362401);
                ImageView playImg = (ImageView)baseViewHolder.getView(2131362850);
                View right = (LinearLayout)baseViewHolder.getView(2131362904);
                AppCompatSeekBar seekBar = (AppCompatSeekBar)baseViewHolder.getView(2131362821);
                View likeLayout = baseViewHolder.getView(2131362531);
                ImageView likeIcon = (ImageView)baseViewHolder.getView(2131362530);
                // Cover always gets the gif, though every icon branch below hides it again.
                Glide.with(this.activity).asGif().load(2131689519).into(cover);
                if (ring.getType() != 0) {
                    rightImg.setImageResource(2131689549);
                } else {
                    rightImg.setImageResource(2131689663);
                }

                // One database query per bound row. If no category matches, the category text is
                // cleared.
                QueryBuilder<Category> categoryQuery = DaoHolder.getInstance().getCategoryDao().queryBuilder();
                categoryQuery.where(CategoryDao.Properties.CategoryId.eq(ring.getCategoryId()));
                Category category = categoryQuery.unique();
                if (category != null) {
                    txtCategory.setText(category.getCategoryName());
                } else {
                    txtCategory.setText("");
                }

                seekBar.setOnTouchListener(TouchConsumer.INSTANCE);
                // the row background rotates through five images
                int position = baseViewHolder.getLayoutPosition() % 5;
                // Example: layout position 7 gives 7 % 5 = 2, the third image, so rows 2, 7 and 12
                // share it.
                if (position == 0) {
                    Context context = this.getContext();
                    Glide.with(context).load(2131689657).into(bg);
                } else if (position == 1) {
                    Context context = this.getContext();
                    Glide.with(context).load(2131689658).into(bg);
                } else if (position == 2) {
                    Context context = this.getContext();
                    Glide.with(context).load(2131689659).into(bg);
                } else if (position == 3) {
                    Context context = this.getContext();
                    Glide.with(context).load(2131689660).into(bg);
                } else if (position == 4) {
                    Context context = this.getContext();
                    Glide.with(context).load(2131689661).into(bg);
                }

                txt.setText(ring.getRingName());
                // Captured now and handed to the listeners, so they see the position the row had
                // when last bound.
                int itemPosition = baseViewHolder.getLayoutPosition();
                // A row is drawn as playing only when its ringId equals playingRing's and
                // isPlaying is true; a paused ring looks like any idle row.
                if (this.playingRing != null && ring.getRingId().equals(this.playingRing.getRingId()) && this.isPlaying) {
                    seekBar.setVisibility(View.VISIBLE);
                    play_stop.setVisibility(View.VISIBLE);
                    ring_info.setVisibility(View.GONE);
                    seekBar.setMax((int)this.totalDuration);
                    seekBar.setProgress((int)this.currentPosition);
                    // Remaining time scales ringMusicTime by the unplayed share: total 30000,
                    // current 12000, music time 30 gives 18000 * 30 / 30000 = 18. Multiplying
                    // first keeps the long division from truncating the share to 0; totalDuration
                    // must be nonzero here.
                    time.setText(o000OO0O_2.OooO0o0((this.totalDuration - this.currentPosition) * ring.getRingMusicTime() / this.totalDuration));
                    if (this.isPlaying) {
                        play_stop.setImageResource(2131689676);
                    } else {
                        play_stop.setImageResource(2131689608);
                    }
                } else {
                    // Idle rows show the full length via OooO0o and hide the seek bar with
                    // INVISIBLE, which keeps its space in the layout.
                    play_stop.setImageResource(2131689608);
                    play_stop.setVisibility(View.VISIBLE);
                    ring_info.setVisibility(View.GONE);
                    seekBar.setVisibility(View.INVISIBLE);
                    time.setText(o000OO0O_2.OooO0o(ring.getRingMusicTime()));
                }

                if (ring.getType() != 0) {
                    rightImg.setImageResource(2131689549);
                } else {
                    rightImg.setImageResource(2131689663);
                }

                File dir = FileDirs.getRingDir(this.activity);
                // A ring counts as downloaded when <ring dir>/<ringName>.mp3 exists, e.g. a ring
                // named Rain maps to Rain.mp3; the same File goes to the toggle and download
                // listeners.
                File file = new File(dir, String.format("%s%s", ring.getRingName(), ".mp3"));
                boolean isUnlock = App.isRingUnlocked(ring);
                // pick the action icon from the ring type, the downloaded file and the unlock state
                if (ring.getType() != 2 && ring.getType() != 4) {
                    // Types 1 and 3 stay locked unless the user is VIP or has unlocked the ring,
                    // but an existing file shows rightImg whatever the lock state.
                    if (ring.getType() == 1 || ring.getType() == 3) {
                        if (file.exists()) {
                            playOrLock.setVisibility(View.GONE);
                            rightImg.setVisibility(View.VISIBLE);
                            cover.setVisibility(View.GONE);
                            playImg.setVisibility(View.GONE);
                        } else if (!App.isVip() && !isUnlock) {
                            playOrLock.setVisibility(View.VISIBLE);
                            rightImg.setVisibility(View.GONE);
                            cover.setVisibility(View.GONE);
                            playImg.setVisibility(View.GONE);
                        } else {
                            playOrLock.setVisibility(View.GONE);
                            rightImg.setVisibility(View.GONE);
                            cover.setVisibility(View.GONE);
                            playImg.setVisibility(View.VISIBLE);
                        }
                    } else if (file.exists()) {
                        playOrLock.setVisibility(View.GONE);
                        rightImg.setVisibility(View.VISIBLE);
                        cover.setVisibility(View.GONE);
                        playImg.setVisibility(View.GONE);
                    } else {
                        playOrLock.setVisibility(View.GONE);
                        rightImg.setVisibility(View.GONE);
                        cover.setVisibility(View.GONE);
                        playImg.setVisibility(View.VISIBLE);
                    }
                } else if (file.exists()) {
                    playOrLock.setVisibility(View.GONE);
                    rightImg.setVisibility(View.VISIBLE);
                    cover.setVisibility(View.GONE);
                    playImg.setVisibility(View.GONE);
                } else if (!file.exists() && App.isVip()) {
                    playOrLock.setVisibility(View.GONE);
                    rightImg.setVisibility(View.GONE);
                    cover.setVisibility(View.GONE);
                    playImg.setVisibility(View.VISIBLE);
                } else {
                    playOrLock.setVisibility(View.VISIBLE);
                    rightImg.setVisibility(View.GONE);
                    cover.setVisibility(View.GONE);
                    playImg.setVisibility(View.GONE);
                }

                // New listeners are made on every bind, replacing those a recycled row carried.
                PlayToggleClickListener playToggle = new PlayToggleClickListener(this, ring, file, playImg, playOrLock, cover, rightImg, play_stop, itemPosition, ring_info, seekBar);
                play_stop.setOnClickListener(playToggle);
                // RingPlayClickListener may just click play_stop, so a tap on the right area can
                // end up in the toggle above.
                right.setOnClickListener(new RingPlayClickListener(this, itemPosition, play_stop));
                likeIcon.setVisibility(View.VISIBLE);
                // The heart reflects getIsFav; LikeClickListener gets the lottie view and icon to
                // change it.
                if (ring.getIsFav()) {
                    likeIcon.setImageResource(2131689582);
                } else {
                    likeIcon.setImageResource(2131689581);
                }

                likeLayout.setOnClickListener(new LikeClickListener(this, itemPosition, ring, lottie, likeIcon));
                playOrLock.setOnClickListener(new UnlockClickListener(this, ring, playOrLock, cover, rightImg, playImg, itemPosition));
                rightImg.setOnClickListener(new DownloadClickListener(this, itemPosition, ring, file));
                playImg.setOnClickListener(new PlayOrDownloadClickListener(this, itemPosition, ring, playImg, cover, rightImg));
                break;
            case 2:
                // Headers look the category up by name rather than by id, and only the first match
                // is used.
                QueryBuilder<Category> nameQuery = DaoHolder.getInstance().getCategoryDao().queryBuilder();
                nameQuery.where(CategoryDao.Properties.CategoryName.eq(ring.getRingCategory()));
                List<Category> categories = nameQuery.list();
                // With no match the title text and click listener are not set, so the view keeps
                // what it held before.
                if (categories.size() > 0) {
                    baseViewHolder.setText(2131363254, categories.get(0).getCategoryName());
                    baseViewHolder.getView(2131362085).setOnClickListener(new NoOpClickListener());
                }
        }

    }

    /**
     * Stores the event, then refreshes as few rows as possible: the pending row, the cached
     * playing row, or, after a linear scan, the old and new playing rows. Example: in a list of 10
     * where the ring at index 4 starts, the first event scans to 4 and caches it; later ticks
     * refresh only row 4 until the ring or the list size changes.
     */
    public final void onPlayProgressUpdate(RingUpdatePlayProgressEvent event) {
        int count;
        this.isPlaying = event.isPlaying();
        this.currentPosition = event.getCurrentPosition();
        this.totalDuration = event.getTotalPosition();
        this.playingRing = event.getRing();
        // A size change means cached indexes may point at another row, so the cache is dropped and
        // a rescan follows.
        if (getData().size() != this.lastListSize) {
            this.playingPosition = -1;
            this.currentRing = null;
        }

        if (this.pendingPosition != -1) {
            this.refreshItemProgress(this.pendingPosition);
            this.pendingPosition = -1;
        }

        // Fast path: same ring as the last scan, with its row known.
        if (this.currentRing != null && event.getRing() != null && this.currentRing.getRingId().equals(event.getRing().getRingId()) && this.playingPosition != -1) {
            this.refreshItemProgress(this.playingPosition);
        } else {
            // Same ring already searched and not found in this list, so the scan is skipped on
            // every later tick.
            if (this.currentRing != null && event.getRing() != null && this.currentRing.getRingId().equals(event.getRing().getRingId()) && this.playingPosition == -1) {
                return;
            }

            // playingRing has already changed, so refreshing the previous row redraws it as idle.
            if (this.playingPosition != -1) {
                this.refreshItemProgress(this.playingPosition);
                this.playingPosition = -1;
            }

            count = 0;
            int listSize = getData().size();

            // Linear search by ringId in which the first match wins; a null event ring finds
            // nothing.
            while(true) {
                if (count >= listSize) {
                    break;
                }

                Ring ring = (Ring)getData().get(count);
                if (event.getRing() != null && event.getRing().getRingId().equals(ring.getRingId())) {
                    this.playingPosition = count;
                    this.refreshItemProgress(count);
                    break;
                }

                ++count;
            }

            // Only this scan path updates the cache; the fast path and the early return keep the
            // old values.
            this.lastListSize = getData().size();
            this.currentRing = event.getRing();
        }

    }

    /**
     * Redraws the progress parts of one row in place with the same rules as convert, without
     * rebinding it.
     */
    public final void refreshItemProgress(int position) {
        // Any exception in the body, such as a row with no view to fetch, a wrong index or a zero
        // totalDuration, is swallowed and the row keeps what it showed.
        try {
            AppCompatSeekBar seekBar = (AppCompatSeekBar)this.getViewByPosition(position, 2131362821);
            ImageView play_stop = (ImageView)this.getViewByPosition(position, 2131362093);
            View ring_info = this.getViewByPosition(position, 2131362555);
            TextView time = (TextView)this.getViewByPosition(position, 2131363274);
            if (this.playingRing != null && ((Ring)getData().get(position)).getRingId().equals(this.playingRing.getRingId()) && this.isPlaying) {
                seekBar.setVisibility(View.VISIBLE);
                play_stop.setVisibility(View.VISIBLE);
                ring_info.setVisibility(View.GONE);
                seekBar.setMax((int)this.totalDuration);
                seekBar.setProgress((int)this.currentPosition);
                // Same remaining-time formula as convert, with the product again taken before
                // dividing.
                time.setText(o000OO0O_2.OooO0o0(this.playingRing.getRingMusicTime() * (this.totalDuration - this.currentPosition) / this.totalDuration));
                if (this.isPlaying) {
                    play_stop.setImageResource(2131689676);
                } else {
                    play_stop.setImageResource(2131689608);
                }
            } else {
                play_stop.setImageResource(2131689608);
                play_stop.setVisibility(View.VISIBLE);
                ring_info.setVisibility(View.GONE);
                seekBar.setVisibility(View.INVISIBLE);
                time.setText(o000OO0O_2.OooO0o(((Ring)getData().get(position)).getRingMusicTime()));
            }
        } catch (Exception e) {
            // ignored
        }
    }
}
