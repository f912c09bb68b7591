package com.google.firebase;

/*
 * Stand-in for Firebase's common registrar (Firebase is not available here): only the helper the
 * app calls, which turns a value (an installer package name) into one that is safe inside a
 * user-agent entry: spaces and slashes become underscores.
 */
public class FirebaseCommonRegistrar {

    public static String OooO00o(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
