package app.background2;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

/**
 * Completes the in-app review request: with a review info the review flow is launched on the
 * activity and the action runs when it ends. A failed request is left to the failure listener.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final ReviewManager reviewManager;
    public final Activity activity;
    public final Action0 action;

    public ReviewFlowListener(ReviewManager reviewManager, Activity activity, Action0 action) {
        this.reviewManager = reviewManager;
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onComplete(@NonNull Task<ReviewInfo> task) {
        if (!task.isSuccessful() || activity == null || activity.isFinishing()) {
            return;
        }
        reviewManager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(done -> {
            if (action != null) {
                action.call();
            }
        });
    }
}
