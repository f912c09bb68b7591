/*
 * Holds one target and an integer kind. Kind 0 passes an InMobiAudio to a static method, and kind
 * 1 shows a dialog using a PeriodicWork worker's application context. Any other kind posts an
 * EffectChooseEvent when the helper is enabled, and otherwise records the current time in
 * preferences.
 */
package work;

import android.content.Context;

import androidx.work.ListenableWorker;

import com.github.dranorix.events.EffectChooseEvent;
import com.inmobi.ads.InMobiAudio;
import com.messaging.fcm.services.PeriodicWork;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.uiutils.ui.Base10Activity;

import java.util.Objects;

import app.notify.NotificationHelper;

import app.background2.PrefsManager;

import app.strings.StringDecoder2;

public final class BackgroundTask implements Runnable {
    public final Object target;
    public final int kind;

    public BackgroundTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                InMobiAudio.a((InMobiAudio) this.target);
                break;
            case 1:
                ListenableWorker worker = (PeriodicWork) this.target;
                Objects.requireNonNull(worker);
                // Failures while showing the dialog are printed and swallowed, so run() does not
                // throw for this kind.
                try {
                    Context applicationContext = worker.getApplicationContext();
                    worker.getInputData();
                    NotificationHelper.showDialog(applicationContext);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                final Context context = (Context) this.target;
                // When the helper is disabled, only a timestamp in milliseconds since the epoch is
                // stored, under a fixed key.
                if (Base10Activity.helper.isEnabled()) {
                    final EffectChooseEvent event = new EffectChooseEvent(context);
                    App.holder.postEvent(event);
                } else {
                    PrefsManager.getInstance().putLong(StringDecoder2.decode(4518729518409671845L), System.currentTimeMillis());
                }
        }
    }
}
