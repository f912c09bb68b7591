/*
 * Handles one page of category ring results for CategoryContent2Activity, and doubles as a
 * purchase-completion action and a store-fallback failure listener, each casting the target its
 * own way. accept() decides whether the page is new, appends it, updates the load-more label and
 * page counter, then records the total count and reveals the list. call() runs the purchase check
 * on SubscribeWeekStyle1BActivity and leaves for the main screen when the check passes.
 * onFailure() opens the store page only while MarketOpener.fallbackShown is false, then sets that
 * flag and runs the target action.
 */
package handlers2;

import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.OooO00o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnFailureListener;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.repository.beans.ResponseCategoryList;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style1.SubscribeWeekStyle1BActivity;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import java.util.List;

import app.background2.MarketOpener;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
public final class CategoryLoadHandler implements Action0, Consumer, OnFailureListener {
    /**
     * Its type depends on the callback that uses it: CategoryContent2Activity for accept,
     * SubscribeWeekStyle1BActivity for call, and an Action0 or null for onFailure.
     */
    public final Object target;

    @Override
    public final void accept(Object obj) {
        CategoryContent2Activity categoryContent2Activity = (CategoryContent2Activity) this.target;
        ResponseCategoryList responseCategoryList = (ResponseCategoryList) obj;
        CategoryContent2Activity.Companion companion = CategoryContent2Activity.Companion;
        Intrinsics.checkNotNullParameter(categoryContent2Activity, "this$0");
        Intrinsics.checkNotNullParameter(responseCategoryList, "responseCategory");
        // rings must be non-null, because every path below calls isEmpty or size on it.
        List rings = responseCategoryList.getRings();
        // Breaking out of this labelled block skips the list update and the ringDataList
        // reassignment. The shared UI steps after the block still run.
        update:
        {
            // ringDataList holds the last non-empty page, so the duplicate test applies only once
            // at least one page has arrived.
            if (!categoryContent2Activity.ringDataList.isEmpty()) {
                Intrinsics.checkNotNullExpressionValue(rings, "rings");
                if (!rings.isEmpty()) {
                    List list = categoryContent2Activity.ringDataList;
                    // Same last ring as the previous page: nothing more to load
                    if (list.get(list.size() - 1) == rings.get(rings.size() - 1)) {
                        TextView textView = categoryContent2Activity.loadMore;
                        if (textView == null) {
                            Intrinsics.throwUninitializedProperty("loadMore");
                            throw null;
                        }
                        // The label is reset only when it differs, which avoids a redundant
                        // setText.
                        if (!Intrinsics.areEqual(textView.getText(), categoryContent2Activity.getResources().getString(R.string.load_all))) {
                            TextView textView2 = categoryContent2Activity.loadMore;
                            if (textView2 == null) {
                                Intrinsics.throwUninitializedProperty("loadMore");
                                throw null;
                            }
                            textView2.setText(categoryContent2Activity.getResources().getString(R.string.load_all));
                        }
                        break update;
                    }
                }
            }
            // For an empty page, nothing is appended, currentPage stays the same, and the label
            // switches to load_all.
            if (rings.isEmpty()) {
                TextView textView3 = categoryContent2Activity.loadMore;
                if (textView3 == null) {
                    Intrinsics.throwUninitializedProperty("loadMore");
                    throw null;
                }
                if (!Intrinsics.areEqual(textView3.getText(), categoryContent2Activity.getResources().getString(R.string.load_all))) {
                    TextView textView4 = categoryContent2Activity.loadMore;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedProperty("loadMore");
                        throw null;
                    }
                    textView4.setText(categoryContent2Activity.getResources().getString(R.string.load_all));
                }
            } else if (rings.size() < 10) {
                categoryContent2Activity.ringList.addAll(rings);
                RecyclerView.Adapter adapter = categoryContent2Activity.categoryContentAdapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedProperty("categoryContentAdapter");
                    throw null;
                }
                // notifyDataSetChanged refreshes the whole list because the appended range is not
                // reported separately.
                adapter.notifyDataSetChanged();
                TextView textView5 = categoryContent2Activity.loadMore;
                if (textView5 == null) {
                    Intrinsics.throwUninitializedProperty("loadMore");
                    throw null;
                }
                if (!Intrinsics.areEqual(textView5.getText(), categoryContent2Activity.getResources().getString(R.string.load_all))) {
                    TextView textView6 = categoryContent2Activity.loadMore;
                    if (textView6 == null) {
                        Intrinsics.throwUninitializedProperty("loadMore");
                        throw null;
                    }
                    textView6.setText(categoryContent2Activity.getResources().getString(R.string.load_all));
                }
            } else {
                // A full page of 10 or more rings is appended, the label reads load_more, and
                // currentPage goes up by one. For example, a page of 10 rings moves currentPage
                // from 2 to 3.
                categoryContent2Activity.ringList.addAll(rings);
                RecyclerView.Adapter adapter2 = categoryContent2Activity.categoryContentAdapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedProperty("categoryContentAdapter");
                    throw null;
                }
                adapter2.notifyDataSetChanged();
                TextView textView7 = categoryContent2Activity.loadMore;
                if (textView7 == null) {
                    Intrinsics.throwUninitializedProperty("loadMore");
                    throw null;
                }
                textView7.setText(categoryContent2Activity.getResources().getString(R.string.load_more));
                categoryContent2Activity.currentPage++;
            }
            // An empty page never overwrites ringDataList, so the next duplicate check still
            // compares against the last real page.
            if (!rings.isEmpty()) {
                categoryContent2Activity.ringDataList = rings;
            }
        }
        // Runs on every path, including duplicate and empty pages. The total count is refreshed,
        // the loading layout is hidden, the title is shown and the list is re-enabled.
        categoryContent2Activity.maxRingNumber = responseCategoryList.getTotalNumber();
        View view = categoryContent2Activity.loadingLayout;
        if (view == null) {
            Intrinsics.throwUninitializedProperty("loadingLayout");
            throw null;
        }
        view.setVisibility(View.GONE);
        View view2 = categoryContent2Activity.titleLayout;
        if (view2 == null) {
            Intrinsics.throwUninitializedProperty("title_layout");
            throw null;
        }
        view2.setVisibility(View.VISIBLE);
        View view3 = categoryContent2Activity.ringRecyclerView;
        if (view3 == null) {
            Intrinsics.throwUninitializedProperty("ringRecyclerView");
            throw null;
        }
        view3.setEnabled(true);
    }

    @Override
    public final void call() {
        SubscribeWeekStyle1BActivity subscribeWeekStyle1BActivity = (SubscribeWeekStyle1BActivity) this.target;
        int i = SubscribeWeekStyle1BActivity.initMarker;
        // The purchase check runs first. The toast and navigation follow only if the activity is
        // still alive and OooO00o_2.OooO00o() returns 3 at this moment.
        subscribeWeekStyle1BActivity.checkPurchase(subscribeWeekStyle1BActivity);
        if (!subscribeWeekStyle1BActivity.isDestroyed() && OooO00o_2.OooO00o() == 3) {
            subscribeWeekStyle1BActivity.showToast(subscribeWeekStyle1BActivity.getResources().getString(R.string.subscribe_four_success));
            subscribeWeekStyle1BActivity.finishToMain();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        Action0 action0 = (Action0) this.target;
        e.printStackTrace();
        // fallbackShown is a shared static flag. Once it is set, later failures only print their
        // stack trace and neither reopen the store nor run the action.
        if (!MarketOpener.fallbackShown) {
            MarketOpener.openStorePage();
            MarketOpener.fallbackShown = true;
            // A null target is allowed: the store page still opens and only the action is skipped.
            if (action0 != null) {
                action0.call();
            }
        }
    }

    public CategoryLoadHandler(Object obj) {
        this.target = obj;
    }
}
