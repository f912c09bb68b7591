package com.google.firebase.components;

import java.util.List;

/*
 * Stand-in for Firebase's registrar processor (Firebase is not available here): turns a registrar
 * into the components it adds.
 */
public interface OooOO0_2 {
    List OooO00o(ComponentRegistrar registrar);
}
