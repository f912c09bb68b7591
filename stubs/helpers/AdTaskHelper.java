/*
 * Stand-in for an ad SDK's internal deferred task (under the name app.ads.tasks.AdLoadTask's
 * default kind imports); not the SDK. Nothing in the app builds one, so it has no work to run.
 */
package helpers;

public class AdTaskHelper {
    public static void run(AdTaskHelper task) {
    }
}
