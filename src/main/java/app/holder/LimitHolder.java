/*
 * Mutable box for one int limit that starts at 301.
 */
package app.holder;

public final class LimitHolder {
    public int limit = 301;
}
