/*
 * Stand-in for AppLovin's bundled ExoPlayer copy's type g.a (not served); not the SDK. An app merged
 * class only casts a value the SDK hands it to this type and passes it on, so it has no members.
 */
package com.applovin.exoplayer2.g;

public class a_2 {
}
