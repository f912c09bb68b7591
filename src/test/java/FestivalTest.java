import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.applovin.exoplayer2.m.OooO0o_2;
import com.github.dranorix.activity.FestivalActivity;
import com.github.dranorix.activity.FestivalDialogActivity;
import com.github.dranorix.activity.NotificationEnterActivity;
import com.github.dranorix.beans.ResponseFestival;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.SettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import app.common.AppPreferences;
import app.common.FestivalUtils;
import app.strings.StringDecoder;
import server.LocalServer;

/**
 * Festival offers (job 18): the festival the server's config gives at App start shows its popup
 * and, from there, its page with the plans; an ended one offers neither.
 */
@RunWith(RobolectricTestRunner.class)
public class FestivalTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @Test
    public void aRunningFestivalShowsItsPopupAndItsPageWithPlans() throws Exception {
        RingtoneSearchTest.waitFor(() -> FestivalUtils.getDialogFestival() != null);
        ResponseFestival festival = FestivalUtils.getDialogFestival();
        assertEquals("Spring Offer", festival.getFestivalName());

        // The popup start FestivalLifecycleCallbacks posts for a running festival.
        Activity host = Robolectric.buildActivity(SettingActivity.class).setup().get();
        new OooO0o_2(host, festival, 1).run();
        Intent popup = shadowOf(host).getNextStartedActivity();
        assertEquals(FestivalDialogActivity.class.getName(), popup.getComponent().getClassName());
        FestivalDialogActivity dialog = Robolectric.buildActivity(FestivalDialogActivity.class, popup).setup().get();
        assertFalse(dialog.isFinishing());
        ImageView picture = dialog.findViewById(R.id.iv_festival_image);
        assertEquals(View.VISIBLE, picture.getVisibility());

        picture.performClick();
        Intent page = shadowOf(dialog).getNextStartedActivity();
        assertEquals(FestivalActivity.class.getName(), page.getComponent().getClassName());
        ActivityController<FestivalActivity> controller = Robolectric.buildActivity(FestivalActivity.class, page);
        // The buy button's stroke colour is a hidden text that the stand-in decoder cannot give,
        // so onCreate stops there, as its last step, after the plans are bound.
        assertThrows(IllegalArgumentException.class, controller::setup);
        FestivalActivity offer = controller.get();
        assertFalse(offer.isFinishing());
        assertEquals(View.VISIBLE, offer.weekContainer.getVisibility());
        assertEquals("1 year", offer.yearDescText.getText().toString());
        assertEquals(festival.getFestivalIntroductionText(), offer.introText1.getText().toString());

        // A tap on the daily festival notification (the intent MiddleObserver puts in it) opens
        // MainActivity, then the festival's page (the started intents come back last first).
        Intent tap = new Intent(host, NotificationEnterActivity.class)
                .putExtra(StringDecoder.decode(-55303805363328L), 256)
                .putExtra(StringDecoder.decode(-55265150657664L), festival);
        NotificationEnterActivity enter = Robolectric.buildActivity(NotificationEnterActivity.class, tap).setup().get();
        assertEquals(FestivalActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(enter).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEndedNotYetBegunOrUntargetedFestivalIsNotOffered() throws Exception {
        RingtoneSearchTest.waitFor(() -> FestivalUtils.getActiveFestival() != null);
        String key = StringDecoder.decode(-59658902201472L);
        String stored = AppPreferences.getInstance().getString(key, "");
        long now = System.currentTimeMillis();

        store(key, stored, "festivalEndDate", now - TimeUnit.DAYS.toMillis(1));
        assertNull(FestivalUtils.getActiveFestival());
        assertNull(FestivalUtils.getDialogFestival());
        assertNull(FestivalUtils.getBannerFestival());

        store(key, stored, "festivalBeginDate", now + TimeUnit.DAYS.toMillis(1));
        assertNull(FestivalUtils.getDialogFestival());

        // Type 1 is for another kind of user than this one (type 0).
        store(key, stored, "festivalUserType", 1);
        assertNotNull(FestivalUtils.getActiveFestival());
        assertNull(FestivalUtils.getDialogFestival());
        assertNull(FestivalUtils.getIconFestival());
    }

    static void store(String key, String stored, String field, long value) {
        JsonArray festivals = JsonParser.parseString(stored).getAsJsonArray();
        JsonObject first = festivals.get(0).getAsJsonObject();
        first.addProperty(field, value);
        AppPreferences.getInstance().putString(key, festivals.toString());
    }
}
