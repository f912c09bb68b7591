/*
 * Serves three roles on one target. As an RxJava consumer, it handles a wallpaper list load error.
 * As an action, it runs a screen step chosen by mode. As a store callback, it returns what an
 * event recorder records. Each role casts target to its own type, so an instance fits only the
 * role matching what it was built with.
 */
package app.tasks2;

import android.content.Intent;

import app.ad.slot.AdDisplayHelper;
import app.events.EventRecorder;

import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style1.SubscribeWeekStyle1Activity;

import java.util.Objects;

import store.AppStore;

import io.reactivex.rxjava3.functions.Consumer;

import app.wallpaper.home.WallpaperFragment;

import wallpaper.list.WallpaperListFragment;
import android.view.View;

public final class SubscribeScreenCallback implements AppStore.StoreCallback, Action0, Consumer
{
    public final Object target;
    // Selects the action run by call(): 1 for the splash screen, anything else for the subscribe screen.
    public final int mode;


    public SubscribeScreenCallback(Object obj, int i)
    {
        mode = i;
        target = obj;
    }


    @Override
    public final void accept(Object obj)
    {
        WallpaperListFragment fragment = (WallpaperListFragment) target;
        Throwable th = (Throwable) obj;
        int i = WallpaperListFragment.defaultPosition;
        // A fragment not yet destroyed sends a network broadcast before the error view is
        // shown.
        if (!fragment.destroyed)
        {
            Intent intent = new Intent("com.quarolor.fantasy.today.NETWORK_BROADCAST");
            fragment.requireActivity().sendBroadcast(intent);
        }
        // Show the empty view and hide the loading view.
        fragment.emptyView.setVisibility(View.VISIBLE);
        fragment.loadingView.setVisibility(View.GONE);
        // Clears the shared static live-wallpaper flag after any error, whether or not the
        // broadcast was sent.
        WallpaperFragment.hasPlayedLive = false;
    }


    @Override
    public final void call()
    {
        SubscribeWeekStyle1Activity pIAct;
        switch (mode)
        {
            default:
                pIAct = (SubscribeWeekStyle1Activity) target;
                int i = SubscribeWeekStyle1Activity.INITIAL_STATE;
                // Default mode: an activity that is not destroyed shows a toast and finishes to
                // the main screen only when the helper call returns 3. Any other value leaves the
                // screen as it is.
                if (!pIAct.isDestroyed() && androidx.core.graphics.OooO00o_2.OooO00o() == 3L)
                {
                    pIAct.showToast(pIAct.getResources().getString(2131886710));
                    pIAct.finishToMain();
                    return;
                }
                return;
            case 1:
                SplashActivity splashActivity = (SplashActivity) target;
                int i2 = SplashActivity.DEFAULT_INDEX;
                // Splash mode fails fast on a null activity before hiding the skip button and
                // going to the main screen.
                Objects.requireNonNull(splashActivity);
                AdDisplayHelper.hideSkipButton();
                splashActivity.goToMain();
                return;
        }
    }


    @Override
    public final Object execute()
    {
        return ((EventRecorder) target).record();
    }
}
