/*
 * Shows a centered, full-width dialog with a ring list, a preview area sized from the screen width
 * and a ringtone button, and keeps the list rows in step with ring events from the default
 * EventBus. The constructor subscribes and fills a RingtoneListAdapter with up to three preset
 * rings. It then wires the close button, the preview, the ringtone button and two layout listeners
 * on the result view. Update events replace matching rows, progress events go to the adapter, and
 * dismiss ends the subscription.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dranorix.utils.ScreenUtils;
import com.renlarix.sdk.core.R;
import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ui.feedback.ViewTouchUtils;

import app.dao.RingRepository;

import app.analytics.EventLogger;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** @noinspection deprecation*/
public final class RingPreviewDialog extends Dialog{
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Ring> setRingLauncher;
    public RingtoneListAdapter adapter;
    public Action0[] actions;
    public RecyclerView recyclerView;
    public View hintView;
    public View resultView;
    public View previewView;
    public View closeButton;
    public View ringtoneButton;
    public List<Ring> rings;
    public Action0 backAction;

    /**
     * The third argument is stored as setRingLauncher and passed to the adapter. Subscribing here
     * means events arrive from construction until dismiss, even if the dialog is never shown.
     */
    public RingPreviewDialog(Activity context, ActivityResultLauncher permissionLauncher, ActivityResultLauncher ringNecessaryResultCallback, Action0[] actions, Action0 backAction) {
        super(context, 2131951963);
        this.permissionLauncher = permissionLauncher;
        this.setRingLauncher = ringNecessaryResultCallback;
        this.actions = actions;
        this.backAction = backAction;
        EventBus.getDefault().register(this);
        getWindow().getDecorView().setBackground(null);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(View.inflate(context, 2131558551, null));
        closeButton = findViewById(R.id.closeBtn);
        ViewTouchUtils.setTouchListener(closeButton);
        closeButton.setOnClickListener(new DismissClickListener(this));
        recyclerView = findViewById(2131362992);
        hintView = findViewById(2131362024);
        resultView = findViewById(2131362218);
        resultView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewHeightLayoutListener(this, context));
        List<Ring> rings = new ArrayList<>();
        // Three preset rings; a missing one is replaced through pickRandomRing over the same ids.
        Ring main_ring = RingRepository.getRingById(1804) == null ? RingRepository.pickRandomRing(1804L, 2383L, 2417L)
                : RingRepository.getRingById(1804);
        Ring generate_ring = RingRepository.getRingById(2383) == null ? RingRepository.pickRandomRing(1804L, 2383L, 2417L)
                : RingRepository.getRingById(2383);
        Ring ads_ring = RingRepository.getRingById(2417) == null ? RingRepository.pickRandomRing(1804L, 2383L, 2417L)
                : RingRepository.getRingById(2417);
        // Null lookups are skipped, so the adapter gets zero to three rings in main, generate, ads
        // order.
        if (main_ring != null) {
            rings.add(main_ring);
        }
        if (generate_ring != null) {
            rings.add(generate_ring);
        }
        if (ads_ring != null) {
            rings.add(ads_ring);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RingtoneListAdapter(context, rings, this.permissionLauncher, this.setRingLauncher, this.actions);
        // The cast expects RecyclerView's default animator; disabling change animations lets
        // notifyItemChanged rebind a row in place instead of cross-fading it.
        DefaultItemAnimator animator = ((DefaultItemAnimator) recyclerView.getItemAnimator());
        Objects.requireNonNull(animator);
        animator.setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
        // These lookups repeat the ids used above, so the fields point at the same views.
        hintView = findViewById(2131362024);
        resultView = findViewById(2131362218);
        closeButton = findViewById(R.id.closeBtn);
        ViewTouchUtils.setTouchListener(closeButton);
        // A view keeps only one click listener, so DismissActionListener replaces the
        // DismissClickListener set earlier and is the one that handles close clicks.
        closeButton.setOnClickListener(new DismissActionListener(this));
        this.previewView = findViewById(2131363322);


        // Keep the preview at a 276:164 aspect ratio of the available width.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The preview width is the screen width less 92dp, and integer division truncates the
        // height. For widthPixels 1080 and a dp2px result of 253, width is 827 and height is 827 *
        // 164 / 276 = 491.
        int width = displayMetrics.widthPixels - ScreenUtils.dp2px(context, 92.0F);
        int height = width * 164 / 276;
        ViewGroup.LayoutParams layoutParams = previewView.getLayoutParams();
        layoutParams.height = height;
        previewView.setLayoutParams(layoutParams);
        ringtoneButton = findViewById(2131362072);
        ViewTouchUtils.setTouchListener(ringtoneButton);
        // The ringtone button and the preview each get the touch helper and a click listener built
        // with this dialog.
        ringtoneButton.setOnClickListener(new WallpaperPageClickListener2(this));
        ViewTouchUtils.setTouchListener(this.previewView);
        previewView.setOnClickListener(new WallpaperPageClickListener(this));
        // Global-layout listeners accumulate, so ViewHeightLayoutListener and this one both run on
        // the result view's layout passes until removed.
        resultView.getViewTreeObserver().addOnGlobalLayoutListener(new DialogHeightLayoutListener(this, context));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Ends the subscription begun in the constructor.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // backAction runs only when one was supplied, and only after the default back handling.
        if (backAction!= null) {
            backAction.call();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdateListener(RingUpdateEvent event) {
        if (adapter != null) {
            // The first row whose non-null id matches the event ring's id is replaced and rebound
            // on its own. For rows 1804, 2383, 2417 and an event for 2417, only index 2 changes.
            for (int i = 0; i < adapter.getData().size(); i++) {
                Ring ring = adapter.getData().get(i);
                if (ring.getRingId() != null &&  ring.getRingId().equals(event.getRing().getRingId())) {
                    adapter.getData().set(i, event.getRing());
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdatePlayProgressListener(RingUpdatePlayProgressEvent event) {
        event.isPlaying();
        event.getRing();
        // Only the rings field is updated here; the adapter turns the event into row changes.
        rings = event.getRings();
        event.getPlayPosition();
        RingtoneListAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.onPlayProgressUpdated(event);
        }
    }

    @Override
    public void show() {
        super.show();
        // Uses its own event name and logs it on each show call.
        EventLogger.logEvent("S_RACALL_RINGTONE_WALLPAPER");
    }
}
