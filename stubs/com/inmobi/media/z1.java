/* Stand-in for the InMobi SDK's z1; not the SDK. */
package com.inmobi.media;

public class z1 {
}
