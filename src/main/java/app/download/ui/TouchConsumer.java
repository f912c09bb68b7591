/*
 * Touch listener that returns true for every event, so the view consumes all touches; INSTANCE is
 * a shared instance.
 */
package app.download.ui;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public static final TouchConsumer INSTANCE = new TouchConsumer();

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
