/* Stand-in for an outside ad SDK's screen-transition handler (under the name app.tasks3.ControllerTask imports; app.ads.cache.EventRunnable points here too); not the SDK. Only the members called. */
package app.transition;

public class ScreenTransitionHandler {
    public static void process(ScreenTransitionHandler arg0) { }
    public static void performTransition(ScreenTransitionHandler arg0) { }
    public static void handleEvent(ScreenTransitionHandler arg0, io.bidmachine.analytics.entity.Event arg1) { }
}
