/*
 * Starts the interstitial load once the Vungle SDK reports that initialization succeeded. On
 * failure it logs the error, if one is given, and passes the request to the loader's logEvent, the
 * same way a failed load does.
 */
package com.quarolor.fantasy.today.statistics.platform.full;

import com.quarolor.fantasy.today.statistics.utils.L;
import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

import app.strings.LabelFormatter;

public final class FullVungle$VungleInitListener implements InitializationListener {

        public final FullVungle vungle;

        public FullVungle$VungleInitListener(FullVungle vungle) {
            this.vungle = vungle;
        }

        @Override
        public final void onSuccess() {
            L.log(LabelFormatter.formatValue(-26098209486425L));
            // load does not run inline but posts its work to the UI thread.
            vungle.load();
        }

        @Override
        public final void onError(VungleError error) {
            // The error is guarded because it may arrive as null, and the request is reported to
            // the loader either way.
            if (error != null) {
                error.printStackTrace();
                L.log(LabelFormatter.formatValue(-26179813865049L) + error.getLocalizedMessage());
            }
            try {
                vungle.loader.logEvent(vungle.request);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
