package app.ui.feedback;

import android.view.View;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.FeedBackActivity;

/**
 * Toggles feedback type 4 of the feedback screen and shows its state on the option's icon.
 */
public final class OptionFourClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public OptionFourClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.typeFourSelected = !activity.typeFourSelected;
        activity.typeIcon4.setImageResource(activity.typeFourSelected
                ? R.drawable.ic_check_select : R.drawable.ic_check_un);
    }
}
