/*
 * Routes callbacks from several unrelated sources through one object that holds a target and an
 * integer kind. Each interface method casts the stored target to the type it expects and hands
 * work to it, so the creator must pair each target with the interface it is used through, or the
 * cast throws ClassCastException. Only call() reads kind; every other method ignores it. The UI
 * callbacks update activity views, while the media callbacks pass their argument straight to
 * helpers on the target's side.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adjust.volume.booster.go.utils.billing.BillingType;
import com.bumptech.glide.Glide;
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector;
import com.renlarix.sdk.vast.VastAdRenderer;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.repository.beans.ResponseCategoryList;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;
import com.quarolor.fantasy.today.ui.activity.open_loading.OpenLoadingActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeBActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5Activity;

import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.exoplayer.o00000O0_2;

import java.util.List;

import io.bidmachine.media3.extractor.FlacStreamMetadata;
import io.bidmachine.media3.extractor.BinarySearchSeeker;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
public final class ActionDispatcher implements BinarySearchSeeker.SeekTimestampConverter, ViewTreeInspector.ObstructionsChangeListener, Consumer,
        Action0, Action, ListenerSet.Event, MediaCodecUtil.ScoreProvider {
    /**
     * Read only by call(): 3 selects the loading-screen branch, and any other value falls through
     * to the subscription-price branch.
     */
    public final int kind;
    /**
     * Cast to a different type by each callback, so the object a dispatcher is built with fixes
     * which callback may safely be invoked on it.
     */
    public final Object target;

    /**
     * Arguments arrive target first, then kind, which is the reverse of the field order.
     */
    public ActionDispatcher(final Object o, final int i) {
        this.kind = i;
        this.target = o;
    }

    @Override // com.quarolor.fantasy.today.statistics.utils.action.Action0
    public final void call() {
        switch (this.kind) {
            case 3:
                final OpenLoadingActivity openLoadingActivity = (OpenLoadingActivity) this.target;
                final int no_FLAGS = OpenLoadingActivity.NO_FLAGS;
                // The early return keeps Glide from being started against a destroyed activity,
                // which Glide refuses, and skips the work for one already finishing.
                if (openLoadingActivity.isDestroyed() || openLoadingActivity.isFinishing()) {
                    return;
                }
                // The loading view is shown before the animation load starts.
                openLoadingActivity.loadingView.setVisibility(View.VISIBLE);
                // The GIF is decoded from a raw resource and delivered to a target bound to this
                // same activity, so the activity's own target receives the frames.
                Glide.with(openLoadingActivity).asGif().load(R.raw.lottie_track).into(new OpenLoadingActivity.GifTarget(openLoadingActivity));
                return;
            default:
                final SubscribeWeekStyle5Activity subscribeWeekStyle5Activity = (SubscribeWeekStyle5Activity) this.target;
                final int defaultCode = SubscribeWeekStyle5Activity.defaultCode;
                // Only destruction is checked here, so a finishing activity still gets its price
                // texts refreshed.
                if (subscribeWeekStyle5Activity.isDestroyed()) {
                    return;
                }
                subscribeWeekStyle5Activity.priceText.setText(subscribeWeekStyle5Activity.buildPriceText(false));
                // Every month line is filled from the MONTH price of the same product key, and
                // every year line below from the YEAR price, each substituted into a localized
                // format string.
                subscribeWeekStyle5Activity.monthPrice.setText(String.format(subscribeWeekStyle5Activity.getString(R.string.text_star_thousand_month_price), new Object[] { subscribeWeekStyle5Activity.getPrice("week_style_5", BillingType.MONTH) }));
                subscribeWeekStyle5Activity.monthSubtitle.setText(String.format(subscribeWeekStyle5Activity.getString(R.string.text_save_for_all_year), new Object[] { subscribeWeekStyle5Activity.getPrice("week_style_5", BillingType.MONTH) }));
                subscribeWeekStyle5Activity.yearPrice.setText(String.format(subscribeWeekStyle5Activity.getString(R.string.text_star_thousand_year_price), new Object[] { subscribeWeekStyle5Activity.getPrice("week_style_5", BillingType.YEAR) }));
                subscribeWeekStyle5Activity.yearSubtitle.setText(String.format(subscribeWeekStyle5Activity.getString(R.string.text_per_day_year), new Object[] { subscribeWeekStyle5Activity.getPrice("week_style_5", BillingType.YEAR) }));
                return;
        }
    }

    /**
     * Handles one page of category results: it decides whether more pages exist, appends new
     * rings, and then refreshes the header and views whatever branch was taken. For example, a
     * 10-ring page is appended, shows the load-more text and advances currentPage, while a 7-ring
     * page is appended and shows the no-more text.
     */
    @Override
    public final void accept(final Object o) {
        final CategoryContentActivity categoryContentActivity = (CategoryContentActivity) this.target;
        final ResponseCategoryList list = (ResponseCategoryList) o;
        final int index_PAGE = CategoryContentActivity.INITIAL_PAGE;
        // Both checks fail fast on a null activity or response before any view is touched.
        Intrinsics.checkNotNullParameter(categoryContentActivity, "this$0");
        Intrinsics.checkNotNullParameter(list, "responseCategory");
        final List rings = list.getRings();
        // A page ending with the same ring as the previous page means there is nothing more to load
        updateRings: {
            // The repeat-page test applies only once an earlier non-empty page has been stored.
            if (!categoryContentActivity.ringItems.isEmpty()) {
                Intrinsics.checkNotNullExpressionValue(rings, "rings");
                // The == test compares references, so it matches only when the last element of the
                // new page is the very object that ended the previous page.
                if (!rings.isEmpty() && categoryContentActivity.ringItems.get(categoryContentActivity.ringItems.size() - 1) == rings.get(rings.size() - 1)) {
                    final TextView loadMore = categoryContentActivity.loadMoreText;
                    // throwUninitializedProperty always throws, so the throw null after it is
                    // never reached; the same pattern guards every lateinit view below.
                    if (loadMore == null) {
                        Intrinsics.throwUninitializedProperty("loadMore");
                        throw null;
                    }
                    // The text is written only when it differs, which avoids redundant setText
                    // calls on repeated end-of-list responses.
                    if (!Intrinsics.areEqual(loadMore.getText(), categoryContentActivity.getResources().getString(R.string.text_no_more))) {
                        final TextView loadMoreText = categoryContentActivity.loadMoreText;
                        if (loadMoreText == null) {
                            Intrinsics.throwUninitializedProperty("loadMore");
                            throw null;
                        }
                        loadMoreText.setText(categoryContentActivity.getResources().getString(R.string.text_no_more));
                    }
                    // Leaving the block skips both the append and the ringItems update, so a
                    // repeated page adds nothing.
                    break updateRings;
                }
            }
            if (rings.isEmpty()) {
                final TextView loadMoreText2 = categoryContentActivity.loadMoreText;
                if (loadMoreText2 == null) {
                    Intrinsics.throwUninitializedProperty("loadMore");
                    throw null;
                }
                if (!Intrinsics.areEqual(loadMoreText2.getText(), categoryContentActivity.getResources().getString(R.string.text_no_more))) {
                    final TextView loadMoreText3 = categoryContentActivity.loadMoreText;
                    if (loadMoreText3 == null) {
                        Intrinsics.throwUninitializedProperty("loadMore");
                        throw null;
                    }
                    loadMoreText3.setText(categoryContentActivity.getResources().getString(R.string.text_no_more));
                }
            }
            else if (rings.size() < 10) {
                // A non-empty page shorter than 10 is treated as the last one: it is appended, but
                // the text switches to no-more.
                categoryContentActivity.rings.addAll(rings);
                final RecyclerView.Adapter categoryContentAdapter = categoryContentActivity.categoryContentAdapter;
                if (categoryContentAdapter == null) {
                    Intrinsics.throwUninitializedProperty("categoryContentAdapter");
                    throw null;
                }
                categoryContentAdapter.notifyDataSetChanged();
                final TextView loadMoreText4 = categoryContentActivity.loadMoreText;
                if (loadMoreText4 == null) {
                    Intrinsics.throwUninitializedProperty("loadMore");
                    throw null;
                }
                if (!Intrinsics.areEqual(loadMoreText4.getText(), categoryContentActivity.getResources().getString(R.string.text_no_more))) {
                    final TextView loadMoreText5 = categoryContentActivity.loadMoreText;
                    if (loadMoreText5 == null) {
                        Intrinsics.throwUninitializedProperty("loadMore");
                        throw null;
                    }
                    loadMoreText5.setText(categoryContentActivity.getResources().getString(R.string.text_no_more));
                }
            }
            else {
                // A page of 10 or more suggests another page exists.
                categoryContentActivity.rings.addAll(rings);
                final RecyclerView.Adapter categoryContentAdapter2 = categoryContentActivity.categoryContentAdapter;
                if (categoryContentAdapter2 == null) {
                    Intrinsics.throwUninitializedProperty("categoryContentAdapter");
                    throw null;
                }
                categoryContentAdapter2.notifyDataSetChanged();
                final TextView loadMoreText6 = categoryContentActivity.loadMoreText;
                if (loadMoreText6 == null) {
                    Intrinsics.throwUninitializedProperty("loadMore");
                    throw null;
                }
                loadMoreText6.setText(categoryContentActivity.getResources().getString(R.string.text_load_more));
                // The page counter advances only on a full page, so the next request asks for the
                // following page.
                ++categoryContentActivity.currentPage;
            }
            // The last non-empty page is kept for the repeat test on the next response, while an
            // empty response leaves the previous page in place.
            if (!rings.isEmpty()) {
                categoryContentActivity.ringItems = rings;
            }
        }
        // Runs on every branch, repeat pages included, and builds the header as the total count, a
        // space, then a string resource, e.g. a total of 25 gives "25 " followed by that text.
        final String string = list.getTotalNumber() + " " + categoryContentActivity.getResources().getString(2131886654);
        final TextView categoryDetail = categoryContentActivity.categoryDetail;
        if (categoryDetail == null) {
            Intrinsics.throwUninitializedProperty("categoryDetail");
            throw null;
        }
        categoryDetail.setText(string);
        // The total from the response overwrites any earlier value, so the most recent response
        // always sets the limit.
        categoryContentActivity.maxRingCount = list.getTotalNumber();
        final View loadingLayout = categoryContentActivity.loadingLayout;
        if (loadingLayout == null) {
            Intrinsics.throwUninitializedProperty("loadingLayout");
            throw null;
        }
        // The loading layout is hidden and the title shown only once a response
        // has arrived.
        loadingLayout.setVisibility(View.GONE);
        final View titleLayout = categoryContentActivity.titleLayout;
        if (titleLayout == null) {
            Intrinsics.throwUninitializedProperty("title_layout");
            throw null;
        }
        titleLayout.setVisibility(View.VISIBLE);
        final View ringRecyclerView = categoryContentActivity.ringRecyclerView;
        if (ringRecyclerView == null) {
            Intrinsics.throwUninitializedProperty("ringRecyclerView");
            throw null;
        }
        // The list is enabled again only after the header and layouts have been updated.
        ringRecyclerView.setEnabled(true);
    }
    
    @Override
    public final int getScore(final Object o) {
        // Forwards the stored Format and the candidate codec to a static helper, which supplies
        // the ranking score for that codec.
        return MediaCodecUtil.OooO0Oo((Format) this.target, (MediaCodecInfo)o);
    }
    
    @Override
    public final void invoke(final Object o) {
        // Passes the stored AudioAttributes and the listener being notified to a static helper, so
        // each listener in the set receives the same attributes.
        o00000O0_2.OooOo((AudioAttributes) this.target, (Player.Listener)o);
    }
    
    @Override
    public final void onChanged(final List list) {
        // Hands the new list, together with the renderer this dispatcher was built with, to a
        // static helper on that renderer's class.
        VastAdRenderer.OooO0o((VastAdRenderer) this.target, list);
    }
    
    /**
     * Defers entirely to the activity, which decides whether to close based on its own buying
     * state.
     */
    @Override
    public final void run() {
        ((DiscountSubscribeBActivity) this.target).finishIfNotBuying();
    }
    
    @Override
    public final long timeUsToTargetTime(final long n) {
        // Converts a target time in microseconds into a sample number from the stream metadata, so
        // the binary search compares positions in samples rather than in time.
        return ((FlacStreamMetadata) this.target).getSampleNumber(n);
    }
}
