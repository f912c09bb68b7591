package app.ui.feedback;

import android.view.View;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.FeedBackActivity;

/**
 * Toggles feedback type 2 of the feedback screen and shows its state on the option's icon.
 */
public final class OptionTwoClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public OptionTwoClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.typeTwoSelected = !activity.typeTwoSelected;
        activity.typeIcon2.setImageResource(activity.typeTwoSelected
                ? R.drawable.ic_check_select : R.drawable.ic_check_un);
    }
}
