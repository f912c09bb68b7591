/*
 * Binds a ringtone list with two row kinds, ringtone rows and category header rows, and keeps the
 * row of the playing ringtone in step with playback. convert fills each row from its Ring: it
 * looks up the category through greenDAO, picks cover art by position, and chooses which of the
 * lock, download, spinner and set-ring buttons shows from ring type, file on disk, download state
 * and VIP or unlock status. It then wires per-row listeners that hold this adapter.
 * onPlayProgressUpdate caches the playing row's index so later events redraw only that row through
 * refreshItemProgress.
 */
package app.ring.ui2;

import app.base.RingBaseAdapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.o000OO0O_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import app.download.ui.TouchConsumer;

import org.greenrobot.greendao.query.QueryBuilder;

import app.dao.DaoHolder;

import app.background2.RingtoneDownloader;

import app.playback.PlaybackController;

import storage.FileDirs;

public final class RingListAdapter extends RingBaseAdapter implements LoadMoreModule {
    public Action0[] actions;
    public BaseBillingActivity activity;
    /**
     * Playing flag from the latest progress event. A row shows progress only while this is true
     * and the row's ring matches playingRing.
     */
    public boolean playing;
    public ActivityResultLauncher<String[]> permissionLauncher;
    public String query;
    /**
     * Index in getData() of the row showing playback, or -1 when it is not known. It is only
     * reused while the list size still equals lastSize.
     */
    public int playingIndex = -1;
    /**
     * Row to redraw once on the next progress event, after which it is reset to -1; -1 means no
     * row is pending.
     */
    public int pendingPosition = -1;
    /**
     * Ring and list size recorded at the last row search. Together they decide whether
     * playingIndex can be reused without searching again.
     */
    public Ring lastRing;
    public int lastSize;
    /**
     * Playback position and length from the latest event. convert and refreshItemProgress use them
     * for the seek bar and the remaining-time text.
     */
    public long currentPosition;
    public long totalPosition;
    public Ring playingRing;
    public ActivityResultLauncher<Ring> downloadLauncher;

