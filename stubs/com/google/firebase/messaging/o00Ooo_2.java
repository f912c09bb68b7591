package com.google.firebase.messaging;

/*
 * Stand-in for FCM's registration RPC under its shrunk name (Firebase is not available here):
 * only the type the app's merged class o0ooOOo_2 checks its captured value against; it has no
 * members there.
 */
public class o00Ooo_2 {
}
