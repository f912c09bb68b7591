/* Stand-in for the Flurry SDK's VariantParser; not the SDK. */
package com.flurry.sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class VariantParser {
    /** The stand-in knows no variant format, so it reads none. */
    public static List<Variant> parse(JSONObject json) {
        return new ArrayList<>();
    }
}
