/*
 * Shows Category items in a two-column grid and loads them from one of two sources. The source is
 * either the remote API through MainApiHolder or a CategoryLoader. bindViews creates the
 * MainRepository, finds the views and sets up the grid and adapter; initViews then calls
 * loadCategories, which relies on those fields. The source is chosen by a timestamp read from
 * PrefsManager, under a key that differs when the repository's proFlag is 1. Values and errors
 * from either source reach the same two handlers, both built with this fragment.
 */
package app.ringtone.category;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.core.utils.ImageUtils;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.greendao.Category;
import com.quarolor.fantasy.today.repository.beans.BodyGetCategory;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.UnlockActionWrapper;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.alarm.listeners.MultiActionClickListener;

import app.api.config.MainApiHolder;

import app.background2.PrefsManager;

import app.repository.CategoryLoader;

import app.repository.MainRepository;

import app.ui.feedback.ViewTouchUtils;

import base.fragment.LazyFragment;

import com.applovin.exoplayer2.a.o000O00_2;

import callbacks.FestivalStore;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import transformers.ObservableUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class CategoryFragment extends LazyFragment {

    public static final int DEFAULT_MODE = 0;
    public MainRepository config;
    public View loadingView;
    public View contentView;
    public RecyclerView recyclerView;
    public View retryButton;
    /**
     * Starts empty and is handed to CategoryAdapter when the adapter is built.
     */
    public ArrayList<Category> categories = new ArrayList();
    public CategoryAdapter adapter;

    @Override
    public final int getLayoutId(){
        return R.layout.fragment_category;
    }

    @Override
    public final void bindViews(){

        config = new MainRepository();

        loadingView = findView(R.id.loading_view);
        contentView = findView(R.id.content_view);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);

        retryButton = findView(R.id.retry_button);
        retryButton.setOnClickListener(new MultiActionClickListener(this, 3));

        ViewTouchUtils.setTouchListener(retryButton);

        // Two columns, so categories fill the grid in pairs per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        // With no attached activity no adapter is created, leaving adapter null and the grid
        // without data.
        if (this.getActivity() != null){
            adapter = new CategoryAdapter(this.getActivity(), categories);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void initViews() {

        loadCategories();
    }

    public final void loadCategories(){

        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        // The recycler stays hidden while the request runs; the handlers subscribed below receive
        // the outcome.
        recyclerView.setVisibility(View.GONE);

        MainRepository config = this.config;
        Observable request;
        String key;
        long lastUpdateTime;
        boolean needRefresh;

        // proFlag 1 selects a separate timestamp key, so pro and regular states keep their own
        // last-update time.
        if (config.proFlag == 1){
            key = "KEY_UPDATE_CATEGORY_TIME_BUY";
        }else{
            key = "KEY_UPDATE_CATEGORY_TIME";
        }

        // A missing key yields 0, and the time since 0 is always past 30 minutes, so the first
        // load goes to the API.
        lastUpdateTime = PrefsManager.getInstance().getLong(key, 0L);
        // Request from the API when the last update is at least 30 minutes old
        needRefresh = System.currentTimeMillis() - lastUpdateTime >= TimeUnit.MINUTES.toMillis(30L);
        // Example: an update stored 20 minutes ago gives 1,200,000 ms, below the 1,800,000 ms
        // threshold, so CategoryLoader runs. At exactly 30 minutes the API is used, because the
        // test is >=.
        if (needRefresh){
            // The body carries the pro flag, fixed constants and the app and device fields held by
            // MainRepository.
            BodyGetCategory body = new BodyGetCategory(config.proFlag, 802L, "34Vz94v4Mh5SUhe4KZiUcQ==", config.versionCode,
                    config.appId, config.channel, config.signature, config.timestamp, config.country);
            // observeOn moves the map step below and both subscribers onto the Android main
            // thread.
            Observable responseFromServer = MainApiHolder.api.fetchCategoryData(ImageUtils.decrypt("42E9EAFFDB1A6FFF581C51C84B1817A3A33A636E91F77C6540DF9C8E50E207CD23E619DB27F608666ACEE4F95193E4B92E015A753BE0130FC436406A9DAF2F29"), body)
                    .compose(ObservableUtils.TRANSFORMER)
                    .observeOn(AndroidSchedulers.mainThread());
            // The server response is transformed by o000O00_2, built with the same config, before
            // it reaches the subscribers.
            request = new ObservableMap<>(responseFromServer, new o000O00_2(config, 1));
        } else {
            // CategoryLoader's Single is converted to an Observable so that both branches share
            // one subscribe call.
            request = new SingleCreate<>(new CategoryLoader()).toObservable();
        }
        // FestivalStore receives each emitted value, UnlockActionWrapper receives errors, and
        // completion runs the empty action.
        request.subscribe(new FestivalStore(this, 1), new UnlockActionWrapper(this), Functions.EMPTY_ACTION);
    }
}
