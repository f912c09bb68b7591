/*
 * Routes clicks from several screens through one View.OnClickListener. The constructor stores an
 * untyped target and an integer type code. When a view is clicked, onClick casts the target to the
 * class that matches the code and calls one method on it. Each code must be paired with a target
 * of the matching class, because a mismatch only fails at click time as a ClassCastException.
 */
package com.github.dranorix.activity;

import android.view.View;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity;
import com.quarolor.fantasy.today.ui.dialog.notification.RewardPostNotificationRequestDialog;

import java.util.Objects;

import app.download.ui.CategoryRingFragment;

import app.background2.SubscribeRouter;

import app.ringtone.category.RingtoneFragment;

import kotlin.jvm.internal.Intrinsics;
import app.strings.StringDecoder;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * The object the click acts on. Its expected class is fixed by type.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Codes 0 to 4 have their own cases, and any other value takes
     * the default case.
     */
    public final int type;

    public ClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The listener's behaviour depends on which screen created it
        switch (this.type) {
            // Code 0 checks that the festival dialog activity is not null, then closes it.
            case 0:
                FestivalDialogActivity activity = (FestivalDialogActivity) this.target;
                FestivalDialogActivity.Companion companion = FestivalDialogActivity.INSTANCE;
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(-62927372313728L));
                activity.finish();
                return;
            // Code 1 asks the category fragment to load its rings again.
            case 1:
                CategoryRingFragment categoryFragment = (CategoryRingFragment) this.target;
                int defaultMode = CategoryRingFragment.DEFAULT_MODE;
                categoryFragment.loadRings();
                return;
            case 2:
                ((RingtoneInfoDialogActivity) this.target).backPressed();
                return;
            // Code 3 checks that the notification request dialog is not null, then closes it.
            case 3:
                RewardPostNotificationRequestDialog dialog = (RewardPostNotificationRequestDialog) this.target;
                int initialValue = RewardPostNotificationRequestDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.finish();
                return;
            case 4:
                RingtoneFragment ringtoneFragment = (RingtoneFragment) this.target;
                int showAnimation = RingtoneFragment.showAnimation;
                Objects.requireNonNull(ringtoneFragment);
                // For code 4, only non-VIP users are sent to the video subscription screen, with
                // the source tag "home_sub". A click from a VIP user does nothing.
                if (!App.isVip()) {
                    SubscribeRouter.openVideoSubscribe(ringtoneFragment.getActivity(), false, "home_sub");
                }
                return;
            default:
                // Any unmatched code passes both the target and the clicked view to OooOO0O.
                io.bidmachine.media3.ui.OooOo_2.OooOO0O((io.bidmachine.media3.ui.OooOo_2) this.target, view);
                return;
        }
    }
}
