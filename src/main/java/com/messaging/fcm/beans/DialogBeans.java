package com.messaging.fcm.beans;

import java.io.Serializable;

/**
 * One in-app message of the server config (productMsg): its text, picture and link, the type
 * (0 always goes out as a notification; other types may open in the app), and when it may show:
 * between begin and end (ms), from afterInstallDays on, at most times times, spacingTime hours
 * apart, picked among the eligible ones by percent.
 */
public class DialogBeans implements Serializable {
    private String id;
    private int type;
    private String title;
    private String content;
    private String picUrl;
    private String url;
    private int percent;
    private long begin;
    private long end;
    private int afterInstallDays;
    private int times;
    private int spacingTime;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getUrl() {
        return url;
    }

    public int getPercent() {
        return percent;
    }

    public long getBegin() {
        return begin;
    }

    public long getEnd() {
        return end;
    }

    public int getAfterInstallDays() {
        return afterInstallDays;
    }

    public int getTimes() {
        return times;
    }

    public int getSpacingTime() {
        return spacingTime;
    }
}
