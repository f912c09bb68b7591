/*
 * Callback that takes no arguments and returns nothing, run through call().
 */
package com.quarolor.fantasy.today.statistics.utils.action;

public interface Action0 {
    void call();
}
