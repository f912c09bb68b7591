/*
 * Adapter for a list of Ring items that binds each row and tracks one playing ring. convert fills
 * a row with a category name from a per-bind greenDAO query and one of five avatar images picked
 * by position. It also sets the play and progress state, and which of the download, delete,
 * loading or error icons shows. That choice depends on ring type, whether an mp3 file exists,
 * download state, VIP and unlock state. It then attaches a fresh click listener to each control.
 * onPlayProgressUpdate stores each playback event in shared fields and redraws only the affected
 * rows through refreshItemProgress, which reads the same fields. The launchers and actions are
 * passed through to the click handlers that build permission requests.
 */
package app.ring.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.o000OO0O_2;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.greendao.CategoryDao;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockDialog;

import java.io.File;
import java.util.List;

import app.dao.DaoHolder;
import app.background2.RingtoneDownloader;
import app.download.ui.TouchConsumer;
import org.greenrobot.greendao.query.QueryBuilder;
import storage.FileDirs;

public final class RingListAdapter extends BaseQuickAdapter {
    /**
     * Size of getData() at the last search for the playing row. A different size clears the cached
     * position on the next event.
     */
    public int lastListSize;
    /**
     * Ring of the event that triggered the last search, compared by ring id.
     */
    public Ring lastRing;
    /**
     * Row redrawn once on the next progress event and then reset. -1 means no row is pending.
     */
    public int pendingPosition = -1;
    /**
     * Playback position and total from the latest event. They become the seek bar's progress and
     * max.
     */
    public long currentPosition;
    public long duration;
    public boolean playing;
    public Ring playingRing;
    /**
     * Index in getData() of the playing ring, or -1 when it has not been found.
     */
    public int playingPosition = -1;
    /**
     * These are handed unchanged to every PermissionBottomDialog.PermissionRequest that the row
     * handlers build.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Ring> downloadLauncher;
    public Action0[] actions;

    public RingListAdapter(BaseBillingActivity activity, @Nullable List<Ring> list,
            ActivityResultLauncher<String[]> permissionLauncher,
            ActivityResultLauncher<Ring> downloadLauncher,
            Action0[] actions) {
        super(2131558624, list);
        this.activity = activity;
        this.permissionLauncher = permissionLauncher;
        this.downloadLauncher = downloadLauncher;
        this.actions = actions;
    }

    /**
     * Used as the Glide context and to find the ring directory. Row handlers also use it to launch
     * PlayActivity and check whether it is destroyed.
     */
    public final BaseBillingActivity activity;

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        Ring ring = (Ring) item;

        ImageView categoryImg = (ImageView) baseViewHolder.getView(2131362988);
        ImageView playingIcon = (ImageView) baseViewHolder.getView(2131362093);
        View playLayout = baseViewHolder.getView(2131362555);
        TextView ringName = (TextView) baseViewHolder.getView(2131362820);
        LottieAnimationView favoriteIconLayout = (LottieAnimationView) baseViewHolder.getView(2131362532);
        ImageView iconLoading = (ImageView) baseViewHolder.getView(2131362274);
        ImageView downloadButton = (ImageView) baseViewHolder.getView(2131362926);
        ImageView deleteButton = (ImageView) baseViewHolder.getView(2131362401);
        ImageView iconError = (ImageView) baseViewHolder.getView(2131362850);
        View layoutPlay = (LinearLayout) baseViewHolder.getView(2131362904);
        AppCompatSeekBar seekBar = (AppCompatSeekBar) baseViewHolder.getView(2131362821);
        View playFavLayout = baseViewHolder.getView(2131362531);
        ImageView favIcon = (ImageView) baseViewHolder.getView(2131362530);
        TextView ringDuration = (TextView) baseViewHolder.getView(2131363274);


        // The GIF is loaded into the loading icon on every bind, whether or not that icon ends up
        // visible.
        Glide.with(activity).asGif().load(2131689519).into(iconLoading);

