/*
 * Holds two process-wide nullable Boolean flags, both starting as null.
 */
package app.common;

public final class BooleanFlags {
    public static Boolean flagOne = null;
    public static Boolean flagTwo = null;
}
