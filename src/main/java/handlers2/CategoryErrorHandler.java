/*
 * Holds three unrelated roles in one object, each casting the stored target its own way. As an
 * RxJava Consumer, it handles a load error for CategoryContent2Activity. It prints the throwable,
 * shows the failed text on the load-more label if that label is visible, hides the loading layout,
 * and shows the error layout when no rings are loaded. As an Action0, it sends
 * SubscribeWeekStyle1BActivity to the main screen and dismisses its exit dialog. As a
 * ListenerSet.Event, it forwards a player listener to o00000O0_2.OooOOo0.
 */
package handlers2;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style1.SubscribeWeekStyle1BActivity;
import com.quarolor.fantasy.today.ui.fragment.newringtone.CategoryContent2Activity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.o00000O0_2;
import io.bidmachine.media3.exoplayer.o000O0_2;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;
public final class CategoryErrorHandler implements Action0, Consumer, ListenerSet.Event {
    public final Object target;

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        CategoryContent2Activity categoryContent2Activity = (CategoryContent2Activity) this.target;
        CategoryContent2Activity.Companion companion = CategoryContent2Activity.Companion;
        // Throws if the target is null, before any view is touched.
        Intrinsics.checkNotNullParameter(categoryContent2Activity, "this$0");
        th.printStackTrace();
        View view = categoryContent2Activity.loadMore;
        // Each view field is checked before use, and an unset one throws Kotlin's
        // uninitialized-property exception. This handler must therefore only run after the
        // activity has bound its views.
        if (view == null) {
            Intrinsics.throwUninitializedProperty("loadMore");
            throw null;
        }
        // The failure text replaces the label only while the label is on screen, and a hidden
        // label keeps its old text.
        if (view.isShown()) {
            TextView textView = categoryContent2Activity.loadMore;
            if (textView == null) {
                Intrinsics.throwUninitializedProperty("loadMore");
                throw null;
            }
            textView.setText(categoryContent2Activity.getResources().getString(R.string.loading_failed));
        }
        View view2 = categoryContent2Activity.loadingLayout;
        if (view2 == null) {
            Intrinsics.throwUninitializedProperty("loadingLayout");
            throw null;
        }
        view2.setVisibility(View.GONE);
        // The error layout appears only when no rings are held. For example, if a later page fails
        // while 10 rings are already listed, those rings stay visible and only the label reports
        // the failure.
        if (categoryContent2Activity.ringList.size() <= 0) {
            View view3 = categoryContent2Activity.errorLayout;
            if (view3 == null) {
                Intrinsics.throwUninitializedProperty("errorLayout");
                throw null;
            }
            view3.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void call() {
        SubscribeWeekStyle1BActivity activity = (SubscribeWeekStyle1BActivity) this.target;
        int i = SubscribeWeekStyle1BActivity.initMarker;
        activity.finishToMain();
        Dialog dialog = activity.exitDialog;
        // Dismissal is skipped when the dialog was never created or is already closed.
        if (dialog != null && dialog.isShowing()) {
            activity.exitDialog.dismiss();
        }
    }

    public CategoryErrorHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        // Here the target must be an o000O0_2.
        o00000O0_2.OooOOo0((o000O0_2) this.target, (Player.Listener) obj);
    }
}
