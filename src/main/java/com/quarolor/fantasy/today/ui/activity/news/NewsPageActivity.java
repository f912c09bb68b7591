/*
 * Screen for a single news article whose creation only asks FullAdManager to load and show a
 * full-screen ad under the "news_details" placement, passing an ActionRouter built on this
 * activity. Teardown disposes any live RxJava subscription, then empties the ad containers and
 * destroys the native ad helpers that were set.
 */
package com.quarolor.fantasy.today.ui.activity.news;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.quarolor.fantasy.today.adplatform.nativead.BaseNativeUtils;
import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;

import java.util.ArrayList;

import app.download.ui.ActionRouter;

import app.news.NewsAdapter;

import app.ad.FullAdManager;

import io.reactivex.rxjava3.disposables.Disposable;

import org.apache.commons.base.BaseActivity;

public class NewsPageActivity extends BaseActivity {
   public static final int DEFAULT_VALUE = 0;
   public NewsAdapter pageAdapter;
   public RecyclerView recyclerView;
   public ArrayList items = new ArrayList();
   public NewsAdapterBeans news;
   public NestedScrollView scrollView;
   public TextView titleText;
   public TextView dateText;
   public TextView authorText;
   public TextView sourceText;
   public TextView timeText;
   public ImageView coverImage;
   public View divider;
   public LinearLayout adTopLayout;
   public RelativeLayout adTopContainer;
   public RelativeLayout adBottomContainer;
   public LinearLayout adBottomLayout;
   public TextView likeText;
   public TextView shareText;
   public TextView commentText;
   public CardView cardView;
   public BaseNativeUtils topNativeAd;
   public BaseNativeUtils bottomNativeAd;
   public boolean adLoaded;
   public Disposable disposable;

   /**
    * Annotated to require API 23 (Marshmallow); no layout is set in this method.
    */
   @Override
   @RequiresApi(api = Build.VERSION_CODES.M)
   public final void onActivityCreate(Bundle savedInstanceState) {
      (new FullAdManager()).loadAndShow(this, "news_details", new ActionRouter(this, 1));
   }

   @Override
   public final void onDestroy() {
      // Only a live subscription is disposed, and the reference is cleared afterwards.
      if (this.disposable != null && !this.disposable.isDisposed()) {
         this.disposable.dispose();
         this.disposable = null;
      }

      super.onDestroy();
      this.releaseViews();
   }

   /**
    * Each container and native ad helper is checked for null on its own, since any of them may
    * never have been set; the containers are emptied before their ad helpers are destroyed.
    */
   public final void releaseViews() {
      if (this.adTopContainer != null) {
         this.adTopContainer.removeAllViews();
      }

      if (this.adBottomContainer != null) {
         this.adBottomContainer.removeAllViews();
      }

      if (this.topNativeAd != null) {
         this.topNativeAd.onDestroy();
      }

      if (this.bottomNativeAd != null) {
         this.bottomNativeAd.onDestroy();
      }

   }
}
