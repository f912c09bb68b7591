package com.google.firebase.abt;

/* Stand-in for Firebase A/B Testing's exception (not available here). */
public class AbtException extends Exception {
    public AbtException(String message) {
        super(message);
    }
}
