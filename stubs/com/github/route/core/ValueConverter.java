/*
 * Stand-in for an unserved URL-routing library (com.github.route.core), written from the app's
 * calls; not the library. Turns a query value into an argument type.
 */
package com.github.route.core;

public interface ValueConverter {
    /** The value as the target type; throws (e.g. NumberFormatException) when it can't be. */
    Object convert(String value);
}
