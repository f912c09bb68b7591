/*
 * Carries one top-banner entry: a type string, a festival response and an optional click listener,
 * with getters and setters.
 */
package com.quarolor.fantasy.today.ui.fragment.ringtone.foryou.bean;

import android.view.View;

import androidx.annotation.Nullable;

import com.github.dranorix.beans.ResponseFestival;

import java.io.Serializable;

public class MainTopBannerBean implements Serializable {
    public static String festival = "festival";
    private String keyBannerType;
    private ResponseFestival responseFestival;
    private View.OnClickListener listener;

    /**
     * The first argument is stored as keyBannerType and returned by getBannerMessage, so the
     * message accessors read and write that type field.
     */
    public MainTopBannerBean(String bannerMessage, ResponseFestival responseFestival, @Nullable View.OnClickListener listener) {
        this.keyBannerType = bannerMessage;
        this.responseFestival = responseFestival;
        this.listener = listener;
    }


    public String getBannerMessage() {
        return keyBannerType;
    }

    /**
     * Returns null when no listener was given; callers must check before attaching it to a view.
     */
    @Nullable
    public View.OnClickListener getListener() {
        return listener;
    }

    public ResponseFestival getResponseFestival() {
        return responseFestival;
    }

    public void setBannerMessage(String bannerMessage) {
        this.keyBannerType = bannerMessage;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setResponseFestival(ResponseFestival responseFestival) {
        this.responseFestival = responseFestival;
    }
}
