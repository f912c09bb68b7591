/*
 * Binds two kinds of list rows: category headers and ring rows. The greenDAO category table
 * supplies category names, and the ring directory on disk decides which action icon a ring row
 * shows. The shared playback fields (playingRing, playing, duration, progress) drive both the full
 * bind in convert and the in-place refresh in updatePlayProgress, which apply the same rules so a
 * row looks the same either way. Each ring row's buttons get listeners that carry this adapter,
 * the ring, its file and the row's views, so a click can change that row directly. removeAt keeps
 * playback going when the playing row is removed.
 */
package app.download.ui;

import app.base.RingBaseAdapter;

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
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.greendao.CategoryDao;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import java.io.File;
import java.util.List;

import storage.FileDirs;

import app.dao.DaoHolder;

import app.playback.PlaybackController;

public final class RingListAdapter extends RingBaseAdapter {

    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Ring> ringLauncher;
    public BaseBillingActivity activity;
    public int playingPosition = -1;
    public int pendingPosition;
    public int selectedPosition = -1;
    public String pageName = "type2Page";
    /**
     * pendingRing and pendingPosition are not read by the shown methods. playingRing, playing,
     * duration and progress decide which row shows the seek bar and the remaining time.
     */
    public Ring pendingRing;
    public Ring playingRing;
    public Action0[] actions;
    public boolean playing;
    public long duration;
    public long progress;
    public RingListAdapter(BaseBillingActivity activity, List data, ActivityResultLauncher permissionLauncher, ActivityResultLauncher ringLauncher, Action0[] actions) {
        super(data);
        this.activity = activity;
        this.permissionLauncher = permissionLauncher;
        this.ringLauncher = ringLauncher;
        this.actions = actions;
        // Only item types 0 and 2 get a layout, and convert handles only these two. A ring with
        // any other item type binds nothing.
        addItemType(0, 2131558624);
        addItemType(2, 2131558623);
    }

