/* Stand-in for the Flurry SDK's ConfigProvider; not the SDK. */
package com.flurry.sdk;

public class ConfigProvider {
}