        TextView ringCategory = (TextView) baseViewHolder.getView(2131363273);

        // Looks up one unique category per bind. If nothing matches, the category text is
        // cleared.
        CategoryDao categoryDao = DaoHolder.getInstance().getCategoryDao();
        // unique() returns null when no category has the id, and greenDAO throws when more than
        // one does.
        QueryBuilder<Category> queryBuilder = categoryDao.queryBuilder();
        queryBuilder.where(CategoryDao.Properties.CategoryId.eq(ring.getCategoryId()));
        Category category = queryBuilder.unique();
        if (category != null) {
            ringCategory.setText(category.getCategoryName());
        } else {
            ringCategory.setText("");
        }
        // Every row's seek bar gets the same shared TouchConsumer instance.
        seekBar.setOnTouchListener(TouchConsumer.INSTANCE);
        // 配置头像
        int position = baseViewHolder.getLayoutPosition() % 5;
        if (position == 0) {
            Glide.with(getContext()).load(2131689657).into(categoryImg);
        } else if (position == 1) {
            Glide.with(getContext()).load(2131689658).into(categoryImg);
        } else if (position == 2) {
            Glide.with(getContext()).load(2131689659).into(categoryImg);
        } else if (position == 3) {
            Glide.with(getContext()).load(2131689660).into(categoryImg);
        } else if (position == 4) {
            Glide.with(getContext()).load(2131689661).into(categoryImg);
        }

        ringName.setText(ring.getRingName());

        // Type 0 rings get one delete image, and every other type gets the other.
        if (ring.getType() != 0) {
            deleteButton.setImageResource(2131689549);
        } else {
            deleteButton.setImageResource(2131689663);
        }

        // Listeners bound below keep this index from bind time, not the row's current position.
        int adapterPosition = baseViewHolder.getLayoutPosition();
        // A row shows progress only when its ring id matches the playing ring and playback is on.
        if (playingRing != null && ring.getRingId().equals(playingRing.getRingId()) && playing) {
            seekBar.setVisibility(View.VISIBLE);
            playingIcon.setVisibility(View.VISIBLE);
            playLayout.setVisibility(View.GONE);
            seekBar.setMax((int) duration);
            seekBar.setProgress((int) currentPosition);
            long nextDuration = ring.getRingMusicTime();
            // This scales the remaining fraction of playback to the ring's stored length. For
            // example, duration 200000, position 50000 and music time 40 give 150000 * 40 / 200000
            // = 30. Multiplying first keeps the long division from rounding down to 0.
            long leftTime = (duration - currentPosition) * nextDuration / duration;
            ringDuration.setText(o000OO0O_2.OooO0o0(leftTime)); // 正在播放
            if (playing) {
                playingIcon.setImageResource(2131689676);
            } else {
                playingIcon.setImageResource(2131689608);
            }
        } else {
            // The seek bar is INVISIBLE rather than GONE, so the row keeps its layout space, and
            // the full ring length is shown.
            playingIcon.setImageResource(2131689608);
            playingIcon.setVisibility(View.VISIBLE);
            playLayout.setVisibility(View.GONE);
            seekBar.setVisibility(View.INVISIBLE);
            ringDuration.setText(o000OO0O_2.OooO0o(ring.getRingMusicTime())); // 设置播放时长
        }

        File ringtoneDir = FileDirs.getRingDir(activity);
        // The file is named after the ring, so "Bell" becomes Bell.mp3. Rings with the same name
        // share one file and show the same state.
        File mp3File = new File(ringtoneDir, String.format("%s%s", ring.getRingName(), ".mp3"));

        // This is read only in the type 1 and 3 branch.
        boolean isUnlock = App.isRingUnlocked(ring);

