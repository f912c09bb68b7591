package com.google.firebase.messaging;

/* Stand-in for FCM's upstream-send failure (Firebase is not available here). */
public final class SendException extends Exception {
    public SendException(String error) {
        super(error);
    }
}
