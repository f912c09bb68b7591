/* Stand-in for the InMobi SDK's b2; not the SDK. */
package com.inmobi.media;

import org.json.JSONException;

public class b2 {
    public b2(Exception arg0) { }
    public b2(JSONException arg0) { }
}
