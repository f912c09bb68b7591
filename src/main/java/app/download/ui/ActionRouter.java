/*
 * Routes one deferred callback to one of several screen actions, chosen by an integer kind fixed
 * at construction. call() casts the stored target to the type that kind expects and runs that
 * branch: it shows a permission dialog, builds the news page once, fills discount or weekly
 * subscription price labels, or forwards to another Action0. The same object also serves as a
 * player listener event, where invoke ignores kind and hands the target and the listener on.
 * Callers must pair each kind with a target of the matching type, because every branch casts
 * without checking.
 */
package app.download.ui;

import app.background2.ActionModeCallback;
import app.background2.ScreenHeightUtil;
import app.analytics.EventLogger;
import app.data.news.NewsCache;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import app.news.NewsAdapter;
import app.ui.listeners.NewsPageDataSubscriber;
import app.ui.listeners.NewsPageScrollListener;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.applovin.mediation.adapters.mobilefuse.R;
import com.bumptech.glide.Glide;
import com.github.dranorix.activity.ContentClickListener;
import com.github.dranorix.activity.NavigationClickListener;
import com.quarolor.fantasy.today.statistics.events.beans.NewsAdapterBeans;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.news.NewsPageActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style3.SubscribeWeekStyle3Activity;
import com.quarolor.fantasy.today.ui.dialog.permission.PermissionBottomDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.preView.PreviewActivity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o000O0_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

public final class ActionRouter implements Action0, ListenerSet.Event {
    // selects which action call() runs on target
    public final int kind;
    /**
     * Held as Object and cast separately in each branch of call(). A target of the wrong type
     * throws ClassCastException only when call() or invoke() runs. Only the default branch accepts
     * null, and there null makes call() a no-op.
     */
    public final Object target;