    @Override
    public final void convert(final BaseViewHolder holder, Object item) {
        Ring ring = (Ring) item;
        switch (ring.getItemType()) {
            case 2:
                // Header rows look up the category by name and use only the first match. When
                // nothing matches, the title and click listener are left as they were on the
                // recycled holder.
                org.greenrobot.greendao.query.QueryBuilder<Category> query = DaoHolder.getInstance().getCategoryDao().queryBuilder();
                query.where(CategoryDao.Properties.CategoryName.eq(ring.getRingCategory()));
                List categories = query.list();
                if (categories.size() > 0) {
                    holder.setText(2131363254, ((Category) categories.get(0)).getCategoryName());
                    holder.getView(2131362085).setOnClickListener(new EmptyClickListener());
                }
                break;
            case 0:
                ImageView coverView = (ImageView) holder.getView(2131362988);
                ImageView playButton = (ImageView) holder.getView(2131362093);
                View loadingView = holder.getView(2131362555);
                final TextView timeText = (TextView) holder.getView(2131363274);
                TextView categoryText = (TextView) holder.getView(2131363273);
                holder.getView(2131362218);
                TextView nameText = (TextView) holder.getView(2131362820);
                final LottieAnimationView likeAnimation = (LottieAnimationView) holder.getView(2131362532);
                ImageView progressView = (ImageView) holder.getView(2131362274);
                ImageView lockView = (ImageView) holder.getView(2131362926);
                ImageView setRingView = (ImageView) holder.getView(2131362401);
                ImageView downloadView = (ImageView) holder.getView(2131362850);
                View itemLayout = (LinearLayout) holder.getView(2131362904);
                AppCompatSeekBar seekBar = (AppCompatSeekBar) holder.getView(2131362821);
                View likeButton = holder.getView(2131362531);
                final ImageView favIcon = (ImageView) holder.getView(2131362530);
                // Every bind restarts the animated progress indicator, though each branch below
                // hides it. The click listeners get progressView so they can show it later.
                Glide.with(this.activity).asGif().load(2131689519).into(progressView);
                // Type 0 gets one "set" icon image and every other type gets the other.
                if (ring.getType() != 0) {
                    setRingView.setImageResource(2131689549);
                } else {
                    setRingView.setImageResource(2131689663);
                }

                org.greenrobot.greendao.query.QueryBuilder<Category> categoryQuery = DaoHolder.getInstance().getCategoryDao().queryBuilder();
                categoryQuery.where(CategoryDao.Properties.CategoryId.eq(ring.getCategoryId()));
                // The lookup here is by id. When no category is found, categoryText is
                // cleared.
                Category category = categoryQuery.unique();
                if (category != null) {
                    categoryText.setText(category.getCategoryName());
                } else {
                    categoryText.setText("");
                }

                seekBar.setOnTouchListener(TouchConsumer.INSTANCE);
                // Cover image cycles through five resources by position
                switch (holder.getLayoutPosition() % 5) {
                    case 0:
                        Glide.with(getContext()).load(2131689657).into(coverView);
                        break;
                    case 1:
                        Glide.with(getContext()).load(2131689658).into(coverView);
                        break;
                    case 2:
                        Glide.with(getContext()).load(2131689659).into(coverView);
                        break;
                    case 3:
                        Glide.with(getContext()).load(2131689660).into(coverView);
                        break;
                    case 4:
                        Glide.with(getContext()).load(2131689661).into(coverView);
                }

                nameText.setText(ring.getRingName());
                // The listeners capture this bind's layout position. It identifies the row in the
                // adapter's data and in updatePlayProgress.
                final int position = holder.getLayoutPosition();
                // A row shows the seek bar only when its ring id matches playingRing and playing
                // is true. The row of a paused ring falls to the idle branch.
                if (this.playingRing != null && ring.getRingId().equals(this.playingRing.getRingId()) && this.playing) {
                    seekBar.setVisibility(View.VISIBLE);
                    playButton.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    seekBar.setMax((int) this.duration);
                    seekBar.setProgress((int) this.progress);
                    long musicTime = ring.getRingMusicTime();
                    long total = this.duration;
                    // The shown time scales the ring's music time by the share of duration still
                    // to play: music time 30, duration 30000, progress 10000 gives 30 × 20000 /
                    // 30000 = 20.
                    timeText.setText(o000OO0O_2.OooO0o0(musicTime * (total - this.progress) / total));
                    if (this.playing) {
                        playButton.setImageResource(2131689676);
                    } else {
                        playButton.setImageResource(2131689608);
                    }
                } else {
                    playButton.setImageResource(2131689608);
                    playButton.setVisibility(View.VISIBLE);
                    loadingView.setVisibility(View.GONE);
                    // INVISIBLE rather than GONE keeps the seek bar's space, so the row
                    // height stays the same.
                    seekBar.setVisibility(View.INVISIBLE);
                    timeText.setText(o000OO0O_2.OooO0o(ring.getRingMusicTime()));
                }

                File ringDir = FileDirs.getRingDir(this.activity);
                // The file name is the ring name plus ".mp3", so "Bell" maps to Bell.mp3 in the
                // ring directory. Rings with the same name share one file.
                File ringFile = new File(ringDir, String.format("%s%s", ring.getRingName(), ".mp3"));
                boolean unlocked = App.isRingUnlocked(ring);
                // Show the set, lock or download icon by ring type and download state
                if (ring.getType() == 2 || ring.getType() == 4) {
                    if (ringFile.exists()) {
                        lockView.setVisibility(View.GONE);
                        setRingView.setVisibility(View.VISIBLE);
                        progressView.setVisibility(View.GONE);
                        downloadView.setVisibility(View.GONE);
                    } else if (!ringFile.exists() && App.isVip()) {
                        lockView.setVisibility(View.GONE);
                        setRingView.setVisibility(View.GONE);
                        progressView.setVisibility(View.GONE);
                        downloadView.setVisibility(View.VISIBLE);
                    } else {
                        lockView.setVisibility(View.VISIBLE);
                        setRingView.setVisibility(View.GONE);
                        progressView.setVisibility(View.GONE);
                        downloadView.setVisibility(View.GONE);
                    }
                } else if (ring.getType() != 1 && ring.getType() != 3) {
                    if (ringFile.exists()) {
                        lockView.setVisibility(View.GONE);
                        setRingView.setVisibility(View.VISIBLE);
                        progressView.setVisibility(View.GONE);
                        downloadView.setVisibility(View.GONE);
                    } else {
                        lockView.setVisibility(View.GONE);
                        setRingView.setVisibility(View.GONE);
                        progressView.setVisibility(View.GONE);
                        downloadView.setVisibility(View.VISIBLE);
                    }
                } else if (ringFile.exists()) {
                    lockView.setVisibility(View.GONE);
                    setRingView.setVisibility(View.VISIBLE);
                    progressView.setVisibility(View.GONE);
                    downloadView.setVisibility(View.GONE);
                } else if (App.isVip() || unlocked) {
                    lockView.setVisibility(View.GONE);
                    setRingView.setVisibility(View.GONE);
                    progressView.setVisibility(View.GONE);
                    downloadView.setVisibility(View.VISIBLE);
                } else {
                    lockView.setVisibility(View.VISIBLE);
                    setRingView.setVisibility(View.GONE);
                    progressView.setVisibility(View.GONE);
                    downloadView.setVisibility(View.GONE);
                }

                // The play listener gets the file, the unlock flag and every state view, so a tap
                // can switch the row between loading, locked and downloading states.
                playButton.setOnClickListener(new RingPlayClickListener(this, ring, ringFile, unlocked, downloadView, lockView, progressView, setRingView, playButton, position, loadingView, seekBar));
                itemLayout.setOnClickListener(new PlayClickListener(this, position, playButton));
                favIcon.setVisibility(View.VISIBLE);
                // The fav icon is made visible and its image is reset on every bind, so a recycled
                // row never keeps another ring's fav state.
                if (ring.getIsFav()) {
                    favIcon.setImageResource(2131689582);
                } else {
                    favIcon.setImageResource(2131689581);
                }

                // The holder is passed so the like listener can update this row's views after
                // toggling the favourite.
                likeButton.setOnClickListener(new LikeClickListener(this, position, ring, likeAnimation, favIcon, holder));
                lockView.setOnClickListener(new RingUnlockClickListener(this, ring, lockView, progressView, setRingView, downloadView, position));
                setRingView.setOnClickListener(new RingItemClickListener(this, position, ring, ringFile));
                downloadView.setOnClickListener(new DownloadClickListener(this, position, ring, downloadView, progressView, setRingView));
        }

    }

