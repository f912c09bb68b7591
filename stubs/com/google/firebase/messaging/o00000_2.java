package com.google.firebase.messaging;

/*
 * Stand-in for FCM's topic operation (Firebase is not available here): an operation ("S"
 * subscribe, "U" unsubscribe) on a topic; OooO0OO is its serialized form "S!topic", the key of
 * its queue entry.
 */
public final class o00000_2 {
    public final String OooO00o;
    public final String OooO0O0;
    public final String OooO0OO;

    public o00000_2(String operation, String topic) {
        this.OooO00o = operation;
        this.OooO0O0 = topic;
        this.OooO0OO = operation + "!" + topic;
    }

    /** The operation serialized as "S!topic", or null when malformed. */
    public static o00000_2 parse(String serialized) {
        int bang = serialized == null ? -1 : serialized.indexOf('!');
        if (bang <= 0) {
            return null;
        }
        return new o00000_2(serialized.substring(0, bang), serialized.substring(bang + 1));
    }
}
