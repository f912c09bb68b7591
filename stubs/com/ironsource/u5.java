/* Stand-in for the IronSource SDK's internal type u5 (takes an ad-load request); not the SDK. */
package com.ironsource;

public interface u5 {
    void a(q5 request);
}
