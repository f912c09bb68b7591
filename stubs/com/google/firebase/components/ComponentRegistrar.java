package com.google.firebase.components;

import java.util.List;

/* Stand-in for Firebase's component registrar (Firebase is not available here): the components a library adds. */
public interface ComponentRegistrar {
    List<OooO0O0_2> getComponents();
}
