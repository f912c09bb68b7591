package com.google.firebase.components;

/*
 * Stand-in for Firebase's component description (Firebase is not available here): the factory
 * that makes the component (OooO0o).
 */
public final class OooO0O0_2 {
    public final OooO_2 OooO0o;

    public OooO0O0_2(OooO_2 factory) {
        this.OooO0o = factory;
    }
}
