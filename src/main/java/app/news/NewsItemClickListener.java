/*
 * Handles a tap on a news row: it logs an interaction event whose second label depends on the
 * adapter's pageType, then starts NewsPageActivity with the tapped item under the "data" extra. If
 * the adapter has a host set, it then finishes the activity reached through that host. The item
 * and holder are the ones captured when the row was bound.
 */
package app.news;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.applovin.exoplayer2.m.OooO0O0_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;
import com.quarolor.fantasy.today.ui.activity.news.NewsPageActivity;

import app.analytics.EventLogger;

public final class NewsItemClickListener implements View.OnClickListener {
    public final NewsAdapter adapter;
    public final NewsAdapterBeans newsBeans;
    public final BaseViewHolder holder;

    public NewsItemClickListener(NewsAdapter adapter, NewsAdapterBeans newsBeans, BaseViewHolder holder) {
        this.adapter = adapter;
        this.newsBeans = newsBeans;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Log click event
        if (adapter.pageType == 0) {
            EventLogger.logEventWithTwoParams("normal_page",
                    "news_tab", "list", "interaction", "click");
        } else {
            EventLogger.logEventWithTwoParams("normal_page",
                    "news_content", "list", "interaction", "click");
        }

        // Start NewsPageActivity
        Intent intent = new Intent(adapter.context, NewsPageActivity.class);
        intent.putExtra("data", newsBeans);
        adapter.context.startActivity(intent);

        // Close the host activity if one is set
        NewsAdapter.ActivityHost host = adapter.host;
        // A null host means there is no activity to close. A non-null host must be an OooO0O0_2
        // whose OooO0oO field is a NewsPageActivity, or the casts throw ClassCastException.
        if (host != null) {
            holder.getLayoutPosition();
            Activity hostActivity = (NewsPageActivity) ((OooO0O0_2) host).OooO0oO;
            hostActivity.finish();
        }
    }
}
