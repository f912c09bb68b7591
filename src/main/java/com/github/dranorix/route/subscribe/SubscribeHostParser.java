package com.github.dranorix.route.subscribe;

import com.github.route.core.HostParser;
import com.github.route.core.driver.RouteCommand;

/**
 * Page commands under scheme://subscribe/ : purchase?js=... and getPrice?callbackId=n&js=...
 * (ISubscribe). getPrice without a numeric callbackId is not run.
 */
public class SubscribeHostParser implements HostParser {
    public static final String HOST = "subscribe";

    @Override
    public String getHost() {
        return HOST;
    }

    @Override
    public boolean execute(Object target, RouteCommand command) {
        if (!(target instanceof ISubscribe)) {
            return false;
        }
        ISubscribe subscribe = (ISubscribe) target;
        switch (command.getCommand()) {
            case "purchase":
                subscribe.purchase(command.getValue("js", String.class));
                return true;
            case "getPrice":
                Integer callbackId = command.getValue("callbackId", Integer.class);
                if (callbackId == null) {
                    return false;
                }
                subscribe.getPrice(callbackId, command.getValue("js", String.class));
                return true;
            default:
                return false;
        }
    }
}
