/* Stand-in for the AdColony SDK's AdColonyAppOptions; not the SDK. */
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public AdColonyAppOptions setPrivacyFrameworkRequired(String framework, boolean required) {
        return this;
    }
}
