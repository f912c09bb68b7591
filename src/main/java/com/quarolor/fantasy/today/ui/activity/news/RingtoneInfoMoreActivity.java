package com.quarolor.fantasy.today.ui.activity.news;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.applovin.exoplayer2.e.b.OooO00o_2;
import com.quarolor.fantasy.today.R;

import app.ad.FullAdManager;

import org.apache.commons.base.BaseActivity;

public class RingtoneInfoMoreActivity extends BaseActivity {
   public WebView webView;
   public String url;
   public boolean pageLoaded;
   public ProgressBar progressBar;
   public View loadingView;

   /**
    * Creation shows the WebView and its progress bar, then requests a full-screen ad under
    * "news_more"; the page is loaded once the ad is over.
    */
   @Override
   public final void onActivityCreate(Bundle savedInstanceState) {
      setContentView(R.layout.activity_ringtone_info_more);
      webView = findViewById(R.id.webView);
      progressBar = findViewById(R.id.progressBar);
      (new FullAdManager()).loadAndShow(this, "news_more", new OooO00o_2(this, 2));
   }

}