    @Override
    public final void call() {
        // Kinds 0 to 3 each expect a fixed target type. Every other value, negatives included,
        // falls through to default and treats the target as an Action0.
        switch (this.kind) {
            case 0:
                // Kind 0: the target must be a PermissionBottomDialog, and call() only shows it.
                PermissionBottomDialog permissionBottomDialog = (PermissionBottomDialog) this.target;
                permissionBottomDialog.show();
                return;
            case 1:
                NewsPageActivity newsPageActivity = (NewsPageActivity) this.target;
                // adLoaded makes the setup run once. The first call sets it and builds the whole
                // page, and any later call returns without touching views, so setContentView, the
                // data subscription and the display event happen once per activity instance.
                if (!newsPageActivity.adLoaded) {
                    newsPageActivity.adLoaded = true;
                    ScreenHeightUtil.setStatusBarColor(newsPageActivity, Color.parseColor("#190E37"));
                    newsPageActivity.setContentView(2131558457);
                    try {
                        // The extras are read inside a try. A data extra of the wrong type throws
                        // ClassCastException, which is caught and printed, and news keeps its
                        // previous value. A missing extra simply yields null, and the null check
                        // below then skips all binding.
                        newsPageActivity.news = (NewsAdapterBeans) newsPageActivity.getIntent().getSerializableExtra("data");
                        newsPageActivity.getIntent().getStringExtra("outside_in");
                        if (newsPageActivity.getIntent().getBooleanExtra("notice", false)) {
                            // The notice extra defaults to false, so only an explicit true logs
                            // this extra click event.
                            EventLogger.logEventWithTwoParams("normal_page", "news_outside ", "notice", "interaction", "click");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Every lookup runs after setContentView, because findViewById searches the
                    // layout that was just set. The views are stored on the activity's fields so
                    // that later code can reach them.
                    newsPageActivity.findViewById(2131362048).setOnClickListener(new NavigationClickListener(newsPageActivity, 2));
                    newsPageActivity.sourceText = (TextView) newsPageActivity.findViewById(2131363267);
                    newsPageActivity.timeText = (TextView) newsPageActivity.findViewById(2131362498);
                    newsPageActivity.titleText = (TextView) newsPageActivity.findViewById(2131363225);
                    newsPageActivity.coverImage = (ImageView) newsPageActivity.findViewById(2131362492);
                    newsPageActivity.shareText = (TextView) newsPageActivity.findViewById(2131363236);
                    newsPageActivity.cardView = (CardView) newsPageActivity.findViewById(2131362101);
                    newsPageActivity.likeText = (TextView) newsPageActivity.findViewById(2131363235);
                    newsPageActivity.commentText = (TextView) newsPageActivity.findViewById(2131363204);
                    newsPageActivity.dateText = (TextView) newsPageActivity.findViewById(2131363205);
                    newsPageActivity.authorText = (TextView) newsPageActivity.findViewById(2131363196);
                    NewsAdapterBeans newsAdapterBeans = newsPageActivity.news;
                    // Binding runs only when news is non-null. Each field is written only when its
                    // source string is non-empty, so empty values leave the layout's own text in
                    // place.
                    if (newsAdapterBeans != null) {
                        if (!TextUtils.isEmpty(newsAdapterBeans.getDescription())) {
                            // The description is parsed as HTML before display, so markup in it is
                            // rendered rather than shown literally.
                            newsPageActivity.shareText.setText(Html.fromHtml(newsPageActivity.news.getDescription()));
                        }
                        if (!TextUtils.isEmpty(newsPageActivity.news.getSource())) {
                            newsPageActivity.sourceText.setText(newsPageActivity.news.getSource());
                            newsPageActivity.commentText.setText(newsPageActivity.news.getSource());
                        }
                        if (!TextUtils.isEmpty(newsPageActivity.news.getTitle())) {
                            // The title is written to both timeText and dateText, and the author,
                            // as "by: <author>", to both titleText and authorText. Each pair is
                            // always filled together.
                            newsPageActivity.timeText.setText(newsPageActivity.news.getTitle());
                            newsPageActivity.dateText.setText(newsPageActivity.news.getTitle());
                        }
                        if (!TextUtils.isEmpty(newsPageActivity.news.getAuthor())) {
                            newsPageActivity.titleText.setText(String.format("by: %s", newsPageActivity.news.getAuthor()));
                            newsPageActivity.authorText.setText(String.format("by: %s", newsPageActivity.news.getAuthor()));
                        }
                        Calendar instance = Calendar.getInstance();
                        // publishedAt must be a decimal string of epoch milliseconds. For example,
                        // "86400000" formats as 1970.01.02 in UTC, although the default time zone
                        // can shift the day. A null or non-numeric value throws here, outside any
                        // try, and the rest of the page setup would not run.
                        instance.setTimeInMillis(Long.parseLong(newsPageActivity.news.getPublishedAt()));
                        DateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
                        newsPageActivity.likeText.setText(simpleDateFormat.format(instance.getTime()));
                        // An empty LazyHeaders builder means the image request carries no extra
                        // headers. The try catches exceptions from building the GlideUrl, such as
                        // an empty URL; in that case the load is never started and the cover keeps
                        // whatever the layout shows.
                        LazyHeaders.Builder builder = new LazyHeaders.Builder();
                        try {
                            GlideUrl glideUrl = new GlideUrl(newsPageActivity.news.getUrlToImage(), builder.build());
                            Glide.with(newsPageActivity).load(glideUrl)
                                    .apply(RequestOptions.placeholderOf(2131689565)).into(newsPageActivity.coverImage);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                        // Text selection is enabled only on the fields filled above, using the
                        // same emptiness tests. Each field gets its own ActionModeCallback
                        // instance.
                        if (!TextUtils.isEmpty(newsPageActivity.news.getDescription())) {
                            newsPageActivity.shareText.setTextIsSelectable(true);
                            newsPageActivity.shareText.setCustomSelectionActionModeCallback(new ActionModeCallback());
                        }
                        if (!TextUtils.isEmpty(newsPageActivity.news.getSource())) {
                            newsPageActivity.sourceText.setTextIsSelectable(true);
                            newsPageActivity.sourceText.setCustomSelectionActionModeCallback(new ActionModeCallback());
                        }
                        if (!TextUtils.isEmpty(newsPageActivity.news.getTitle())) {
                            newsPageActivity.timeText.setTextIsSelectable(true);
                            newsPageActivity.timeText.setCustomSelectionActionModeCallback(new ActionModeCallback());
                        }
                        if (!TextUtils.isEmpty(newsPageActivity.news.getAuthor())) {
                            newsPageActivity.titleText.setTextIsSelectable(true);
                            newsPageActivity.titleText.setCustomSelectionActionModeCallback(new ActionModeCallback());
                        }
                    }
                    newsPageActivity.cardView.setOnClickListener(new ContentClickListener(newsPageActivity, 1));
                    newsPageActivity.recyclerView = (RecyclerView) newsPageActivity.findViewById(2131363003);
                    newsPageActivity.scrollView = (NestedScrollView) newsPageActivity.findViewById(2131363020);
                    newsPageActivity.pageAdapter = new NewsAdapter(newsPageActivity, newsPageActivity.items, 1);
                    // Orientation 1 is vertical, and false means the list is not reversed. The
                    // adapter and layout manager are attached before NewsCache.loadNewsList() is
                    // subscribed, so the list is fully set up by the time the subscriber runs.
                    newsPageActivity.recyclerView.setLayoutManager(new LinearLayoutManager(newsPageActivity, 1, false));
                    newsPageActivity.recyclerView.setAdapter(newsPageActivity.pageAdapter);
                    newsPageActivity.recyclerView.setFocusable(false);
                    NewsCache.loadNewsList().subscribe(new NewsPageDataSubscriber(newsPageActivity));
                    newsPageActivity.divider = newsPageActivity.findViewById(2131363201);
                    newsPageActivity.adTopLayout = (LinearLayout) newsPageActivity.findViewById(R.id.adContainer);
                    newsPageActivity.adTopContainer = (RelativeLayout) newsPageActivity.findViewById(2131361889);
                    // A second layout is inflated detached, with a null parent and attachToRoot
                    // false. Its container views are kept as the bottom pair, but it is not added
                    // to the view hierarchy here.
                    View inflate = LayoutInflater.from(newsPageActivity).inflate(2131558598, null, false);
                    newsPageActivity.adBottomContainer = (RelativeLayout) inflate.findViewById(2131361889);
                    newsPageActivity.adBottomLayout = (LinearLayout) inflate.findViewById(R.id.adContainer);
                    // The scroll listener is registered only after all the top and bottom
                    // container fields are assigned.
                    newsPageActivity.scrollView.setOnScrollChangeListener(new NewsPageScrollListener(newsPageActivity));
                    newsPageActivity.pageAdapter.host = new com.applovin.exoplayer2.m.OooO0O0_2(newsPageActivity);
                    EventLogger.logEventWithTwoParams("normal_page", "news_content", "page", "interaction", "display");
                    return;
                }
                // The page was already built, so there is nothing to do.
                return;
            case 2:
                // Kind 2: fills the discount screen's labels. It does nothing once the activity is
                // destroyed.
                DiscountSubscribeActivity discountSubscribeActivity = (DiscountSubscribeActivity) this.target;
                int i2 = DiscountSubscribeActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(discountSubscribeActivity, "this$0");
                if (!discountSubscribeActivity.isDestroyed()) {
                    // The views are checked in a fixed order, and each label is written before the
                    // next view is checked, so a null view throws only after the earlier labels
                    // were set. For example, if monthTextTwo is null, btnBuyTips and monthTextOne
                    // receive text and then the exception names month_text_two.
                    TextView textView = discountSubscribeActivity.btnBuyTips;
                    if (textView != null) {
                        textView.setText(discountSubscribeActivity.getBottomStringText(true));
                        TextView textView2 = discountSubscribeActivity.monthTextOne;
                        if (textView2 != null) {
                            String string = discountSubscribeActivity.getString(2131886539);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.month_discount)");
                            // The "discount" monthly price fills a string resource. Arrays.copyOf
                            // with length 1 only copies the one-element argument array, so the
                            // format receives exactly one argument.
                            String format = String.format(string, Arrays.copyOf(new Object[]{discountSubscribeActivity.getPrice("discount", BillingType.MONTH)}, 1));
                            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                            textView2.setText(format);
                            TextView textView3 = discountSubscribeActivity.monthTextTwo;
                            if (textView3 != null) {
                                // The second label of each period shows the "default" tier price
                                // unformatted, next to the discounted one above it.
                                textView3.setText(discountSubscribeActivity.getPrice("default", BillingType.MONTH));
                                TextView textView4 = discountSubscribeActivity.yearTextOne;
                                if (textView4 != null) {
                                    String string2 = discountSubscribeActivity.getString(2131886761);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.year_discount)");
                                    String format2 = String.format(string2, Arrays.copyOf(new Object[]{discountSubscribeActivity.getPrice("discount", BillingType.YEAR)}, 1));
                                    Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                                    textView4.setText(format2);
                                    TextView textView5 = discountSubscribeActivity.yearTextTwo;
                                    if (textView5 != null) {
                                        textView5.setText(discountSubscribeActivity.getPrice("default", BillingType.YEAR));
                                        return;
                                    }
                                    Intrinsics.throwUninitializedProperty("year_text_two");
                                    // throw null is never reached, because
                                    // throwUninitializedProperty always throws; the statement only
                                    // satisfies the compiler's flow checks.
                                    throw null;
                                }
                                Intrinsics.throwUninitializedProperty("year_text_one");
                                throw null;
                            }
                            Intrinsics.throwUninitializedProperty("month_text_two");
                            throw null;
                        }
                        Intrinsics.throwUninitializedProperty("month_text_one");
                        throw null;
                    }
                    Intrinsics.throwUninitializedProperty("btn_buy_tips");
                    throw null;
                }
                return;
            case 3:
                // Kind 3: same pattern for the weekly style screen, but without null checks, so a
                // missing view field throws NullPointerException partway through.
                SubscribeWeekStyle3Activity subscribeWeekStyle3Activity = (SubscribeWeekStyle3Activity) this.target;
                int i3 = SubscribeWeekStyle3Activity.DEFAULT_STATE;
                if (subscribeWeekStyle3Activity.isDestroyed()) {
                    return;
                }
                subscribeWeekStyle3Activity.agreementText.setText(subscribeWeekStyle3Activity.buildPriceText(true));
                subscribeWeekStyle3Activity.titleText.setText(subscribeWeekStyle3Activity.getString(2131886596));
                subscribeWeekStyle3Activity.monthPriceText.setText(String.format(subscribeWeekStyle3Activity.getString(2131886236), subscribeWeekStyle3Activity.getPrice("week_style_3", BillingType.MONTH)));
                // The trial-days label always receives the literal "7" as its format argument. The
                // month and year labels share one format resource, using "week_style_3" prices.
                subscribeWeekStyle3Activity.trialDaysText.setText(String.format(subscribeWeekStyle3Activity.getString(2131886756), "7"));
                subscribeWeekStyle3Activity.yearPriceText.setText(String.format(subscribeWeekStyle3Activity.getString(2131886236), subscribeWeekStyle3Activity.getPrice("week_style_3", BillingType.YEAR)));
                return;
            default:
                // Default: the target is another Action0. A non-null target gets its call() run,
                // and a null target is ignored.
                Action0 action = (Action0) this.target;
                int i4 = PreviewActivity.DEFAULT_INDEX;
                if (action != null) {
                    action.call();
                    return;
                }
                return;
        }
    }

    /**
     * Stores the target and kind as given. Nothing checks that they match, so a mismatch surfaces
     * only when call or invoke runs.
     */
    public ActionRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        // Ignores kind. target must be an o000O0_2, and it is passed together with the listener
        // being notified to o00000O0_2.OooOOoo.
        io.bidmachine.media3.exoplayer.o00000O0_2.OooOOoo((o000O0_2) this.target, (Player.Listener) obj);
    }
}
