/*
 * Binds a list of news items to rows of the list_item_news layout, where each row shows either an
 * ad or a news article. Items that are NewsAdapterBeansWithAd have their ad view moved into the
 * row's ad frame; every other item fills the text fields, a formatted publish date and a
 * Glide-loaded image. Tapping a news row goes through NewsItemClickListener, which reads this
 * adapter's context, pageType and host fields to log the click, open the article and possibly
 * finish the host activity.
 */
package app.news;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;
import com.quarolor.fantasy.today.ui.activity.news.beans.NewsAdapterBeansWithAd;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import app.common.DeviceUtils;

import com.bumptech.glide.request.RequestOptions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewsAdapter extends BaseQuickAdapter<NewsAdapterBeans, BaseViewHolder> {

    /**
     * Empty marker type: NewsItemClickListener casts a non-null host to OooO0O0_2, so any other
     * implementation assigned to host makes a click throw ClassCastException.
     */
    public interface ActivityHost {
    }

    public ActivityHost host;
    public Context context;
    /**
     * Read only by the click listener for logging: 0 logs the label "news_tab", and any other
     * value logs "news_content".
     */
    public int pageType;

    public NewsAdapter(Context context, @Nullable List<NewsAdapterBeans> data, int pageType) {
        super(R.layout.list_item_news, data);
        this.context = context;
        this.pageType = pageType;
    }

    @Override
    public final void convert(@NotNull BaseViewHolder holder, NewsAdapterBeans newsBeans) {
        // Both branches set the visibility of both the ad frame and rl_news because RecyclerView
        // reuses holders, so a row last bound as an ad can be rebound as news, or the reverse.
        if (newsBeans instanceof NewsAdapterBeansWithAd) {
            NewsAdapterBeansWithAd newsBeansWithAd = (NewsAdapterBeansWithAd) newsBeans;
            ((LinearLayout) holder.getView(R.id.ad_frame)).removeAllViews();
            // A view can have only one parent, and the ad view may still sit in the frame of an
            // earlier bound row, so it is detached first. Any exception here, such as a null ad
            // view or a parent that is not a LinearLayout, is ignored and the add below is still
            // attempted.
            try {
                LinearLayout parent = (LinearLayout) newsBeansWithAd.getAdView().getParent();
                if (parent != null) {
                    parent.removeAllViews();
                }
            } catch (Exception e) {

            }
            ((LinearLayout) holder.getView(R.id.ad_frame)).addView(newsBeansWithAd.getAdView());
            holder.getView(R.id.ad_frame).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_news).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.rl_news).setVisibility(View.VISIBLE);
            holder.getView(R.id.ad_frame).setVisibility(View.GONE);
            // The source is written to tv_news_title and the title to tv_news_content.
            holder.setText(R.id.tv_news_title, newsBeans.getSource());
            holder.setText(R.id.tv_news_content, newsBeans.getTitle());
            holder.setText(R.id.tv_message_creator, String.format("by: %s", newsBeans.getAuthor()));

            Calendar calendar = Calendar.getInstance();
            // publishedAt must hold epoch milliseconds as a decimal string; a null or non-numeric
            // value throws NumberFormatException out of convert. The Calendar uses the default
            // time zone, so the formatted day depends on the device zone.
            calendar.setTimeInMillis(Long.parseLong(newsBeans.getPublishedAt()));

            String timeStr = new SimpleDateFormat("yyyy.MM.dd", DeviceUtils.getLocale())
                    .format(calendar.getTime());

            holder.setText(R.id.tv_post_time, timeStr);
            Glide.with(context)
                    .load(newsBeans.getUrlToImage())
                    .apply(RequestOptions.placeholderOf(2131689565))
                    .into((ImageView) holder.getView(R.id.iv_news_icon));
            // A new listener is made on each bind so that it captures the item this holder
            // currently shows.
            holder.getView(R.id.rl_news_res).setOnClickListener(new NewsItemClickListener(this, newsBeans, holder));
        }
    }
}
