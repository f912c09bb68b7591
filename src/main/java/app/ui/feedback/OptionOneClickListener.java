package app.ui.feedback;

import android.view.View;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.FeedBackActivity;

/**
 * Toggles feedback type 1 of the feedback screen and shows its state on the option's icon.
 */
public final class OptionOneClickListener implements View.OnClickListener {
    public final FeedBackActivity activity;

    public OptionOneClickListener(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.typeOneSelected = !activity.typeOneSelected;
        activity.typeIcon1.setImageResource(activity.typeOneSelected
                ? R.drawable.ic_check_select : R.drawable.ic_check_un);
    }
}
