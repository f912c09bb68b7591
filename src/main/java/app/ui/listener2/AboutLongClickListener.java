/*
 * Long-click handler for an AboutActivity. It increments the activity's flags counter, shows a
 * short toast with the app_name string and returns true, so the long click counts as handled.
 */
package app.ui.listener2;

import android.view.View;
import android.widget.Toast;

import com.quarolor.fantasy.today.ui.activity.about.AboutActivity;

import org.apache.commons.R;

public final class AboutLongClickListener implements View.OnLongClickListener {
    public final AboutActivity activity;

    public AboutLongClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        this.activity.flags++;
        Toast.makeText(this.activity, R.string.app_name, Toast.LENGTH_SHORT).show();
        return true;
    }
}
