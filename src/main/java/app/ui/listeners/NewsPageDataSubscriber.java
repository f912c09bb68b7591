/*
 * Consumes the news list emitted for the news page and fills its adapter. The list is shuffled,
 * and at most five entries are appended to activity.items. For non-VIP users the top and bottom ad
 * slots are shown and given margins, a placeholder row for the bottom ad is inserted, and two
 * AdDispatcher requests for "news" are started. The Disposable is kept in activity.disposable.
 * Errors and completion are ignored, so an empty or failed load leaves the page unchanged.
 */
package app.ui.listeners;

import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.ui.activity.news.NewsPageActivity;
import com.quarolor.fantasy.today.ui.activity.news.beans.NewsAdapterBeansWithAd;

import io.reactivex.rxjava3.annotations.NonNull;

import java.util.Collections;
import java.util.List;

import ads.model.info.AdDispatcher;

import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.core.Observer;

public final class NewsPageDataSubscriber implements Observer { // 新闻页面的数据订阅者

    public final NewsPageActivity activity;

    public NewsPageDataSubscriber(NewsPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NonNull Disposable subscription) {
        activity.disposable = subscription;
    }

    @Override
    public final void onNext(@NonNull Object o) {
        // The emitted object must be a mutable List. Shuffling works in place, so the emitter's
        // own list is reordered.
        List beans = (List) o;
        Collections.shuffle(beans); // 打乱内容
        if (!beans.isEmpty()) { // 只处理存在内容的情况
            // For example, 12 beans give subList(0, 5), while 3 beans are all added.
            activity.items.addAll(beans.subList(0, Math.min(5, beans.size()))); // 最多显示五条
            if (!App.isVip()) { // 如果不是VIP，则加载广告
                activity.adTopLayout.setVisibility(View.VISIBLE);
                activity.adTopContainer.setVisibility(View.VISIBLE);
                // Converts 10dp to pixels for the screen density and truncates to int. For
                // example, density 3.0 gives 30px.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics());
                // The cast assumes adTopContainer's parent is a LinearLayout, since layout params
                // take their type from the parent.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.adTopContainer.getLayoutParams();
                params.setMargins(margin, 0, margin, 0);
                activity.adTopContainer.setLayoutParams(params);
                activity.pageAdapter.notifyDataSetChanged();
            } else {
                activity.adTopLayout.setVisibility(View.GONE);
            }
            if (!App.isVip()) { // 如果不是vip，则加载广告
                activity.adBottomContainer.setVisibility(View.VISIBLE);
                activity.adBottomLayout.setVisibility(View.VISIBLE);
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics());
                int marginBtm = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, activity.getResources().getDisplayMetrics());
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) activity.adBottomContainer.getLayoutParams();
                params.setMargins(margin, 0, margin, marginBtm);
                activity.adBottomContainer.setLayoutParams(params);
                NewsAdapterBeansWithAd adapterBeans = new NewsAdapterBeansWithAd(activity.adBottomLayout);
                // The ad row goes at index 4, or at the end when fewer than 4 items exist. With 5
                // items the ad becomes the fifth entry and the last news item moves to sixth; with
                // 2 items it is appended as the third.
                activity.items.add(Math.min(activity.items.size(), 4), adapterBeans);
                activity.pageAdapter.notifyDataSetChanged();
            } else {
                activity.adBottomLayout.setVisibility(View.GONE);
            }
            if (!App.isVip()) {
                activity.releaseViews();
                // 加载第一条顶部广告位
                AdDispatcher dispatcher = new AdDispatcher(activity, "news");
                dispatcher.callback = new NewsPageAdListener(activity);
                dispatcher.dispatchAds();
                // 加载第二条广告位
                dispatcher = new AdDispatcher(activity, "news");
                // The second dispatcher differs from the first only in displayCount = 1 and its
                // listener, which fills the bottom slot instead of the top.
                dispatcher.displayCount = 1;
                dispatcher.callback = new NewsPageSecondaryAdListener(activity);
                dispatcher.dispatchAds();
            }
            // Notifies the adapter again so the appended items appear for VIP users too, because
            // neither branch above calls it on that path.
            activity.pageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onError(@NonNull Throwable throwable) {
        // NOP 无操作
    }

    @Override
    public final void onComplete() {
        // NOP
    }
}
