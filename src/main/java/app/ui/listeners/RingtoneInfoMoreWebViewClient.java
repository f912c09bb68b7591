/*
 * Keeps each link followed in the more screen's WebView inside that WebView. It hides the
 * activity's progress bar once a page finishes loading.
 */
package app.ui.listeners;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoMoreActivity;

public final class RingtoneInfoMoreWebViewClient extends WebViewClient { // 详情页面WebView事件监听器

    public final RingtoneInfoMoreActivity activity;

    public RingtoneInfoMoreWebViewClient(RingtoneInfoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Returning true after loadUrl means this WebView loads the link itself instead of leaving
        // it to default handling.
        webView.loadUrl(url);
        return true;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (activity.progressBar != null) {
            activity.progressBar.setVisibility(View.GONE);
        }
    }
}
