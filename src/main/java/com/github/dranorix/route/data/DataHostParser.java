package com.github.dranorix.route.data;

import com.github.route.core.HostParser;
import com.github.route.core.driver.RouteCommand;

/**
 * Page commands under scheme://data/ : callBaseData?callbackId=n (IBaseData). Without a numeric
 * callbackId the command is not run.
 */
public class DataHostParser implements HostParser {
    public static final String HOST = "data";

    @Override
    public String getHost() {
        return HOST;
    }

    @Override
    public boolean execute(Object target, RouteCommand command) {
        switch (command.getCommand()) {
            case "callBaseData":
                Integer callbackId = command.getValue("callbackId", Integer.class);
                if (!(target instanceof IBaseData) || callbackId == null) {
                    return false;
                }
                ((IBaseData) target).callBaseData(callbackId);
                return true;
            default:
                return false;
        }
    }
}
