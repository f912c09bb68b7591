/*
 * Runs one of six deferred actions on a single stored target chosen by opcode. Opcodes 0 and 1
 * forward to static methods, and opcode 4 invokes an Action0. The default branch closes a
 * content-info layout. Opcode 2 loads a native ad: with no ad id it asks the loader for the next
 * ad, otherwise it builds and configures a handler before loading. Opcode 3 swaps the video for
 * its background on a live activity.
 */
package app.dispatch;

import android.text.TextUtils;
import android.view.View;

import com.inmobi.ads.controllers.d;
import com.inmobi.media.u7;
import com.mbridge.msdk.out.MBNativeHandler;
import com.quarolor.fantasy.today.adplatform.nativead.NativeMintegral;
import com.quarolor.fantasy.today.statistics.utils.action.Action0;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoBWeekActivity;

import java.util.Map;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import ads.core.state.AdPlatform;
import ads.core.state.AdState;
import ads.listener.MintegralTrackingListener;
import ads.listener.NativeMintegralListener;
import kotlin.jvm.internal.Intrinsics;
import app.strings.StringLookup;

public final class NativeActionRunnable implements Runnable {

    /**
     * Only object this class carries. Its runtime type must match the opcode, since every branch
     * casts it without checking.
     */
    public final Object target;

    // Selects which deferred action run() performs.
    public final int opcode;

    @Override
    public final void run() {
        switch(opcode) {
            case 0:
                d.OooOOOO((d) target);
                return;
            case 1:
                u7.d((u7) target);
                return;
            case 2: {
                NativeMintegral mintegral = (NativeMintegral) target;
                // Throws if the target is null, before any ad state is read.
                Intrinsics.checkNotNullParameter(mintegral, StringLookup.get(-243550301187301L));
                // An empty or null ad id means there is nothing to request, so the request is
                // handed back to the loader to try the next ad.
                if (TextUtils.isEmpty(mintegral.getAdid())) {
                    // The looked-up string is not stored or used.
                    StringLookup.get(-243571776023781L);
                    AdPlatform platform = AdState.holder.get().platform;
                    if (platform != null) {
                        // The result is discarded, so this branch's outcome does not depend on the
                        // debug flag.
                        platform.isDebug();
                    }
                    mintegral.getLoader().loadNextAd(mintegral.getRequest());
                } else {
                    String placementId = mintegral.getRequest().getTag();
                    // A request without a tag falls back to a looked-up default placement string,
                    // so getNativeProperties always receives a non-null id.
                    if (placementId == null) {
                        placementId = StringLookup.get(-243975502949605L);
                    }

                    // Properties are built for this placement and ad id, then four more entries
                    // are added before the handler is created from the map.
                    final Map<String, Object> params = MBNativeHandler.getNativeProperties(placementId, mintegral.getAdid());
                    Intrinsics.checkNotNullExpressionValue(params, StringLookup.get(-243945438178533L));
                    params.put(StringLookup.get(-243193818901733L), 1);
                    // Two numeric entries are set: 720 here and 480 below.
                    params.put(StringLookup.get(-243163754130661L), 720);
                    params.put(StringLookup.get(-243030610144485L), 480);
                    params.put(StringLookup.get(-243528826350821L), true);
                    (mintegral.mNativeHandle = new MBNativeHandler(params, mintegral.getActivity().getApplicationContext()))
                            .setAdListener(new NativeMintegralListener(mintegral));
                    // The field is re-read after assignment and null-checked before each use.
                    MBNativeHandler handler = mintegral.mNativeHandle;
                    Intrinsics.checkNotNull(handler);
                    handler.setTrackingListener(new MintegralTrackingListener());
                    handler = mintegral.mNativeHandle;
                    Intrinsics.checkNotNull(handler);
                    // Both listeners are attached before load() is called.
                    handler.load();
                }
                break;
            }
            case 3: {
                SubscribeVideoBWeekActivity.VideoLoadListener listener = (SubscribeVideoBWeekActivity.VideoLoadListener) target;
                // Skipped for a destroyed owner. Otherwise it shows the video background and hides
                // the video while keeping its space.
                if (!listener.owner.isDestroyed()) {
                    listener.owner.videoBackground.setVisibility(View.VISIBLE);
                    listener.owner.videoView.setVisibility(View.INVISIBLE);
                }
                break;
            }
            // Calls the stored Action0 with no argument.
            case 4:
                ((Action0) target).call();
                return;
            // Any opcode above 4 lands here and closes the layout of a PNAPIContentInfoView.
            default:
                ((PNAPIContentInfoView) target).closeLayout();
        }
    }

    public NativeActionRunnable(Object obj, int i) {
        this.opcode = i;
        this.target = obj;
    }
}
