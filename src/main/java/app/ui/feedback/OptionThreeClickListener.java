package app.ui.feedback;

import android.view.View;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.FeedBackActivity;

/**
 * Toggles feedback type 3 of the feedback screen and shows its state on the option's icon.
 */
public final class OptionThreeClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public OptionThreeClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.typeThreeSelected = !activity.typeThreeSelected;
        activity.typeIcon3.setImageResource(activity.typeThreeSelected
                ? R.drawable.ic_check_select : R.drawable.ic_check_un);
    }
}
