/*
 * When clicked, posts a PageChangeEvent naming "PAGE_MAIN_WALLPAPER" on the default EventBus; the
 * liked-wallpapers footer uses it for its buy button.
 */
package app.ui.liked;

import android.view.View;

import com.quarolor.fantasy.today.event.PageChangeEvent;

import org.greenrobot.eventbus.EventBus;

public final class WallpaperTabClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        EventBus.getDefault().post(new PageChangeEvent("PAGE_MAIN_WALLPAPER"));
    }
}
