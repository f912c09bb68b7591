import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quarolor.fantasy.today.App;
import com.quarolor.fantasy.today.ui.activity.flashScreenPage.SplashActivity;
import com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppHost;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsSplashThenGuideOnFirstRun() throws Exception {
        AppHost host = new AppHost(null);
        Activity last = host.launch(2);
        assertTrue(host.screens.get(0) instanceof SplashActivity);
        assertTrue(App.holder.getApp() instanceof App);
        assertTrue(host.screens.get(0).isFinishing());
        assertEquals(GuideActivity.class, last.getClass());
    }
}
