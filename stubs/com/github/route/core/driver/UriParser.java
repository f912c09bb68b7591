/*
 * Stand-in for an unserved URL-routing library (com.github.route.core), written from the app's
 * calls; not the library. Parses scheme://host/command?name=value&... ; the query values are
 * URL-decoded, the fragment is dropped.
 */
package com.github.route.core.driver;

import com.github.route.core.ValueConverter;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class UriParser {

    /** The parsed command, or null when the text has no scheme://host part. */
    public RouteCommand parse(String url, Map<Class<?>, ValueConverter> converters) {
        if (url == null) {
            return null;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd <= 0) {
            return null;
        }
        String scheme = url.substring(0, schemeEnd);
        String rest = url.substring(schemeEnd + 3);
        int hash = rest.indexOf('#');
        if (hash >= 0) {
            rest = rest.substring(0, hash);
        }
        String query = null;
        int question = rest.indexOf('?');
        if (question >= 0) {
            query = rest.substring(question + 1);
            rest = rest.substring(0, question);
        }
        int slash = rest.indexOf('/');
        String host = slash >= 0 ? rest.substring(0, slash) : rest;
        String path = slash >= 0 ? rest.substring(slash + 1) : "";
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        if (host.isEmpty()) {
            return null;
        }
        Map<String, String> params = new LinkedHashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq >= 0 ? pair.substring(0, eq) : pair);
                params.put(name, eq >= 0 ? decode(pair.substring(eq + 1)) : "");
            }
        }
        return new RouteCommand(scheme, host, path, params, converters);
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
