package com.quarolor.fantasy.today.statistics.utils;

import com.quarolor.fantasy.today.statistics.api.LogCallback;

/**
 * One ad request of the statistics layer: the page (tag) it is for and the callback that hears
 * its load, show, click, close and failure.
 */
public class LogRequest {
    public final String tag;
    public final LogCallback logCallback;

    public LogRequest(String tag, LogCallback logCallback) {
        this.tag = tag;
        this.logCallback = logCallback;
    }

    public String getTag() {
        return tag;
    }

    public LogCallback getLogCallback() {
        return logCallback;
    }
}
