/*
 * Defines a single action that takes no arguments, returns nothing, and is invoked through run.
 */
package app.callback;

public interface Callback {
    void run();
}
