/*
 * When clicked, posts a PageChangeEvent naming "PAGE_MAIN_RINGTONES" on the default EventBus. A
 * single stateless INSTANCE serves every caller, including the liked-ringtones footer.
 */
package app.ui.liked;

import android.view.View;

import com.quarolor.fantasy.today.event.PageChangeEvent;

import org.greenrobot.eventbus.EventBus;

public final class RingtoneTabClickListener implements View.OnClickListener {
    public static final RingtoneTabClickListener INSTANCE = new RingtoneTabClickListener();

    @Override
    public final void onClick(View it) {
        int i = LikedRingtonesFragment.LIKE_TAB_INDEX;
        EventBus.getDefault().post(new PageChangeEvent("PAGE_MAIN_RINGTONES"));
    }
}
