import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.discount.DiscountSubscribeBActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.monthyear.SubscribeVideoBActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style1.SubscribeWeekStyle1BActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style2.SubscribeWeekStyle2BActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style3.SubscribeWeekStyle3BActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4BActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5BActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoBWeekActivity;
import com.quarolor.fantasy.today.ui.activity.subscribe.weekyear.SubscribeVideoWeekActivity;
import com.quarolor.fantasy.today.ui.dialog.OpenSubscribeDialog;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.background2.PrefsManager;
import app.dao.DaoHolder;
import server.LocalServer;
import com.android.billingclient.api.PaidBillingClient;
import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style1.SubscribeWeekStyle1Activity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style2.SubscribeWeekStyle2Activity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style3.SubscribeWeekStyle3Activity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style4.SubscribeWeekStyle4Activity;
import com.quarolor.fantasy.today.ui.activity.subscribe.week.style5.SubscribeWeekStyle5Activity;
import com.quarolor.fantasy.today.R;
import com.android.billingclient.api.AppSettings;
import org.robolectric.shadows.ShadowToast;
import app.background2.SubscribeRouter;
import start.AppHost;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PaidBillingClient.class)
public class SubscriptionsTest {

    @BeforeClass
    public static void startServer() {
        LocalServer.start();
    }

