/*
 * Runs one of seven UI or helper actions on its target, chosen by a task type, for posting to a
 * handler. Type 1 brings the player control views in line with one boolean flag on the target: it
 * toggles a view, sets the progress bar's bottom margin and scrubber, and sets the visibility of
 * each view in a list. Type 3 hides the alarm sound screen's header and shows a download-failure
 * toast. The other types stop a service or hand the target to static helpers.
 */
package app.tasks;

import android.view.View;
import android.view.ViewGroup;

import com.common.livelibs.services.TempService;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.o0OO00O_2;
import com.inmobi.media.h9;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmSoundChooseActivity;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

import io.bidmachine.R;
import io.bidmachine.media3.exoplayer.source.OooO0O0_2;

import java.util.ArrayList;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

import app.binding.ListScreenBinding;

import app.background2.ToastUtils;

import kotlin.jvm.internal.Intrinsics;
public final class UiTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public UiTaskRunnable(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        Object obj = this.target;
        switch (i) {
            case 0:
                TempService tempService = (TempService) obj;
                int i2 = TempService.NONE;
                tempService.stopSelf();
                return;
            case 1:
                // When OooOoOO is true, the first view is VISIBLE, the bar's bottom margin is 0
                // and the scrubber is hidden; when it is false, the view is INVISIBLE and the
                // margin is exo_styled_progress_margin_bottom in pixels.
                o0OO00O_2 layoutManager = (o0OO00O_2) obj;
                View view = layoutManager.OooO0o0;
                if (view != null) {
                    // INVISIBLE keeps the view's layout space.
                    view.setVisibility(layoutManager.OooOoOO ? View.VISIBLE : View.INVISIBLE);
                }
                View view2 = layoutManager.OooOO0;
                if (view2 != null) {
                    // The cast requires the bar's layout params to be margin params.
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view2.getLayoutParams();
                    int dimensionPixelSize = layoutManager.OooO00o.getResources().getDimensionPixelSize(R.dimen.exo_styled_progress_margin_bottom);
                    marginLayoutParams.bottomMargin = layoutManager.OooOoOO ? 0 : dimensionPixelSize;
                    layoutManager.OooOO0.setLayoutParams(marginLayoutParams);
                    if (layoutManager.OooOO0 instanceof DefaultTimeBar) {
                        if (layoutManager.OooOoOO) {
                            ((DefaultTimeBar) layoutManager.OooOO0).hideScrubber(true);
                        } else {
                            // With the flag false, OooOoO chooses the scrubber state: 1 calls
                            // hideScrubber(false), 3 leaves it unchanged, and any other value
                            // shows it.
                            int i3 = layoutManager.OooOoO;
                            if (i3 == 1) {
                                ((DefaultTimeBar) layoutManager.OooOO0).hideScrubber(false);
                            } else if (i3 != 3) {
                                ((DefaultTimeBar) layoutManager.OooOO0).showScrubber();
                            }
                        }
                    }
                }
                // Each listed view stays VISIBLE unless the flag is set and OooOO0o accepts that
                // view, in which case it becomes INVISIBLE; with the flag false, every listed view
                // is shown.
                ArrayList arrayList = (ArrayList) layoutManager.OooOoO0;
                int size = arrayList.size();
                for (int i4 = 0; i4 < size; i4++) {
                    View view3 = (View) arrayList.get(i4);
                    view3.setVisibility((!layoutManager.OooOoOO || !layoutManager.OooOO0o(view3)) ? View.VISIBLE : View.INVISIBLE);
                }
                return;
            case 2:
                h9.a((h9) obj);
                return;
            case 3:
                AlarmSoundChooseActivity alarmSoundChooseActivity = (AlarmSoundChooseActivity) obj;
                int i5 = AlarmSoundChooseActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(alarmSoundChooseActivity, "this$0");
                ListScreenBinding listScreenBinding = alarmSoundChooseActivity.binding;
                // A null binding throws Kotlin's uninitialized-property exception instead of
                // touching the header, so no toast is shown.
                if (listScreenBinding != null) {
                    // GONE, so the header also gives up its space.
                    listScreenBinding.headerLayout.setVisibility(View.GONE);
                    ToastUtils.showCustomToast(alarmSoundChooseActivity, "Download failed,please check your network", false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                BaseFullscreenAd$play$2.OooO0OO((BaseFullscreenAd) obj);
                return;
            case 5:
                OooO0O0_2.OooO0Oo((OooO0O0_2) obj);
                return;
            default:
                HyBidLocationManager.OooO0OO((HyBidLocationManager) obj);
                return;
        }
    }
}
