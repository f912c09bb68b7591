package com.github.dranorix.utils.action;

/**
 * No-argument callback of the festival and browser screens.
 */
public interface MiddleAction0 {
    void call();
}
