/*
 * Stand-in for the broadcast action names of the keep-alive library the app used (not served).
 * Only the names MainReceiver matches; each is this class's own distinct action string.
 */
package keepalive;

public final class KeepAliveActions {
    public static final String ACTIVE_PULL_SUC = "keepalive.action.ACTIVE_PULL_SUC";
    public static final String PASSIVE_PULL_SUC = "keepalive.action.PASSIVE_PULL_SUC";
    public static final String CHECK_LIVE = "keepalive.action.CHECK_LIVE";
    public static final String CANCEL_NOTIFY = "keepalive.action.CANCEL_NOTIFY";

    private KeepAliveActions() {
    }
}
