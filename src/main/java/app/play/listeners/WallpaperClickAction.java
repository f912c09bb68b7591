/*
 * Several callback interfaces share one target object, and each method casts it to the type it
 * needs: call uses a PlayActivity, onItemClick a WallpaperFragment, and the ad-id and listener-set
 * methods use device and player types. A wallpaper click either shows a RingtoneUnlockDialog for a
 * locked item or opens VideoPreviewActivity with the whole list and the clicked index. The click
 * is logged in both cases.
 */
package app.play.listeners;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.common.BaseBillingActivity;
import com.quarolor.fantasy.today.greendao.WallPaper;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.play.PlayActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.unlock.RingtoneUnlockDialog;
import com.quarolor.fantasy.today.ui.fragment.wallpaper.videoPreView.VideoPreviewActivity;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

import java.util.ArrayList;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.analytics.EventLogger;
import app.wallpaper.SafeStartPreviewAction;
import app.wallpaper.StartPreviewAction;
import app.wallpaper.WallpaperFragment;

public final class WallpaperClickAction implements Action0, OnItemClickListener, ListenerSet.Event, HyBidAdvertisingId.Listener {
    public final Object target;
    public WallpaperClickAction(Object target) {
        this.target = target;
    }
    /**
     * Switches the PlayActivity to download mode and hides the unlock, set-as-ringtone and buy
     * buttons. It then clicks buy in code; performClick still runs the listener of a view that is
     * gone.
     */
    @Override
    public final void call() {
        ((PlayActivity)target).downloadButton.setVisibility(View.VISIBLE);
        ((PlayActivity)target).unlockButton.setVisibility(View.GONE);
        ((PlayActivity)target).setAsRingButton.setVisibility(View.GONE);
        ((PlayActivity)target).buyButton.setVisibility(View.GONE);
        ((PlayActivity)target).buyButton.performClick();
    }
    @Override
    public final void onHyBidAdvertisingIdFinish(String str, Boolean bool) {
        // Forwards the advertising id result to DeviceInfo's static handler, together with the
        // held DeviceInfo.
        DeviceInfo.OooO00o((DeviceInfo) this.target, str, bool);
    }

    @Override
    public final void invoke(Object obj) {
        SimpleBasePlayer.OooO0oO((SimpleBasePlayer.State) this.target, (Player.Listener) obj);
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        WallpaperFragment wallpaperFragment = (WallpaperFragment)target;
        int defaultIndex = WallpaperFragment.DEFAULT_INDEX;
        final WallPaper w = ((WallPaper) adapter.getItem(position));
        boolean unlocked = App.isWallpaperUnlocked(w);
        // Types 3 and 4 are gated: the dialog appears only when the user is not VIP and this
        // wallpaper is not already unlocked. Any other case opens the preview directly.
        if ((w.getType() == 3 || w.getType() == 4) && !App.isVip() && !unlocked) {
            final RingtoneUnlockDialog.Builder builder = new RingtoneUnlockDialog.Builder((BaseBillingActivity) wallpaperFragment.getActivity());
            // Closing the dialog and unlocking both lead to the preview at the same position,
            // through two different actions.
            builder.onCloseAction = new SafeStartPreviewAction(wallpaperFragment, position);
            builder.onUnlockAction = new StartPreviewAction(wallpaperFragment, position);
            builder.unlockType = w.getType();
            builder.wallpaper = w;
            final RingtoneUnlockDialog dialog = builder.build();
            dialog.show();
        } else {
            final Activity activity = wallpaperFragment.requireActivity();
            Intent intent = new Intent();
            ArrayList<WallPaper> wallpapers = wallpaperFragment.wallpapers;
            Bundle extras = new Bundle();
            String previewTag = VideoPreviewActivity.TAG;
            // The whole fragment list is sent as a Serializable extra so the preview can page
            // through it, and preViewPosition marks where to start.
            extras.putSerializable("preViewList", wallpapers);
            intent.putExtras(extras);
            boolean isLike = false;
            intent.putExtra("isLikedFragment", isLike);
            intent.setClass(activity, VideoPreviewActivity.class);
            int preViewPosition1 = position;
            intent.putExtra("preViewPosition", preViewPosition1);
            intent.setClass(activity, VideoPreviewActivity.class);
            activity.startActivity(intent);
        }
        // Logging runs after either branch, so a click that only opens the unlock dialog is still
        // counted.
        EventLogger.logEvent("S_WALLPAPER_CLICK");
        EventLogger.logEventWithParam("Dynamic wallpaper","click", w.getName());
    }
}
