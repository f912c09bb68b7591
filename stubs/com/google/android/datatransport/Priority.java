/*
 * Stand-in for the event priority of Google's event transport (part of Firebase, not served here):
 * how urgently a stored event is to be sent. Not the SDK.
 */
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
