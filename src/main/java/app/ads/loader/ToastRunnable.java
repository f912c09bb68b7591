package app.ads.loader;

import android.widget.Toast;

import com.quarolor.fantasy.today.App;

/**
 * Runs one of several deferred tasks, selected by {@link #kind}, on {@link #target}.
 */
public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ToastRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                // A message posted from a thread without a Looper is shown here on the main one.
                Toast.makeText(App.getContext(), (String) this.target, Toast.LENGTH_LONG).show();
                return;
            default:
                throw new IllegalStateException("ToastRunnable: no task " + this.kind);
        }
    }
}
