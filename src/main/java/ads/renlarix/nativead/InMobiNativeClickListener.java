/*
 * Wires a view's click to an InMobi native ad, so tapping the view reports the click and opens the
 * ad's landing page.
 */
package ads.renlarix.nativead;

import android.view.View;

import com.inmobi.ads.InMobiNative;

public final class InMobiNativeClickListener implements View.OnClickListener {

    public final InMobiNative nativeAd;

    public InMobiNativeClickListener(InMobiNative nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final void onClick(View view) {
        nativeAd.reportAdClickAndOpenLandingPage();
    }
}
