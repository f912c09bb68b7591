package com.google.firebase.crashlytics.internal.model;

/*
 * Stand-in for Crashlytics' binary-image record (Crashlytics is not available here): a loaded
 * native library's base address, size, name and build id, made with its builder OooO00o_2.
 */
public final class Oooo0_2 {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public Oooo0_2(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    /** Builder: base address, size, name, uuid. */
    public static final class OooO00o_2 {
        public Long OooO00o;
        public Long OooO0O0;
        public String OooO0OO;
        public String OooO0Oo;

        public Oooo0_2 OooO00o() {
            if (OooO00o == null || OooO0O0 == null || OooO0OO == null) {
                throw new IllegalStateException("Missing required properties: baseAddress, size, name");
            }
            return new Oooo0_2(OooO00o, OooO0O0, OooO0OO, OooO0Oo);
        }
    }
}
