/*
 * Callback that takes two values, of types V and F, and returns nothing.
 */
package com.quarolor.fantasy.today.statistics.utils.action;

public interface Action2<V, F> {
    void call(V v, F f);
}
