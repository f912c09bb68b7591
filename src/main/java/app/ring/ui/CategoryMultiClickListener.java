/*
 * One click listener shared by several screens, where the type fixed at construction chooses how
 * the untyped target is cast and which action runs. Type 0 sends back navigation to a category
 * content activity, type 1 opens a fixed address from a subscription screen, type 2 swaps the
 * panels of a notification request dialog, and any other type hands the target and view to
 * OooOo_2.OooOO0O. Type and target must be paired, or the cast throws ClassCastException.
 */
package app.ring.ui;

import android.view.View;

import app.binding.ProfileListBinding;

import com.quarolor.fantasy.today.ui.activity.category.categoryContentPage.CategoryContentActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4Activity;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;

import io.bidmachine.media3.ui.OooOo_2;

import kotlin.jvm.internal.Intrinsics;
public final class CategoryMultiClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public CategoryMultiClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                CategoryContentActivity categoryContentActivity = (CategoryContentActivity) this.target;
                int i = CategoryContentActivity.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(categoryContentActivity, "this$0");
                categoryContentActivity.onBackPressed();
                return;
            case 1:
                SubscribeWeekStyle4Activity subscribeWeekStyle4Activity = (SubscribeWeekStyle4Activity) this.target;
                int i2 = SubscribeWeekStyle4Activity.DEFAULT_INDEX;
                subscribeWeekStyle4Activity.openUrl("https://terms.example/subscription/");
                return;
            case 2:
                RewardPostNotificationRequestDialog rewardPostNotificationRequestDialog = (RewardPostNotificationRequestDialog) this.target;
                int i3 = RewardPostNotificationRequestDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(rewardPostNotificationRequestDialog, "this$0");
                ProfileListBinding profileListBinding = rewardPostNotificationRequestDialog.binding;
                // If binding was never set, throwUninitializedProperty raises
                // UninitializedPropertyAccessException, so the trailing throw null is never
                // reached and only ends the branch for the compiler.
                if (profileListBinding != null) {
                    // The left panel is made visible before the entrance animations start.
                    profileListBinding.rightPanel.setVisibility(View.GONE);
                    ProfileListBinding profileListBinding2 = rewardPostNotificationRequestDialog.binding;
                    if (profileListBinding2 != null) {
                        profileListBinding2.leftPanel.setVisibility(View.VISIBLE);
                        // Animations start only after the right panel is gone and the left one is
                        // visible, so they play on the panel now shown.
                        rewardPostNotificationRequestDialog.playEntranceAnimations();
                        return;
                    }
                    Intrinsics.throwUninitializedProperty("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedProperty("binding");
                throw null;
            default:
                // Any type other than 0 to 2 lands here, so the target must then be an OooOo_2.
                OooOo_2.OooOO0O((OooOo_2) this.target, view);
                return;
        }
    }
}
