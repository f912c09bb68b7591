/* Stand-in for the AdColony SDK's AdColonyZone (an ad zone); not the SDK. */
package com.adcolony.sdk;

public class AdColonyZone {
}
