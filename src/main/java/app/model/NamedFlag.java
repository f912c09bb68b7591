package app.model;

/**
 * Event posted on the app's event bus by DeepLinkReceiver; carries the name taken from the link.
 */
public final class NamedFlag {
    public final String name;

    public NamedFlag(String name) {
        this.name = name;
    }
}