    public RingListAdapter(BaseBillingActivity activity, List<Ring> list, ActivityResultLauncher<String[]> permissionLauncher, ActivityResultLauncher<Ring> downloadLauncher, Action0[] actions) {
        super(list);
        this.activity = activity;
        this.query = "";
        this.permissionLauncher = permissionLauncher;
        this.downloadLauncher = downloadLauncher;
        this.actions = actions;
        // Item type 0 is a ringtone row and type 2 is a category header row, each with its own
        // layout. convert switches on Ring.getItemType() to match.
        addItemType(0, 2131558624);
        addItemType(2, 2131558623);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object obj) {
        Ring ring = (Ring) obj;
        int itemType = ring.getItemType();
        if (itemType != 0) {
            if (itemType == 2) {
                // Matches the category by name. When several categories match, the first one
                // returned is used. When none matches, the ring's raw category string is shown and
                // no More listener is set.
                QueryBuilder<Category> queryBuilder = DaoHolder.getInstance().getCategoryDao().queryBuilder();
                queryBuilder.where(CategoryDao.Properties.CategoryName.eq(ring.getRingCategory()));
                List<Category> categories = queryBuilder.list();
                if (categories.size() > 0) {
                    Category category = categories.get(0);
                    holder.setText(2131363254, category.getCategoryName());
                    holder.getView(2131362085).setOnClickListener(new CategoryMoreClickListener(this, category));
                } else {
                    holder.setText(2131363254, ring.getRingCategory());
                }
            }
        } else {
            ImageView coverView = (ImageView) holder.getView(2131362988);
            ImageView playView = (ImageView) holder.getView(2131362093);
            View progressLayout = holder.getView(2131362555);
            TextView timeView = (TextView) holder.getView(2131363274);
            TextView categoryView = (TextView) holder.getView(2131363273);
            TextView nameView = (TextView) holder.getView(2131362820);
            LottieAnimationView likeAnimationView = (LottieAnimationView) holder.getView(2131362532);
            ImageView loadingView = (ImageView) holder.getView(2131362274);
            ImageView lockView = (ImageView) holder.getView(2131362926);
            ImageView setRingView = (ImageView) holder.getView(2131362401);
            ImageView downloadView = (ImageView) holder.getView(2131362850);
            LinearLayout playArea = (LinearLayout) holder.getView(2131362904);
            AppCompatSeekBar seekBar = (AppCompatSeekBar) holder.getView(2131362821);
            View likeButton = holder.getView(2131362531);
            ImageView favView = (ImageView) holder.getView(2131362530);
            // The spinner gets its animated GIF on every bind, whether or not it ends up visible.
            com.bumptech.glide.Glide.with(this.activity).asGif().load(2131689519).into(loadingView);
            QueryBuilder<Category> categoryQuery = DaoHolder.getInstance().getCategoryDao().queryBuilder();
            categoryQuery.where(CategoryDao.Properties.CategoryId.eq(ring.getCategoryId()));
            // unique() yields null when no category has this id, and the category text is then
            // cleared.
            Category category = categoryQuery.unique();
            if (category != null) {
                categoryView.setText(category.getCategoryName());
            } else {
                categoryView.setText("");
            }
            seekBar.setOnTouchListener(TouchConsumer.INSTANCE);
            // Cover art cycles through five images by layout position, so neighbouring rows
            // differ. For example, position 7 gives 7 % 5 = 2, which selects the third image.
            int coverIndex = holder.getLayoutPosition() % 5;
            if (coverIndex == 0) {
                Context context = getContext();
                com.bumptech.glide.Glide.with(context).load(2131689657).into(coverView);
            } else if (coverIndex == 1) {
                Context context = getContext();
                com.bumptech.glide.Glide.with(context).load(2131689658).into(coverView);
            } else if (coverIndex == 2) {
                Context context = getContext();
                com.bumptech.glide.Glide.with(context).load(2131689659).into(coverView);
            } else if (coverIndex == 3) {
                Context context = getContext();
                com.bumptech.glide.Glide.with(context).load(2131689660).into(coverView);
            } else if (coverIndex == 4) {
                Context context = getContext();
                com.bumptech.glide.Glide.with(context).load(2131689661).into(coverView);
            }
            nameView.setText(ring.getRingName());
            // Type 0 rings get one set-ring icon and every other type gets a second one.
            if (ring.getType() != 0) {
                setRingView.setImageResource(2131689549);
            } else {
                setRingView.setImageResource(2131689663);
            }
            int layoutPosition = holder.getLayoutPosition();
            // A row shows live progress only when playback is on and playingRing's id equals this
            // row's ring id. Otherwise the row shows the play icon and the ring's full length.
            if (this.playingRing == null || !ring.getRingId().equals(this.playingRing.getRingId()) || !this.playing) {
                playView.setImageResource(2131689608);
                playView.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                seekBar.setVisibility(View.INVISIBLE);
                timeView.setText(o000OO0O_2.OooO0o(ring.getRingMusicTime()));
            } else {
                seekBar.setVisibility(View.VISIBLE);
                playView.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                seekBar.setMax((int) this.totalPosition);
                seekBar.setProgress((int) this.currentPosition);
                // Remaining time is length × (total − current) / total, with the multiplication
                // done first so integer division keeps precision. For example, length 30, total
                // 30000 and current 10000 give 30 × 20000 / 30000 = 20.
                timeView.setText(o000OO0O_2.OooO0o0((ring.getRingMusicTime() * (this.totalPosition - this.currentPosition)) / this.totalPosition));
                if (this.playing) {
                    playView.setImageResource(2131689676);
                } else {
                    playView.setImageResource(2131689608);
                }
            }
            File ringDir = FileDirs.getRingDir(this.activity);
            // The file is found by ring name alone, so a ring named Rain maps to Rain.mp3 in the
            // ring directory, and rings with equal names map to the same file.
            File file = new File(ringDir, String.format("%s%s", ring.getRingName(), ".mp3"));
            boolean isRingUnlocked = App.isRingUnlocked(ring);
            // For types 2 and 4 the checks run in order: a file on disk shows set-ring, then an
            // active download shows the spinner, then a non-VIP user sees the lock, and otherwise
            // the download button shows. The per-ring unlock is not consulted here.
            if (ring.getType() == 2 || ring.getType() == 4) {
                if (file.exists()) {
                    lockView.setVisibility(View.GONE);
                    setRingView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    downloadView.setVisibility(View.GONE);
                } else if (RingtoneDownloader.isDownloading(ring)) {
                    lockView.setVisibility(View.GONE);
                    setRingView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    downloadView.setVisibility(View.GONE);
                } else if (file.exists() || !App.isVip()) {
                    lockView.setVisibility(View.VISIBLE);
                    setRingView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    downloadView.setVisibility(View.GONE);
                } else {
                    lockView.setVisibility(View.GONE);
                    setRingView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    downloadView.setVisibility(View.VISIBLE);
                }
            } else if (ring.getType() == 1 || ring.getType() == 3) {
                if (file.exists()) {
                    lockView.setVisibility(View.GONE);
                    setRingView.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    downloadView.setVisibility(View.GONE);
                } else if (RingtoneDownloader.isDownloading(ring)) {
                    lockView.setVisibility(View.GONE);
                    setRingView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.VISIBLE);
                    downloadView.setVisibility(View.GONE);
                } else if (App.isVip() || isRingUnlocked) {
                    lockView.setVisibility(View.GONE);
                    setRingView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    downloadView.setVisibility(View.VISIBLE);
                } else {
                    lockView.setVisibility(View.VISIBLE);
                    setRingView.setVisibility(View.GONE);
                    loadingView.setVisibility(View.GONE);
                    downloadView.setVisibility(View.GONE);
                }
            } else if (file.exists()) {
                lockView.setVisibility(View.GONE);
                setRingView.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                downloadView.setVisibility(View.GONE);
            } else if (RingtoneDownloader.isDownloading(ring)) {
                lockView.setVisibility(View.GONE);
                setRingView.setVisibility(View.GONE);
                loadingView.setVisibility(View.VISIBLE);
                downloadView.setVisibility(View.GONE);
            } else {
                lockView.setVisibility(View.GONE);
                setRingView.setVisibility(View.GONE);
                loadingView.setVisibility(View.GONE);
                downloadView.setVisibility(View.VISIBLE);
            }
            // These listeners capture layoutPosition at bind time, so they use the position the
            // row had when it was last bound.
            RingtonePlayClickListener playListener = new RingtonePlayClickListener(this, ring, file, downloadView, lockView, loadingView, setRingView, playView, layoutPosition, progressLayout, seekBar);
            playView.setOnClickListener(playListener);
            playArea.setOnClickListener(new PlayClickListener(this, layoutPosition, playView));
            favView.setVisibility(View.VISIBLE);
            // The favourite icon follows ring.getIsFav(), and the like animation view is hidden
            // either way on bind.
            if (ring.getIsFav()) {
                favView.setImageResource(2131689582);
                likeAnimationView.setVisibility(View.GONE);
            } else {
                favView.setImageResource(2131689581);
                likeAnimationView.setVisibility(View.GONE);
            }
            likeButton.setOnClickListener(new LikeClickListener(this, ring, likeAnimationView, favView, holder, layoutPosition));
            lockView.setOnClickListener(new UnlockDialogClickListener(this, ring, lockView, loadingView, setRingView, downloadView, layoutPosition));
            setRingView.setOnClickListener(new PermissionClickListener(this, layoutPosition, ring, file));
            downloadView.setOnClickListener(new RingAdClickListener(this, layoutPosition, ring, downloadView, loadingView, setRingView));
        }
    }

    @Override
    @NonNull
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter baseQuickAdapter) {
        // Implementing LoadMoreModule lets BaseQuickAdapter request this module, and a new one is
        // built bound to this adapter.
        return new BaseLoadMoreModule(this);
    }

    /**
     * The playing check must run before super.remove, because afterwards index i holds a different
     * item.
     */
    @Override
    public final void remove(int i) {
        boolean wasPlaying = false;
        if (this.playingRing != null && ((Ring) getData().get(i)).getRingId().equals(this.playingRing.getRingId())) {
            wasPlaying = true;
        }
        super.remove(i);
        if (wasPlaying) {
            // After the removal, index i holds the item that followed the removed one. The updated
            // list and that same index are passed to PlaybackController.startPlayback with false
            // as the last flag.
            PlaybackController.startPlayback(this.activity, getData(), i, false);
        }
    }

    /**
     * Stores the event's playback state, then redraws as few rows as it can.
     */
    public final void onPlayProgressUpdate(RingUpdatePlayProgressEvent event) {
        this.playing = event.isPlaying();
        this.currentPosition = event.getCurrentPosition();
        this.totalPosition = event.getTotalPosition();
        this.playingRing = event.getRing();
        // A size change means rows may have shifted. The cached index and ring are therefore
        // dropped, which forces a fresh search below.
        if (getData().size() != this.lastSize) {
            this.playingIndex = -1;
            this.lastRing = null;
        }
        // The pending row is redrawn before the cached-index logic, even when it is not the
        // playing row.
        int pending = this.pendingPosition;
        if (pending != -1) {
            refreshItemProgress(pending);
            this.pendingPosition = -1;
        }
        // This condition fails only when the cached ring equals the event's ring and playingIndex
        // is set. In that case control skips to the single redraw of that cached row at the end.
        if (this.lastRing == null || event.getRing() == null || !this.lastRing.getRingId().equals(event.getRing().getRingId()) || this.playingIndex == -1) {
            Ring ring = this.lastRing;
            // The bare return below is reached only when the ring is the same as last time and
            // playingIndex is -1, meaning an earlier search did not find it in the list. The
            // search is then skipped until the ring or the list size changes.
            if (ring == null || event.getRing() == null || !ring.getRingId().equals(event.getRing().getRingId()) || this.playingIndex != -1) {
                // The old row is redrawn first so it returns to the idle look, because playingRing
                // already names the new ring. For example, switching from row 3 to a ring at row 7
                // resets row 3, then finds and redraws row 7.
                int previousIndex = this.playingIndex;
                if (previousIndex != -1) {
                    refreshItemProgress(previousIndex);
                    this.playingIndex = -1;
                }
                // This is a linear search by ring id. A null event ring matches nothing and leaves
                // playingIndex at -1.
                int index = 0;
                while (true) {
                    if (index >= getData().size()) {
                        break;
                    }
                    Ring item = (Ring) getData().get(index);
                    if (event.getRing() != null && event.getRing().getRingId().equals(item.getRingId())) {
                        this.playingIndex = index;
                        refreshItemProgress(index);
                        break;
                    }
                    index++;
                }
                // The size and ring are recorded here so that the next event for the same ring can
                // use the cached index.
                this.lastSize = getData().size();
                this.lastRing = event.getRing();
                return;
            }
            return;
        }
        refreshItemProgress(this.playingIndex);
    }

    /**
     * Redraws the playback views of one row. Any exception is swallowed, including a null view for
     * a row that is not laid out or an index past the end of the list, so such rows are simply
     * skipped.
     */
    public final void refreshItemProgress(int i) {
        try {
            AppCompatSeekBar seekBar = (AppCompatSeekBar) getViewByPosition(i, 2131362821);
            ImageView playView = (ImageView) getViewByPosition(i, 2131362093);
            View progressLayout = getViewByPosition(i, 2131362555);
            TextView timeView = (TextView) getViewByPosition(i, 2131363274);
            // Uses the same idle-versus-playing rule as convert, reading the row's ring from
            // getData().
            if (this.playingRing == null || !((Ring) getData().get(i)).getRingId().equals(this.playingRing.getRingId()) || !this.playing) {
                playView.setImageResource(2131689608);
                playView.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                seekBar.setVisibility(View.INVISIBLE);
                timeView.setText(o000OO0O_2.OooO0o(((Ring) getData().get(i)).getRingMusicTime()));
            } else {
                seekBar.setVisibility(View.VISIBLE);
                playView.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                seekBar.setMax((int) this.totalPosition);
                seekBar.setProgress((int) this.currentPosition);
                // Reads the length from playingRing, whose id equals the row's ring id in this
                // branch.
                timeView.setText(o000OO0O_2.OooO0o0((this.playingRing.getRingMusicTime() * (this.totalPosition - this.currentPosition)) / this.totalPosition));
                if (this.playing) {
                    playView.setImageResource(2131689676);
                } else {
                    playView.setImageResource(2131689608);
                }
            }
        } catch (Exception e) {
            // ignored: the item may not be laid out
        }
    }
}
