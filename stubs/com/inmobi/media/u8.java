/* Stand-in for the InMobi SDK's u8; not the SDK. */
package com.inmobi.media;

public class u8 {
}
