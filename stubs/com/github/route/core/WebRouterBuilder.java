/*
 * Stand-in for an unserved URL-routing library (com.github.route.core), written from the app's
 * calls; not the library. Collects the URL parser, the host parsers (by class, made with their
 * no-argument constructor) and the value converters, and builds the router.
 */
package com.github.route.core;

import com.github.route.core.driver.UriParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WebRouterBuilder {
    private UriParser parser;
    private final List<Class<? extends HostParser>> hostParserClasses = new ArrayList<>();
    private final Map<Class<?>, ValueConverter> converters = new HashMap<>();

    public WebRouterBuilder setParser(UriParser parser) {
        this.parser = parser;
        return this;
    }

    public WebRouterBuilder addHostParser(Class<? extends HostParser> hostParserClass) {
        hostParserClasses.add(hostParserClass);
        return this;
    }

    /** Lets commands read query values as String, int, long, float, double and boolean. */
    public WebRouterBuilder addGeneralValueConverters() {
        converters.put(String.class, new ValueConverter() {
            @Override
            public Object convert(String value) {
                return value;
            }
        });
        ValueConverter toInt = new ValueConverter() {
            @Override
            public Object convert(String value) {
                return Integer.valueOf(value.trim());
            }
        };
        converters.put(int.class, toInt);
        converters.put(Integer.class, toInt);
        ValueConverter toLong = new ValueConverter() {
            @Override
            public Object convert(String value) {
                return Long.valueOf(value.trim());
            }
        };
        converters.put(long.class, toLong);
        converters.put(Long.class, toLong);
        ValueConverter toFloat = new ValueConverter() {
            @Override
            public Object convert(String value) {
                return Float.valueOf(value.trim());
            }
        };
        converters.put(float.class, toFloat);
        converters.put(Float.class, toFloat);
        ValueConverter toDouble = new ValueConverter() {
            @Override
            public Object convert(String value) {
                return Double.valueOf(value.trim());
            }
        };
        converters.put(double.class, toDouble);
        converters.put(Double.class, toDouble);
        ValueConverter toBoolean = new ValueConverter() {
            @Override
            public Object convert(String value) {
                String text = value.trim();
                if ("true".equalsIgnoreCase(text) || "1".equals(text)) {
                    return Boolean.TRUE;
                }
                if ("false".equalsIgnoreCase(text) || "0".equals(text)) {
                    return Boolean.FALSE;
                }
                throw new IllegalArgumentException("Not a boolean: " + value);
            }
        };
        converters.put(boolean.class, toBoolean);
        converters.put(Boolean.class, toBoolean);
        return this;
    }

    public WebRouter build() {
        Map<String, HostParser> hostParsers = new LinkedHashMap<>();
        for (Class<? extends HostParser> hostParserClass : hostParserClasses) {
            HostParser hostParser;
            try {
                hostParser = hostParserClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create host parser " + hostParserClass.getName(), e);
            }
            hostParsers.put(hostParser.getHost(), hostParser);
        }
        return new WebRouter(parser != null ? parser : new UriParser(), hostParsers, converters);
    }
}
