/*
 * Declares a one-method callback that takes no arguments and returns nothing.
 */
package app.billing;

public interface ActionCallback {
    void onComplete();
}
