/* Stand-in for the InMobi SDK's a_2; not the SDK. */
package com.inmobi.ads.banner;

public class a_2 {
}
