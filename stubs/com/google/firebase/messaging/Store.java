package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

/*
 * Stand-in for FCM's token store (Firebase is not available here): tokens kept in this process
 * by scope.
 */
public final class Store {
    private final Map<String, String> tokens = new HashMap<>();

    public synchronized String getToken(String scope) {
        return tokens.get(scope);
    }

    public synchronized void saveToken(String scope, String token) {
        tokens.put(scope, token);
    }
}
