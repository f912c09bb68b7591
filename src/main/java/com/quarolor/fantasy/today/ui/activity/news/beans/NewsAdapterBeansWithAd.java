/*
 * A news-list item that adds a LinearLayout ad container to the fields it inherits from
 * NewsAdapterBeans; the container is set when the item is built and can be replaced later.
 */
package com.quarolor.fantasy.today.ui.activity.news.beans;

import android.widget.LinearLayout;

import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;

public class NewsAdapterBeansWithAd extends NewsAdapterBeans {
    private static final long serialVersionUID = 1193047L;
    /**
     * Can be null, because neither the constructor nor setAdView checks its argument.
     */
    private LinearLayout adContainer;

    public NewsAdapterBeansWithAd(LinearLayout container) {
        this.adContainer = container;
    }

    public LinearLayout getAdView() {
        return adContainer;
    }

    public void setAdView(LinearLayout container) {
        this.adContainer = container;
    }
}
