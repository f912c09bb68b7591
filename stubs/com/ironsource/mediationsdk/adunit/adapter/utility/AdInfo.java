/*
 * Stand-in for the IronSource SDK's AdInfo (data about a shown ad); not the SDK. It holds nothing.
 */
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