        // For types 2 and 4 the checks go in this order: an existing file shows delete, an active
        // download shows loading, VIP shows the error icon, and anything else shows download.
        // Unlock state is not checked here. Each case sets all four icons, so a recycled row never
        // keeps the previous item's state.
        if (ring.getType() == 2 || ring.getType() == 4) {
            if (mp3File.exists()) {
                downloadButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                iconLoading.setVisibility(View.GONE);
                iconError.setVisibility(View.GONE);
            } else if (RingtoneDownloader.isDownloading(ring)) {
                downloadButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                iconLoading.setVisibility(View.VISIBLE);
                iconError.setVisibility(View.GONE);
            } else if (!mp3File.exists() && App.isVip()) {
                downloadButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                iconLoading.setVisibility(View.GONE);
                iconError.setVisibility(View.VISIBLE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
                deleteButton.setVisibility(View.GONE);
                iconLoading.setVisibility(View.GONE);
                iconError.setVisibility(View.GONE);
            }
        } else if (ring.getType() == 1 || ring.getType() == 3) {
            if (mp3File.exists()) {
                // 文件已下载，显示删除按钮
                downloadButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.VISIBLE);
                iconLoading.setVisibility(View.GONE);
                iconError.setVisibility(View.GONE);
            } else if (RingtoneDownloader.isDownloading(ring)) {
                // 正在下载，显示加载动画
                downloadButton.setVisibility(View.GONE);
                deleteButton.setVisibility(View.GONE);
                iconLoading.setVisibility(View.VISIBLE);
                iconError.setVisibility(View.GONE);
            } else {
                // 未下载状态，检查是否需要显示下载按钮
                if (App.isVip() || isUnlock) {
                    // VIP用户或已解锁：显示错误图标
                    downloadButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    iconLoading.setVisibility(View.GONE);
                    iconError.setVisibility(View.VISIBLE);
                } else {
                    // 非VIP未解锁：显示下载按钮
                    downloadButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.GONE);
                    iconLoading.setVisibility(View.GONE);
                    iconError.setVisibility(View.GONE);
                }
            }
        } else if (mp3File.exists()) {
            downloadButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            iconLoading.setVisibility(View.GONE);
            iconError.setVisibility(View.GONE);
        } else if (RingtoneDownloader.isDownloading(ring)) {
            downloadButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            iconLoading.setVisibility(View.VISIBLE);
            iconError.setVisibility(View.GONE);
        } else {
            downloadButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
            iconLoading.setVisibility(View.GONE);
            iconError.setVisibility(View.VISIBLE);
        }

        // New listeners are built on each bind with this ring, file and position. They replace the
        // ones left from whatever item the recycled row showed before.
        playingIcon.setOnClickListener(new PlayClickListener(this, ring, mp3File, downloadButton, iconLoading, iconError, deleteButton, playingIcon, adapterPosition, playLayout, seekBar));
        layoutPlay.setOnClickListener(new PlayButtonClickListener(this, adapterPosition, playingIcon));
        playFavLayout.setOnClickListener(new DownloadClickListener(this, adapterPosition, ring, favoriteIconLayout, favIcon));
        downloadButton.setOnClickListener(new AdapterHolder(this, ring, downloadButton, iconLoading, deleteButton, iconError, adapterPosition));
        deleteButton.setOnClickListener(new BillingFlowCallback(this, adapterPosition, ring, mp3File));
        iconError.setOnClickListener(new RingDownloadClickListener(this, adapterPosition, ring, iconError, iconLoading, deleteButton));

        // The animation is set straight to its end or start frame to match the stored favourite
        // flag.
        if (ring.getIsFav()) {
            favoriteIconLayout.setProgress(1.0f);
        } else {
            favoriteIconLayout.setProgress(0.0f);
        }

        if (ring.getIsFav()) {
            favIcon.setImageResource(2131689582);
        } else {
            favIcon.setImageResource(2131689581);
        }
    }

    public UnlockDialog unlockHelper;

    /**
     * For example, on the first event for ring X, lastRing is null, so the search finds X at, say,
     * row 3, redraws it and caches X. The next event for X takes the fast path and redraws only
     * row 3. An event for ring Y redraws row 3 as not playing, because playingRing is now Y, and
     * then searches for Y.
     */
    public final void onPlayProgressUpdate(RingUpdatePlayProgressEvent event) {
        playing = event.isPlaying();
        currentPosition = event.getCurrentPosition();
        duration = event.getTotalPosition();
        playingRing = event.getRing();

        // A change in size may have shifted positions, so the cache is dropped and a new search is
        // forced.
        if (getData().size() != lastListSize) {
            playingPosition = -1;
            lastRing = null;
        }

        // The pending row is redrawn before the playing row is handled.
        if (pendingPosition != -1) {
            refreshItemProgress(pendingPosition);
            pendingPosition = -1;
        }
        // Fast path: the same ring as last time at a known position, so only that row is redrawn
        // and no search runs.
        if (lastRing != null && event.getRing() != null && lastRing.getRingId().equals(event.getRing().getRingId()) && playingPosition != -1) {
            refreshItemProgress(playingPosition);
            return;
        }
        if (lastRing == null || event.getRing() == null || !lastRing.getRingId().equals(event.getRing().getRingId()) || playingPosition != -1) {
            // The old row is redrawn from the new fields before being forgotten, so it loses its
            // progress display.
            if (playingPosition != -1) {
                refreshItemProgress(playingPosition);
                playingPosition = -1;
            }
            // Linear search by ring id, where the first match wins. With no match or a null event
            // ring, playingPosition stays -1 and no row is marked.
            for (int i = 0; i < getData().size(); i++) {
                Ring r = (Ring) getData().get(i);
                if (event.getRing() != null && event.getRing().getRingId().equals(r.getRingId())) {
                    playingPosition = i;
                    refreshItemProgress(playingPosition);
                    break;
                }
            }
            // The size and ring are recorded only after a search, so the next event can compare
            // against them.
            lastListSize = getData().size();
            lastRing = event.getRing();
        }
    }

    /**
     * Redraws the play state of a row that is already bound, using the same rules as convert.
     * getViewByPosition can return null for a row that is not on screen. The exception that
     * follows is caught, and that row is left for convert to draw when it binds.
     */
    public final void refreshItemProgress(int position) {
        try {
            AppCompatSeekBar seekBar = (AppCompatSeekBar) getViewByPosition(position, 2131362821);
            ImageView playingIcon = (ImageView) getViewByPosition(position, 2131362093);
            View playLayout = getViewByPosition(position, 2131362555);
            TextView ringDuration = (TextView) getViewByPosition(position, 2131363274);

            if (playingRing != null && ((Ring) getData().get(position)).getRingId().equals(playingRing.getRingId()) && playing) {
                seekBar.setVisibility(View.VISIBLE);
                playingIcon.setVisibility(View.VISIBLE);
                playLayout.setVisibility(View.GONE);
                seekBar.setMax((int) duration);
                seekBar.setProgress((int) currentPosition);
                // The time is taken from playingRing instead of the row's ring. They are the same
                // ring here because the ids matched.
                long nextDuration = playingRing.getRingMusicTime();
                long leftTime = (duration - currentPosition) * nextDuration / duration;
                ringDuration.setText(o000OO0O_2.OooO0o0(leftTime));
                if (playing) {
                    playingIcon.setImageResource(2131689676);
                } else {
                    playingIcon.setImageResource(2131689608);
                }
            } else {
                playingIcon.setImageResource(2131689608);
                playingIcon.setVisibility(View.VISIBLE);
                playLayout.setVisibility(View.GONE);
                seekBar.setVisibility(View.INVISIBLE);
                // The full length shown comes from the row's own ring, as in convert.
                ringDuration.setText(o000OO0O_2.OooO0o(((Ring) getData().get(position)).getRingMusicTime()));
            }
        } catch (Exception e) {

        }
    }
}
