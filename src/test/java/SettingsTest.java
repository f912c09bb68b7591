import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.quarolor.fantasy.today.MainActivity;
import com.quarolor.fantasy.today.R;
import com.quarolor.fantasy.today.ui.activity.FeedBackActivity;
import com.quarolor.fantasy.today.ui.activity.SettingActivity;
import com.quarolor.fantasy.today.ui.activity.about.AboutActivity;
import com.quarolor.fantasy.today.ui.activity.about.PermissionDialog;
import com.quarolor.fantasy.today.ui.activity.about.PrivacyActivity;
import com.quarolor.fantasy.today.ui.activity.alarm.AlarmListActivity;
import com.quarolor.fantasy.today.ui.activity.news.RingtoneInfoActivity;
import com.quarolor.fantasy.today.ui.activity.requestNew.RequestRingtoneActivity;
import com.quarolor.fantasy.today.ui.dialog.WarningDialog;
import com.quarolor.fantasy.today.ui.dialog.notification.PostNotificationRequest2Dialog;
import com.quarolor.fantasy.today.view.RateV2Dialog;
import com.quarolor.fantasy.today.view.UpgradeDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.background2.AppHelper;
import app.ringtone.dialog.WallpaperAdDialog;

/**
 * Settings (job 20): the settings entries, About and Privacy (clear data), feedback mail, the rate
 * dialog, the upgrade dialog and the exit popup of the home screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void fresh() {
        app.background2.PrefsManager.instance = null;
        app.dao.DaoHolder.instance = null;
        app.dao.DaoHolder.session = null;
        AppStartTest.emptyAdCounters();
    }

    @org.junit.After
    public void noUpgrade() {
        UpgradeDialog.upgradeMode = 0;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachSettingsEntryOpensItsScreen() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(RequestRingtoneActivity.class.getName(), clickAndNext(settings, R.id.request_ringtone).getComponent().getClassName());
        assertEquals(RingtoneInfoActivity.class.getName(), clickAndNext(settings, R.id.ringtone).getComponent().getClassName());
        assertEquals(AlarmListActivity.class.getName(), clickAndNext(settings, R.id.set_alarm).getComponent().getClassName());
        // POST_NOTIFICATIONS is not granted, so the notification entry shows.
        assertEquals(View.VISIBLE, settings.notificationButton.getVisibility());
        Intent notification = clickAndNext(settings, R.id.daily_notification);
        assertEquals(PostNotificationRequest2Dialog.class.getName(), notification.getComponent().getClassName());
        assertTrue(notification.getBooleanExtra("IS_CLICK_ENTER", false));
        settings.findViewById(R.id.warning).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof WarningDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Intent about = clickAndNext(settings, R.id.about);
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        Intent policy = clickAndNext(aboutActivity, R.id.privacy_policy_text_view);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertNotNull(policy.getData());
        assertEquals(PrivacyActivity.class.getName(), clickAndNext(aboutActivity, R.id.content_layout).getComponent().getClassName());
    }

    @Test
    public void notificationSheetTakesTheSettingsRouteOnceTheSystemNoLongerAsks() {
        ActivityController<PostNotificationRequest2Dialog> controller = Robolectric.buildActivity(
                PostNotificationRequest2Dialog.class, new Intent().putExtra("IS_CLICK_ENTER", true)).setup();
        PostNotificationRequest2Dialog sheet = controller.get();
        sheet.binding.priceText.performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(sheet).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(sheet).getNextStartedActivity().getAction());
        // Refused with no rationale to show: the system will not prompt again.
        sheet.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        sheet.binding.priceText.performClick();
        idle();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(sheet).getNextStartedActivity().getAction());
        controller.destroy();
    }

    @Test
    public void privacyClearDataAsksThenClearsAndKeepLeavesIt() {
        ActivityController<PrivacyActivity> controller = Robolectric.buildActivity(PrivacyActivity.class).setup();
        PrivacyActivity privacy = controller.get();
        privacy.findViewById(R.id.delete_data_relative_layout).performClick();
        idle();
        PermissionDialog ask = (PermissionDialog) privacy.getFragmentManager().findFragmentByTag("PrivacyDialog");
        assertTrue(ask.getDialog().isShowing());
        // Turning the device while it asks keeps its message and its delete button.
        privacy = controller.recreate().get();
        ask = (PermissionDialog) privacy.getFragmentManager().findFragmentByTag("PrivacyDialog");
        assertEquals(View.VISIBLE, ask.messageView.getVisibility());
        assertEquals(View.VISIBLE, ask.positiveButton.getVisibility());
        ask.negativeButton.performClick();
        idle();
        android.app.ActivityManager am = (android.app.ActivityManager) privacy.getSystemService(Activity.ACTIVITY_SERVICE);
        assertFalse(shadowOf(am).isApplicationUserDataCleared());
        assertFalse(privacy.isFinishing());

        privacy.findViewById(R.id.delete_data_relative_layout).performClick();
        idle();
        ask = (PermissionDialog) privacy.getFragmentManager().findFragmentByTag("PrivacyDialog");
        ask.positiveButton.performClick();
        idle();
        assertTrue(shadowOf(am).isApplicationUserDataCleared());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void feedbackWithTextOpensAMailDraftAndAnEmptyOneCannotBeSent() {
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        RequestRingtoneTest.tap(feedback.sendButton);
        assertFalse(feedback.sendButton.isEnabled());
        assertNull(shadowOf(feedback).getNextStartedActivity());

        feedback.feedbackInput.setText("   ");
        RequestRingtoneTest.tap(feedback.sendButton);
        assertFalse(feedback.sendButton.isEnabled());
        assertNull(shadowOf(feedback).getNextStartedActivity());
        feedback.findViewById(R.id.option_2_root).performClick();
        feedback.feedbackInput.setText("Ringtone stops early");
        assertTrue(feedback.sendButton.isEnabled());
        Intent mail = clickAndNext(feedback, R.id.send_feedback);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        String body = Uri.decode(mail.getData().getEncodedQuery());
        assertTrue(body.contains("Feedback : Ringtone stops early"));
        assertTrue(body.contains("Feedback type : "));
        assertTrue(feedback.isFinishing());
    }

    static RateV2Dialog showRate(Activity activity) {
        AppHelper.showRateDialogIfDue(activity);
        idle();
        return (RateV2Dialog) activity.getFragmentManager().findFragmentByTag("RateDialog");
    }

    @Test
    public void rateDialogShowsWhenDueAndItsStarsLeadToTheStoreOrToFeedback() {
        Application app = RuntimeEnvironment.getApplication();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        RateV2Dialog rate = showRate(activity);
        assertTrue(rate.getDialog().isShowing());
        // Five stars then submit: the thanks panel; its store button opens the store page.
        rate.star1.performClick();
        rate.cardSubmit.performClick();
        assertEquals(View.VISIBLE, rate.panelThanks.getVisibility());
        rate.cardGoogle.performClick();
        idle();
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market", store.getData().getScheme());
        assertEquals(app.getPackageName(), store.getData().getQueryParameter("id"));
        assertFalse(rate.isAdded());

        // Shown at most once a day.
        assertNull(showRate(activity));

        // A day later: one star and submit closes it with thanks; "no" leads to feedback.
        app.getSharedPreferences("data", 0).edit().putLong("lastTime", 0L).apply();
        SettingActivity next = Robolectric.buildActivity(SettingActivity.class).setup().get();
        rate = showRate(next);
        rate.star3.performClick();
        assertEquals(1, rate.step);
        rate.cardNo.performClick();
        assertEquals(View.VISIBLE, rate.layoutFeedback.getVisibility());
        rate.cardGoGoogle.performClick();
        idle();
        Intent feedback = shadowOf(app).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
    }

    @Test
    public void upgradeDialogShowsForANewerConfigVersionOnly() {
        Application application = RuntimeEnvironment.getApplication();
        int current = app.common.DeviceUtils.getVersionCode(application);
        // Installed two days ago: the dialog is not shown on the day of install.
        shadowOf(application.getPackageManager()).getInternalMutablePackageInfo(application.getPackageName()).firstInstallTime =
                System.currentTimeMillis() - 2 * 24 * 3600 * 1000L;
        UpgradeDialog.parseUpgradeInfo((current - 1) + ";2;Update now;https://dl.example/app;1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertNull(main.getFragmentManager().findFragmentByTag("UpgradeDialog"));

        UpgradeDialog.parseUpgradeInfo((current + 1) + ";3;Update now;https://dl.example/app;1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        UpgradeDialog upgrade = (UpgradeDialog) main.getFragmentManager().findFragmentByTag("UpgradeDialog");
        assertTrue(upgrade.getDialog().isShowing());
        assertEquals("Update now", upgrade.messageText.getText().toString());
        assertEquals(View.GONE, upgrade.laterButton.getVisibility());
        upgrade.confirmButton.performClick();
        idle();
        assertEquals("https://dl.example/app", shadowOf(application).getNextStartedActivity().getDataString());
    }

    @Test
    public void backOnHomeShowsTheWallpaperExitPopupOnceADay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // No ring stored (the home list may have stored some from the server): the wallpaper popup.
        app.dao.DaoHolder.getInstance().session.getRingDao().deleteAll();
        main.onBackPressed();
        idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof WallpaperAdDialog);
        assertTrue(popup.isShowing());
        assertFalse(main.isFinishing());
        popup.dismiss();

        // The same day a second back asks for a second press, which exits.
        AppHelper.lastActionTime = 0;
        main.onBackPressed();
        assertFalse(main.isFinishing());
        AppHelper.lastActionTime = System.currentTimeMillis();
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
