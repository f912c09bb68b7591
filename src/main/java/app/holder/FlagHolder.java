/*
 * Mutable boolean box whose enabled flag starts true.
 */
package app.holder;

public final class FlagHolder {
    public boolean enabled = true;
}
