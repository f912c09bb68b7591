/* Stand-in for the Flurry SDK's ConfigLoader; not the SDK. */
package com.flurry.sdk;

public class ConfigLoader {
}
