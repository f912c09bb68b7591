/*
 * News list screen that shows a loading view, subscribes to NewsCache.loadNewsList and, on a
 * result, fills a RecyclerView through NewsAdapter, which shares the items list with this
 * activity. For users who are not VIP, a header ad container is inserted as an extra list row, and
 * ad loading starts through AdDispatcher with RingtoneInfoAdListener as its callback. A failed
 * load swaps the loading view for an error view that has a retry button. The subscription is kept
 * in disposable so onDestroy can cancel it, and onDestroy also releases the ad layout and the
 * native ad helper.
 */
package com.quarolor.fantasy.today.ui.activity.news;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.adplatform.nativead.BaseNativeUtils;
import com.quarolor.fantasy.today.ui.activity.common.BaseActivity;
import com.quarolor.fantasy.today.ui.activity.news.beans.NewsAdapterBeansWithAd;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import ads.model.info.AdDispatcher;

import app.ui.listeners.RingtoneInfoCloseListener;
import app.ui.listeners.ActivityNavigationListener;
import app.ui.listeners.RingtoneInfoAdListener;

import app.data.news.NewsCache;

import app.news.NewsAdapter;

import app.analytics.EventLogger;

import app.background2.ScreenHeightUtil;

import io.reactivex.rxjava3.core.Observer;

import io.reactivex.rxjava3.disposables.Disposable;

public class RingtoneInfoActivity extends BaseActivity {
   public static final int DEFAULT_VALUE = 0;
   public RecyclerView recyclerView;
   /**
    * Backing list handed to NewsAdapter; news entries and the ad row are added here, and the
    * adapter is told to refresh after each change.
    */
   public ArrayList items = new ArrayList();
   public NewsAdapter adapter;
   public Disposable disposable;
   public View contentView;
   public View loadingView;
   public View errorView;
   public RelativeLayout adLayout;
   public LinearLayout adContainer;
   /**
    * Native ad helper that is destroyed before a new ad dispatch and on teardown; this class reads
    * it but never assigns it.
    */
   public BaseNativeUtils nativeAdUtils;
   public View retryButton;
   public View backButton;

   @Override
   public final int getLayoutResId() {
      return R.layout.activity_ringtone_info;
   }

