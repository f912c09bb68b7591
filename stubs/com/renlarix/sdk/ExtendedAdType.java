package com.renlarix.sdk;

/** Stand-in for the RenlaRix ad SDK's ExtendedAdType; not the SDK. */
public class ExtendedAdType {
}
