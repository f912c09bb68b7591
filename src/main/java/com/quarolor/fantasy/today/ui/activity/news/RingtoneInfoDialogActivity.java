/*
 * Dialog-style activity pinned to the top of the screen that shows one unread news item from
 * NewsCache.takeUnreadNews, with its image, title and source. While the activity exists the static
 * isShowing flag is true, and each creation records the current time under
 * "key_news_dialog_last_show". If no unread item is left the activity finishes at once; otherwise
 * it lays out the window, reports the display through NewsUtils and registers a KeyUtils receiver
 * that onDestroy unregisters.
 */
package com.quarolor.fantasy.today.ui.activity.news;

import com.bumptech.glide.request.RequestOptions;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.github.dranorix.activity.ClickDispatcher;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;
import com.quarolor.fantasy.today.statistics.utils.UserManager;
import com.quarolor.fantasy.today.uiutils.utils.NewsUtils;

import app.ui.listeners.DialogClickListener;
import app.ui.listeners.RingtoneInfoDialogHomeKeyListener;

import app.download.ui.NewsDiscountClickListener;

import app.data.news.NewsCache;

import app.background2.PressScaleTouchListener;
import app.background2.PrefsManager;

import org.apache.commons.base.BaseActivity;
import org.apache.commons.utils.KeyUtils;

public class RingtoneInfoDialogActivity extends BaseActivity {
    /**
     * Public static flag, set in onActivityCreate and cleared in onDestroy, which also runs when
     * the activity finishes early because there is no news.
     */
    public static boolean isShowing = false;
    public ImageView thumbImage;
    public TextView titleText;
    public TextView sourceText;
    public NewsAdapterBeans news;
    public ImageView closeButton;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        this.setContentView(R.layout.dialog_news_info);
        // The flag and the timestamp are written before the null check, so they are set even when
        // there is no news to show.
        isShowing = true;
        PrefsManager.getInstance().putLong("key_news_dialog_last_show", System.currentTimeMillis());
        this.sourceText = this.findViewById(R.id.sourceText);
        this.thumbImage = this.findViewById(R.id.hotDrawable);
        this.titleText = this.findViewById(R.id.title);
        LinearLayout contentFrame = this.findViewById(R.id.content_frame);
        this.closeButton = this.findViewById(R.id.close_icon);
        this.findViewById(R.id.wallpaper).setOnTouchListener(new PressScaleTouchListener());
        this.findViewById(R.id.downloadLinker).setOnTouchListener(new PressScaleTouchListener());
        this.findViewById(R.id.wallpaper).setOnClickListener(new NewsDiscountClickListener(this, 1));
        this.findViewById(R.id.close_button).setOnClickListener(new DialogClickListener(this, 0));
        this.findViewById(R.id.downloadLinker).setOnClickListener(new ClickDispatcher(this, 2));
        // A null result ends the activity and its task without filling any views.
        this.news = NewsCache.takeUnreadNews();
        if (this.news == null) {
            this.finishAndRemoveTask();
        } else {
            if (!TextUtils.isEmpty(this.news.getUrlToImage())) {
                Glide.with(this).load(this.news.getUrlToImage())
                        .apply(RequestOptions.placeholderOf(R.drawable.iv_wallpaper_default)).into(this.thumbImage);
            }

            if (this.news.getSource() != null && !TextUtils.isEmpty(this.news.getSource())) {
                this.sourceText.setText(String.format("by: %s", this.news.getSource()));
            }

            if (!TextUtils.isEmpty(this.news.getTitle())) {
                this.titleText.setText(this.news.getTitle());
            }

            // Pro users get no close icon; the close_button view keeps its listener either way.
            if (UserManager.getInstance().isProUser()) {
                this.closeButton.setVisibility(View.GONE);
            } else {
                this.closeButton.setVisibility(View.VISIBLE);
            }

            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Gravity 48 is Gravity.TOP, so with MATCH_PARENT width the dialog spans the top edge;
            // touches outside it do not close it.
            lp.gravity = 48;
            this.getWindow().setAttributes(lp);
            this.setFinishOnTouchOutside(false);
            NewsUtils.newsDialogDisplay();

            // If the receiver cannot be created, the exception is dropped and keyReceiver stays
            // null, which onDestroy checks for.
            try {
                this.keyReceiver = new KeyUtils(this, new RingtoneInfoDialogHomeKeyListener(this));
            } catch (Exception e) {
            }

        }
    }

    /**
     * Back finishes the activity and also removes its task.
     */
    @Override
    public final void backPressed() {
        this.finishAndRemoveTask();
    }

    public KeyUtils keyReceiver = null;

    @Override
    public final void onDestroy() {
        try {
            if (this.keyReceiver != null) {
                this.keyReceiver.unregisterReceiver();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        isShowing = false;
        super.onDestroy();
    }


}
