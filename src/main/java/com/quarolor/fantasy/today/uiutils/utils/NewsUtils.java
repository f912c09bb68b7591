/*
 * Helpers for the news dialog. canShow checks that the ringtone info dialog is not already up and
 * that an unread news item with an image URL exists. It then preloads that image with Glide and
 * runs the caller's callback only once the bitmap has loaded, storing the show time in preferences
 * afterwards. getNoShow returns the same unread item that canShow checks, showImage loads any URL
 * into an ImageView with a placeholder, and the last two methods log the click and display
 * analytics events.
 */
package com.quarolor.fantasy.today.uiutils.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.RequestOptions;

import app.data.news.NewsCache;

import app.background2.PrefsManager;

import app.analytics.EventLogger;

import strings.StringDecryptor;

public class NewsUtils {

    /**
     * 判断news是否满足展示条件
     */
    public static void canShow(final Context ctx, @NonNull final Action0 callback) {
        final NewsAdapterBeans beans = NewsCache.peekUnreadNews();
        // When the dialog is already showing, or no usable item exists, the method returns
        // silently, and the caller receives no signal in either case.
        if (RingtoneInfoDialogActivity.isShowing) {
            return;
        }
        if (beans == null || TextUtils.isEmpty(beans.getUrlToImage())) {
            return;
        }
        // The image is loaded into memory first, so the dialog only opens with its picture ready.
        // If the load fails, onResourceReady is not called, and neither the callback nor the
        // timestamp update happens.
        Glide
            .with(ctx)
            .asBitmap()
            .load(beans.getUrlToImage())
            .into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    // The callback runs before the show time is written, so code inside it still
                    // sees the previous timestamp.
                    callback.call();
                    // 展示news，更新显示时间
                    PrefsManager.getInstance().putLong(StringDecryptor.decrypt(-7783810082183L), System.currentTimeMillis());
                }
            });
    }

    public static void showImage(Activity act, String url, Drawable placeHolder, ImageView img) {
        Glide.with(act)
            .load(url)
            .apply(RequestOptions.placeholderOf(placeHolder))
            .into(img);
    }

    public static NewsAdapterBeans getNoShow() {
        return NewsCache.peekUnreadNews();
    }

    public static void newsDialogClick() {
        EventLogger.logEventWithTwoParams(
                StringDecryptor.decrypt(-8093047727495L), StringDecryptor.decrypt(-8144587335047L), StringDecryptor.decrypt(-8204716877191L), StringDecryptor.decrypt(-8221896746375L), StringDecryptor.decrypt(-8273436353927L));
    }

    public static void newsDialogDisplay() {
        EventLogger.logEventWithTwoParams(
                StringDecryptor.decrypt(-7878299362695L), StringDecryptor.decrypt(-7929838970247L), StringDecryptor.decrypt(-7989968512391L), StringDecryptor.decrypt(-8007148381575L), StringDecryptor.decrypt(-8058687989127L));
    }
}
