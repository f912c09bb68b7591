/*
 * Stand-in for an unserved URL-routing library (com.github.route.core), written from the app's
 * calls; not the library. A host parser answers the commands sent to one host of the app's
 * scheme URLs (scheme://host/command?name=value).
 */
package com.github.route.core;

import com.github.route.core.driver.RouteCommand;

public interface HostParser {
    /** The URL host this parser answers. */
    String getHost();

    /** Runs the command on the target; false when it doesn't know the command or can't run it. */
    boolean execute(Object target, RouteCommand command);
}
