/*
 * Mutable int box, set at construction and reassignable through its field.
 */
package app.holder;

public final class IntHolder {
    public int value;
    public IntHolder(int value) { this.value = value; }
}
