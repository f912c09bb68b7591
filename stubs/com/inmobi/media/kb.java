/* Stand-in for the InMobi SDK's kb; not the SDK. */
package com.inmobi.media;

public class kb {
}
