package com.google.firebase.components;

/*
 * Stand-in for Firebase's component container (Firebase is not available here): what a component
 * factory is handed; the app's factories don't read it.
 */
public interface OooO0OO_2 {
}
