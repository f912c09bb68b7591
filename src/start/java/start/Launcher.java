package start;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command: launches the app under Robolectric, as Android would, and saves a PNG of
 * each screen it reaches under target/screens.
 * Run it with: mvn -B test-compile exec:java -Dexec.mainClass=start.Launcher -Dexec.classpathScope=test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    public static void main(String[] args) {
        // The servers are up before the app is created, as they would be on a device.
        server.LocalServer.start();
        Result result = JUnitCore.runClasses(Launcher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        server.LocalServer.start();
        AppHost host = new AppHost(new File("target/screens"));
        android.app.Activity last = host.launch(10);
        if (last instanceof com.quarolor.fantasy.today.ui.activity.guidePage.GuideActivity) {
            // First run: the user taps the guide's start button.
            host.tap(last, com.quarolor.fantasy.today.R.id.guideStart, 10);
        }
        host.screens.forEach(a -> System.out.println("screen: " + a.getClass().getName()));
    }
}
