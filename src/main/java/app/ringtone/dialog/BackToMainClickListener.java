/*
 * Click handler that posts a PageChangeEvent for the main wallpaper page on the default EventBus,
 * then dismisses the WallpaperAdDialog it was built with.
 */
package app.ringtone.dialog;

import android.view.View;

import com.quarolor.fantasy.today.event.PageChangeEvent;

import org.greenrobot.eventbus.EventBus;

public final class BackToMainClickListener implements android.view.View.OnClickListener {
    public final WallpaperAdDialog dialog;
    @Override
    public final void onClick(View it) {
        EventBus.getDefault().post(new PageChangeEvent("PAGE_MAIN_WALLPAPER"));
        this.dialog.dismiss();
    }


    public BackToMainClickListener(WallpaperAdDialog dialog) {
        this.dialog = dialog;
    }
}
