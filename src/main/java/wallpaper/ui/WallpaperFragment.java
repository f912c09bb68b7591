/*
 * Shows favourite wallpapers in a two-column grid, reusing the ring list layout. On first
 * visibility, bindViews subscribes to EventBus and finds the RecyclerView. initViews then loads
 * the favourites, attaches a WallpaperAdapter and sets an empty-view footer. A click on the footer
 * posts a PageChangeEvent and triggers a back press. A LimitHolder event with limit 301 reloads
 * the list in place.
 */
package wallpaper.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.event.PageChangeEvent;
import com.quarolor.fantasy.today.greendao.WallPaper;

import java.util.ArrayList;
import java.util.List;

import app.holder.LimitHolder;

import base.fragment.LazyFragment;

import app.dao.RingRepository;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WallpaperFragment extends LazyFragment {

    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;

    public View footerView;
    public List<WallPaper> wallpapers = new ArrayList<>();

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

        // The field is replaced before the adapter is built, so the adapter and the event handler
        // share this one list object.
        wallpapers = RingRepository.getFavWallPapers();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new WallpaperAdapter((BaseBillingActivity) getActivity(), wallpapers);
        recyclerView.setAdapter(adapter);

        View footerView = getLayoutInflater().inflate(R.layout.footer_list, null);

        // Displayed when the favourites list is empty.
        adapter.setEmptyView(footerView);

        this.footerView = footerView.findViewById(R.id.layoutRoot);
        this.footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                EventBus eventBus = EventBus.getDefault();
                // The page-change event is posted before the back press is triggered.
                eventBus.post(new PageChangeEvent("PAGE_MAIN_WALLPAPER"));
                getActivity().onBackPressed();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * POSTING mode runs the handler on the poster's thread, so notifyDataSetChanged here assumes
     * the event is posted from the main thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void UPDATE_RINGTONE_LIKE(LimitHolder limitHolder){

        // Other limit values are ignored. The adapter check skips events that arrive before
        // initViews. The list is cleared and refilled rather than replaced, so the adapter sees
        // the new contents.
        if(limitHolder.limit == 301){

            if(adapter!=null){
                wallpapers.clear();
                wallpapers.addAll(RingRepository.getFavWallPapers());
                adapter.notifyDataSetChanged();
            }
        }

    }

}
