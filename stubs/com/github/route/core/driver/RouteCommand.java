/*
 * Stand-in for an unserved URL-routing library (com.github.route.core), written from the app's
 * calls; not the library. One parsed URL: scheme, host, command (the path) and the query
 * arguments, read through the router's value converters.
 */
package com.github.route.core.driver;

import com.github.route.core.ValueConverter;

import java.util.Map;

public class RouteCommand {
    private final String scheme;
    private final String host;
    private final String command;
    private final Map<String, String> params;
    private final Map<Class<?>, ValueConverter> converters;

    public RouteCommand(String scheme, String host, String command, Map<String, String> params,
                        Map<Class<?>, ValueConverter> converters) {
        this.scheme = scheme;
        this.host = host;
        this.command = command;
        this.params = params;
        this.converters = converters;
    }

    public String getScheme() {
        return scheme;
    }

    public String getHost() {
        return host;
    }

    public String getCommand() {
        return command;
    }

    public Map<String, String> getParams() {
        return params;
    }

    /**
     * The named argument as the given type; null when it is absent, no converter serves the type,
     * or the value doesn't convert.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String name, Class<T> type) {
        String value = params.get(name);
        ValueConverter converter = converters.get(type);
        if (value == null || converter == null) {
            return null;
        }
        try {
            return (T) converter.convert(value);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
