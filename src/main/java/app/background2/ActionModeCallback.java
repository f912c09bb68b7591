package app.background2;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import com.quarolor.fantasy.today.R;

public final class ActionModeCallback implements ActionMode.Callback {
    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.menu_action, menu);
        return true;
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        // removeItem takes an item id, not an index. Each removal shifts later items down one
        // position.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() == 0) {
                menu.removeItem(0); // Remove items that have no id
                i--;
            }
        }
        // The menu may have been changed here or by the TextView before this call.
        return true;
    }


    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // No item is handled here. Returning false leaves every click unconsumed.
        item.getItemId();
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
    }
}
