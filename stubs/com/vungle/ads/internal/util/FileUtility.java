package com.vungle.ads.internal.util;

import java.io.ObjectInputStream;

import java.io.IOException;

import java.io.InputStream;

/** Stand-in for the Vungle (Liftoff) SDK's FileUtility; not the SDK. */
public class FileUtility {
    public static Object OooO00o(InputStream arg0) { return null; }

    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException;
    }
}
