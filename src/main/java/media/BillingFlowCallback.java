package media;

import android.view.View;

import androidx.activity.OooOO0O_2;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;

import app.wallpaper.WallpaperFragment;
import io.reactivex.rxjava3.functions.Consumer;

/**
 * One object serves two callbacks; each casts owner to its own type, so a callback built with the
 * wrong owner throws ClassCastException on first use.
 */
public final class BillingFlowCallback implements Action0, Consumer {

    public final Object owner;

    public BillingFlowCallback(Object owner) {
        this.owner = owner;
    }

    /**
     * owner is an optional Action0 (the guide-entry ad's close action on MainActivity); null does
     * nothing.
     */
    @Override
    public final void call() {
        Action0 action = (Action0) owner;
        MainActivity mainActivity = MainActivity.activityInstance;
        if (action != null) {
            action.call();
        }
    }

    /**
     * owner must be a WallpaperFragment: its wallpaper request failed. The loading view goes and
     * the retry placeholder shows on the UI thread, and the request may be made again.
     */
    @Override
    public final void accept(Object obj) {
        WallpaperFragment fragment = (WallpaperFragment) owner;
        ((Throwable) obj).printStackTrace();
        app.wallpaper.home.WallpaperFragment.hasPlayedLive = false;
        if (fragment.getActivity() == null) {
            return;
        }
        fragment.requireActivity().runOnUiThread(() -> {
            if (fragment.emptyView != null) {
                fragment.emptyView.setVisibility(View.GONE);
            }
            new OooOO0O_2(fragment, 3).run();
        });
    }
}
