package app.background2;

/**
 * Result codes that the app's catch blocks read when an optional step fails; they carry no
 * state and change nothing.
 */
public final class Flags {

    public static final int CODE = 0;
    public static final int DEFAULT_CODE = 0;
    public static final int errorFlag = -1;

    private Flags() {
    }
}
