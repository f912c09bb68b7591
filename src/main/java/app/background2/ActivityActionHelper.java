package app.background2;

/**
 * Constant read by the activity-bound actions of the list refresh runnable.
 */
public final class ActivityActionHelper {

    public static final int stable = 0;

    private ActivityActionHelper() {
    }
}
