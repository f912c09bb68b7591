package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The host that Android would be: it launches the manifest's launcher activity (the application
 * class is made from the manifest first), runs the main looper like the system does, starts each
 * activity the app asks for, and saves a PNG of every screen it reaches.
 * Used by the start command ({@link Launcher}) and by the start test.
 */
public final class AppHost {
    public final List<Activity> screens = new ArrayList<>();
    private final File shots;
    private int shotIndex;

    public AppHost(File shots) {
        this.shots = shots;
    }

    /** Launches the launcher activity and follows the start chain for at most the given steps. */
    public Activity launch(int maxScreens) throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return follow(start(launch), maxScreens - 1);
    }

    /** Starts the activities the app asks for next, at most the given number. */
    public Activity follow(Activity current, int maxScreens) throws Exception {
        for (int i = 0; i < maxScreens; i++) {
            Intent next = nextStarted();
            if (next == null) {
                break;
            }
            current = start(next);
        }
        return current;
    }

    /** Taps the view with the given id, as the user would, and follows the screens it opens. */
    public Activity tap(Activity activity, int viewId, int maxScreens) throws Exception {
        activity.findViewById(viewId).performClick();
        return follow(activity, maxScreens);
    }

    /** Starts one activity as the system would, lets it run, and saves its screen. */
    public Activity start(Intent intent) throws Exception {
        ActivityController<Activity> controller = Robolectric.buildActivity(activityClass(intent), intent);
        Activity activity = controller.setup().get();
        screens.add(activity);
        idle(Duration.ofMillis(300));
        save(activity);
        return activity;
    }

    /** Runs the main looper for the given time, as the clock would pass. */
    public void idle(Duration duration) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The next activity that the app started, letting up to 10 s of app time pass for it. */
    public Intent nextStarted() {
        ShadowApplication shadow = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100; i++) {
            Intent intent = shadow.getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                return intent;
            }
            idle(Duration.ofMillis(100));
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** Draws the activity's window into a PNG under the shots folder. */
    public File save(Activity activity) throws Exception {
        if (shots == null) {
            return null;
        }
        shots.mkdirs();
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File(shots, String.format("%02d-%s.png", ++shotIndex, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
