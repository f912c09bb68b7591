/*
 * Stand-in for the IronSource SDK's internal type q5 (an ad-load request the controller hands on);
 * not the SDK.
 */
package com.ironsource;

public class q5 {
}
