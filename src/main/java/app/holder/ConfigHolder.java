/*
 * Mutable pair: a code that starts at 110 and a visibility flag that starts true.
 */
package app.holder;

public final class ConfigHolder {
    public int code = 110;
    public boolean visible = true;
}
