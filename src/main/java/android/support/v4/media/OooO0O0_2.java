package android.support.v4.media;

/**
 * The app's own small string helper (renamed copy): joins a prefix and a number, used by the news
 * push settings to pad hours and minutes ("0" + 7 gives "07").
 */
public final class OooO0O0_2 {

    public static String OooO0O0(String prefix, int value) {
        return prefix + value;
    }
}
