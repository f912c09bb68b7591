/*
 * Holds one process-wide WebRouter, built when the class is initialized. The router parses URIs
 * with UriParser, routes them through three host parsers and uses the general value converters.
 * Callers reach it through getInstance().getWebRouter().
 */
package com.github.dranorix.route;

import com.github.dranorix.route.common.CommonHostParser;
import com.github.dranorix.route.data.DataHostParser;
import com.github.dranorix.route.subscribe.SubscribeHostParser;
import com.github.route.core.WebRouter;
import com.github.route.core.WebRouterBuilder;
import com.github.route.core.driver.UriParser;

import app.bridge.AppEnvironment;

public class WebRouterManager
{
    private static WebRouterManager webRouterManager = new WebRouterManager();

    private WebRouter webRouter;

    private WebRouterManager()
    {
        webRouter = new WebRouterBuilder().setParser(new UriParser())
                .addHostParser(CommonHostParser.class)
                .addHostParser(DataHostParser.class)
                .addHostParser(SubscribeHostParser.class)
                .addGeneralValueConverters().build();
        webRouter.setDebug(false);
        // The router's own debug flag stays off, and its dump is printed to stdout only when the
        // app environment reports debug mode.
        if (AppEnvironment.getInstance().isDebugMode())
        {
            System.out.println(webRouter.dump());
        }
    }

    public static WebRouterManager getInstance()
    {
        return webRouterManager;
    }

    public WebRouter getWebRouter()
    {
        return webRouter;
    }
}
