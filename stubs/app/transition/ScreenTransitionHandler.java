/* Stand-in for an outside ad SDK's screen-transition handler (under the name app.tasks3.ControllerTask imports); not the SDK. Only the member called. */
package app.transition;

public class ScreenTransitionHandler {
    public static void process(ScreenTransitionHandler arg0) { }
}
