/* Stand-in for the Mintegral SDK's Frame; not the SDK. */
package com.mbridge.msdk.out;

public class Frame {
}
