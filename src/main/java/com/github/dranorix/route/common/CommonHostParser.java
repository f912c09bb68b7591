package com.github.dranorix.route.common;

import com.github.route.core.HostParser;
import com.github.route.core.driver.RouteCommand;

/**
 * Page commands under scheme://common/ : closePage (IClose) and refresh?callback=url (IRefresh;
 * an empty or absent callback reloads the page's own address).
 */
public class CommonHostParser implements HostParser {
    public static final String HOST = "common";

    @Override
    public String getHost() {
        return HOST;
    }

    @Override
    public boolean execute(Object target, RouteCommand command) {
        switch (command.getCommand()) {
            case "closePage":
                if (!(target instanceof IClose)) {
                    return false;
                }
                ((IClose) target).closePage();
                return true;
            case "refresh":
                if (!(target instanceof IRefresh)) {
                    return false;
                }
                ((IRefresh) target).refresh(command.getValue("callback", String.class));
                return true;
            default:
                return false;
        }
    }
}
