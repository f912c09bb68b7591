/*
 * Shows a centered, full-width dialog listing up to three preset rings and keeps its rows in step
 * with ring events from the default EventBus. The constructor subscribes, inflates the layout,
 * wires the close button, gathers the rings and hands them to a RingtoneListAdapter along with
 * both launchers and the action array. Update events replace matching rows, progress events go to
 * the adapter, and dismiss ends the subscription.
 */
package app.ringtone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
public final class RingListDialog extends Dialog{
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Ring> setRingLauncher;
    public RingtoneListAdapter adapter;

    public Action0[] actions;
    public Action0 backAction;
    public RecyclerView recyclerView;
    public View hintView;
    public View resultView;
    public View closeButton;
    public List<Ring> rings;

    /**
     * Subscribing here rather than in show means events arrive from construction until dismiss,
     * whether or not the dialog is ever displayed.
     */
    public RingListDialog(Activity context, ActivityResultLauncher permissionLauncher, ActivityResultLauncher setRingLauncher, Action0[] actions, Action0 backAction) {
        super(context, 2131951963);
        this.permissionLauncher = permissionLauncher;
        this.setRingLauncher = setRingLauncher;
        this.actions = actions;
        this.backAction = backAction;
        EventBus.getDefault().register(this);
        // With the decor background cleared, only the layout's own background shows.
        getWindow().getDecorView().setBackground(null);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(View.inflate(context, 2131558550, null));
        closeButton = findViewById(R.id.closeBtn);
        ViewTouchUtils.setTouchListener(closeButton);
        closeButton.setOnClickListener(new CloseActionListener(this));
        recyclerView = findViewById(2131362992);
        hintView = findViewById(2131362024);
        resultView = findViewById(2131362218);
        resultView.getViewTreeObserver().addOnGlobalLayoutListener(new AltDialogHeightLayoutListener(this, context));
        List<Ring> rings = new ArrayList<>();
        // Three preset rings; a missing one is replaced through pickRandomRing over the same ids.
        Ring main_ring = RingRepository.getRingById(1804) == null ? RingRepository.pickRandomRing(1804L, 2383L, 2417L)
                : RingRepository.getRingById(1804);
        Ring generate_ring = RingRepository.getRingById(2383) == null ? RingRepository.pickRandomRing(1804L, 2383L, 2417L)
                : RingRepository.getRingById(2383);
        Ring ads_ring = RingRepository.getRingById(2417) == null ? RingRepository.pickRandomRing(1804L, 2383L, 2417L)
                : RingRepository.getRingById(2417);
        // Null results are skipped, so the list holds zero to three rings in main, generate, ads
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
        // The cast expects RecyclerView's default animator, and requireNonNull fails fast if none
        // is set; without change animations, notifyItemChanged rebinds a row in place instead of
        // cross-fading it.
        DefaultItemAnimator animator = ((DefaultItemAnimator) recyclerView.getItemAnimator());
        Objects.requireNonNull(animator);
        animator.setSupportsChangeAnimations(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After this, ring events no longer reach the dialog.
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
        // Takes the first row whose non-null id equals the event ring's id, replaces it and
        // rebinds only that row. With rows 1804, 2383, 2417 and an event for 2383, index 1 is set
        // and notifyItemChanged(1) fires; rows with a null id never match, and the break leaves
        // any later row with the same id untouched.
        if (adapter != null) {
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
        // The event's ring list is kept in the rings field; row changes come only from the
        // adapter's onPlayProgressUpdated.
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
        // Logged after the window is shown, once per show call.
        EventLogger.logEvent("S_RACALL_RINGTONE");
    }
}
