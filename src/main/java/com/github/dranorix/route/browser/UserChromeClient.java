package com.github.dranorix.route.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The chrome client of UserWebView: the page's loading progress and title are handed to the
 * callback, which drives the progress bar and the title listener.
 */
public class UserChromeClient extends WebChromeClient {

    /** Receives the progress (0 to 100) and the title of the page being loaded. */
    public interface UserChromeCallBack {
        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);
    }

    private final UserChromeCallBack callBack;

    public UserChromeClient(UserChromeCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (callBack != null) {
            callBack.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callBack != null) {
            callBack.onReceivedTitle(view, title);
        }
    }
}
