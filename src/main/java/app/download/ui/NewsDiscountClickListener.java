/*
 * One click listener serves three screens, and the kind passed to the constructor picks the
 * branch. Kind 0 scrolls a CategoryRingFragment's list back to the top. Kind 1 opens the news page
 * from a RingtoneInfoDialogActivity. Any other kind makes a DiscountSubscribeActivity open a link.
 * Each branch casts the target to its own type, so the target must match its kind.
 */
package app.download.ui;

import android.content.Intent;
import android.view.View;

import com.quarolor.fantasy.today.ui.activity.news.NewsPageActivity;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoDialogActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeActivity;
import com.quarolor.fantasy.today.uiutils.utils.NewsUtils;

public final class NewsDiscountClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value other than 0 or 1 falls through to the discount
     * branch.
     */
    public final int kind;
    public final Object target;

    public NewsDiscountClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                ((CategoryRingFragment) this.target).recyclerView.scrollToPosition(0);
                break;
            case 1: {
                RingtoneInfoDialogActivity activity = (RingtoneInfoDialogActivity) this.target;
                // With no news to pass on, the task is closed instead of opening an empty news
                // page.
                if (activity.news == null) {
                    activity.finishAndRemoveTask();
                } else {
                    try {
                        Intent intent = new Intent(activity, Class.forName(NewsPageActivity.class.getName()));
                        intent.putExtra("data", activity.news);
                        intent.putExtra("outside_in", "outside_in");
                        activity.startActivity(intent);
                        activity.finish();
                        NewsUtils.newsDialogClick();
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.finishAndRemoveTask();
                    }
                }
                break;
            }
            default: {
                DiscountSubscribeActivity activity = (DiscountSubscribeActivity) this.target;
                // Reads a string resource by its numeric id and passes it to openUrl.
                String url = activity.getResources().getString(2131886636);
                activity.openUrl(url);
                break;
            }
        }
    }
}
