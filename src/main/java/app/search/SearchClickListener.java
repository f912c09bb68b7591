/*
 * One click listener shared by three screens, where clickType selects both the action and the type
 * target must have. 0 goes back in SearchActivity, 1 starts the purchase in RingtoneUnlockDialog,
 * and any other value toggles a day in WeekdaySelectDialog.
 */
package app.search;

import android.view.View;

import com.quarolor.fantasy.today.ui.activity.search.SearchActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.RingtoneUnlockDialog;
import com.quarolor.fantasy.today.ui.dialog.WeekdaySelectDialog;

public final class SearchClickListener implements View.OnClickListener {

    public final int clickType;
    public final Object target;

    public SearchClickListener(Object target, int clickType) {

        this.clickType = clickType;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                SearchActivity activity = (SearchActivity) target;
                activity.onBackPressed();
                break;
            case 1:
                RingtoneUnlockDialog dialog = (RingtoneUnlockDialog) target;
                dialog.onPurchaseClicked();
                break;
            default:
                WeekdaySelectDialog weekDialog = (WeekdaySelectDialog) target;
                // The index is fixed at 2, so this listener only flips the third entry of
                // selected. The check icons are then redrawn to match the new flag.
                weekDialog.selected[2] = !weekDialog.selected[2];
                weekDialog.updateCheckIcons();
                break;
        }
    }
}
