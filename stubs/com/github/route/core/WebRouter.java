/*
 * Stand-in for an unserved URL-routing library (com.github.route.core), written from the app's
 * calls; not the library. Splits a URL into host, command and arguments and hands it to the
 * host parser registered for that host, which runs it on the target.
 */
package com.github.route.core;

import android.util.Log;

import com.github.route.core.driver.RouteCommand;
import com.github.route.core.driver.UriParser;

import java.util.Map;

public class WebRouter {
    private static final String TAG = "WebRouter";

    private final UriParser parser;
    private final Map<String, HostParser> hostParsers;
    private final Map<Class<?>, ValueConverter> converters;
    private boolean debug;

    WebRouter(UriParser parser, Map<String, HostParser> hostParsers, Map<Class<?>, ValueConverter> converters) {
        this.parser = parser;
        this.hostParsers = hostParsers;
        this.converters = converters;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /** The registered hosts and their parsers, one a line. */
    public String dump() {
        StringBuilder text = new StringBuilder("WebRouter hosts:");
        for (Map.Entry<String, HostParser> entry : hostParsers.entrySet()) {
            text.append('\n').append("  ").append(entry.getKey()).append(" -> ").append(entry.getValue().getClass().getName());
        }
        return text.toString();
    }

    /**
     * Runs the command the URL names on the target. False when the URL doesn't parse, no parser
     * serves its host, or the parser doesn't run the command.
     */
    public boolean executeCommand(Object target, String url) {
        RouteCommand command = parser.parse(url, converters);
        HostParser hostParser = command == null ? null : hostParsers.get(command.getHost());
        boolean executed = hostParser != null && hostParser.execute(target, command);
        if (debug) {
            Log.d(TAG, "executeCommand " + url + " -> " + executed);
        }
        return executed;
    }
}
