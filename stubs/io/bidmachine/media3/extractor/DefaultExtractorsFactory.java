package io.bidmachine.media3.extractor;

/** Stand-in for BidMachine's bundled media3 copy's DefaultExtractorsFactory (not served); only the members the app's merged classes use; members under obfuscated names are SDK internals those classes call and do nothing here. Not the SDK. */
public interface DefaultExtractorsFactory {
    static java.lang.reflect.Constructor loadExtensionConstructor() { return null; }
    public interface ExtensionLoader {
        public interface ConstructorSupplier {
            java.lang.reflect.Constructor getConstructor();
        }
    }
}
