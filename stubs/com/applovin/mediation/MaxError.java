/*
 * Stand-in for the AppLovin MAX SDK's MaxError; not the SDK. The stand-in's loads do not fail, so
 * it makes none.
 */
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