   @Override
   public final void initViews() {
      this.contentView = this.findViewById(R.id.common_activity_content);
      this.loadingView = this.findViewById(R.id.common_activity_loading_container);
      this.errorView = this.findViewById(R.id.common_activity_error_frame);
      this.backButton = this.findViewById(R.id.common_back_button);
      this.backButton.setOnClickListener(new RingtoneInfoCloseListener(this));
      this.retryButton = this.findViewById(R.id.common_try_it_button);
      this.retryButton.setOnClickListener(new ActivityNavigationListener(this, 0));
      // The header layout is inflated with no parent and is not added to the activity's view tree
      // here; its adContainer is later wrapped in a NewsAdapterBeansWithAd list item.
      View headerView = LayoutInflater.from(this).inflate(R.layout.news_header_layout, null, false);
      this.adLayout = headerView.findViewById(R.id.news_header_ad_layout);
      this.adContainer = headerView.findViewById(com.applovin.mediation.adapters.renlarix.R.id.adContainer);
      this.recyclerView = this.findViewById(R.id.news_list_items);
      this.adapter = new NewsAdapter(this, this.items, 0);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
      this.recyclerView.setLayoutManager(layoutManager);
      this.recyclerView.setAdapter(this.adapter);
      // Logs a display event on each setup of this screen.
      EventLogger.logEventWithTwoParams("normal_page", "news_tab", "page", "interaction", "display");
      // The Disposable saved in onSubscribe lets onDestroy cancel the load, and results that
      // arrive after destruction are skipped through isDestroyed().
      NewsCache.loadNewsList().subscribe(new Observer() {
         @Override
         public void onSubscribe(@NonNull Disposable d) {
            RingtoneInfoActivity.this.disposable = d;
         }

         @Override
         public void onNext(@NonNull Object result) {
            List list = (List) result;
            if (!RingtoneInfoActivity.this.isDestroyed()) {
               // Items are appended, so each emission adds to what is already listed.
               RingtoneInfoActivity.this.items.addAll(list);
               RingtoneInfoActivity.this.contentView.setVisibility(View.VISIBLE);
               RingtoneInfoActivity.this.loadingView.setVisibility(View.GONE);
               RingtoneInfoActivity.this.adapter.notifyDataSetChanged();
               // An empty result leaves the list empty and starts no ad.
               if (RingtoneInfoActivity.this.items != null && RingtoneInfoActivity.this.items.size() > 0) {
                  if (!App.isVip()) {
                     RingtoneInfoActivity.this.adContainer.setVisibility(View.VISIBLE);
                     RingtoneInfoActivity.this.adLayout.setVisibility(View.VISIBLE);

                     // Unit 1 of applyDimension is COMPLEX_UNIT_DIP, so these are 10 dp and 4 dp
                     // in pixels, for example 20 and 8 at density 2.0. The 10 dp value sets the
                     // left and right margins, the top margin is 0 and the bottom is 4 dp.
                     int mgTop = (int) TypedValue.applyDimension(1, (float) 10.0F, App.instance.getResources().getDisplayMetrics());
                     int mgBottom = (int) TypedValue.applyDimension(1, (float) 4.0F, App.instance.getResources().getDisplayMetrics());
                     // The cast needs adLayout's parent inside the header layout to be a
                     // LinearLayout.
                     LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) RingtoneInfoActivity.this
                           .adLayout.getLayoutParams();
                     mlp.setMargins(mgTop, 0, mgTop, mgBottom);
                     RingtoneInfoActivity.this.adLayout.setLayoutParams(mlp);
                     NewsAdapterBeansWithAd adAdaderBeans = new NewsAdapterBeansWithAd(RingtoneInfoActivity.this.adContainer);
                     // The ad row goes at index 4, or is appended when the list holds four items
                     // or fewer.
                     RingtoneInfoActivity.this.items.add(Math.min(4, RingtoneInfoActivity.this.items.size()), adAdaderBeans);
                     RingtoneInfoActivity.this.adapter.notifyDataSetChanged();
                     // Empties the ad layout and destroys any earlier native ad helper before
                     // dispatching, so an older ad is not left in place.
                     RingtoneInfoActivity.this.adLayout.removeAllViews();
                     if (RingtoneInfoActivity.this.nativeAdUtils != null) {
                        RingtoneInfoActivity.this.nativeAdUtils.onDestroy();
                     }

                     // AdDispatcher is given the "news" placement and reports to
                     // RingtoneInfoAdListener, which holds this activity.
                     AdDispatcher callback= new AdDispatcher(RingtoneInfoActivity.this,"news");
                     callback.callback = new RingtoneInfoAdListener(RingtoneInfoActivity.this);
                     callback.dispatchAds();
                  } else {
                     // For VIP users the header ad container is hidden and no ad row is inserted.
                     RingtoneInfoActivity.this.adContainer.setVisibility(View.GONE);
                  }
               }

            }
         }

         @Override
         public void onError(@NonNull Throwable e) {
            e.printStackTrace();
            // The error view is shown only while the activity is alive, and the content view keeps
            // its state.
            if (!RingtoneInfoActivity.this.isDestroyed()) {
               RingtoneInfoActivity.this.errorView.setVisibility(View.VISIBLE);
               RingtoneInfoActivity.this.loadingView.setVisibility(View.GONE);
            }

         }

         @Override
         public void onComplete() {
         }
      });
   }

   @Override
   public final void initData() {
      ScreenHeightUtil.setStatusBarColor(this, Color.parseColor("#333333"));
      Window window = this.getWindow();
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.getDecorView().setSystemUiVisibility(0);
   }

   @Override
   public final void onDestroy() {
      if (this.disposable != null && !this.disposable.isDisposed()) {
         this.disposable.dispose();
         this.disposable = null;
      }

      super.onDestroy();
      // adLayout is set in initViews, so this line relies on initViews having run before
      // destruction.
      this.adLayout.removeAllViews();
      if (this.nativeAdUtils != null) {
         this.nativeAdUtils.onDestroy();
      }

   }
}
