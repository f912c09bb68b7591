/* Stand-in for the BidMachine SDK's AdElementParams; not the SDK. */
package io.bidmachine.rendering.model;

import java.util.Map;

public class AdElementParams {
    private final String source;
    private final Map<String, String> customParams;

    AdElementParams(String source, Map<String, String> customParams) {
        this.source = source;
        this.customParams = customParams;
    }

    public String getSource() {
        return source;
    }

    public String getCustomParam(String name) {
        return customParams.get(name);
    }
}
