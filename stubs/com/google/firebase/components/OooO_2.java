package com.google.firebase.components;

/*
 * Stand-in for Firebase's component factory (Firebase is not available here): makes a component
 * from the container.
 */
public interface OooO_2 {
    Object OooO00o(OooO0OO_2 container);
}
