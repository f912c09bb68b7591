/*
 * Callback that takes three values, of types A, B and C, and returns nothing.
 */
package com.quarolor.fantasy.today.statistics.utils.action;

public interface Action3<A, B, C> {
    void call(A a, B b, C c);
}
