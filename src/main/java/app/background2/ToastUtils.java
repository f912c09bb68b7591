package app.background2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quarolor.fantasy.today.App;

/**
 * Short toasts of the app. A call off the main thread is moved onto it.
 */
public final class ToastUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    /**
     * Shows the message from the given context; success tells a confirmation from a failure and
     * makes the failure stay longer on screen.
     */
    public static void showCustomToast(Context context, String message, boolean success) {
        if (context == null || message == null) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final int duration = success ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, message, duration).show();
        } else {
            MAIN.post(() -> Toast.makeText(appContext, message, duration).show());
        }
    }

    /** Shows the message from the application's context. */
    public static void showToast(String message) {
        showCustomToast(App.getContext(), message, true);
    }
}
