/* Stand-in for the InMobi SDK's f2; not the SDK. */
package com.inmobi.media;

public class f2 {
}
