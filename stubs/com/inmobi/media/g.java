/* Stand-in for the InMobi SDK's g; not the SDK. */
package com.inmobi.media;

public class g {
}
