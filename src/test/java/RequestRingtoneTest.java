import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.requestNew.RequestRingtoneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Request (job 8): the request is sent as a mail draft only with both title and description. */
@RunWith(RobolectricTestRunner.class)
public class RequestRingtoneTest {

    /** A finger tap on the view: down then up inside it. */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void emptyTitleOrDescriptionCannotBeSentAndAFilledOneOpensTheMailDraft() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RequestRingtoneActivity.class);
        RequestRingtoneActivity activity = Robolectric.buildActivity(RequestRingtoneActivity.class, intent).setup().get();
        View submit = activity.findViewById(R.id.submit_card);

        activity.titleEdit.setText("Rain sounds");
        tap(submit);
        assertFalse(submit.isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.titleEdit.setText("");
        activity.contentEdit.setText("Soft rain on a roof");
        tap(submit);
        assertFalse(submit.isEnabled());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.titleEdit.setText("Rain sounds");
        assertTrue(submit.isEnabled());
        tap(submit);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        Uri data = mail.getData();
        assertEquals("mailto", data.getScheme());
        String body = Uri.decode(data.getEncodedQuery());
        assertTrue(body.contains("Rain sounds"));
        assertTrue(body.contains("Soft rain on a roof"));
        assertTrue(activity.isFinishing());
    }
}
