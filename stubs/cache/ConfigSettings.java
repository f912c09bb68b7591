package cache;

/*
 * Stand-in for Remote Config's value reader under the name the app's ConfigValueLoader uses
 * (Firebase is not available here): the same reader as ConfigValueReader, with the names
 * ConfigValueLoader reads.
 */
public class ConfigSettings extends ConfigValueReader {
    public final ConfigContainer defaultsCache;

    public ConfigSettings(ConfigContainer activatedCache, ConfigContainer defaultsCache) {
        super(activatedCache, defaultsCache);
        this.defaultsCache = defaultsCache;
    }

    public static String getString(ConfigContainer cache, String key) {
        return readString(cache, key);
    }

    public static ConfigFetchParam getConfigs(ConfigContainer cache) {
        return readContainer(cache);
    }

    public void notifyListeners(String key, ConfigFetchParam container) {
        onValueRead(key, container);
    }
}
