package com.google.common.util.concurrent;

/*
 * Stand-in (Guava is not available here) for an outside interface the shrinker placed under this
 * name. The app's merged class DelayedActionRunner implements it; every caller uses that class as
 * an Action0, so nothing is called through this type and it declares no members.
 */
public interface OooO0OO_2 {
}
