/*
 * Plain mutable holder pairing an integer index with an enabled flag.
 */
package cursor;

public final class Cursor2 {

    public int index;
    public boolean enabled;
}
