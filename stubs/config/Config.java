package config;

/**
 * Stand-in (not the SDK) for the crash-report JSON encoder type that the shrinker placed under this
 * name. The app only reads the shared instance (CallbackHub.config) and calls nothing on it.
 */
public interface Config {
}
