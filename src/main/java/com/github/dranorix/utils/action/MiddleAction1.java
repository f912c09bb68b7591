package com.github.dranorix.utils.action;

/**
 * One-argument callback of the festival and browser screens and of the HTTP helpers.
 */
public interface MiddleAction1<T> {
    void call(T value);
}
