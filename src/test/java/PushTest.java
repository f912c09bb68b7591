import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.messaging.fcm.services.MessagingService;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.List;

import app.common.DeviceUtils;
import app.common.SubscriptionStore;
import app.home.DialogMessageStore;
import app.strings.StringTable;
import server.LocalServer;

/**
 * Push (job 19): App start subscribes the topic and schedules the hourly work; a message handed to
 * MessagingService that passes its filters posts its notification, one filtered out does not.
 * The action and extra names are the hidden ones, as the stand-in decoder gives them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static int messages;

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @After
    public void notSubscribed() {
        // The store keeps the file it opened first: leave no subscription for later tests.
        SubscriptionStore.getInstance().setSubStatus(0);
        SubscriptionStore.instance = null;
    }

    static Intent message(String dialogId, String... filters) {
        Intent intent = new Intent(StringTable.decodeString(704813338990717181L));
        intent.putExtra(StringTable.decodeString(704812510062029053L), "m" + (++messages));
        intent.putExtra(StringTable.decodeString(704812432752617725L), StringTable.decodeString(704812359738173693L));
        intent.putExtra("gcm.n.title", "New ringtones");
        intent.putExtra("gcm.n.body", "Fresh ringtones were added today.");
        intent.putExtra("id", dialogId);
        intent.putExtra("url", "media/page/notify-1.html");
        for (int i = 0; i < filters.length; i += 2) {
            intent.putExtra(filters[i], filters[i + 1]);
        }
        return intent;
    }

    /** Starts the service with the message, as the system does, and waits until it is done. */
    static List<Notification> deliver(Intent intent) throws Exception {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
        ServiceController<MessagingService> service = Robolectric.buildService(MessagingService.class, intent).create().startCommand(0, 1);
        for (int i = 0; i < 300 && !shadowOf(service.get()).isStoppedBySelf(); i++) {
            Thread.sleep(10);
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        return shadowOf(manager).getAllNotifications();
    }

    @Test
    public void aMessageForThisAppPostsANotificationThatOpensIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains(app.getPackageName()));
        List<WorkInfo> work = WorkManager.getInstance(app).getWorkInfosByTag(StringTable.decodeString(704806419798403325L)).get();
        // Every start enqueues it anew: the tag it cancels and the tag it adds are two hidden names.
        assertFalse(work.isEmpty());

        List<Notification> posted = deliver(message("welcome"));
        assertEquals(1, posted.size());
        assertEquals("New ringtones", shadowOf(posted.get(0)).getContentTitle().toString());
        Intent opens = shadowOf(posted.get(0).contentIntent).getSavedIntent();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(), opens.getComponent());
        assertEquals("media/page/notify-1.html", opens.getStringExtra("url"));
        // The message is kept for the hourly work.
        assertNotNull(DialogMessageStore.getInstance().loadDialogs().get("welcome"));
    }

    @Test
    public void messagesForAnotherVersionOrOnlyForVipUsersAreDropped() throws Exception {
        String tooNew = String.valueOf(DeviceUtils.getVersionCode(RuntimeEnvironment.getApplication()) + 1);
        assertTrue(deliver(message("a", StringTable.decodeString(704811633888700669L), tooNew)).isEmpty());
        assertTrue(deliver(message("b", StringTable.decodeString(704811573759158525L), "-5")).isEmpty());
        String vipOnly = StringTable.decodeString(704811359010793725L);
        assertTrue(deliver(message("c", vipOnly, "2")).isEmpty());

        // A repeated message id is dropped too.
        Intent once = message("d");
        assertEquals(1, deliver(once).size());
        assertTrue(deliver(once).isEmpty());

        // The VIP-only message reaches a subscriber.
        SubscriptionStore.getInstance().setSubStatus(3);
        assertEquals(1, deliver(message("e", vipOnly, "2")).size());
    }
}
