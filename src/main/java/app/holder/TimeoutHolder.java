/*
 * Mutable pair: a timeout that starts at 1111 and an active flag that starts true.
 */
package app.holder;

public final class TimeoutHolder {
    public int timeout = 1111;
    public boolean active = true;
}
