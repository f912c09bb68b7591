/*
 * An empty interface with no methods, usable only as a type marker.
 */
package com.google.android.exoplayer2;

public interface EventMarker {
}
