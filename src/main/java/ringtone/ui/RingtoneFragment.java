/*
 * Shows a ring list in a RecyclerView and keeps it in step with EventBus events. onCreate
 * registers three activity result launchers, which are passed to the adapter later. When the
 * fragment first becomes visible, bindViews subscribes to EventBus and finds the RecyclerView.
 * initViews then builds the adapter over the shared ringList and fills the list from
 * RingRepository. Ring update events reload the list in place, and play-progress events go to the
 * adapter.
 */
package ringtone.ui;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.dranorix.route.browser.ListenerAdapter;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.RingUpdateEvent;
import com.quarolor.fantasy.today.event.RingUpdatePlayProgressEvent;
import com.quarolor.fantasy.today.greendao.Ring;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import java.util.ArrayList;
import java.util.Objects;

import app.alarm.listeners.CloseClickListener;

import app.search.SearchResultCallback;

import app.fullscreenintent.WriteSettingsContract;
import app.fullscreenintent.ContactRingtoneContract;

import base.fragment.LazyFragment;

import app.ring.ui2.RingListAdapter;

import app.dao.RingRepository;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RingtoneFragment extends LazyFragment {

    public static final int MODE_ALL = 0;

    public RecyclerView recyclerView;
    /**
     * The adapter holds this same list object, so refreshes clear and refill it in place instead
     * of creating a new one.
     */
    public ArrayList ringList = new ArrayList<>();
    public RingListAdapter adapter;
    /**
     * MODE_ALL (0) loads favourite rings; any other value loads downloaded rings.
     */
    public int listMode = MODE_ALL;

    /**
     * Handed to the adapter as a one-element array, so the fragment and the adapter share the same
     * slot.
     */
    public Action0[] actionHolder = new Action0[1];

    public View footerView;

    public ActivityResultLauncher<String[]> permissionLauncher;
    public ActivityResultLauncher<Ring> ringResultLauncher;
    public ActivityResultLauncher<Void> selectLauncher;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_ringtone;
    }

    @Override
    public final void bindViews() {
        EventBus.getDefault().register(this);
        recyclerView = findView(R.id.rv2);
    }

    @Override
    public final void initViews() {
        // The launchers are already set because onCreate runs before onCreateView. The cast throws
        // ClassCastException if the host activity is not a BaseBillingActivity.
        adapter = new RingListAdapter((BaseBillingActivity) getActivity(), ringList, permissionLauncher, ringResultLauncher, actionHolder);

        View footerView = getLayoutInflater().inflate(R.layout.footer_list_ringtones, null);
        // The footer is used as the adapter's empty view, so it appears when ringList has no
        // entries. Its clickable root gets the close listener.
        adapter.setEmptyView(footerView);
        this.footerView = footerView.findViewById(R.id.layoutRingtonesRoot);
        this.footerView.setOnClickListener(new CloseClickListener(this, 1));

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Fails fast if the item animator was removed. The cast assumes the RecyclerView's default
        // animator.
        Objects.requireNonNull(itemAnimator);
        // No change animation when an item is updated
        ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);

        refreshRings();
    }

    public final void refreshRings() {
        // Before initViews the adapter is null and the call does nothing; initViews makes its own
        // call once the adapter exists.
        if(adapter == null)
            return;

        ringList.clear();
        if(listMode == MODE_ALL){
            ringList.addAll(RingRepository.getFavRings());
        }else{
            ringList.addAll(RingRepository.getDownloadedRings());
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration has to happen before the fragment is started, and doing it in onCreate
        // meets that.
        selectLauncher = registerForActivityResult(new WriteSettingsContract(), new SearchResultCallback(this, 1));

        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ListenerAdapter(this, 1));

        // The launcher is usable by the adapter, but its result is ignored here.
        ringResultLauncher = registerForActivityResult(new ContactRingtoneContract(), result -> {

        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Pairs with the registration in bindViews. The subscription outlives view recreation
        // until the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdateListener(RingUpdateEvent ringUpdateEvent){

        if(adapter == null)
            return;

        ringList.clear();

        if(listMode == MODE_ALL){
            ringList.addAll(RingRepository.getFavRings());
        } else{
            ringList.addAll(RingRepository.getDownloadedRings());
        }

        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingUpdatePlayProgressListener(RingUpdatePlayProgressEvent ringtoneUpdatePlayProgressEvent){

        if(adapter!=null){
            adapter.onPlayProgressUpdate(ringtoneUpdatePlayProgressEvent);
        }
    }
}
