/* Stand-in for the Vungle (Liftoff) SDK's FileUtility; not the SDK. */
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

public class FileUtility {
    public static ObjectInputStream OooO00o(InputStream inputStream) throws IOException {
        return new ObjectInputStream(inputStream);
    }

    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException;
    }
}
