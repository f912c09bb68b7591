/*
 * Callback that takes one value of type T and returns nothing, run through call.
 */
package com.quarolor.fantasy.today.statistics.utils.action;

public interface Action1<T> {
    void call(T v);
}
