/* Stand-in for the RenlaRix ad SDK's ExtendedAdType; not the SDK. */
package com.renlarix.sdk;

public class ExtendedAdType {
}