    @Override
    public final void removeAt(final int position) {
        // The match is checked before removal, because afterward the same position holds a
        // different ring.
        boolean wasPlaying = this.playingRing != null && ((Ring) getData().get(position)).getRingId().equals(this.playingRing.getRingId());
        super.removeAt(position);
        if (wasPlaying) {
            // When the removed ring was playing, playback restarts at the same position in the
            // shrunken list, so the ring that moved into that slot plays next.
            PlaybackController.startPlayback(this.activity, getData(), position, false);
        }

    }

    /**
     * Refreshes only the playback views of one row, using the same rules as convert, without
     * rebinding the whole row.
     */
    public final void updatePlayProgress(int position) {
        try {
            AppCompatSeekBar seekBar = (AppCompatSeekBar) getViewByPosition(position, 2131362821);
            ImageView playButton = (ImageView) getViewByPosition(position, 2131362093);
            View loadingView = getViewByPosition(position, 2131362555);
            TextView timeText = (TextView) getViewByPosition(position, 2131363274);
            // The condition is the same as in convert, so a refresh and a full bind agree on which
            // row is active.
            if (this.playingRing != null && ((Ring) getData().get(position)).getRingId().equals(this.playingRing.getRingId()) && this.playing) {
                seekBar.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                seekBar.setMax((int) this.duration);
                seekBar.setProgress((int) this.progress);
                long musicTime = this.playingRing.getRingMusicTime();
                long total = this.duration;
                // The remaining time is scaled as in convert, using playingRing's music time,
                // which has the same id as this row's ring.
                timeText.setText(o000OO0O_2.OooO0o0(musicTime * (total - this.progress) / total));
                if (this.playing) {
                    playButton.setImageResource(2131689676);
                } else {
                    playButton.setImageResource(2131689608);
                }
            } else {
                // The idle branch shows the row's own ring's length.
                playButton.setImageResource(2131689608);
                playButton.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.GONE);
                seekBar.setVisibility(View.INVISIBLE);
                timeText.setText(o000OO0O_2.OooO0o(((Ring) getData().get(position)).getRingMusicTime()));
            }
        } catch (Exception ignored) {

        }

    }
}