    @After
    public void unpaid() {
        PaidBillingClient.reset();
        AppSettings.subscribeAfterGuide = 0;
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static void assertShows(Activity page, String... prices) {
        String shown = texts(page.getWindow().getDecorView());
        for (String price : prices) {
            assertTrue(page.getClass().getSimpleName() + " shows " + price + ": " + shown, shown.contains(price));
        }
    }

    static Activity open(AppHost host, Activity from, Class<?> page) throws Exception {
        Intent intent = new Intent(from, page);
        intent.putExtra("KEY_IS_FROM_START", false);
        intent.putExtra("KEY_PAGE", "me_sub");
        return host.start(intent);
    }

    @Test
    public void everySubscribePageOpensFromItsRouteWithTheTablePlansAndPrices() throws Exception {
        AppHost host = new AppHost(null);
        Activity guide = host.launch(2);
        assertEquals(GuideActivity.class, guide.getClass());
        // The remote switch "subscribe after the guide" on, plan 0: the guide's start button opens
        // the month/year page (table "default_1").
        AppSettings.subscribeAfterGuide = 1;
        PrefsManager.getInstance().putInt("KEY_PLAN_30", 0);
        Activity page = host.tap(guide, R.id.guideStart, 1);
        assertEquals(SubscribeVideoActivity.class, page.getClass());
        assertShows(page, "$5.99", "$34.99");

        // The me tab's route: plans 1 to 5 give the week pages of styles 1 to 5.
        Activity me = Robolectric.buildActivity(GuideActivity.class).setup().get();
        Class<?>[] weeks = {SubscribeWeekStyle1Activity.class, SubscribeWeekStyle2Activity.class,
                SubscribeWeekStyle3Activity.class, SubscribeWeekStyle4Activity.class, SubscribeWeekStyle5Activity.class};
        for (int plan = 1; plan <= 5; plan++) {
            PrefsManager.getInstance().putInt("KEY_PLAN_30", plan);
            SubscribeRouter.openVideoSubscribe(me, false, "me_sub");
            Activity week = host.start(host.nextStarted());
            assertEquals(weeks[plan - 1], week.getClass());
            assertShows(week, "$4.99", "$29.99");
        }
        SubscribeRouter.openDiscountSubscribe(me, false, "me_sub");
        Activity discount = host.start(host.nextStarted());
        assertEquals(DiscountSubscribeActivity.class, discount.getClass());
        assertShows(discount, "$19.99");

        // No code routes to the B pages and the week/year pages; started with the router's extras.
        Class<?>[] styles = {SubscribeWeekStyle1BActivity.class, SubscribeWeekStyle2BActivity.class,
                SubscribeWeekStyle3BActivity.class, SubscribeWeekStyle4BActivity.class, SubscribeWeekStyle5BActivity.class};
        for (Class<?> style : styles) {
            assertShows(open(host, me, style), "$4.99", "$29.99");
        }
        assertShows(open(host, me, SubscribeVideoBActivity.class), "$5.99");
        assertShows(open(host, me, DiscountSubscribeBActivity.class), "$19.99");
        open(host, me, SubscribeVideoWeekActivity.class);
        open(host, me, SubscribeVideoBWeekActivity.class);
        open(host, me, OpenSubscribeDialog.class);
    }

    @Test
    public void videoPagesTakeTheSoundButtonBeforeTheirVideoIsReady() throws Exception {
        AppHost host = new AppHost(null);
        Activity me = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // Play, then the sound button, while the video is still preparing: nothing to mute yet.
        SubscribeVideoBActivity videoB = (SubscribeVideoBActivity) open(host, me, SubscribeVideoBActivity.class);
        videoB.playButton.performClick();
        videoB.muteButton.performClick();
        SubscribeVideoWeekActivity videoWeek = (SubscribeVideoWeekActivity) open(host, me, SubscribeVideoWeekActivity.class);
        videoWeek.playButton.performClick();
        videoWeek.volumeButton.performClick();
        SubscribeVideoBWeekActivity videoBWeek = (SubscribeVideoBWeekActivity) open(host, me, SubscribeVideoBWeekActivity.class);
        videoBWeek.playButton.performClick();
        videoBWeek.muteButton.performClick();
        assertFalse(videoB.isFinishing() || videoWeek.isFinishing() || videoBWeek.isFinishing());
    }

    @Test
    public void unpaidStoreEndsAStaleVipAndTheClaimNeedsAPaidStatus() throws Exception {
        // A stored VIP status that the store no longer backs: the page's restore at billing setup
        // clears it.
        app.common.SubscriptionStore.getInstance().setSubStatus(3L);
        AppHost host = new AppHost(null);
        Activity me = Robolectric.buildActivity(GuideActivity.class).setup().get();
        PrefsManager.getInstance().putInt("KEY_PLAN_30", 1);
        SubscribeRouter.openVideoSubscribe(me, false, "me_sub");
        SubscribeWeekStyle1Activity page = (SubscribeWeekStyle1Activity) host.start(host.nextStarted());
        waitFor(() -> !App.isVip());

        // The claim button: refused while not VIP, the page stays.
        page.btn_claim.performClick();
        assertEquals("Could not claim the offer.", ShadowToast.getTextOfLatestToast());
        host.idle(Duration.ofSeconds(3));
        assertFalse(page.isFinishing());

        // Bought (test-set paid store): the restore of the next page keeps the user VIP, and the
        // claim there closes the page after 2 s.
        PaidBillingClient.paid = true;
        page.btn_subscribe.performClick();
        waitFor(page::isFinishing);
        SubscribeRouter.openVideoSubscribe(me, false, "me_sub");
        SubscribeWeekStyle1Activity next = (SubscribeWeekStyle1Activity) host.start(host.nextStarted());
        host.idle(Duration.ofSeconds(1));
        assertTrue(App.isVip());
        next.btn_claim.performClick();
        assertEquals("Offer claimed.", ShadowToast.getTextOfLatestToast());
        host.idle(Duration.ofSeconds(3));
        assertTrue(next.isFinishing());
    }

    @Test
    public void purchaseUnpaidKeepsUserOutPaidClosesPageAndOpensLockedRing() throws Exception {
        DaoHolder.instance = null;
        DaoHolder.session = null;
        AppHost host = new AppHost(null);
        Activity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        PrefsManager.getInstance().putInt("KEY_PLAN_30", 1);
        SubscribeRouter.openVideoSubscribe(guide, false, "me_sub");
        SubscribeWeekStyle1Activity page = (SubscribeWeekStyle1Activity) host.start(host.nextStarted());
        waitFor(() -> page.billingReady);

        page.btn_subscribe.performClick();
        host.idle(Duration.ofSeconds(3));
        assertFalse(App.isVip());
        assertFalse(page.isFinishing());
        UnlockTest.fresh0();
        com.quarolor.fantasy.today.ui.activity.search.SearchActivity search = UnlockTest.searchFor("Spark");
        assertEquals(View.VISIBLE, UnlockTest.row(search, "Spark 6").findViewById(2131362926).getVisibility());

        // Only the test sets the store to paid: the same tap now buys, and the page closes.
        PaidBillingClient.paid = true;
        page.btn_subscribe.performClick();
        waitFor(page::isFinishing);
        assertTrue(App.isVip());
        search.mRingListAdapter.notifyDataSetChanged();
        assertEquals(View.GONE, UnlockTest.row(search, "Spark 6").findViewById(2131362926).getVisibility());
    }

    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            b.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                b.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return b.toString();
    }

}
