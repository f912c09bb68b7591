package com.quarolor.fantasy.today.ui.activity.news;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.applovin.exoplayer2.e.b.OooO00o_2;

import app.ad.FullAdManager;

import org.apache.commons.base.BaseActivity;

public class RingtoneInfoMoreActivity extends BaseActivity {
   public WebView webView;
   public String url;
   public boolean pageLoaded;
   public ProgressBar progressBar;
   public View loadingView;

   /**
    * Creation only requests a full-screen ad under "news_more". The WebView and other fields are
    * not assigned here.
    */
   @Override
   public final void onActivityCreate(Bundle savedInstanceState) {
      (new FullAdManager()).loadAndShow(this, "news_more", new OooO00o_2(this, 2));
   }

}
