/*
 * Shows the user's recent ringtones in a list, with labels counting favourite and downloaded
 * ringtones. onCreate registers three activity-result launchers. bindViews registers with EventBus
 * and looks up the views. initViews then builds the adapter, handing it two of those launchers and
 * a shared one-slot action array, and loads the list. EventBus events delivered on the main thread
 * reload the list, the counts or the play progress, and onDestroy unregisters. initViews uses
 * recyclerView, which bindViews looks up, so bindViews must have run first.
 */
package app.ui.liked;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.multidex.OooO00o_2;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.o000oOoO_2;
import com.google.android.exoplayer2.o0OoOo0_2;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.DownloadEvent;
import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent;
import com.quarolor.fantasy.today.event.SetEvent;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.fragment.me.like_ringtone.LikeRingtoneActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.fullscreenintent.ContactRingtoneContract;
import app.fullscreenintent.WriteSettingsContract;
import app.dao.RingRepository;
import app.ring.ui2.RingListAdapter;
import app.ui.feedback.ViewTouchUtils;
import base.fragment.LazyFragment;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LikedRingtonesFragment extends LazyFragment {
    public static final int LIKE_TAB_INDEX = 0;

    public TextView likedCountText;
    public TextView setCountText;
    public View likedEmptyView;
    public View setEmptyView;
    public RecyclerView recyclerView;
    /**
     * Backing list handed to the adapter by reference; every refresh clears and refills this same
     * object instead of replacing it, then notifies the adapter.
     */
    public ArrayList ringtoneList;
    public RingListAdapter ringtoneAdapter;
    /**
     * One-element array passed to the adapter as a single mutable slot for an Action0; it starts
     * out holding null.
     */
    public Action0[] actionHolder;
    /**
     * Launchers are registered in onCreate and read in initViews; permissionLauncher and
     * ringtoneLauncher go to the adapter, while notificationLauncher is kept only here.
     */
    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Void> notificationLauncher;
    public ActivityResultLauncher<Ring> ringtoneLauncher;

    public LikedRingtonesFragment() {
        ringtoneList = new ArrayList<>();
        actionHolder = new Action0[]{null};
    }

    @Override
    public final void initViews() {
        // The adapter is built here rather than in onCreate because it needs the launchers from
        // onCreate and a live host activity; the cast means a host that is not a
        // BaseBillingActivity throws ClassCastException.
        ringtoneAdapter = new RingListAdapter(
                (BaseBillingActivity) getActivity(),
                ringtoneList,
                permissionLauncher,
                ringtoneLauncher,
                actionHolder
        );
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(ringtoneAdapter);

        // Same clear, refill and notify sequence as the RingUpdateEvent and SetEvent handlers,
        // reading the recent rings from RingRepository.
        ringtoneList.clear();
        ringtoneList.addAll(RingRepository.getRecentRings());
        ringtoneAdapter.notifyDataSetChanged();

        // The footer becomes the adapter's empty view, so it appears only when the recent list is
        // empty; its buy button posts a page change to the ringtones page.
        View footer = getLayoutInflater().inflate(R.layout.v_like_footer, null);
        ringtoneAdapter.setEmptyView(footer);
        footer.findViewById(R.id.btn_like_buy).setOnClickListener(RingtoneTabClickListener.INSTANCE);

        // Counts are filled last, after the list, using the same guarded method the event handlers
        // call.
        updateCounts();
    }

    @Override
    public final void bindViews() {
        // Registration comes before any view lookup, so events can arrive before initViews has
        // built the adapter; the list handlers therefore check ringtoneAdapter for null.
        EventBus.getDefault().register(this);

        likedCountText = (TextView) findView(R.id.count_liked);
        setCountText = (TextView) findView(R.id.count_set);
        likedEmptyView = findView(R.id.empty_liked_layout);
        setEmptyView = findView(R.id.empty_recent_layout);
        recyclerView = (RecyclerView) findView(R.id.recent_list);

        ViewTouchUtils.setTouchListener(likedEmptyView);
        ViewTouchUtils.setTouchListener(setEmptyView);

        // Both empty views open LikeRingtoneActivity and differ only in the key_index extra: 1
        // from the liked view, 0 from the set view.
        likedEmptyView.setOnClickListener(v -> {
            Activity activity = getActivity();
            int i = LIKE_TAB_INDEX;
            int i1 = LikeRingtoneActivity.DEFAULT_INDEX;
            Intent intent = new Intent(activity, LikeRingtoneActivity.class);
            intent.putExtra("key_index", 1);
            activity.startActivity(intent);
        });

        setEmptyView.setOnClickListener(v -> {
            Activity activity = getActivity();
            int i = LIKE_TAB_INDEX;
            int i1 = LikeRingtoneActivity.DEFAULT_INDEX;
            Intent intent = new Intent(activity, LikeRingtoneActivity.class);
            intent.putExtra("key_index", 0);
            activity.startActivity(intent);
        });

        ((DefaultItemAnimator) Objects.requireNonNull(
                recyclerView.getItemAnimator()
        )).setSupportsChangeAnimations(false);
    }

    /**
     * Writes the favourite count and the downloaded count, so 3 favourites shows "3 ringtones"; it
     * does nothing once the inherited destroyed flag is set, keeping it from touching views after
     * teardown.
     */
    public final void updateCounts() {
        if (!destroyed) {
            likedCountText.setText(RingRepository.getFavRings().size() + " ringtones");
            // The label named for set ringtones shows the size of the downloaded list.
            setCountText.setText(RingRepository.getDownloadedRings().size() + " ringtones");
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // The Activity Result API requires launchers to be registered before the fragment starts,
        // which is why all three are created in onCreate.
        super.onCreate(savedInstanceState);

        // The write-settings result goes to an o000oOoO_2 built with this fragment and 1.
        notificationLauncher = registerForActivityResult(
                new WriteSettingsContract(),
                new o000oOoO_2(this, 1)
        );

        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new o0OoOo0_2(this, 1)
        );

        // Results from the contact-ringtone contract go to the static OooO00o_2.OooO0oO callback,
        // which holds no reference to this fragment.
        ringtoneLauncher = registerForActivityResult(
                new ContactRingtoneContract(),
                OooO00o_2.OooO0oO
        );
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindViews, so no events reach this fragment after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdateListener(RingUpdateEvent event) {
        if (ringtoneAdapter != null) {
            ringtoneList.clear();
            ringtoneList.addAll(RingRepository.getRecentRings());
            ringtoneAdapter.notifyDataSetChanged();
            updateCounts();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdatePlayProgressListener(RingUpdatePlayProgressEvent event) {
        RingListAdapter ringListAdapter = this.ringtoneAdapter;
        if (ringListAdapter != null) {
            ringListAdapter.onPlayProgressUpdate(event);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSetEventListener(SetEvent eventSet) {
        if (ringtoneAdapter != null) {
            ringtoneList.clear();
            ringtoneList.addAll(RingRepository.getRecentRings());
            ringtoneAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.f_all_ringtone;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadSuccessEvent(DownloadEvent event) {
        updateCounts();
    }
}
