package com.google.common.util.concurrent;

/*
 * Stand-in (Guava is not available here) for an internal type the SDK's bundled Guava copy has
 * under this name; only the SDK would hand the app one, so it declares no members. Not Guava.
 */
public class o0OoOo0_2 {
}
